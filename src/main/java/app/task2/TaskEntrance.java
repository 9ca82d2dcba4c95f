/*
 * Configures and launches a task web page and runs four server queries for one host context.
 * Setters store configuration in fields and persist most of it through UserInfo. The open methods
 * check that configuration and then start MzqJtrwWebActivity with extras that pick the page. Each
 * load method asks a lazily created UserInitializer to run with a tag string. onResult maps that
 * tag to a run method, which moves the matching query onto SdkThreadPool. Query responses reach
 * resultCallback, on the main thread when isRunInUiThread is true and otherwise on the thread that
 * delivered the response.
 */
package app.task2;

import app.callback.TaskResultCallback;
import app.device.ApiUrl;
import app.device.ApiUtils;
import app.device.DeviceInfo;
import app.device.ResultCallback;
import app.device.SdkThreadPool;
import app.device.SharedPrefsStore;
import app.device.TaskLoader;
import app.device.TaskResultListener;
import app.device.UserInitializer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.telsaria.jtrw.impl.IMzqEntrance;
import com.telsaria.jtrw.impl.MzqPrivacyConfig;
import com.telsaria.jtrw.mzqjtrw.activity.MzqJtrwWebActivity;
import com.telsaria.jtrw.user.UserInfo;
import com.telsaria.jtrw.utils.JsonUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 任务入口：保存配置与用户信息，打开任务页面并查询任务数据
 */
public class TaskEntrance implements IMzqEntrance, TaskResultListener {

    /**
     * Stays null when the constructor receives null. The open, run and getter methods then return
     * early, while the setters call getApplicationContext on it directly.
     */
    public Context context;
    /**
     * Only queryOrderList sends oldFlag, taskCollectionId, platformId, sortStyle and orderType.
     * Only queryTaskRecords sends submitStatus. Each is read when the query runs, not when it is
     * scheduled.
     */
    public int oldFlag;
    public int submitStatus;
    public int taskCollectionId;
    public int platformId;
    public int sortStyle;
    /**
     * Sent as orderType + "", so an unset null value goes to the server as the text "null".
     */
    public String orderType;
    //查询时的当前页数
    public int page = 1;
    //查询时的每页条数
    public int pageSize = 10;

    //回调是否切换到主线程执行
    public boolean isRunInUiThread = true;
    /**
     * checkConfig tests these in-memory copies. The query methods read the values persisted
     * through UserInfo instead, so the two can differ if UserInfo was written elsewhere.
     */
    public String appId;
    public String appSecret;
    public String userId;
    /**
     * Kept alongside the copy saved through UserInfo. getDeviceParams reads the oaId from
     * UserInfo, not from the oaId field.
     */
    public String gaId;

    public String oaId;
    /**
     * Created once by ensureLoader and cast to UserInitializer wherever it is used. release clears
     * its callback but keeps the loader itself.
     */
    public TaskLoader loader;
    /**
     * When null, the run methods return without queueing work, and response handlers drop their
     * results. release sets it back to null.
     */
    public TaskResultCallback resultCallback;
    /**
     * Starts as true, so checkConfig only blocks on privacy after agreePrivacyStrategy(false) is
     * called.
     */
    public boolean privacyAgreed = true;

    /**
     * A null context is tolerated here, and the field stays null.
     */
    public TaskEntrance(Context context) {
        if (context == null) {
            return;
        }
        this.context = context;
    }

    /**
     * Checks run in a fixed order, and only the first failing one is shown as a message. For
     * example, with privacy agreed, appId set and appSecret empty, the appSecret message is shown
     * and userId is never checked. A null context returns false without any message, because
     * showMessage would have nothing to display on.
     */
    public final boolean checkConfig() {
        if (context == null) {
            return false;
        }
        String message = null;
        if (!privacyAgreed) {
            message = "请先阅读并同意app隐私政策内容!";
        } else if (!ApiUtils.isNotEmpty(appId)) {
            message = "未配置appId";
        } else if (!ApiUtils.isNotEmpty(appSecret)) {
            message = "未配置appSecret";
        } else if (!ApiUtils.isNotEmpty(userId)) {
            message = "未配置userId";
        } else {
            return true;
        }
        ApiUtils.showMessage(context, message);
        return false;
    }



    /**
     * Both guards come before scheduling, so no request is built without a receiver or a context.
     * The query itself runs on SdkThreadPool rather than the caller's thread.
     */
    public void runApplyingTaskQuery() {
        if (resultCallback == null) {
            return;
        }
        if (context == null) {
            return;
        }
        SdkThreadPool.execute(() -> queryApplyingTasks());
    }

    /**
     * Same guards as runApplyingTaskQuery, then queryTaskRecords runs on the pool.
     */
    public final void runTaskRecordQuery() {
        if (resultCallback == null) {
            return;
        }
        if (context == null) {
            return;
        }
        SdkThreadPool.execute(() -> queryTaskRecords());
    }

    /**
     * Same guards, then queryOrderList runs on the pool.
     */
    public final void runOrderListQuery() {
        if (resultCallback == null) {
            return;
        }
        if (context == null) {
            return;
        }
        SdkThreadPool.execute(() -> queryOrderList());
    }

    /**
     * Same guards, then queryCollections runs on the pool.
     */
    public final void runCollectionQuery() {
        if (resultCallback == null) {
            return;
        }
        if (context == null) {
            return;
        }
        SdkThreadPool.execute(() -> queryCollections());
    }

    /**
     * Forwards the loader's exception with an empty string, so the content argument is discarded.
     */
    @Override
    public void onError(Exception e, String content) {
        if (resultCallback == null) {
            return;
        }
        resultCallback.onError(e, "");
    }


    /**
     * The case labels are the same tag strings the load methods pass to requestInit. A loader that
     * reports a tag back here starts the matching query. Empty, null or unrecognised messages are
     * ignored.
     */
    @Override
    public void onResult(String message) {
        if (!ApiUtils.isNotEmpty(message)) {
            return;
        }
        switch (message) {
            case "loadApplyingTask":
                runApplyingTaskQuery();
                break;
            case "loadMyTaskRecode":
                runTaskRecordQuery();
                break;
            case "loadTaskList":
                runOrderListQuery();
                break;
            case "loadCollectionList":
                runCollectionQuery();
                break;
        }
    }

    /**
     * Only the code and the method name reach the callback. The message text is not passed on.
     */
    @Override
    public void onHttpError(int code, String message, String method) {
        if (resultCallback == null) {
            return;
        }
        resultCallback.onFailure(code, method);
    }

    //// 转到任务大厅
    @Override
    public void openTask() {
        // Opens the page with taskType 1. From an Activity it starts for a result with request
        // code 0. From any other context it adds FLAG_ACTIVITY_NEW_TASK, which Android requires
        // when starting an activity outside an activity task.
        if (!checkConfig()) {
            return;
        }
        Intent intent = new Intent(context, MzqJtrwWebActivity.class);
        intent.putExtra("taskType", 1);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 0);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    //// 打开任务详情
    @Override
    public void openTaskDetails(String url) {
        // Unlike the other open methods, this one skips checkConfig and the null-context check.
        // The "" + url concatenation turns a null url into the text "null".
        Intent intent = new Intent(context, MzqJtrwWebActivity.class);
        intent.putExtra("url",""+url);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 0);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    //// 打开我的任务
    @Override
    public void openMyTask() {
        // Uses the same page type as openTask but adds isMyTask. It uses plain startActivity even
        // from an Activity, so no result is delivered.
        if (!checkConfig()) {
            return;
        }
        Intent intent = new Intent(context, MzqJtrwWebActivity.class);
        intent.putExtra("taskType", 1);
        intent.putExtra("isMyTask", true);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    //// 打开我发布的任务
    @Override
    public void openMyReleaseTask() {
        // Combines taskType 2 with isMyTask, where releaseTask uses taskType 2 alone.
        if (context == null) {
            return;
        }
        if (!checkConfig()) {
            return;
        }
        Intent intent = new Intent(context, MzqJtrwWebActivity.class);
        intent.putExtra("taskType", 2);
        intent.putExtra("isMyTask", true);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void releaseTask() {
        // Opens the taskType 2 page without isMyTask, after the same null and configuration checks
        // as openMyReleaseTask.
        if (context == null) {
            return;
        }
        if (!checkConfig()) {
            return;
        }
        Intent intent = new Intent(context, MzqJtrwWebActivity.class);
        intent.putExtra("taskType", 2);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    ////查询申领中的任务
    @Override
    public void loadApplyingTask() {
        // Queries are not sent directly. The loader runs first with the tag "loadApplyingTask",
        // and the query starts only when that tag comes back through onResult.
        ensureLoader();
        ((UserInitializer) loader).requestInit(context, "loadApplyingTask", 1);
    }

    ////查询我的申请信息
    @Override
    public void loadMyTaskRecode() {
        // Same deferred flow, using the tag "loadMyTaskRecode", which reaches runTaskRecordQuery.
        ensureLoader();
        ((UserInitializer) loader).requestInit(context, "loadMyTaskRecode", 1);
    }

    ////查询领取任务大厅任务列表
    @Override
    public void loadTaskList() {
        // Same deferred flow, using the tag "loadTaskList", which reaches runOrderListQuery.
        ensureLoader();
        ((UserInitializer) loader).requestInit(context, "loadTaskList", 1);
    }


    //查询领取任务大厅任务类型
    @Override
    public void loadCollectionList() {
        // Same deferred flow, using the tag "loadCollectionList", which reaches
        // runCollectionQuery.
        ensureLoader();
        ((UserInitializer) loader).requestInit(context, "loadCollectionList", 1);
    }



    ////设置用户昵称
    @Override
    public IMzqEntrance setNickName(String nickName) {
        // Persisted through the application context rather than the given context, and this object
        // is returned so calls can be chained.
        UserInfo.getInstance().setNickName(context.getApplicationContext(), nickName);
        return this;
    }

    ////设置用户头像
    @Override
    public IMzqEntrance setHeadPortrait(String url) {
        // getDeviceParams reads this value back as avatarUrl.
        UserInfo.getInstance().setHeadPortrait(context.getApplicationContext(), url);
        return this;
    }

    ////设置微信appId
    @Override
    public IMzqEntrance setWxAppId(String wxAppId) {
        // Persisted only. This class keeps no field for it.
        UserInfo.getInstance().setWxAppId(context.getApplicationContext(), wxAppId);
        return this;
    }

    @Override
    public IMzqEntrance setForegroundService(boolean enable) {
        // Passed to the UserInfo singleton without a context, so nothing here shows it being
        // persisted.
        UserInfo.getInstance().setEnabledForegroundService(enable);
        return this;
    }

    @Override
    public IMzqEntrance enabledX5Core(boolean enable) {
        // A static flag, so the setting is shared by every TaskEntrance instance.
        X5Config.enabled = enable;
        return this;
    }

    @Override
    public IMzqEntrance setPrivacyConfig(MzqPrivacyConfig config) {
        // Stored statically on DeviceInfo, so it is shared across instances like X5Config.enabled.
        DeviceInfo.privacyConfig = config;
        return this;
    }

    @Override
    public IMzqEntrance agreePrivacyStrategy(boolean isAgree) {
        // Updates the field that checkConfig reads and also persists the choice, so the two stay
        // in step for this instance.
        this.privacyAgreed = isAgree;
        UserInfo.getInstance().setAgreePrivacyStrategy(context.getApplicationContext(), privacyAgreed);
        return this;
    }


    @Override
    public String getMzqId() {
        // Returns an empty string instead of failing when no context was given.
        if (context == null) {
            return "";
        }
        return ApiUtils.getMzqId(context.getApplicationContext());
    }

    @Override
    public String getDeviceParams() {
        if (context == null) {
            return "";
        }
        Context appContext = context.getApplicationContext();
        String info = DeviceInfo.collectDeviceInfo(appContext);
        Map<String, Object> map = JsonUtils.getMap(info);
        // If the collected info does not parse into a map, the method falls through and returns an
        // empty string.
        if (map != null) {
            String nickName = UserInfo.getInstance().getNickName(appContext);
            map.put("nickName", nickName);
            String headPortrait = UserInfo.getInstance().getHeadPortrait(appContext);
            map.put("avatarUrl", headPortrait);
            String oaId = UserInfo.getInstance().getOaId(appContext);
            map.put("oaId", oaId);
            JSONObject jsonObject = new JSONObject();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                try {
                    // org.json removes a key when put is given a null value, so an unset nickName
                    // or oaId is left out rather than sent as null. A JSONException skips only
                    // that one entry.
                    jsonObject.put(key, value);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            try {
                return Base64.encodeToString(jsonObject.toString().getBytes("UTF-8"), Base64.DEFAULT);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    @Override
    public void release() {
        // After release, query handlers that are still running find no callback and drop their
        // results. A later run method returns early until a new callback is set.
        if (loader != null) {
            //断开加载器对本对象的回调引用
            ((UserInitializer) loader).callback = null;
        }
        this.resultCallback = null;
    }

    @Override
    public IMzqEntrance setOaId(String oaId) {
        // getDeviceParams reads the persisted copy, not the oaId field.
        this.oaId = oaId;
        UserInfo.getInstance().setOaId(context.getApplicationContext(), oaId);
        return this;
    }

    @Override
    public IMzqEntrance setGaid(String gaId) {
        // Saved both in the field and through UserInfo. This class reads neither copy back.
        this.gaId = gaId;
        UserInfo.getInstance().setGaId(context.getApplicationContext(), gaId);
        return this;
    }



    /////设置appId
    @Override
    public IMzqEntrance setAppId(String appId) {
        // The old value must be read before the final setAppId, or it would already be
        // overwritten. If stored "a1" is replaced by "a2", all shared preferences are cleared and
        // both static init flags are reset, so the user is initialised again. If nothing was
        // stored yet, or the new value is empty, nothing is cleared but the new value is still
        // persisted. The clear runs before the save, so the new value survives it.
        String old = UserInfo.getInstance().getAppId(context.getApplicationContext());
        this.appId = appId;
        //如果重新设置了appId，则清空旧的appId对应的缓存数据
        if (ApiUtils.isNotEmpty(this.appId) && ApiUtils.isNotEmpty(old)
                && !this.appId.equals(old)) {
            SharedPrefsStore.clearAll(context);
            UserInitializer.userInitDone = false;
            UserInitializer.secondaryInitDone = false;
        }
        UserInfo.getInstance().setAppId(context.getApplicationContext(), appId);
        return this;
    }

    /////设置appSecret
    @Override
    public IMzqEntrance setAppSecret(String appSecret) {
        // Follows the same rule as setAppId: only a change from one non-empty value to another
        // clears the stored data and resets initialisation.
        String old = UserInfo.getInstance().getAppSecret(context.getApplicationContext());
        this.appSecret = appSecret;
        //如果重新设置了appSecret，则清空旧的appSecret对应的缓存数据
        if (ApiUtils.isNotEmpty(this.appSecret) && ApiUtils.isNotEmpty(old)
                && !this.appSecret.equals(old)) {
            SharedPrefsStore.clearAll(context);
            UserInitializer.userInitDone = false;
            UserInitializer.secondaryInitDone = false;
        }
        UserInfo.getInstance().setAppSecret(context.getApplicationContext(), appSecret);
        return this;
    }

    /////设置第三方用户id
    @Override
    public IMzqEntrance setUserId(String uuId) {
        // Follows the same rule with the third-party user id that the queries send as thirdUserId.
        String old = UserInfo.getInstance().getThirdUserId(context.getApplicationContext());
        this.userId = uuId;
        //如果重新设置了userId，则清空旧的userId对应的缓存数据
        if (ApiUtils.isNotEmpty(this.userId) && ApiUtils.isNotEmpty(old)
                && !this.userId.equals(old)) {
            SharedPrefsStore.clearAll(context);
            UserInitializer.userInitDone = false;
            UserInitializer.secondaryInitDone = false;
        }
        UserInfo.getInstance().setThirdUserId(context.getApplicationContext(), userId);
        return this;
    }

    @Override
    public IMzqEntrance setApiDataCallBackListener(TaskResultCallback resultCallback) {
        // The callback that the run guards and the response handlers look up, read freshly on each
        // use.
        this.resultCallback = resultCallback;
        return this;
    }


    @Override
    public IMzqEntrance setTaskOldFlag(int oldFlag) {
        this.oldFlag = oldFlag;
        return this;
    }

    @Override
    public IMzqEntrance setTaskSubmitStatus(int submitStatus) {
        this.submitStatus = submitStatus;
        return this;
    }

    @Override
    public IMzqEntrance setTaskCollectionId(int taskCollectionId) {
        this.taskCollectionId = taskCollectionId;
        return this;
    }

    @Override
    public IMzqEntrance setTaskSortStyle(int sortStyle) {
        this.sortStyle = sortStyle;
        return this;
    }

    @Override
    public IMzqEntrance setTaskOrderType(String orderType) {
        this.orderType = orderType;
        return this;
    }

    @Override
    public IMzqEntrance setTaskPlatformId(int platformId) {
        this.platformId = platformId;
        return this;
    }

    @Override
    public IMzqEntrance setPage(int page) {
        // Pages start at 1, so 0 or -3 both become 1. Page size has no such clamp.
        if (page < 1) {
            page = 1;
        }
        this.page = page;
        return this;
    }

    @Override
    public IMzqEntrance setPageSize(int pageSize) {
        // Used as size in both the URL query and the request body of the paged queries.
        this.pageSize = pageSize;
        return this;
    }



    @Override
    public IMzqEntrance setRunInUiThread(boolean runInUiThread) {
        // Read when each response arrives, not when the request is made, so a change takes effect
        // for requests already in flight.
        this.isRunInUiThread = runInUiThread;
        return this;
    }

    /**
     * Reuses one loader per entrance, so the tag callbacks always return to this instance.
     */
    public final void ensureLoader() {
        if (loader == null) {
            loader = new UserInitializer(this);
        }
    }

    //异步查询申领任务中的任务数据
    private void queryApplyingTasks() {
        // Runs on a pool thread. It sends the four identity values read from UserInfo, not the
        // in-memory fields.
        HashMap<String, Object> params = new HashMap<>();
        String url = ApiUrl.buildUrl("/order/api/mission/mission-record/getMyApplyMission");
        params.put("appId", UserInfo.getInstance().getAppId(context));
        params.put("appSecret", UserInfo.getInstance().getAppSecret(context));
        params.put("thirdUserId", UserInfo.getInstance().getThirdUserId(context));
        params.put("userId", UserInfo.getInstance().getUserId(context));
        // onMessage and onMessageDetail both deliver through onFailure, and onMessageDetail passes
        // detail instead of message. When isRunInUiThread is true, each result is posted to the
        // main looper. The posted action looks the callback up again, so a release that happens
        // before it runs drops the result.
        ApiUtils.sendRequest(context, params, url, new ResultCallback() {
            @Override
            public void onMessage(int code, String message) {
                if (getCallback(TaskEntrance.this) == null) {
                    return;
                }
                if (isRunInUiThread(TaskEntrance.this)) {
                    new Handler(Looper.getMainLooper()).post(() -> forwardFailureOnUi(code, message));
                } else {
                    getCallback(TaskEntrance.this).onFailure(code, message);
                }
                // The report is sent only when the text given to the callback is empty. Non-empty
                // text is not reported.
                if(!ApiUtils.isNotEmpty(message)){
                    ApiUtils.reportError(getContext(TaskEntrance.this),"10006",code+"");
                }
            }

            @Override
            public void onMessageDetail(int code, String message, String detail) {
                if (getCallback(TaskEntrance.this) == null) {
                    return;
                }
                if (isRunInUiThread(TaskEntrance.this)) {
                    new Handler(Looper.getMainLooper()).post(() -> forwardFailure(code, detail));
                } else {
                    getCallback(TaskEntrance.this).onFailure(code, detail);
                }
                if(!ApiUtils.isNotEmpty(detail)){
                    ApiUtils.reportError(getContext(TaskEntrance.this),"10006",code+"");
                }
            }

            @Override
            public void onError(int code, String message, String detail, Exception e) {
                if (getCallback(TaskEntrance.this) == null) {
                    return;
                }
                if (isRunInUiThread(TaskEntrance.this)) {
                    new Handler(Looper.getMainLooper()).post(() -> forwardException(e));
                } else {
                    getCallback(TaskEntrance.this).onError(e, "");
                }
                // Every error is reported, with code, message and detail joined by hyphens. For
                // example, 500, "x" and "y" become "500-x-y".
                ApiUtils.reportError(getContext(TaskEntrance.this),"10006",code+"-"+message+"-"+detail);
            }

            // Each forward method fetches the callback again on the main thread instead of
            // capturing it, because it may have been cleared since the post.
            private void forwardFailureOnUi(int code, String message) {
                TaskResultCallback callback = getCallback(TaskEntrance.this);
                if (callback != null) callback.onFailure(code, message);
            }

            private void forwardFailure(int code, String message) {
                TaskResultCallback callback = getCallback(TaskEntrance.this);
                if (callback != null) callback.onFailure(code, message);
            }

            private void forwardException(Exception e) {
                TaskResultCallback callback = getCallback(TaskEntrance.this);
                if (callback != null) callback.onError(e, "");
            }
        });
    }

    //异步查询任务申请记录中记录
    private void queryTaskRecords() {
        // Paging appears twice: current and size are appended to the URL and also repeated in the
        // body. For example, page 2 with pageSize 10 sends current 2 and size 10 in both places.
        // The cursor is fixed at 0.
        HashMap<String, Object> params = new HashMap<>();
        String url = ApiUrl.buildUrl("/order/api/mission/mission-record/missionRecordQueryByUser");
        HashMap<String, Object> squery = new HashMap<>();
        squery.put("current", page);//当前页数
        squery.put("size", pageSize);
        url = ApiUtils.appendParams(url, squery);

        params.put("appId", UserInfo.getInstance().getAppId(context));
        params.put("appSecret", UserInfo.getInstance().getAppSecret(context));
        params.put("thirdUserId", UserInfo.getInstance().getThirdUserId(context));
        params.put("userId", UserInfo.getInstance().getUserId(context));
        params.put("submitStatus", submitStatus);
        params.put("current", page);//当前页数
        params.put("size", pageSize);
        params.put("cursor", 0);
        // Uses the same delivery and threading rules as queryApplyingTasks, with 10007 as its
        // report code.
        ApiUtils.sendRequest(context, params, url, new ResultCallback() {
            @Override
            public void onMessage(int code, String message) {
                if (getCallback(TaskEntrance.this) == null) {
                    return;
                }
                if (isRunInUiThread(TaskEntrance.this)) {
                    new Handler(Looper.getMainLooper()).post(() -> forwardFailureOnUi(code, message));
                } else {
                    getCallback(TaskEntrance.this).onFailure(code, message);
                }
                if(!ApiUtils.isNotEmpty(message)){
                    ApiUtils.reportError(getContext(TaskEntrance.this),"10007",code+"");
                }
            }

            @Override
            public void onMessageDetail(int code, String message, String detail) {
                if (getCallback(TaskEntrance.this) == null) {
                    return;
                }
                if (isRunInUiThread(TaskEntrance.this)) {
                    new Handler(Looper.getMainLooper()).post(() -> forwardFailure(code, detail));
                } else {
                    getCallback(TaskEntrance.this).onFailure(code, detail);
                }
                if(!ApiUtils.isNotEmpty(detail)){
                    ApiUtils.reportError(getContext(TaskEntrance.this),"10007",code+"");
                }
            }

            @Override
            public void onError(int code, String message, String detail, Exception e) {
                if (getCallback(TaskEntrance.this) == null) {
                    return;
                }
                if (isRunInUiThread(TaskEntrance.this)) {
                    new Handler(Looper.getMainLooper()).post(() -> forwardException(e));
                } else {
                    getCallback(TaskEntrance.this).onError(e, "");
                }
                ApiUtils.reportError(getContext(TaskEntrance.this),"10007",code+"-"+message+"-"+detail);
            }

            private void forwardFailureOnUi(int code, String message) {
                TaskResultCallback callback = getCallback(TaskEntrance.this);
                if (callback != null) callback.onFailure(code, message);
            }

            private void forwardFailure(int code, String message) {
                TaskResultCallback callback = getCallback(TaskEntrance.this);
                if (callback != null) callback.onFailure(code, message);
            }

            private void forwardException(Exception e) {
                TaskResultCallback callback = getCallback(TaskEntrance.this);
                if (callback != null) callback.onError(e, "");
            }
        });
    }


    //异步查询任务大厅任务列表
    private void queryOrderList() {
        // Carries the list filters and paging fields set through the setters, plus the persisted
        // identity values and a fixed cursor of 0.
        HashMap<String, Object> params = new HashMap<>();
        String url = ApiUrl.buildUrl("/order/api/order/general-order/getOrderListNew");
        HashMap<String, Object> squery = new HashMap<>();
        squery.put("current", page);
        squery.put("size", pageSize);
        url = ApiUtils.appendParams(url, squery);

        params.put("appId", UserInfo.getInstance().getAppId(context));
        params.put("appSecret", UserInfo.getInstance().getAppSecret(context));
        params.put("thirdUserId", UserInfo.getInstance().getThirdUserId(context));
        params.put("userId", UserInfo.getInstance().getUserId(context));
        params.put("collectionId", taskCollectionId);
        params.put("oldFlag", oldFlag);
        params.put("orderType", orderType+"");
        params.put("platformId", platformId);
        params.put("sortStyle", sortStyle);
        params.put("current", page);
        params.put("size", pageSize);
        params.put("cursor", 0);
        // Uses the same delivery and threading rules as the other queries, with 10005 as its
        // report code.
        ApiUtils.sendRequest(context, params, url, new ResultCallback() {
            @Override
            public void onMessage(int code, String message) {
                if (getCallback(TaskEntrance.this) == null) {
                    return;
                }
                if (isRunInUiThread(TaskEntrance.this)) {
                    new Handler(Looper.getMainLooper()).post(() -> forwardFailureOnUi(code, message));
                } else {
                    getCallback(TaskEntrance.this).onFailure(code, message);
                }
                if(!ApiUtils.isNotEmpty(message)){
                    ApiUtils.reportError(getContext(TaskEntrance.this),"10005",code+"");
                }
            }

            @Override
            public void onMessageDetail(int code, String message, String detail) {
                if (getCallback(TaskEntrance.this) == null) {
                    return;
                }
                if (isRunInUiThread(TaskEntrance.this)) {
                    new Handler(Looper.getMainLooper()).post(() -> forwardFailure(code, detail));
                } else {
                    getCallback(TaskEntrance.this).onFailure(code, detail);
                }
                if(!ApiUtils.isNotEmpty(detail)){
                    ApiUtils.reportError(getContext(TaskEntrance.this),"10005",code+"");
                }
            }

            @Override
            public void onError(int code, String message, String detail, Exception e) {
                if (getCallback(TaskEntrance.this) == null) {
                    return;
                }
                if (isRunInUiThread(TaskEntrance.this)) {
                    new Handler(Looper.getMainLooper()).post(() -> forwardException(e));
                } else {
                    getCallback(TaskEntrance.this).onError(e, "");
                }
                ApiUtils.reportError(getContext(TaskEntrance.this),"10005",code+"-"+message+"-"+detail);
            }

            private void forwardFailureOnUi(int code, String message) {
                TaskResultCallback callback = getCallback(TaskEntrance.this);
                if (callback != null) callback.onFailure(code, message);
            }

            private void forwardFailure(int code, String message) {
                TaskResultCallback callback = getCallback(TaskEntrance.this);
                if (callback != null) callback.onFailure(code, message);
            }

            private void forwardException(Exception e) {
                TaskResultCallback callback = getCallback(TaskEntrance.this);
                if (callback != null) callback.onError(e, "");
            }
        });
    }

    //异步查询任务大厅任务类型
    private void queryCollections() {
        // Takes no paging or filter fields, only the four persisted identity values.
        HashMap<String, Object> params = new HashMap<>();
        String url = ApiUrl.buildUrl("/order/api/order/order-type-collection/getCollection");

        params.put("appId", UserInfo.getInstance().getAppId(context));
        params.put("appSecret", UserInfo.getInstance().getAppSecret(context));
        params.put("thirdUserId", UserInfo.getInstance().getThirdUserId(context));
        params.put("userId", UserInfo.getInstance().getUserId(context));
        // Uses the same delivery and threading rules as the other queries, with 10004 as its
        // report code.
        ApiUtils.sendRequest(context, params, url, new ResultCallback() {
            @Override
            public void onMessage(int code, String message) {
                if (getCallback(TaskEntrance.this) == null) {
                    return;
                }
                if (isRunInUiThread(TaskEntrance.this)) {
                    new Handler(Looper.getMainLooper()).post(() -> forwardFailureOnUi(code, message));
                } else {
                    getCallback(TaskEntrance.this).onFailure(code, message);
                }
                if(!ApiUtils.isNotEmpty(message)){
                    ApiUtils.reportError(getContext(TaskEntrance.this),"10004",code+"");
                }
            }

            @Override
            public void onMessageDetail(int code, String message, String detail) {
                if (getCallback(TaskEntrance.this) == null) {
                    return;
                }
                if (isRunInUiThread(TaskEntrance.this)) {
                    new Handler(Looper.getMainLooper()).post(() -> forwardFailure(code, detail));
                } else {
                    getCallback(TaskEntrance.this).onFailure(code, detail);
                }
                if(!ApiUtils.isNotEmpty(detail)){
                    ApiUtils.reportError(getContext(TaskEntrance.this),"10004",code+"");
                }
            }

            @Override
            public void onError(int code, String message, String detail, Exception e) {
                if (getCallback(TaskEntrance.this) == null) {
                    return;
                }
                if (isRunInUiThread(TaskEntrance.this)) {
                    new Handler(Looper.getMainLooper()).post(() -> forwardException(e));
                } else {
                    getCallback(TaskEntrance.this).onError(e, "");
                }
                ApiUtils.reportError(getContext(TaskEntrance.this),"10004",code+"-"+message+"-"+detail);
            }

            private void forwardFailureOnUi(int code, String message) {
                TaskResultCallback callback = getCallback(TaskEntrance.this);
                if (callback != null) callback.onFailure(code, message);
            }

            private void forwardFailure(int code, String message) {
                TaskResultCallback callback = getCallback(TaskEntrance.this);
                if (callback != null) callback.onFailure(code, message);
            }

            private void forwardException(Exception e) {
                TaskResultCallback callback = getCallback(TaskEntrance.this);
                if (callback != null) callback.onError(e, "");
            }
        });
    }

    /**
     * Reads the field at call time, so the anonymous handlers see a callback replaced or cleared
     * after the request was sent.
     */
    public static TaskResultCallback getCallback(TaskEntrance entrance) {
        return entrance.resultCallback;
    }

    /**
     * Read as each response arrives, which is why setRunInUiThread affects requests already in
     * flight.
     */
    public static boolean isRunInUiThread(TaskEntrance entrance) {
        return entrance.isRunInUiThread;
    }

    /**
     * Gives the response handlers the context used for error reports.
     */
    public static Context getContext(TaskEntrance entrance) {
        return entrance.context;
    }

}
