/*
 * Wraps the TaskApi endpoints in void methods on one lazily created shared instance, passing each
 * Retrofit Observable and the caller's ResultObserver to RxHelper.subscribeWithRetry. A second set
 * of methods forwards to those wrappers under other names. Two methods delegate to TaskManager
 * instead and never touch TaskApi: one needs an Activity and reports through a GenericCallback,
 * the other returns a float directly.
 */
package api;

import app.task.TaskManager;
import app.callback.GenericCallback;
import com.lorvoza.flqk.entity.AbandonTaskReasonEntity;
import android.app.Activity;
import com.lorvoza.flqk.entity.MyEarnAndWithdrawEntity;
import com.lorvoza.flqk.entity.MySDKEntity;
import com.lorvoza.flqk.entity.TaskGameGunEntity;
import com.lorvoza.flqk.entity.TaskGameUserMoneyEntity;
import com.lorvoza.flqk.entity.TaskPlayedListEntity;

import app.http.RetrofitClient;
import app.http.RxHelper;
import app.net.observer.ResultObserver;

import java.util.List;

public class TaskService {
    /**
     * Built once in the constructor; each request method creates a new Observable from it on every
     * call.
     */
    public final TaskApi api;
    public static TaskService instance;

    public static TaskService getInstance() {
        // Creation happens under the class lock, so concurrent first calls to getInstance share
        // one instance.
        synchronized (TaskService.class) {
            if (instance == null) {
                instance = new TaskService();
            }
        }
        return instance;
    }

    public TaskService() {
        this.api = RetrofitClient.getInstance().createService(TaskApi.class);
    }

    public void getWelfareModules(int configType, ResultObserver<List<MyEarnAndWithdrawEntity>> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getWelfareModules(configType), observer);
    }

    /**
     * activitySite reaches the server as the dataType form field of config/getMiddleTaskModule.
     */
    public void getMiddleTaskModules(int activitySite, ResultObserver<List<MySDKEntity>> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getMiddleTaskModules(activitySite), observer);
    }

    public void getScrollGuns(ResultObserver<List<TaskGameGunEntity>> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getScrollGuns(), observer);
    }

    public void getExCashSumMoney(ResultObserver<TaskGameUserMoneyEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getExCashSumMoney(), observer);
    }

    /**
     * Page arguments pass through unchanged as ints into the aid/playing/getUnDoingAds form.
     */
    public void getUnDoingAds(int pageIndex, int pageSize, ResultObserver<TaskPlayedListEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getUnDoingAds(pageIndex, pageSize), observer);
    }

    // ---- the names the screens call these requests by ----

    public void fetchEarnList(int configType, ResultObserver<List<MyEarnAndWithdrawEntity>> observer) {
        getWelfareModules(configType, observer);
    }

    public void fetchSdkList(int activitySite, ResultObserver<List<MySDKEntity>> observer) {
        getMiddleTaskModules(activitySite, observer);
    }

    public void fetchGunList(ResultObserver<List<TaskGameGunEntity>> observer) {
        getScrollGuns(observer);
    }

    public void fetchUserMoney(ResultObserver<TaskGameUserMoneyEntity> observer) {
        getExCashSumMoney(observer);
    }

    public void fetchPlayedList(int pageIndex, int pageSize, ResultObserver<TaskPlayedListEntity> observer) {
        getUnDoingAds(pageIndex, pageSize, observer);
    }

    /**
     * Unlike the other methods, the result arrives through a GenericCallback from TaskManager,
     * which also receives the Activity; RxHelper is not involved.
     */
    public void getAbandonReasons(Activity activity, GenericCallback<List<AbandonTaskReasonEntity>> callback) {
        TaskManager.getInstance().fetchAbandonReasons(activity, callback);
    }

    /**
     * Returns synchronously whatever float TaskManager reports; no observer or subscription is
     * used.
     */
    public float getTodayTaskConfigPrize() {
        return TaskManager.getInstance().getTodayTaskConfigPrize();
    }
}
