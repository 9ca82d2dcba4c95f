/*
 * Loads the task screen's categories, task lists, bounty banner and doing list as a chain of
 * network callbacks, and publishes each result through its LiveData fields. On the first load,
 * while categories is still unset, the chain runs from the earn list to the ad-type categories,
 * then to the not-done tasks, then to the completed-task list; each step is started from the
 * previous step's finish callback. On later loads the chain starts at the not-done tasks. Every
 * load also fetches the bounty banner and the today reward config, and the config feeds
 * TopTodayCallback and TaskDoingCallback, which fill doingList. Most callbacks end in finishLoad.
 */
package com.lorvoza.flqk.model;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.lorvoza.flqk.entity.MyEarnAndWithdrawEntity;
import com.lorvoza.flqk.entity.TaskCateEntity;
import com.lorvoza.flqk.http.request.RGetAdTypeRequest;
import com.lorvoza.flqk.http.request.RGetTaskCplListRequest;
import com.lorvoza.flqk.http.request.RGetTaskNotDoneListRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.TaskCateResult;
import com.lorvoza.flqk.http.result.TaskCplListResult;
import com.lorvoza.flqk.http.result.TaskDoingListResult;
import com.lorvoza.flqk.http.result.TaskNotDoneListResult;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.GameBountyShowEntity;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.bean.TaskNotDoneEntity;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;

import app.http.HttpRequestHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.net.observer.ResultObserver;

import api.TaskService;
import api.ApiResponseHandler;
import app.task.TaskManager;
import bounty.GameBountyApi;

public class TaskCplViewModel extends BaseModel {

    /**
     * The category strip built by loadAdTypes. Its null or non-null value decides which chain
     * onLoadResult starts.
     */
    public MutableLiveData<List<TaskCateEntity>> categories = new MutableLiveData<>();
    /**
     * The completed-task list from loadTaskCplList, possibly with a not-done card prepended at
     * index 0.
     */
    public MutableLiveData<List<TaskEntity>> tasks = new MutableLiveData();
    /**
     * Set to 1 when tasks were published, 0 for an empty category or task reply, and -1 for a
     * failed or errored request.
     */
    public MutableLiveData<Integer> loadState = new MutableLiveData<>();

    /**
     * Maps each category typeId to its display name, filled by loadAdTypes. A later duplicate
     * typeId overwrites an earlier one, and the typeId -1 entry maps to null because no name is
     * set for it.
     */
    public final HashMap<Integer, String> typeNames = new HashMap<>();
    public MutableLiveData<Integer> selectedTypeId = new MutableLiveData<>();

    public MutableLiveData<List<MyEarnAndWithdrawEntity>> earnList = new MutableLiveData<>();
    public MutableLiveData<GameBountyShowEntity> bountyShow = new MutableLiveData<>();
    public MutableLiveData<TaskDoingListResult> doingList = new MutableLiveData<>();

    // lets the top-today callbacks reach the protected activity
    public static Activity activityOf(TaskCplViewModel model) {
        return model.activity;
    }

    public void clear() {

    }

    /**
     * Uses the first config value as the prize and falls back to "0" when the list is null, empty,
     * or its first entry is blank, so loadTopTodayPrize always gets a string.
     */
    private void onTodayRewardConfig(List<String> list) {
        if (list != null && !list.isEmpty() && StringUtils.isNotBlank(list.get(0))) {
            loadTopTodayPrize(list.get(0));
        }
        else {
            loadTopTodayPrize("0");
        }
    }

    @Override
    public void onLoadResult(boolean isSuccess) {
        super.onLoadResult(isSuccess);
        // Worked values: with no categories yet, page goes 1 then 4 before loadEarnList; with
        // categories present, page goes 1 then 2 before loadNotDoneTasks.
        page = 1;
        if (categories.getValue() == null) {
            page += 3;
            loadEarnList();
        }
        else {
            page++;
            loadNotDoneTasks();
        }

        subscribeRewardConfig();
        loadBountyShow();
    }

    /**
     * Publishes the banner only when the reply says isHave; a missing banner, an empty reply or a
     * failure all publish null, so observers can treat null as no banner.
     */
    public void loadBountyShow() {
        GameBountyApi.getInstance().fetchBountyShow(new ResultObserver<GameBountyShowEntity>(disposables) {
            @Override
            public void onSuccess(GameBountyShowEntity showEntity, String msg) {
                if (showEntity != null && showEntity.isHave()) {
                    bountyShow.setValue(showEntity);
                }
                else {
                    bountyShow.setValue(null);
                }
            }

            @Override
            public void onFinish() {
                finishLoad();
            }

            @Override
            public void onFailure(String msg, int code) {
                bountyShow.setValue(null);
            }
        });
    }

    /**
     * Builds the category strip around the server list. Earn items are appended with typeId -2,
     * then "更多" with typeId 0. An entry with typeId -1 and viewType 47 is inserted at index 0, and
     * search with typeId -4 at index 1. Example: server [A, B] and one earn item E give [-1, -4,
     * A, B, E, 0], with A selected.
     */
    public void loadAdTypes() {
        RGetAdTypeRequest adTypeRequest = new RGetAdTypeRequest();
        HttpRequestHelper.sendPlatformRequest(adTypeRequest, new ApiResponseHandler(activity, TaskCateResult.class) {
            @Override
            public void onResultParsed(BaseResult baseResult) {
                TaskCateResult result = (TaskCateResult) baseResult;
                if (result != null) {
                    if (result.isSuccess() && result.data != null) {
                        if (!result.data.isEmpty()) {
                            List<TaskCateEntity> cates = result.data;
                            // earnList is already set here on the first-load path, because
                            // loadEarnList starts this request from its own finish callback.
                            if (earnList.getValue() != null) {
                                for (MyEarnAndWithdrawEntity entity : earnList.getValue()) {
                                    TaskCateEntity cateEntity = new TaskCateEntity();
                                    cateEntity.jumpData = entity.jumpData;
                                    cateEntity.typeId = -2;
                                    cateEntity.typeName = entity.getTitle();
                                    cateEntity.aim = entity.getAim();
                                    cates.add(cateEntity);
                                }
                            }

                            TaskCateEntity cateMore = new TaskCateEntity();
                            cateMore.typeId = 0;
                            cateMore.typeName = "更多";
                            cates.add(cateMore);

                            TaskCateEntity cateOnly = new TaskCateEntity();
                            cateOnly.typeId = -1;
                            cateOnly.viewType = 47;
                            cates.add(0, cateOnly);

                            TaskCateEntity cateSearch = new TaskCateEntity();
                            cateSearch.typeId = -4;
                            cateSearch.typeName = "搜索";
                            cates.add(1, cateSearch);

                            for (TaskCateEntity entity : cates) {
                                typeNames.put(entity.typeId, entity.typeName);
                            }

                            // Index 2 always exists here: at least one server entry plus the three
                            // added entries makes four or more. It is the first server category,
                            // so that category starts selected.
                            selectedTypeId.setValue(cates.get(2).typeId);
                            cates.get(2).isSelect = true;
                            categories.setValue(cates);

                            loadNotDoneTasks();
                        }
                        else {
                            // An empty category list publishes state 0 and lowers page by one, and
                            // loadNotDoneTasks is not started.
                            page--;
                            loadState.setValue(0);
                        }
                    }
                    else {
                        // A failed or data-less reply shows a toast, lowers page as the empty
                        // branch does, and leaves loadState as it was.
                        page--;
                        UiUtils.showLongToast(result.msg);
                    }
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                finishLoad();
            }

            @Override
            public void onErrorFinished() {
                loadState.setValue(-1);
            }
        });
    }

    /**
     * Requests the earn list with argument 9 and stores it only when it is non-empty. onFinish
     * starts loadAdTypes whether the fetch succeeded or failed, so the category strip is still
     * built, without earn entries, after a failure.
     */
    public void loadEarnList() {
        TaskService.getInstance().fetchEarnList(9, new ResultObserver<List<MyEarnAndWithdrawEntity>>(disposables) {
            @Override
            public void onSuccess(List<MyEarnAndWithdrawEntity> entities, String s) {
                if (entities != null && !entities.isEmpty()) {
                    earnList.setValue(entities);
                }
            }

            @Override
            public void onFailure(String s, int i) {
                UiUtils.showLongToast(s);
            }

            @Override
            public void onFinish() {
                loadAdTypes();
                finishLoad();
            }
        });
    }

    /**
     * Shared between loadNotDoneTasks, which clears and refills it, and loadTaskCplList, which
     * wraps this same list in the leading card.
     */
    public List<TaskNotDoneEntity> notDoneTasks;

    /**
     * Requests completed tasks with argument -1. A null or unsuccessful result sets state -1 and
     * publishes no tasks.
     */
    public void loadTaskCplList() {
        RGetTaskCplListRequest request = new RGetTaskCplListRequest(-1);
        HttpRequestHelper.sendPlatformRequest(request, new ApiResponseHandler(activity, TaskCplListResult.class) {
            @Override
            public void onResultParsed(BaseResult baseResult) {
                TaskCplListResult result = (TaskCplListResult) baseResult;
                if (result == null || !result.isSuccess()) {
                    loadState.setValue(-1);
                    return;
                }
                List<TaskEntity> list = result.data;
                if (list != null && !list.isEmpty()) {
                    // Resets the selection to the first server category, which sits at index 2,
                    // whenever the strip has at least three entries.
                    if (categories.getValue() != null && categories.getValue().size() > 2) {
                        selectedTypeId.setValue(categories.getValue().get(2).typeId);
                    }

                    // set the type name on the first task of each type
                    TaskEntity lastTask = null;
                    // Only the first task of each consecutive run of one typeId gets a name.
                    // Example: typeIds [5, 5, 7, 5] set names on positions 0, 2 and 3, so the list
                    // is expected to arrive grouped by type.
                    for (TaskEntity task : list) {
                        if (lastTask != null && lastTask.typeId == task.typeId) {
                            continue;
                        }
                        task.typeName = typeNames.get(task.typeId);
                        lastTask = task;
                    }

                    // add not-done task card to the first position
                    if (notDoneTasks != null && !notDoneTasks.isEmpty()) {
                        TaskEntity entity = new TaskEntity();
                        entity.viewType = 44;
                        // The card takes the first task's typeId so it is grouped with that first
                        // section.
                        entity.typeId = list.get(0).typeId;
                        entity.taskNotDoneEntityList = notDoneTasks;
                        list.add(0, entity);
                    }
                    tasks.setValue(list);

                    loadState.setValue(1);
                }
                else {
                    loadState.setValue(0);
                }
            }

            @Override
            public void onFinished() {
                finishLoad();
            }

            @Override
            public void onErrorFinished() {
                loadState.setValue(-1);
            }
        });
    }

    /**
     * Clears the list before each request so repeated loads don't stack results. The finish
     * callback always starts loadTaskCplList, even after a failure, so the completed list is built
     * from whatever not-done tasks were collected.
     */
    public final void loadNotDoneTasks() {
        if (notDoneTasks == null) {
            notDoneTasks = new ArrayList();
        }
        notDoneTasks.clear();

        RGetTaskNotDoneListRequest req = new RGetTaskNotDoneListRequest(1, 10);
        HttpRequestHelper.sendPlatformRequest(req, new ApiResponseHandler(activity, TaskNotDoneListResult.class) {
            @Override
            public void onFinished() {
                super.onFinished();
                loadTaskCplList();
                finishLoad();
            }

            @Override
            public void onResultParsed(BaseResult baseResult) {
                super.onResultParsed(baseResult);
                TaskNotDoneListResult result = (TaskNotDoneListResult) baseResult;
                if (result != null) {
                    if (result.isSuccess()) {
                        if (result.data != null && result.data.getList() != null && !result.data.getList().isEmpty()) {
                            notDoneTasks.addAll(result.data.getList());
                        }
                    }
                    else {
                        UiUtils.showLongToast(result.msg);
                    }
                }
            }
        });
    }

    /**
     * Asks for the todayTask_stepOne_reward config. The reply goes through onTodayRewardConfig to
     * loadTopTodayPrize, which carries the prize on to the doing-list request.
     */
    public void subscribeRewardConfig() {
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"todayTask_stepOne_reward"}, list -> onTodayRewardConfig(list));
    }

    public final void loadTopTodayPrize(String prize) {
        TaskManager.getInstance().fetchTopToday(activity, new TopTodayCallback(this, prize));
    }
}
