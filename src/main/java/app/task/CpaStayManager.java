/*
 * Decides whether a page should show the stay task dialog. It fetches the cpdSecondStayConfig
 * value and compares today's show count for the page type with the configured limit. If the count
 * is under the limit, it requests the task list and opens the dialog when the list is non-empty.
 * Counts live in SpUtils under a key that joins a page-type prefix with today's date, so they
 * start again each day. The BooleanListener receives the result.
 */
package app.task;

import android.app.Activity;
import android.content.Context;

import app.callback.BooleanListener;
import app.callback.StringListListener;
import app.http.HttpRequestHelper;

import api.ApiResponseHandler;

import com.google.gson.Gson;
import com.lorvoza.flqk.activity.TabsActivity;
import com.lorvoza.flqk.entity.CpaNextStayTaskEntity;
import com.lorvoza.flqk.http.request.CpaNextStayListRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.CpaNextStayListResult;
import com.belnelin.common_dear.utils.DateUtil;
import com.belnelin.common_dear.utils.LogUtil;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtil;

import java.util.List;

public class CpaStayManager {

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private volatile static CpaStayManager instance;

    public static CpaStayManager getInstance() {
        if (instance == null) {
            synchronized (CpaStayManager.class) {
                if (instance == null) {
                    instance = new CpaStayManager();
                }
            }
        }
        return instance;
    }

    public void requestStayConfig(Activity activity, int pageType, BooleanListener listener){
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"cpdSecondStayConfig"}, new StayConfigCallback(this, pageType, activity, listener));
    }

    /**
     * pageType 1 uses one key prefix and any other value uses the tab prefix. Because the date is
     * appended, yesterday's count is never read.
     */
    private int readStayCount(int type) {
        String time = DateUtil.formatYmd(System.currentTimeMillis());
        int count = SpUtils.getInstance().getInt((type == 1 ? "com.belnelin.ttqw.sp_other_cpa_next_stay_task" : "com.belnelin.ttqw.sp_tab_cpa_next_stay_task") + time, 0);
        return count;
    }

    private void saveStayCount(int type) {
        // Read, add one, write: e.g. two shows today makes the stored count 3.
        int countS = readStayCount(type) + 1;
        String time = DateUtil.formatYmd(System.currentTimeMillis());
        SpUtils.getInstance().putInt2((type == 1 ? "com.belnelin.ttqw.sp_other_cpa_next_stay_task" : "com.belnelin.ttqw.sp_tab_cpa_next_stay_task") + time, countS);

        if (type == 1) {
            LogUtil.error("cpa次留任务弹出次数=", "其他页面设置==" + countS);
        } else {
            LogUtil.error("cpa次留任务弹出次数=", "首页设置==" + countS);
        }
    }

    public class StayConfigCallback implements StringListListener {

        private final CpaStayManager stayManager;
        private final int pageType;
        private final Activity activity;
        private final BooleanListener listener;

        public StayConfigCallback(CpaStayManager stayManager, int pageType, Activity activity, BooleanListener listener) {
            this.stayManager = stayManager;
            this.pageType = pageType;
            this.activity = activity;
            this.listener = listener;
        }

        @Override
        public void onResult(List<String> list) {
            boolean b = false;
            // Only the first config string is used; a null, empty or blank result reports false.
            if(list != null && !list.isEmpty() && StringUtil.isNotBlank(list.get(0))){
                String json = list.get(0);
                CpaNextStayTaskEntity entity = new Gson().fromJson(json, CpaNextStayTaskEntity.class);
                if(entity != null){
                    int stayCount = stayManager.readStayCount(pageType);
                    // For example, with pageType 1, a count of 2 against a commonPagePopTime of 3
                    // starts the list request, while 3 against 3 reports false at once.
                    int needCount = pageType == 1 ? entity.commonPagePopTime : entity.exTaskPagePopTime;
                    b = stayCount < needCount;

                    if(b){
                        HttpRequestHelper.sendPlatformRequest(new CpaNextStayListRequest(), new StayListCallback(this, activity, CpaNextStayListResult.class));
                        // Returns so that the list request's handler answers the listener instead
                        // of this method.
                        return;
                    }
                }
            }

            listener.onResult(b);
        }

        private class StayListCallback extends ApiResponseHandler{

            private final StayConfigCallback configCallback;

            public StayListCallback(StayConfigCallback configCallback, Context context, Class resultClass) {
                super(context, resultClass);
                this.configCallback = configCallback;
            }

            @Override
            public void onErrorFinished() {
                super.onErrorFinished();
                configCallback.listener.onResult(false);
            }

            @Override
            public void onResultParsed(BaseResult result) {
                super.onResultParsed(result);

                CpaNextStayListResult result1 = (CpaNextStayListResult) result;
                // The count goes up only when a dialog is actually opened. The listener hears true
                // only for pageType 0 in a TabsActivity; other successful cases open the dialog
                // without calling it.
                if(result1 != null && result1.isSuccess() && result1.data != null && !result1.data.isEmpty()){
                    configCallback.stayManager.saveStayCount(configCallback.pageType);
                    JumpNavigator.getInstance().openCpaNextStayDialog(configCallback.activity, result1.data);
                    if(configCallback.pageType == 0 && configCallback.activity instanceof TabsActivity){
                        configCallback.listener.onResult(true);
                    }
                }else{
                    configCallback.listener.onResult(false);
                }
            }
        }
    }
}
