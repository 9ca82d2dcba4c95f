package withdraw;

import com.belnelin.common_dear.bean.BaseEntity;
import com.lorvoza.flqk.withdraw.entity.NSWAllEntity;
import com.lorvoza.flqk.withdraw.entity.NSWCanNotWithdrawEntity;
import com.lorvoza.flqk.withdraw.entity.NSWGetRewardEntity;
import com.lorvoza.flqk.withdraw.entity.NSWIsShowDialog;

import api.NewSuperWithdrawApi;
import app.http.RetrofitClient;
import app.http.RxHelper;
import app.net.observer.ResultObserver;

/**
 * The five-day super withdraw requests, each subscribed through RxHelper.
 */
public class SuperWithdrawApi {
    public final NewSuperWithdrawApi api;
    public static SuperWithdrawApi instance;

    public static SuperWithdrawApi getInstance() {
        synchronized (SuperWithdrawApi.class) {
            if (instance == null) {
                instance = new SuperWithdrawApi();
            }
        }
        return instance;
    }

    public SuperWithdrawApi() {
        this.api = RetrofitClient.getInstance().createService(NewSuperWithdrawApi.class);
    }

    public void getAllData(ResultObserver<NSWAllEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getAll(), observer);
    }

    public void getReward(int id, int type, ResultObserver<NSWGetRewardEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getReward(id, type), observer);
    }

    public void sendAction(int id, int action, ResultObserver<BaseEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.sendAction(id, action), observer);
    }

    public void withdraw(ResultObserver<BaseEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.withdraw(), observer);
    }

    public void checkNewUserWithdraw(ResultObserver<Boolean> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.isNewUser(), observer);
    }

    public void getStatus(ResultObserver<Boolean> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getStatus(), observer);
    }

    public void fetchShowStatus(ResultObserver<NSWIsShowDialog> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getShowStatus(), observer);
    }

    public void getCanNotWithdraw(ResultObserver<NSWCanNotWithdrawEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getCanNotWithdraw(), observer);
    }

    public void fetchCheckedIn(ResultObserver<Boolean> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getCheckedIn(), observer);
    }
}
