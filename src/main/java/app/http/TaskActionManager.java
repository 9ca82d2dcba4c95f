/*
 * Static helpers that send task and statistics requests through
 * HttpRequestHelper.sendPlatformRequest and turn each ApiResponseHandler outcome into a simple
 * callback result. The singleton carries no state of its own, and every request method is static.
 * checkTaskChannel and checkStallChannel form a chain: a bad or failed primary channel check falls
 * through to the standby check only when the task's package is installed, otherwise the answer is
 * false.
 */
package app.http;

import android.app.Activity;
import android.content.Context;

import com.lorvoza.flqk.http.request.RSetStatisDownActionRequest;
import com.lorvoza.flqk.http.request.RSetStatisRequest;
import com.lorvoza.flqk.http.request.RSetStatisTaskDownRequest;
import com.lorvoza.flqk.http.request.TaskChannelRequest;
import com.lorvoza.flqk.http.request.TaskChannelStallRequest;
import com.lorvoza.flqk.http.request.TaskTuiListRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.TaskChannelResult;
import com.lorvoza.flqk.http.result.TaskTuiListResult;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.utils.LogUtils;

import api.ApiResponseHandler;

import app.callback.BooleanCallback;
import app.callback.ErrorSuccessCallback;
import app.callback.TaskListCallback;
import app.task.TaskManager;

public class TaskActionManager {
    public static TaskActionManager instance;

    public static TaskActionManager getInstance() {
        // Double-checked: the lock is taken only while the instance is still null.
        if (instance == null) {
            synchronized (TaskActionManager.class) {
                if (instance == null) {
                    instance = new TaskActionManager();
                }
            }
        }
        return instance;
    }

    /**
     * Drops the shared instance, so the next getInstance starts afresh.
     */
    public static void clear() {
        instance = null;
    }

    public static boolean isFeatureEnabled() {
        // Fixed at false, so callers that gate on it always take the disabled path.
        return false;
    }

    // 上报统计
    public static void reportStat(Activity activity, String statText, int statType, String packageId) {
        // Sent with a null handler, so the caller learns nothing of the outcome.
        HttpRequestHelper.sendPlatformRequest(new RSetStatisRequest(statText, statType, packageId), null);
    }

    // 开始下载的埋点
    public static void reportDownloadStart(int recordId) {
        LogUtils.error("统计下载行为","开始下载=="+recordId);
        // Also fire-and-forget: recordId goes into the request and no reply is handled.
        HttpRequestHelper.sendPlatformRequest(new RSetStatisTaskDownRequest(recordId), null);
    }

    // 下载后续各行为的埋点
    public static void reportDownloadAction(Context context, int recordId, int event, int position, final ErrorSuccessCallback callback) {
        // The event code only picks the log label (1 install launched, 2 install succeeded, 3 app
        // opened); other codes skip the log but are still sent, with position as the extra field.
        if(event == 1){
            LogUtils.error("统计下载行为","拉起安装=="+recordId+"==额外字段=="+position);
        }else if(event == 2){
            LogUtils.error("统计下载行为","安装成功=="+recordId+"==额外字段=="+position);
        }else if(event == 3){
            LogUtils.error("统计下载行为","打开app=="+recordId+"==额外字段=="+position);
        }
        HttpRequestHelper.sendPlatformRequest(new RSetStatisDownActionRequest(recordId, event, position), new ApiResponseHandler(context, BaseResult.class) {
            @Override
            public void onErrorFinished() {
                super.onErrorFinished();
                if (callback != null) {
                    callback.onError();
                }
            }

            @Override
            public void onResultParsed(BaseResult bean) {
                super.onResultParsed(bean);
                // Only a parsed body with success set counts; a transport error and a failed body
                // both end in onError, and a null callback is ignored.
                if (bean != null && bean.success) {
                    if (callback != null) {
                        callback.success();
                    }
                } else {
                    if (callback != null) {
                        callback.onError();
                    }
                }
            }
        });
    }


    // 任务推荐列表
    public static void requestTuiList(Activity activity, Integer type, boolean refreshAd, Integer pageNumber, final TaskListCallback callback) {
        HttpRequestHelper.sendPlatformRequest(new TaskTuiListRequest(type, refreshAd, pageNumber), new ApiResponseHandler(activity, TaskTuiListResult.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onErrorFinished() {
                super.onErrorFinished();
                if (callback != null)
                    callback.callBack(null);
            }

            @Override
            public void onResultParsed(BaseResult bean) {
                super.onResultParsed(bean);
                TaskTuiListResult tuiList = (TaskTuiListResult) bean;
                // An empty task list is treated like a failure, so the callback sees either a
                // non-empty list or null.
                if (tuiList != null && tuiList.success && tuiList.data.size() > 0) {
                    if (callback != null)
                        callback.callBack(tuiList.data);
                } else {
                    if (callback != null)
                        callback.callBack(null);
                }
            }
        });
    }


    /**
     * currentTask and callback are used without null checks, so both must be non-null; the answer
     * is true when the primary channel is good or the standby channel reports usable.
     */
    public static void checkTaskChannel(Activity activity, TaskEntity currentTask, final BooleanCallback callback) {
        //查询通道
        HttpRequestHelper.sendPlatformRequest(new TaskChannelRequest(currentTask.adId), new ApiResponseHandler(activity, TaskChannelResult.class) {
            @Override
            public void onResultParsed(BaseResult bean) {
                super.onResultParsed(bean);
                TaskChannelResult channelResult = (TaskChannelResult) bean;
                // Good means a successful reply whose data flag is true; a successful reply with
                // data false still goes to the fallback below.
                if (channelResult != null && channelResult.success && channelResult.data) {
                    //通道是好的
                    callback.onResult(true);
                } else {
                    //通道不好
                    boolean isInstalled = TaskManager.getInstance().isPackageInstalled(activity, currentTask.packageId);
                    if (isInstalled) {
                        //查询通道备用
                        checkStallChannel(activity, currentTask, callback);
                    } else {
                        callback.onResult(false);
                    }
                }
            }

            @Override
            public void onErrorFinished() {
                super.onErrorFinished();
                // A request error follows the same path as a bad channel: standby check if the
                // package is installed, else false.
                boolean isInstalled = TaskManager.getInstance().isPackageInstalled(activity, currentTask.packageId);
                if (isInstalled) {
                    //查询通道备用
                    checkStallChannel(activity, currentTask, callback);
                } else {
                    callback.onResult(false);
                }
            }
        });
    }


    public static void checkStallChannel(Activity activity, TaskEntity currentTask, final BooleanCallback callback) {
        HttpRequestHelper.sendPlatformRequest(new TaskChannelStallRequest(currentTask.adId), new ApiResponseHandler(activity, TaskChannelResult.class) {
            @Override
            public void onErrorFinished() {
                super.onErrorFinished();
                if (callback != null)
                    callback.onResult(false);
            }

            @Override
            public void onResultParsed(BaseResult bean) {
                super.onResultParsed(bean);
                TaskChannelResult channelResult = (TaskChannelResult) bean;
                // Unlike the primary check, a successful standby reply passes its data flag
                // through as is, true or false.
                if (channelResult != null && channelResult.success) {
                    //用备用通道, 通道是否可用
                    if (callback != null)
                        callback.onResult(channelResult.data);
                } else {
                    if (callback != null)
                        callback.onResult(false);
                }
            }
        });
    }

    /**
     * Keeps the first char and masks each remaining one, so "abcd" becomes "a***" and a one-char
     * name is unchanged; null or empty gives "".
     */
    public static String maskName(String originalName) {
        if (originalName == null || originalName.isEmpty()) {
            return "";
        }
        StringBuilder maskedName = new StringBuilder();
        maskedName.append(originalName.charAt(0));
        for (int i = 1; i < originalName.length(); i++) {
            maskedName.append("*");
        }
        return maskedName.toString();
    }
}
