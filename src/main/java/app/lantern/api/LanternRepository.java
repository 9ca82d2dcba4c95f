package app.lantern.api;

import com.belnelin.common_dear.bean.BaseEntity;
import com.lorvoza.flqk.lantern.entity.LanternEntity;
import com.lorvoza.flqk.lantern.entity.LanternNextDialogEntity;
import com.lorvoza.flqk.lantern.entity.LanternPollEntity;

import java.util.List;

import api.LanternApi;
import app.http.RetrofitClient;
import app.http.RxHelper;
import app.net.observer.ResultObserver;

/**
 * The lantern activity's requests, each subscribed through RxHelper.
 */
public class LanternRepository {
    public final LanternApi api;
    public static LanternRepository instance;

    public static LanternRepository getInstance() {
        synchronized (LanternRepository.class) {
            if (instance == null) {
                instance = new LanternRepository();
            }
        }
        return instance;
    }

    public LanternRepository() {
        this.api = RetrofitClient.getInstance().createService(LanternApi.class);
    }

    public void fetchLantern(ResultObserver<LanternEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getLantern(), observer);
    }

    public void fetchUserList(ResultObserver<List<LanternPollEntity>> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getUserList(), observer);
    }

    public void fetchNextDialog(ResultObserver<LanternNextDialogEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getNextDialog(), observer);
    }

    public void fetchReward(ResultObserver<BaseEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getReward(), observer);
    }
}
