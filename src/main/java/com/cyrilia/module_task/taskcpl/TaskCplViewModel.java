/*
 * Loads the task screen in one round: the played list, the categories when none are cached, and
 * the task list, publishing each through its own LiveData. requestCount is set to the number of
 * requests whose onFinish will call requestFinished, and loadCategories lowers it when it won't
 * chain into loadTasks. Category names gathered in typeNames label the first task of each type
 * run. Marker rows with view types 46, 47 and 48 share the lists with real items.
 */
package com.cyrilia.module_task.taskcpl;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.bean.TaskNotDoneEntity;

import app.data.task.api.TaskRepository;
import app.ui.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TaskCplViewModel extends BaseModel {

    public MutableLiveData<List<TaskCateEntity>> categories = new MutableLiveData<>();

    public MutableLiveData<List<TaskEntity>> tasks = new MutableLiveData<>();
    /**
     * Outcome of the task load: 1 when tasks arrived, 0 when a response was empty, and -1 when a
     * request failed.
     */
    public MutableLiveData<Integer> loadState = new MutableLiveData<>();
    /**
     * Maps a category type id to its name, filled on each successful category load and read by
     * loadTasks; an id with no entry gives a null name.
     */
    public final HashMap<Integer,String> typeNames = new HashMap<>();
    public MutableLiveData<Integer> selectedType = new MutableLiveData<>();
    public MutableLiveData<List<TaskNotDoneEntity>> playedList = new MutableLiveData<>();
    public MutableLiveData<List<TaskEntity>> extraTasks = new MutableLiveData<>();

    @Override
    public void loadData(boolean showLoading) {
        super.loadData(showLoading);
        requestCount = 1;
        loadPlayedList();
        // Cached categories skip the category request. A first load counts that request plus the
        // task request it chains into, so the count is 3, and 2 otherwise.
        if (categories.getValue() == null) {
            requestCount+=2;
            loadCategories();
        } else {
            requestCount++;
            loadTasks();
        }
    }

    public void loadCategories(){
        TaskRepository.getInstance().getTaskCategories(new BaseObserver<List<TaskCateEntity>>(observerOwner) {

            @Override
            public void onSuccess(List<TaskCateEntity> result, String msg) {
                // With a server list [A, B] this builds [played, A, B, catch-all], so index 1 is
                // A, which becomes selected and is marked isSelect.
                if (result != null && result.size() > 0) {
                    TaskCateEntity defaultType = new TaskCateEntity();
                    defaultType.typeId = 0;
                    defaultType.typeName = "更多";
                    result.add(defaultType);
                    // Index 0 holds a row with id -1, view type 47 and no name, so typeNames maps
                    // -1 to null.
                    TaskCateEntity playedEntity = new TaskCateEntity();
                    playedEntity.typeId = -1;
                    playedEntity.viewType = 47;
                    result.add(0,playedEntity);
                    for (TaskCateEntity task : result) {
                        typeNames.put(task.typeId, task.typeName);
                    }
                    selectedType.setValue(result.get(1).typeId);
                    result.get(1).isSelect = true;
                    categories.setValue(result);

                    // Chained after the categories so that typeNames is filled before task rows
                    // are labelled.
                    loadTasks();
                } else {
                    // An empty category list publishes the empty state and skips loadTasks,
                    // leaving categories unset so the next loadData asks for them again.
                    requestCount--;
                    loadState.setValue(0);
                }
            }

            @Override
            public void onFailed(String error, int errCode) {
                // loadTasks will not run, so its request is removed from the count.
                requestCount--;
                ToastUtil.show(error);
                loadState.setValue(-1);
            }

            @Override
            public void onFinish() {
                requestFinished();
            }
        });
    }

    public void loadTasks(){
        TaskRepository.getInstance().getTaskList(0, new BaseObserver<List<TaskEntity>>(observerOwner) {

            @Override
            public void onSuccess(List<TaskEntity> result, String msg) {
                if (result != null && result.size() > 0) {
                    // Resets the selection to the first real category whenever tasks arrive, if a
                    // cached category list has more than one entry.
                    if (categories.getValue() != null && categories.getValue().size() > 1){
                        selectedType.setValue(categories.getValue().get(1).typeId);
                    }
                    // only the first task of each run of equal type ids gets the type name
                    TaskEntity temp = null;
                    // For type ids 3, 3, 5, 3 the first, third and fourth tasks get names and the
                    // second keeps its own.
                    for (TaskEntity task : result) {
                        if (temp == null || temp.typeId != task.typeId) {
                            task.typeName = typeNames.get(task.typeId);
                            temp = task;
                        } else {
                            continue;
                        }
                    }
                    tasks.setValue(result);
                    loadState.setValue(1);
                } else {
                    loadState.setValue(0);
                }
            }

            @Override
            public void onFailed(String error, int errCode) {
                ToastUtil.show(error);
                loadState.setValue(-1);
            }

            @Override
            public void onFinish() {
                requestFinished();
            }
        });
    }

    public void loadExtraTasks(){
        loading.setValue(true);
        TaskRepository.getInstance().getExtraTasks( new BaseObserver<List<TaskEntity>>(observerOwner) {

            @Override
            public void onSuccess(List<TaskEntity> result, String msg) {
                // A null response becomes an empty list, so the view type 48 row is still appended
                // and published as the only item.
                if (result == null) {
                    result = new ArrayList<>();
                }
                TaskEntity task = new TaskEntity();
                task.viewType = 48;
                result.add(task);
                extraTasks.setValue(result);
            }

            @Override
            public void onFailed(String error, int errCode) {
                ToastUtil.show(error);
            }

            @Override
            public void onFinish() {
                requestFinished();
            }
        });
    }

    public void loadPlayedList(){
        TaskRepository.getInstance().getPlayedList(1,5, new BaseObserver<TaskPlayedListEntity>(observerOwner) {
            @Override
            public void onSuccess(TaskPlayedListEntity result, String msg) {
                // A non-empty played list gets a view type 46 row appended at its end; an empty,
                // null or failed response publishes null instead of an empty list.
                if (result != null && result.list != null && result.list.size() > 0) {
                    TaskNotDoneEntity entity = new TaskNotDoneEntity();
                    entity.viewType = 46;
                    result.list.add(entity);
                    playedList.setValue(result.list);
                } else {
                    playedList.setValue(null);
                }
            }

            @Override
            public void onFailed(String error, int errCode) {
                playedList.setValue(null);
                ToastUtil.show(error);
            }

            @Override
            public void onFinish() {
                requestFinished();
            }
        });
    }

    public void reloadAll(){

    }

}
