/*
 * Lazily created singleton that wraps InviteApi for the invite screens. Each method builds one
 * Observable from the api and passes it, together with the caller's ResultObserver, to
 * RxHelper.subscribeWithRetry. Results therefore arrive through the observer rather than as return
 * values.
 */
package app.invite;

import com.lorvoza.flqk.base.BaseResponse;
import com.lorvoza.flqk.invite.entity.InviteRecomEntity;
import com.lorvoza.flqk.invite.totaldisciple.TotalDiscipleOutEntity;
import com.lorvoza.flqk.invite.totalreward.TotalRewardEntity;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.HongbaoEntity;
import com.belnelin.common_dear.bean.ShareContentEntity;

import app.http.RetrofitClient;
import app.http.RxHelper;

import app.net.observer.ResultObserver;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class InviteRepository {
    public static InviteRepository instance;

    public static InviteRepository getInstance() {
        // Every call takes the class lock, and only the first call constructs the instance.
        synchronized (InviteRepository.class) {
            if (instance == null) {
                instance = new InviteRepository();
            }
        }
        return instance;
    }

    /**
     * The Retrofit service is created once, when the singleton is constructed on the first
     * getInstance call.
     */
    public final InviteApi api = RetrofitClient.getInstance().createService(InviteApi.class);

    public void loadHongbaoList(int pageNum, int pageSize, ResultObserver<List<HongbaoEntity>> callback) {
        // The ints are turned into strings by concatenation, so 2 becomes "2", to match the String
        // fields of the API.
        Observable<BaseResponse<List<HongbaoEntity>>> asyncResult = api.getHongbaoList(pageNum + "", pageSize + "");
        RxHelper.getInstance().subscribeWithRetry(asyncResult, callback);
    }

    public void loadRecomSummary(ResultObserver<InviteRecomEntity> callback) {
        Observable<BaseResponse<InviteRecomEntity>> asyncResult = api.getRecomSummary();
        RxHelper.getInstance().subscribeWithRetry(asyncResult, callback);
    }

    public void loadShareContent(int index, ResultObserver<List<ShareContentEntity>> callback) {
        Observable<BaseResponse<List<ShareContentEntity>>> asyncResult = api.getQrCodePoster(index);
        RxHelper.getInstance().subscribeWithRetry(asyncResult, callback);
    }


    public void loadUserRecom(int pageIndex, int pageSize, String userId, ResultObserver<TotalDiscipleOutEntity> callback) {
        Observable<BaseResponse<TotalDiscipleOutEntity>> asyncResult = api.getUserRecomData(pageIndex, pageSize, userId);
        RxHelper.getInstance().subscribeWithRetry(asyncResult, callback);
    }

    public void loadIncomeList(int pageIndex, int pageSize, ResultObserver<List<TotalRewardEntity>> callback) {
        Observable<BaseResponse<List<TotalRewardEntity>>> asyncResult = api.getIncomeList(pageIndex, pageSize);
        RxHelper.getInstance().subscribeWithRetry(asyncResult, callback);
    }

    /**
     * Uses the GET form of the openAll endpoint, which returns a single HongbaoEntity.
     */
    public void loadOpenAllHongbao(ResultObserver<HongbaoEntity> callback) {
        Observable<BaseResponse<HongbaoEntity>> asyncResult = api.openAllHongbao();
        RxHelper.getInstance().subscribeWithRetry(asyncResult, callback);
    }


    public void openAllHongbaoDefault(ResultObserver<BaseEntity> callback) {
        // Uses the POST form of openAll with the fixed dataType "0".
        Observable<BaseResponse<BaseEntity>> asyncResult = api.openAllHongbaoByType("0");
        RxHelper.getInstance().subscribeWithRetry(asyncResult, callback);
    }

    public void openHongbao(int hongbaoId, ResultObserver<BaseEntity> callback) {
        // The int id is converted to a string to fill the hongbaoId field.
        Observable<BaseResponse<BaseEntity>> asyncResult = api.openHongbao(hongbaoId + "");
        RxHelper.getInstance().subscribeWithRetry(asyncResult, callback);
    }

    public void confirmSonUser(int sonUserId, int currentFlag, ResultObserver<BaseEntity> callback) {
        // currentFlag is forwarded unchanged as the currentConfirmFlag field.
        Observable<BaseResponse<BaseEntity>> asyncResult = api.confirmOrCancelSonUser(sonUserId, currentFlag);
        RxHelper.getInstance().subscribeWithRetry(asyncResult, callback);
    }
}
