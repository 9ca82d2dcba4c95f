/*
 * Loads data for an invite screen into LiveData fields that views observe. onLoadResult fires four
 * independent requests: the hongbao list, share contents, the recommendation summary and two
 * config strings. All share the disposables container, and each one ends by calling finishLoad, so
 * finishLoad can run several times per load. The share and summary requests show a toast on
 * failure. loadShareInfo is a separate request that also reports to an optional callback.
 * resetState seeds hasMore, loading and userInfo; the loading flag decides whether a hongbao
 * result is published.
 */
package com.lorvoza.flqk.invite.model;

import androidx.lifecycle.MutableLiveData;

import api.UserService;

import app.http.ConfigLoader;
import app.invite.InviteRepository;
import app.net.observer.ResultObserver;

import com.lorvoza.flqk.invite.entity.InviteRecomEntity;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.HongbaoEntity;
import com.belnelin.common_dear.bean.ShareContentEntity;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.StringUtil;
import com.belnelin.common_dear.utils.ToastUtil;

import java.util.List;

import callback.ResultCallback;

public class InviteViewModel extends BaseModel {

    public MutableLiveData<ShareContentEntity> shareContent = new MutableLiveData<ShareContentEntity>();

    public MutableLiveData<InviteRecomEntity> recomData = new MutableLiveData<InviteRecomEntity>();

    public MutableLiveData<UserEntity> userInfo = new MutableLiveData<>();

    public MutableLiveData<String> inviteRule = new MutableLiveData<>();
    public MutableLiveData<String> firstImg = new MutableLiveData<>();
    public MutableLiveData<ShareContentEntity> shareContentDetail = new MutableLiveData<ShareContentEntity>();


    /**
     * Published only while loading is false; see loadHongbaoList.
     */
    public MutableLiveData<List<HongbaoEntity>> hongbaoList = new MutableLiveData<List<HongbaoEntity>>();

    /**
     * False after resetState and true once any hongbao request finishes. loadHongbaoList unboxes
     * it, so it must hold a value before a non-empty result arrives.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<Boolean>();

    public MutableLiveData<Boolean> hasMore = new MutableLiveData<Boolean>();

    /**
     * Entries arrive in the order of the keys passed in loadConfig: index 0 becomes firstImg and
     * index 1 becomes inviteRule. A blank entry leaves that field's previous value, and finishLoad
     * runs even when data is null or empty.
     */
    private void handleConfigList(List data) {
        if (data != null && data.size() > 0) {
            if (StringUtil.isNotBlank((String) data.get(0))) {
                firstImg.setValue((String) data.get(0));
            }
            if (StringUtil.isNotBlank((String) data.get(1))) {
                inviteRule.setValue((String) data.get(1));
            }

        }

        finishLoad();
    }

    @Override
    public void onLoadResult(boolean isOnCreate) {
        super.onLoadResult(isOnCreate);
        page = 4;
        // The four requests do not depend on each other and can finish in any order.
        loadHongbaoList();
        loadShareContent();
        loadRecomInfo();
        loadConfig();
    }

    public void loadHongbaoList() {
        UserService.getInstance().getHongbaoList(new ResultObserver<List<HongbaoEntity>>(disposables) {

            @Override
            public void onSuccess(List<HongbaoEntity> entity, String hintmsg) {
                // A non-empty list sets hasMore to true. An empty or null list, or a failure, sets
                // it to false.
                if (entity != null && entity.size() > 0) {
                    hasMore.setValue(true);
                    if (!loading.getValue()) {
                        hongbaoList.setValue(entity);
                    }
                } else {
                    hasMore.setValue(false);
                }
            }


            @Override
            public void onFailure(String errmsg, int err) {
                hasMore.setValue(false);
            }

            @Override
            public void onFinish() {
                // After the first finished request, later successes update hasMore but not
                // hongbaoList until resetState sets loading back to false.
                loading.setValue(true);
                finishLoad();
            }
        });
    }


    public void loadConfig() {
        // The key order fixes the indices that handleConfigList reads.
        ConfigLoader.getInstance().loadConfigs(new String[]{"recomFirstImg281", "inviteRule443"}, disposables, data -> handleConfigList(data));
    }


    public void loadRecomInfo() {
        InviteRepository.getInstance().loadRecomSummary(new ResultObserver<InviteRecomEntity>(disposables) {

            @Override
            public void onSuccess(InviteRecomEntity entity, String hintmsg) {
                if (entity != null) {
                    recomData.setValue(entity);
                }
            }

            @Override
            public void onFailure(String errmsg, int err) {
                ToastUtil.showLongToast(errmsg);
            }

            @Override
            public void onFinish() {
                finishLoad();
            }
        });
    }


    public void loadShareContent() {
        InviteRepository.getInstance().loadShareContent(0, new ResultObserver<List<ShareContentEntity>>(disposables) {

            @Override
            public void onSuccess(List<ShareContentEntity> entity, String hintmsg) {
                if (entity != null && entity.size() > 0) {
                    // Only the first share content is kept.
                    shareContent.setValue(entity.get(0));
                }
            }

            @Override
            public void onFailure(String errmsg, int err) {
                ToastUtil.showLongToast(errmsg);
            }

            @Override
            public void onFinish() {
                finishLoad();
            }
        });
    }

    /**
     * The callback may be null. Its onSuccess runs even when the entity is null, and onError
     * receives the same message and code shown in the toast.
     */
    public void loadShareInfo(ResultCallback callback) {
        UserService.getInstance().getShareContent(0, new ResultObserver<ShareContentEntity>(disposables) {

            @Override
            public void onSuccess(ShareContentEntity entity, String hintmsg) {
                if (entity != null) {
                    shareContentDetail.setValue(entity);
                }

                if (callback != null) {
                    callback.onSuccess();
                }

            }

            @Override
            public void onFailure(String errmsg, int err) {
                ToastUtil.showLongToast(errmsg);
                if (callback != null) {
                    callback.onError(errmsg, err);
                }
            }

            @Override
            public void onFinish() {
                finishLoad();
            }
        });
    }

    /**
     * Clears both flags so the next hongbao result is published again, and copies the current user
     * from the application.
     */
    public void resetState() {

        hasMore.setValue(false);
        loading.setValue(false);
        userInfo.setValue(BaseApplication.getInstance().getUserInfo());
    }
}
