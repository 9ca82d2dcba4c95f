/*
 * Fetches a list of recommended tasks and hands them out one at a time from a rotation of at most
 * circleCount entries. loadPushTasks must succeed first. It resets the cursors, stores the list,
 * and loads the per-ad show counts and hide deadlines persisted as JSON in shared preferences.
 * Each nextTask call refills the rotation from the list and drops hidden or used-up ads at the
 * start of every round. It then counts one more showing for the chosen ad and hides that ad for a
 * while once it reaches its weight. Finally it saves the state, including the last ad shown, so a
 * new session resumes after it.
 */
package app.http;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorvoza.flqk.http.request.RGetPushTaskRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.TaskPushHideResult;
import com.lorvoza.flqk.http.result.TaskPushListResult;
import com.belnelin.common_dear.bean.TaskPushEntity;
import com.belnelin.common_dear.bean.TaskPushHideEntity;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.UiUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import api.ApiResponseHandler;
import app.task.TaskManager;

public class TaskPushManager {

  /**
   * Receives the outcomes of loadPushTasks. onSuccess comes after a non-empty list is stored.
   * onError comes on an empty or failed result, or on the handler's error finish. onFinish is
   * relayed from the handler's finish hook.
   */
  public interface TaskPushCallback {

    void onSuccess();

    void onError();

    void onFinish();
  }

  public final TaskPushCallback callback;
  public Activity activity;

  /**
   * Holds the persisted per-ad records (show count and hide deadline) plus the last ad shown. It
   * stays null until a load succeeds, and hideAd and saveWeightUsed need it set.
   */
  public TaskPushHideResult hideResult;
  public List<TaskPushEntity> taskList;

  /**
   * The current rotation, filled in list order with at most circleCount ads that are visible and
   * not used up.
   */
  public List<TaskPushEntity> pendingList;

  /**
   * The rotation size and the hide time, both overridable from config in the constructor; the hide
   * time defaults to 5 minutes.
   */
  public int circleCount = 7;
  public int hideDurationMs = 1000 * 60 * 5;
  /**
   * pushIndex is the next taskList position to consider and only moves forward until the next
   * load. circleIndex is the rotation slot that the next call returns.
   */
  public int pushIndex;
  public int circleIndex;
  /**
   * When true, the cursor is placed after the persisted lastAdId once per load. It stays true
   * while no last ad is stored.
   */
  public boolean needLastAdCheck = true;

  public TaskPushManager(Activity context, TaskPushCallback listener) {
    activity = context;
    callback = listener;

    // A missing or unparsable value keeps the default of 7.
    String count = TaskManager.getInstance().getConfigValue("pushTaskCircleCount");
    if (!TextUtils.isEmpty(count)) {
      try {
        circleCount = Integer.parseInt(count);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    String delay = TaskManager.getInstance().getConfigValue("pushTaskHideMinute");
    if (!TextUtils.isEmpty(delay)) {
      try {
        // Minutes become milliseconds in int arithmetic, so 10 gives 600000. Above 35791 minutes
        // the product exceeds the int range and wraps.
        hideDurationMs = 1000 * 60 * Integer.parseInt(delay);
      } catch (Exception ignored) {
        ignored.printStackTrace();
      }
    }
  }

  public void loadPushTasks(int userId, int requestVersion) {
    // Every cursor and list is reset before the request. Until data arrives, nextTask works on
    // empty lists and returns null.
    pushIndex = 0;
    circleIndex = 0;
    taskList = new ArrayList<>();
    pendingList = new ArrayList<>();
    needLastAdCheck = true;
    LogUtils.error("打印当前时间请求推荐数据开始", System.currentTimeMillis() + "");
    RGetPushTaskRequest request = new RGetPushTaskRequest(userId, requestVersion);
    HttpRequestHelper.sendPlatformRequest(request, new ApiResponseHandler(activity, TaskPushListResult.class) {

      @Override
      public void onErrorFinished() {
        super.onErrorFinished();
        callback.onError();
      }

      @Override
      public void onFinished() {
        super.onFinished();
        callback.onFinish();
      }

      @Override
      public void onResultParsed(BaseResult result) {
        TaskPushListResult pushResult = (TaskPushListResult) result;
        if (pushResult != null
            && pushResult.isSuccess()) {
          if (pushResult.data != null) {
            if (!pushResult.data.isEmpty()) {
              taskList = pushResult.data;// 任务推荐列表
              // Hide records survive restarts in preferences; an empty entry starts a fresh record
              // set.
              String hideData = SpUtils.getInstance().getStringOrEmpty("account_push_hides");
              if (TextUtils.isEmpty(hideData)) {
                hideResult = new TaskPushHideResult();
                hideResult.data = new ArrayList<>();
              } else {
                hideResult = new Gson().fromJson(hideData, TaskPushHideResult.class);
              }

              // Records for ads absent from the new list are pruned, so stale counts and deadlines
              // don't pile up. The pruned set is written back only on the next save.
              Iterator<TaskPushHideEntity> it = hideResult.data.iterator();
              while (it.hasNext()) {
                TaskPushHideEntity hideEntity = it.next();
                if (findTaskEntity(hideEntity.adId) == null) {
                  it.remove();
                }
              }
              callback.onSuccess();
              return;
            }
          }
        }
        // Reached for a null, failed or empty result.
        UiUtils.showLongToast("暂无数据..");
        callback.onError();
      }
    });
  }

  /**
   * Linear search by adId. It needs taskList set, which loadPushTasks does first.
   */
  public final TaskPushEntity findTaskEntity(int adId) {
    for (int i = 0; i < taskList.size(); i++) {
      if (adId == taskList.get(i).adId) {
        return taskList.get(i);
      }
    }
    return null;
  }

  /**
   * An ad counts as hidden only while its record's disposeAt lies in the future; an expired record
   * makes the ad eligible again.
   */
  public final boolean isHidden(int adId) {
    if (hideResult != null) {
      if (hideResult.data != null) {
        for (TaskPushHideEntity hideEntity : hideResult.data) {
          if (adId == hideEntity.adId) {
            if (hideEntity.disposeAt > System.currentTimeMillis()) {
              return true;
            }
          }
        }
      }
    }
    return false;
  }

  public final TaskPushHideEntity findHideEntity(int adId) {
    if (hideResult != null && hideResult.data != null) {
      for (int i = 0; i < hideResult.data.size(); i++) {
        if (adId == hideResult.data.get(i).adId) {
          return hideResult.data.get(i);
        }
      }
    }
    return null;
  }

  /**
   * Returns the next ad to show, or null when the rotation is empty.
   */
  public TaskPushEntity nextTask() {
    // Tops the rotation up to circleCount, skipping ads that are hidden or whose in-memory count
    // has reached their weight.
    while (pendingList.size() < circleCount && pushIndex < taskList.size()) {
      TaskPushEntity entity = taskList.get(pushIndex);
      if (!isHidden(entity.adId)
              && entity.weightUsed < entity.weight) {
        pendingList.add(entity);
      }
      ++pushIndex;
    }

    // At the start of each round, counts from the hide records replace the in-memory ones, and ads
    // that are now hidden or used up leave the rotation. A used-up ad is hidden here so it stays
    // out until its deadline passes.
    if (circleIndex == 0) {
      Iterator<TaskPushEntity> it = pendingList.iterator();
      while (it.hasNext()) {
        TaskPushEntity entity = it.next();
        LogUtils.error("jjj111", entity.adId + " " + entity.weightUsed + " " + entity.weight + " " + isHidden(entity.adId));
        if (isHidden(entity.adId)) {
          LogUtils.error("jjj222", entity.adId+"");
          it.remove();
        } else {
          TaskPushHideEntity e = findHideEntity(entity.adId);
          if (e != null) {
            entity.weightUsed = e.weightUsed;
          }
          LogUtils.error("jjjvvvv", entity.adId + " " + entity.weightUsed + " " + entity.weight);
          if (entity.weightUsed >= entity.weight) {
            hideAd(entity.adId, false);
            it.remove();
          }
        }
      }
    }
    // Refills the gaps opened by pruning from further down the list. Ads removed earlier are not
    // re-added, because pushIndex never moves back.
    while (pendingList.size() < circleCount && pushIndex < taskList.size()) {
      TaskPushEntity entity = taskList.get(pushIndex);
      if (!isHidden(entity.adId) && entity.weightUsed < entity.weight) {
        pendingList.add(entity);
      }
      ++pushIndex;
    }

    LogUtils.error("jjjwithLastAdId", needLastAdCheck + "");
    // Places the cursor just after the last ad shown. With rotation [A, B, C] and lastAdId B,
    // index 1 gives circleIndex 2, so C comes next. If B is last or absent, the cursor wraps to 0.
    if (needLastAdCheck) {
      if (hideResult != null) {
        if (hideResult.lastAdId > 0) {
          LogUtils.error("jjjcircleIndex_l", hideResult.lastAdId+"");
          int index = 0;
          while (index < pendingList.size() && pendingList.get(index).adId != hideResult.lastAdId) {
            ++index;
          }
          circleIndex = index + 1;
          if (circleIndex > pendingList.size() - 1) {
            circleIndex = 0;
          }
          needLastAdCheck = false;
        }
      }
    }
    LogUtils.error("jjjcircleIndex位置", circleIndex + "");
    TaskPushEntity resultEntity = null;

    if (circleIndex < pendingList.size()) {
      resultEntity = pendingList.get(circleIndex);
      // The stored count wins over the in-memory one; then one showing is added and saved at once,
      // so a stored 2 becomes 3.
      TaskPushHideEntity entity = findHideEntity(resultEntity.adId);
      if (entity == null) {
        ++resultEntity.weightUsed;
      } else {
        resultEntity.weightUsed = entity.weightUsed + 1;
      }
      saveWeightUsed(resultEntity.adId, resultEntity.weightUsed);

      // With a weight of 3, that third showing hides the ad. It stays in the rotation until the
      // next round's pruning removes it.
      if (resultEntity.weightUsed >= resultEntity.weight) {
        hideAd(resultEntity.adId, false);
      }

      StringBuilder sb = new StringBuilder();
      for (TaskPushEntity en : pendingList) {
        sb.append(",").append(en.adId);
      }

      resultEntity.aaa = pendingList.size() + " adId" + resultEntity.adId + " 已出现" + resultEntity.weightUsed + " 可出现次数" + resultEntity.weight
              + " pushIndex" + pushIndex + " circleIndex" + circleIndex + " aaaa" + sb;
      LogUtils.error("jjjbbb",  resultEntity.aaa + "");
      // Advances with wrap-around: moving past the last slot goes back to 0, which triggers
      // pruning on the next call.
      ++circleIndex;
      if (circleIndex > pendingList.size() - 1) {
        circleIndex = 0;
      }
    }

    if (resultEntity != null
            && hideResult != null) {
      // Persists the last shown ad so a later load resumes after it.
      hideResult.lastAdId = resultEntity.adId;
      String datas = new Gson().toJson(hideResult);
      SpUtils.getInstance().putString2("account_push_hides", datas);
    }

    return resultEntity;
  }

  public void hideAd(int adId, boolean isOneDay) {
    // One day is 86400000 ms; otherwise the configured hide time applies.
    long disposeAt = isOneDay ? 1000 * 60 * 60 * 24 : hideDurationMs;

    TaskPushHideEntity pushHide = null;
    // Updates the existing record or appends a new one. Either way, hideResult must already be
    // loaded.
    for (TaskPushHideEntity entity : hideResult.data) {
      if (adId == entity.adId) {
        entity.disposeAt = System.currentTimeMillis() + disposeAt;
        // Hiding resets the count to 0, so once the deadline passes the ad gets its full weight
        // again.
        entity.weightUsed = 0;
        pushHide = entity;
        break;
      }
    }
    if (pushHide == null) {
      TaskPushHideEntity entity = new TaskPushHideEntity();
      entity.adId = adId;
      entity.disposeAt = System.currentTimeMillis() + disposeAt;
      entity.weightUsed = 0;
      hideResult.data.add(entity);
    }

    String datas = new Gson().toJson(hideResult);
    SpUtils.getInstance().putString2("account_push_hides", datas);
  }

  public final void saveWeightUsed(int adId, int weightUsed) {
    TaskPushHideEntity pushHide = null;
    // Upserts the count for adId and writes all records back immediately, so each showing is
    // persisted on its own.
    for (TaskPushHideEntity entity : hideResult.data) {
      if (adId == entity.adId) {
        entity.weightUsed = weightUsed;
        pushHide = entity;
        break;
      }
    }

    if (pushHide == null) {
      TaskPushHideEntity entity = new TaskPushHideEntity();
      entity.adId = adId;
      entity.weightUsed = weightUsed;
      hideResult.data.add(entity);
    }

    String datas = new Gson().toJson(hideResult);
    SpUtils.getInstance().putString2("account_push_hides", datas);
  }
}
