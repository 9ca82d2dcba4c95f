/*
 * Fetches server config values for a list of keys and returns them in key order. loadConfigs sends
 * the keys as a JSON array through UserService and matches each key against the returned entries.
 * The callback gets a list only on a successful, non-empty reply, and null in every other case.
 */
package app.http;

import com.google.gson.Gson;
import com.belnelin.common_dear.bean.ConfigEntity;
import com.belnelin.common_dear.utils.StringUtils;

import api.UserService;

import app.callback.StringListCallback;
import app.net.observer.ResultObserver;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConfigLoader {

    public static ConfigLoader instance;

    public static ConfigLoader getInstance() {
        // Locked on every call, so only one instance is created even when threads race.
        synchronized (ConfigLoader.class) {
            if (instance == null) {
                instance = new ConfigLoader();
            }
            return instance;
        }
    }

    public void loadConfigs(final String[] keys, CompositeDisposable compositeDisposable, final StringListCallback callback) {
        // Null or empty keys answer null at once, synchronously, with no request made.
        if (keys == null || keys.length <= 0) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        String jsonString = new Gson().toJson(Arrays.asList(keys));
        UserService.getInstance().fetchConfigList(jsonString, new ResultObserver<List<ConfigEntity>>(compositeDisposable) {
            @Override
            public void onSuccess(List<ConfigEntity> configEntities, String descr) {
                // An empty reply yields null, not a list of blanks, so callers cannot tell it
                // apart from a failure.
                if (configEntities == null || configEntities.isEmpty()) {
                    if (callback != null) {
                        callback.onResult(null);
                    }
                    return;
                }
                // 按请求的 key 顺序取值, 未命中的填空串
                List<String> valueList = new ArrayList<>();
                // Each key scans all entries and takes the first match, so a repeated key repeats
                // its value and later entries with the same key are ignored; for keys [a, b] and a
                // reply holding only b, the result is ["", value of b].
                for (String configKey : keys) {
                    boolean isHit = false;
                    for (ConfigEntity config : configEntities) {
                        if (configKey.equals(config.getContentKey())) {
                            isHit = true;
                            valueList.add(StringUtils.urlDecode(config.getContentValue()));
                            break;
                        }
                    }
                    if (!isHit) {
                        valueList.add("");
                    }
                }
                if (callback != null) {
                    callback.onResult(valueList);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                if (callback != null) {
                    callback.onResult(null);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
