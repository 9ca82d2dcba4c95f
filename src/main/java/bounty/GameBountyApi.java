package bounty;

import com.belnelin.common_dear.bean.GameBountyShowEntity;
import com.lorvoza.flqk.bounty.entity.GameBountyBangEntity;
import com.lorvoza.flqk.bounty.entity.GameBountyCashEntity;
import com.lorvoza.flqk.bounty.entity.GameBountyDetailEntity;
import com.lorvoza.flqk.bounty.entity.GameBountyDialogEntity;
import com.lorvoza.flqk.bounty.entity.GameBountyEntity;
import com.lorvoza.flqk.bounty.entity.GameBountyTopEntity;
import com.lorvoza.flqk.bounty.entity.ParticipateSuccessEntity;

import java.util.List;

import api.BountyApi;
import app.http.RetrofitClient;
import app.http.RxHelper;
import app.net.observer.ResultObserver;

/**
 * The game bounty requests, each subscribed through RxHelper.
 */
public class GameBountyApi {
    public final BountyApi api;
    public static GameBountyApi instance;

    public static GameBountyApi getInstance() {
        synchronized (GameBountyApi.class) {
            if (instance == null) {
                instance = new GameBountyApi();
            }
        }
        return instance;
    }

    public GameBountyApi() {
        this.api = RetrofitClient.getInstance().createService(BountyApi.class);
    }

    public void getBountyShow(ResultObserver<GameBountyShowEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getBountyShow(), observer);
    }

    public void fetchBountyShow(ResultObserver<GameBountyShowEntity> observer) {
        getBountyShow(observer);
    }

    public void fetchBounty(ResultObserver<GameBountyShowEntity> observer) {
        getBountyShow(observer);
    }

    public void getGameBountyShow(ResultObserver<GameBountyShowEntity> observer) {
        getBountyShow(observer);
    }

    public void getBountyDialog(ResultObserver<GameBountyDialogEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getBountyDialog(), observer);
    }

    public void fetchGameBounty(ResultObserver<GameBountyDialogEntity> observer) {
        getBountyDialog(observer);
    }

    public void participate(ResultObserver<ParticipateSuccessEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.participate(), observer);
    }

    public void getBountyInfo(ResultObserver<GameBountyEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getBountyInfo(), observer);
    }

    public void getAdditionDetail(int type, int pageIndex, int pageSize, ResultObserver<GameBountyDetailEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getAdditionDetail(type, pageIndex, pageSize), observer);
    }

    public void getBangList(int type, int pageIndex, int pageSize, ResultObserver<List<GameBountyBangEntity>> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getBangList(type, pageIndex, pageSize), observer);
    }

    public void getTopList(ResultObserver<List<GameBountyTopEntity>> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getTopList(), observer);
    }

    public void requestCash(ResultObserver<GameBountyCashEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.requestCash(), observer);
    }
}
