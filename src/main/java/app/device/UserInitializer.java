/*
 * Registers the current user with the gateway once per user type, after checking for a device
 * permission or asking for it. requestInit reports to the callback at once when a user id is
 * already stored, and returns if that type is already initialized. Otherwise it checks or requests
 * the permission and calls scheduleInit, which marks the type done and runs saveUser on
 * SdkThreadPool. saveUser builds the request from UserInfo and Base64-encoded device data and
 * posts it on NetExecutor's pool. Its response handler stores the task info and entry URLs in
 * UserInfo and clears the done flag on any failure so that a later call can run again.
 */
package app.device;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import app.constants.DefaultConstants;
import com.telsaria.jtrw.bean.TaskInfo;
import com.telsaria.jtrw.user.UserInfo;
import com.telsaria.jtrw.utils.JsonUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInitializer implements TaskLoader {

    public TaskResultListener callback;
    /**
     * Static so the once-per-type guard spans all instances: userInitDone covers user type 1 and
     * secondaryInitDone covers every other type.
     */
    public static boolean userInitDone = false;
    public static boolean secondaryInitDone = false;

    /**
     * 检查权限后初始化用户信息
     */
    public void requestInit(final Context context, final String extraData, int userType) {
        if (context == null) {
            return;
        }

        // toast ends up true only when no user id is stored yet. It decides whether the network
        // handlers report success and errors to the callback, because a stored id has already been
        // reported here.
        boolean toast = false;
        String userId = UserInfo.getInstance().getUserId(context.getApplicationContext());
        if (ApiUtils.isNotEmpty(userId)) {
            callback.onResult(extraData);
            toast = false;
        } else {
            toast = true;
        }

        // Type 1 and all other values use separate flags, so types 2 and 3, for example, share one
        // flag.
        if (1 == userType) {
            if (userInitDone) {
                return;
            }
        } else {
            if (secondaryInitDone) {
                return;
            }
        }

        final boolean finalToast = toast;
        final int finalUserType = userType;
        // On Android 10 and later the write-storage check decides; on earlier versions
        // read-phone-state does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 确保权限管理单例已创建
            PermissionManager.getInstance();
            boolean gotExternalStorage = ApiUtils.hasPermission(context.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);//检查sd卡权限
            if (gotExternalStorage) {
                scheduleInit(context.getApplicationContext(), extraData, finalUserType, finalToast);
                return;
            }
            // The cast needs context to be an Activity when the permission is missing; on this
            // branch a denial still goes on with initialization.
            PermissionManager.getInstance().requestPermission((Activity) context, new PhoneStatePermissionChecker(), new PermissionCallback() {
                @Override
                public void onGranted(List<String> grantedList) {
                    if (context == null) {
                        return;
                    }
                    Context context2 = context.getApplicationContext();
                    scheduleInit(context2, extraData, finalUserType, finalToast);
                }

                @Override
                public void onDenied(List<String> deniedList) {
                    if (context == null) {
                        return;
                    }
                    Context context2 = context.getApplicationContext();
                    scheduleInit(context2, extraData, finalUserType, finalToast);
                }
            });
        } else {
            // 确保权限管理单例已创建
            PermissionManager.getInstance();
            boolean gotPhoneState = ApiUtils.hasPermission(context.getApplicationContext(), Manifest.permission.READ_PHONE_STATE);//检查手机状态权限
            if (gotPhoneState) {
                scheduleInit(context.getApplicationContext(), extraData, finalUserType, finalToast);
                return;
            }
            PermissionManager.getInstance().requestPermission((Activity) context, new PhoneStatePermissionChecker(), new PermissionCallback() {
                @Override
                public void onGranted(List<String> grantedList) {
                    if (context == null) {
                        return;
                    }
                    Context context2 = context.getApplicationContext();
                    scheduleInit(context2, extraData, finalUserType, finalToast);
                }

                @Override
                public void onDenied(List<String> deniedList) {
                    // On older versions a denial only shows a toast and leaves the flag unset, so
                    // requestInit can run the whole flow again.
                    ApiUtils.showToast(context, "请打开设备信息权限");
                }
            });
        }
    }

    public final void scheduleInit(Context context, String extraData, int userType, boolean toast) {
        // The flag is set before the request runs, which blocks duplicate calls while it is in
        // flight; the failure handlers clear it again.
        if (userType == 1) {
            userInitDone = true;
        } else {
            secondaryInitDone = true;
        }
        SdkThreadPool.execute(() -> saveUser(context, userType, toast, extraData));
    }

    public UserInitializer(TaskResultListener callback) {
        this.callback = callback;

    }

    public final void saveUser(final Context context, int userType, boolean toast, String extraData) {
        HashMap<String, Object> param = new HashMap<>();

        String url = ApiUrl.buildUrl("/api/gateway/user/save");

        param.put("appId", UserInfo.getInstance().getAppId(context));
        param.put("appSecret", UserInfo.getInstance().getAppSecret(context));
        param.put("thirdUserId", UserInfo.getInstance().getThirdUserId(context));
        // Type 1 is sent as 0, and any other type is sent as 1.
        param.put("userType", userType == 1 ? 0 : 1);

        // If the device info cannot be turned into a map, no params field is sent at all.
        Map<String, Object> deviceMap = JsonUtils.getMap(DeviceInfo.collectDeviceInfo(context));
        if (deviceMap != null) {
            deviceMap.put("nickName", UserInfo.getInstance().getNickName(context));
            deviceMap.put("avatarUrl", UserInfo.getInstance().getHeadPortrait(context));
            deviceMap.put("oaId", UserInfo.getInstance().getOaId(context));
            JSONObject jsonObject = new JSONObject();
            Set<String> keys = deviceMap.keySet();
            for (String key : keys) {
                Object value = deviceMap.get(key);
                try {
                    jsonObject.put(key, value);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            try {
                byte[] bytes = jsonObject.toString().getBytes("UTF-8");
                // Base64.DEFAULT inserts line breaks every 76 characters, so long payloads contain
                // newlines.
                String encode = Base64.encodeToString(bytes, Base64.DEFAULT);
                param.put("params", encode);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // Falls back to a literal {} string, which is not Base64 like the normal value.
                param.put("params", "{}");
            }
        }

        ResultCallback cb = new ResultCallback() {
            @Override
            public void onMessage(int code, String body) {
                Log.d("askdoqnwfoqwf-", "" + code + "-" + body);
                // With no callback the response is ignored and nothing is stored.
                if (callback == null) {
                    return;
                }
                try {
                    JSONObject jsonObject2 = new JSONObject(body);
                    String result = jsonObject2.optString("result");
                    // The raw result JSON is saved before parsing, so it is kept even if a later
                    // step throws.
                    SharedPrefsStore.putString(context, "mzq_task_info", result);
                    Map<String, Object> jsonObject = JsonUtils.getMap(result);
                    TaskInfo taskInfo = JsonUtils.mapToBean(jsonObject, TaskInfo.class);
                    // The user id comes from the parsed TaskInfo; once it is set, later
                    // requestInit calls report at once.
                    UserInfo.getInstance().setUserId(context, taskInfo.getId());

                    JSONObject jsonObject1 = new JSONObject(result);
                    String sdkEntryMap = jsonObject1.optString("sdkEntryMap");//地址集合
                    // A missing sdkEntryMap yields an empty string, which fails to parse and ends
                    // in the catch block, where the flag is cleared.
                    JSONObject jsonObject3 = new JSONObject(sdkEntryMap);
                    //公共任务地址
                    String orderUrl = jsonObject3.optString("orderUrl");
                    //我做的任务
                    String missionUrl = jsonObject3.optString("missionUrl");
                    String myOrderUrl = jsonObject3.optString("myOrderUrl");
                    String myMissionUrl = jsonObject3.optString("myMissionUrl");

                    // Modes 3 and 4 point only the mission URL at the preview host; mode 4 also
                    // turns every https in it into http.
                    if (DefaultConstants.defaultValue == 3) {
                        //我做的任务
                        missionUrl = missionUrl.replace("web.app.example", "preview-web.app.example");
                    } else if (DefaultConstants.defaultValue == 4) {
                        //我做的任务
                        missionUrl = missionUrl.replace("web.app.example", "preview-web.app.example").replace("https", "http");
                    }

                    UserInfo.getInstance().setDoTaskUrl(context, missionUrl);
                    UserInfo.getInstance().setPublicTaskUrl(context, orderUrl);
                    UserInfo.getInstance().setMyOrderUrl(context, myOrderUrl);
                    UserInfo.getInstance().setMyMissionUrl(context, myMissionUrl);

                    // Success is reported here only for a first-time user, because in the other
                    // case requestInit already reported it.
                    if (toast) {
                        callback.onResult(extraData);
                    }
                    // Sets again the flag that scheduleInit already set.
                    if (userType == 1) {
                        userInitDone = true;
                    } else {
                        secondaryInitDone = true;
                    }
                } catch (Exception e) {
                    // Any parse or storage failure clears the flag and is reported with code 10001
                    // together with the body.
                    e.printStackTrace();
                    if (toast) {
                        callback.onError(e, "初始化失败200!");
                    }
                    if (userType == 1) {
                        userInitDone = false;
                    } else {
                        secondaryInitDone = false;
                    }
                    ApiUtils.reportError(context, "10001", e.getMessage() + "-" + body);
                }
            }

            @Override
            public void onMessageDetail(int code, String result, String detail) {
                if (toast) {
                    callback.onHttpError(code, result, detail);
                }
                // An HTTP-level failure clears the flag so the flow can run again, and it is
                // reported with the same code as parse failures.
                if (userType == 1) {
                    userInitDone = false;
                } else {
                    secondaryInitDone = false;
                }
                ApiUtils.reportError(context, "10001", code + "-" + result + "-" + detail);
            }

            @Override
            public void onError(int code, String errorStr, String detail, Exception e) {
                if (toast) {
                    callback.onError(e, code + "-" + errorStr);
                }
                // Transport errors also clear the flag, but they are reported with the separate
                // code 10002.
                if (userType == 1) {
                    userInitDone = false;
                } else {
                    secondaryInitDone = false;
                }
                ApiUtils.reportError(context, "10002", "code=" + code + "-" + errorStr + "-" + detail);
            }
        };
        JsonPostTask oth = new JsonPostTask(url, param, cb);
        // When the network pool is null no request is sent and none of the handlers runs, so the
        // flag set by scheduleInit stays set.
        if (NetExecutor.netThreadPool != null) {
            NetExecutor.netThreadPool.execute(oth);
        }
    }
}
