/*
 * Loads the task game screen with seven requests started by loadData: user money, gun list, SDK
 * list, doing list, earn list, task list and a flag. Each result goes into its own LiveData, and
 * each request's onFinish calls requestFinished, which is why loadData sets requestCount to 7.
 * Most loaders publish only non-null, non-empty results, so an empty or failed response keeps the
 * previous value. loadDoingList and loadExtraTasks can also be called on their own, and they drive
 * the shared loading LiveData.
 */
package com.cyrilia.module_task.taskgame;

import androidx.lifecycle.MutableLiveData;

import com.cyrilia.module_task.entity.MyEarnAndWithdrawEntity;
import com.cyrilia.module_task.entity.MySDKEntity;
import com.cyrilia.module_task.entity.TaskGameGunEntity;
import com.cyrilia.module_task.entity.TaskGameUserMoneyEntity;
import com.landario.common_conmon.commomn_http.entity.TabHomeDoingListEntity;
import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.TaskEntity;

import app.data.common.api.CommonRepository;
import app.data.task.api.TaskRepository;
import app.ui.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TaskGameModel extends BaseModel {

    public MutableLiveData<TaskGameUserMoneyEntity> userMoney = new MutableLiveData<>();
    public MutableLiveData<List<TabHomeDoingListEntity>> doingList = new MutableLiveData<>();
    public MutableLiveData<List<TaskGameGunEntity>> gunList = new MutableLiveData<>();
    public MutableLiveData<List<TaskEntity>> taskList = new MutableLiveData<>();
    public MutableLiveData<List<MySDKEntity>> sdkList = new MutableLiveData<>();
    public MutableLiveData<List<MyEarnAndWithdrawEntity>> earnList = new MutableLiveData<>();
    public MutableLiveData<List<TaskEntity>> extraTasks = new MutableLiveData<>();
    /**
     * A failed flag request publishes false rather than leaving this value empty.
     */
    public MutableLiveData<Boolean> flag = new MutableLiveData<>();

    @Override
    public void loadData(boolean showLoading) {
        super.loadData(showLoading);
        // page and pageSize must be set before loadDoingList runs, because it reads them when it
        // sends its request; here the first page is 0 with four items.
        page = 0;
        pageSize = 4;
        // Seven matches the seven loaders called below, each calling requestFinished once from
        // onFinish; adding or removing a loader here needs the same change to this count.
        requestCount = 7;
        loadUserMoney();
        loadGunList();
        loadSdkList();
        // Passing false keeps this bulk load from toggling the loading LiveData for the doing list
        // alone.
        loadDoingList(false);
        loadEarnList();
        loadTaskList();
        loadFlag();
    }

    public void loadFlag(){
        CommonRepository.getInstance().getFlag(new BaseObserver<Boolean>(observerOwner){

            @Override
            public void onSuccess(Boolean result, String msg) {
                // Published as received, null included.
                flag.setValue(result);
            }

            @Override
            public void onFailed(String error, int errCode) {
                ToastUtil.show(error);
                flag.setValue(false);
            }

            @Override
            public void onFinish() {
                requestFinished();
            }
        });
    }

    public final void loadEarnList(){
        // Success with a null or empty list publishes nothing, so earnList keeps whatever it held
        // before; a failure shows a toast.
        TaskRepository.getInstance().getEarnAndWithdrawList(8,new BaseObserver<List<MyEarnAndWithdrawEntity>>(observerOwner){

            @Override
            public void onSuccess(List<MyEarnAndWithdrawEntity> result, String msg) {
                if(result!=null&& result.size()>0){
                    earnList.setValue(result);
                }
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

    public final void loadSdkList(){
        // Follows the same pattern as the earn list, but a failure shows no toast and changes no
        // value.
        TaskRepository.getInstance().getSdkList(7,new BaseObserver<List<MySDKEntity>>(observerOwner){

            @Override
            public void onSuccess(List<MySDKEntity> result, String msg) {
                if(result!=null&& result.size()>0){
                    sdkList.setValue(result);
                }
            }

            @Override
            public void onFailed(String error, int errCode) {

            }

            @Override
            public void onFinish() {
                requestFinished();
            }
        });
    }

    public final void loadGunList(){
        TaskRepository.getInstance().getGunList(new BaseObserver<List<TaskGameGunEntity>>(){

            @Override
            public void onSuccess(List<TaskGameGunEntity> result, String msg) {
                if(result!=null&& result.size()>0){
                    gunList.setValue(result);
                }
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

    public void loadTaskList(){
        // Requests the task list with 1 as the first argument, where the CPL view model passes 0;
        // only a non-empty result replaces taskList.
        TaskRepository.getInstance().getTaskList(1,new BaseObserver<List<TaskEntity>>(observerOwner){

            @Override
            public void onSuccess(List<TaskEntity> result, String msg) {
                if(result!=null&& result.size()>0){
                    taskList.setValue(result);
                }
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

    public final void loadUserMoney(){
        // Only a non-null result replaces userMoney, and a failure leaves both the value and the
        // screen unchanged.
        TaskRepository.getInstance().getUserMoney(new BaseObserver<TaskGameUserMoneyEntity>(){

            @Override
            public void onSuccess(TaskGameUserMoneyEntity result, String msg) {
                if(result!=null){
                    userMoney.setValue(result);
                }
            }

            @Override
            public void onFailed(String error, int errCode) {

            }

            @Override
            public void onFinish() {
                requestFinished();
            }
        });
    }

    /**
     * When showLoading is true, loading is set true before the request and false in onFinish, so
     * it clears on success and failure alike.
     */
    public void loadDoingList(boolean showLoading){
        if (showLoading) {
            loading.setValue(true);
        }
        // page and pageSize are read from the model's fields at this moment, so a caller paging
        // further must update them before calling.
        TaskRepository.getInstance().getDoingList(page, pageSize, new BaseObserver<List<TabHomeDoingListEntity>>(){

            @Override
            public void onSuccess(List<TabHomeDoingListEntity> result, String msg) {
                if(result!=null&& result.size()>0){
                    doingList.setValue(result);
                }
            }

            @Override
            public void onFailed(String error, int errCode) {
                ToastUtil.show(error);
            }

            @Override
            public void onFinish() {
                if (showLoading) {
                    loading.setValue(false);
                }
                requestFinished();
            }
        });
    }


    public void loadExtraTasks(){
        loading.setValue(true);
        TaskRepository.getInstance().getExtraTasks( new BaseObserver<List<TaskEntity>>(observerOwner) {

            @Override
            public void onSuccess(List<TaskEntity> result, String msg) {
                // A null response turns into an empty list, so the view type 48 row is still added
                // and published as the only item.
                if (result == null) {
                    result = new ArrayList<>();
                }
                TaskEntity task = new TaskEntity();
                task.viewType = 48;
                // The view type 48 row always goes last, after every task from the server.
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

    public void reloadAll(){

    }

}
