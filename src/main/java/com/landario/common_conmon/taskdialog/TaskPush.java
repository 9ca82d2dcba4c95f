/*
 * Chooses which recommended task to show next, rotating through the server list in rounds of at
 * most circleCount entries. An ad is skipped while its hide time lies in the future, or once its
 * shown count reaches its weight; reaching the weight hides it for hideSecond and resets its
 * count. Per-ad counts and hide times, plus the last ad shown, are kept in hideResult and saved as
 * JSON under account_push_hides after each change, so the rotation resumes across restarts. init
 * must succeed before next or setNeverShow are called, since both read the lists and hideResult
 * that it fills.
 */
package com.landario.common_conmon.taskdialog;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.belnelin.common_dear.bean.TaskPushEntity;
import com.belnelin.common_dear.bean.TaskPushHideEntity;

import lib.base.common.util.ConfigHelper;
import lib.base.common.util.LogUtil;
import lib.base.common.util.SpHelper;
import lib.base.common.util.ToastUtil;

import f.a.h0.c.a_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TaskPush {
    /**
     * Replaced in the constructor by the pushTaskCircleCount config value when that value parses
     * as an integer.
     */
    private int circleCount = 7;//一轮显示次数 默认为7条
    /**
     * Full list from the last successful init, kept in server order.
     */
    private List<TaskPushEntity> pushEntities;
    /**
     * Current round: eligible entries taken from pushEntities, at most circleCount of them.
     */
    private List<TaskPushEntity> circleEntities;
    private final TaskPushListener listener;
    /**
     * Next unscanned position in pushEntities. It only grows until the next init, so each entry is
     * considered for a round at most once.
     */
    private int pushIndex;
    /**
     * Position in circleEntities of the entry the next call returns; 0 marks the start of a round.
     */
    private int circleIndex;
    /**
     * Saved per-ad state plus lastAdId; it stays null until init succeeds.
     */
    private TaskPushHideResult hideResult;
    /**
     * Held in milliseconds, so the default is 1000 * 60 * 5 = 300000.
     */
    private int hideSecond = 1000 * 60 * 5;//默认5分钟隐藏时长
    /**
     * True right after init, so that the first call to next resumes after the last ad shown.
     */
    private boolean withLastAdId = true;

    public TaskPush(TaskPushListener listener) {
        this.listener = listener;
        // A value that fails to parse only prints its stack trace, and the default stays in place.
        String circleCountStr = ConfigHelper.getInstance().getString("pushTaskCircleCount");
        if (!TextUtils.isEmpty(circleCountStr)) {
            try {
                this.circleCount = Integer.parseInt(circleCountStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String hideString = ConfigHelper.getInstance().getString("pushTaskHideMinute");
        if (!TextUtils.isEmpty(hideString)) {
            try {
                // The config value is in minutes; for example "3" becomes 3 * 60 * 1000 = 180000
                // ms.
                this.hideSecond = Integer.parseInt(hideString) * 60 * 1000;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the first saved entry for adId, or null when there is none or nothing has been
     * loaded.
     */
    private TaskPushHideEntity getHideEntity(int adId) {
        if (hideResult != null && hideResult.data != null) {
            for (int i = 0; i < hideResult.data.size(); i++) {
                if (adId == hideResult.data.get(i).adId) {
                    return hideResult.data.get(i);
                }
            }
        }
        return null;
    }

    private TaskPushEntity getPushEntity(int adId) {
        for (int i = 0; i < pushEntities.size(); i++) {
            if (adId == pushEntities.get(i).adId) {
                return pushEntities.get(i);
            }
        }
        return null;
    }

    /**
     * An ad counts as hidden only while disposeAt is later than now. Once that time passes, the ad
     * is eligible again without any cleanup.
     */
    private boolean isInHide(int adId) {
        if (hideResult != null && hideResult.data != null) {
            for (TaskPushHideEntity hideEntity : hideResult.data) {
                if (hideEntity.adId == adId && hideEntity.disposeAt > System.currentTimeMillis()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Updates the saved entry for adId, or appends one, then rewrites the whole hideResult to
     * storage. hideResult must already be loaded.
     */
    private void setWeightUsed(int adId, int weightUsed) {
        TaskPushHideEntity newHideEntity = null;
        for (TaskPushHideEntity hideEntity : hideResult.data) {
            if (adId == hideEntity.adId) {
                hideEntity.weightUsed = weightUsed;
                newHideEntity = hideEntity;
                break;
            }
        }
        if (newHideEntity == null) {
            newHideEntity = new TaskPushHideEntity();
            newHideEntity.adId = adId;
            newHideEntity.weightUsed = weightUsed;
            hideResult.data.add(newHideEntity);
        }
        String s = new Gson().toJson(hideResult);
        SpHelper.getInstance().putString("account_push_hides", s);
    }

    /**
     * Resets all rotation state and requests the list for fromType; component is passed on to the
     * observer.
     */
    public void init(int fromType, int changeIds, a_2 component) {
        pushIndex = 0;
        circleIndex = 0;
        pushEntities = new ArrayList<>();
        circleEntities = new ArrayList<>();
        withLastAdId = true;
        LogUtil.log("打印当前时间请求推荐数据开始", System.currentTimeMillis() + "");
        CommonRequestUtil.getInstance().getTaskDialogListData(fromType, new BaseObserver<List<TaskPushEntity>>(component) {
            @Override
            public void onFinish() {
                LogUtil.log("打印当前时间请求推荐数据开始", System.currentTimeMillis() + "");
                listener.onFinish();
            }

            @Override
            public void onSuccess(List<TaskPushEntity> data, String msg) {
                if (data != null) {
                    pushEntities = data;
                    // Restores the saved per-ad state, or starts with an empty list when nothing
                    // is stored.
                    String hideString = SpHelper.getInstance().getString("account_push_hides");
                    if (TextUtils.isEmpty(hideString)) {
                        hideResult = new TaskPushHideResult();
                        hideResult.data = new ArrayList<>();
                    } else {
                        hideResult = new Gson().fromJson(hideString, TaskPushHideResult.class);
                    }
                    // Drops saved entries for ads no longer in the server list so they do not pile
                    // up. The pruning reaches storage only with the next write.
                    Iterator<TaskPushHideEntity> iterator = hideResult.data.iterator();
                    while (iterator.hasNext()) {
                        TaskPushHideEntity item = iterator.next();
                        if (getPushEntity(item.adId) == null) {
                            iterator.remove();
                        }
                    }
                    listener.onSuccess();
                } else {
                    ToastUtil.show("暂无数据..");
                    listener.onError();
                }

            }

            @Override
            public void onFailed(String message, int code) {
                ToastUtil.show(message);
                listener.onError();
            }
        });

    }

    /**
     * Returns the next ad to show, or null when the round is empty, and records the pick. It first
     * tops the round up from pushEntities. At a round start it then drops entries that have become
     * hidden or used up, and tops up again.
     */
    public TaskPushEntity next() {
        // pushIndex also moves past skipped entries, so an ad hidden now is not looked at again
        // until the next init.
        while (circleEntities.size() < circleCount && pushIndex < pushEntities.size()) {
            TaskPushEntity pushEntity = pushEntities.get(pushIndex);
            if (!isInHide(pushEntity.adId) && !(pushEntity.weightUsed >= pushEntity.weight)) {
                circleEntities.add(pushEntity);
            }
            pushIndex++;
        }
        if (circleIndex == 0) {//每一轮只判断一次
            Iterator<TaskPushEntity> iterator = circleEntities.iterator();
            while (iterator.hasNext()) {
                TaskPushEntity it = iterator.next();
                LogUtil.log("jjj111", it.adId + " " + it.weightUsed + " " + it.weight + " " + isInHide(it.adId));
                if (isInHide(it.adId)) {//隐藏情况删除
                    LogUtil.log("jjj222", it.adId + "");
                    iterator.remove();
                } else {
                    // The saved count overwrites the in-memory one, since counts are persisted
                    // across sessions.
                    TaskPushHideEntity hideEntity = getHideEntity(it.adId);
                    if (hideEntity != null) {
                        it.weightUsed = hideEntity.weightUsed;
                    }
                    LogUtil.log("jjjvvvv", it.adId + " " + it.weightUsed + " " + it.weight);
                    if (it.weightUsed >= it.weight) {//用光权重设置隐藏
                        // Hides the ad for hideSecond and resets its saved count to 0.
                        setNeverShow(it.adId, false);
                        iterator.remove();
                    }
                }
            }
        }
        while (circleEntities.size() < circleCount && pushIndex < pushEntities.size()) {
            TaskPushEntity pushEntity = pushEntities.get(pushIndex);
            if (!isInHide(pushEntity.adId) && !(pushEntity.weightUsed >= pushEntity.weight)) {
                circleEntities.add(pushEntity);
            }
            pushIndex++;
        }
        LogUtil.log("jjjwithLastAdId", withLastAdId + "");
        if (withLastAdId && hideResult != null && hideResult.lastAdId > 0) {//优先上次
            LogUtil.log("jjjcircleIndex_l", hideResult.lastAdId + "");
            // Example: for the round [5, 8, 9] with lastAdId 8, i = 1 is found and the round
            // starts at 2, returning 9. With lastAdId 9, i becomes 3, past the end, so it wraps to
            // 0. If the ad is not in the round, circleIndex is left as it is.
            for (int i = 0; i < circleEntities.size(); i++) {
                if (circleEntities.get(i).adId == hideResult.lastAdId) {
                    i += 1;
                    circleIndex = i;
                    if (i > circleEntities.size() - 1) {
                        circleIndex = 0;
                    }
                    break;
                }
            }
            // Cleared even when lastAdId was not found, so the resume happens only on the first
            // call after init.
            withLastAdId = false;
        }
        LogUtil.log("jjjcircleIndex位置", circleIndex + "");
        TaskPushEntity pushEntity = null;
        // Fails only when the round is empty; then null is returned and nothing is saved.
        if (circleIndex < circleEntities.size()) {
            pushEntity = circleEntities.get(circleIndex);
            TaskPushHideEntity hideEntity = getHideEntity(pushEntity.adId);
            // The saved count takes precedence when present. Example: with weight 3 and a saved
            // count of 2, the count becomes 3 and is saved. Reaching the weight then hides the ad
            // and resets its saved count to 0.
            if (hideEntity == null) {
                pushEntity.weightUsed += 1;
            } else {
                pushEntity.weightUsed = hideEntity.weightUsed + 1;
            }
            setWeightUsed(pushEntity.adId, pushEntity.weightUsed);
            if (pushEntity.weightUsed >= pushEntity.weight) {
                setNeverShow(pushEntity.adId, false);
            }
            StringBuilder sb = new StringBuilder();
            for (TaskPushEntity entity : circleEntities) {
                sb.append(",").append(entity.adId);
            }
            // aaa holds a debug summary of the round and of this pick, which is also written to
            // the log.
            pushEntity.aaa = circleEntities.size() + " adId" + pushEntity.adId + " 已出现" + pushEntity.weightUsed + " 可出现次数" + pushEntity.weight + " pushIndex" + pushIndex + " circleIndex" + circleIndex + " aaaa" + sb;
            LogUtil.log("jjjbbb", pushEntity.aaa);
            // Advances with wrap-around: in a round of 3 it goes 0, 1, 2, then back to 0. Coming
            // back to 0 triggers the round-start check on the next call.
            circleIndex += 1;
            if (circleIndex > circleEntities.size() - 1) {
                circleIndex = 0;
            }
        }
        // Remembers this ad as lastAdId, so that a later init resumes after it.
        if (pushEntity != null && hideResult != null) {
            hideResult.lastAdId = pushEntity.adId;
            String s = new Gson().toJson(hideResult);
            SpHelper.getInstance().putString("account_push_hides", s);
        }
        return pushEntity;
    }

    /**
     * Hides adId counting from now: for 24 hours when isOneDay is set, otherwise for hideSecond.
     * The saved count is reset to 0, so the ad gets its full weight again once the hide expires.
     * Needs hideResult from a successful init.
     */
    public void setNeverShow(int adId, boolean isOneDay) {
        long showTime = hideSecond;
        if (isOneDay) {//隐藏一天
            showTime = 1000 * 60 * 60 * 24;
        }
        TaskPushHideEntity newHideEntity = null;
        for (TaskPushHideEntity hideEntity : hideResult.data) {
            if (adId == hideEntity.adId) {
                hideEntity.disposeAt = System.currentTimeMillis() + showTime;
                hideEntity.weightUsed = 0;
                newHideEntity = hideEntity;
                break;
            }
        }
        if (newHideEntity == null) {
            newHideEntity = new TaskPushHideEntity();
            newHideEntity.adId = adId;
            newHideEntity.disposeAt = System.currentTimeMillis() + showTime;
            newHideEntity.weightUsed = 0;
            hideResult.data.add(newHideEntity);
        }
        String s = new Gson().toJson(hideResult);
        SpHelper.getInstance().putString("account_push_hides", s);
    }

    /**
     * Callbacks for init. onSuccess follows loading the list and saved state, onError follows a
     * null list or a failed request, and onFinish comes from the observer's finish callback.
     */
    public interface TaskPushListener {
        void onFinish();

        void onSuccess();

        void onError();
    }
}
