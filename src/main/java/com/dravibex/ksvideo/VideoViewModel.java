/*
 * Holds the LiveData that a video reward screen observes, and fills it from four network requests.
 * Each load method starts a request with a BaseObserver tied to observerOwner. Its onSuccess and
 * onFailed post results into the matching LiveData, and its onFinish calls finishLoading on the
 * base model. For the video, points and reward requests, error code 22001 switches stateData to
 * stateNoChance. onRefresh resets page to 1 and reloads the video; with isCircle true it also sets
 * pendingRefresh, so the next successful video response publishes currentNum and needCircleNum as
 * well.
 */
package com.dravibex.ksvideo;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.dravibex.ksvideo.entity.VideoEntity;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.AccountEntity;

import module.video.base.request.VideoRequestApi;
import module.common.base.util.ToastUtil;

public class VideoViewModel extends BaseModel {
    /**
     * Within this class the only state ever posted here is stateNoChance, and only from the 22001
     * branches.
     */
    public MutableLiveData<Integer> stateData = new MutableLiveData<>();
    public int stateIdle = 201;
    public int stateLoading = 202;
    public int stateWatching = 203;
    public int stateFinished = 204;
    public int stateNoChance = 205;
    public int stateError = 206;

    public MutableLiveData<VideoEntity> videoData = new MutableLiveData<>();
    public MutableLiveData<Integer> pointsData = new MutableLiveData<>();
    public MutableLiveData<AccountEntity> accountData = new MutableLiveData<>();
    public MutableLiveData<Integer> signPointsData = new MutableLiveData<>();

    /**
     * These two are updated only by a video response that follows a refresh with isCircle true,
     * not by every loadVideo.
     */
    public MutableLiveData<Integer> currentNumData = new MutableLiveData<>();
    public MutableLiveData<Integer> needCircleData = new MutableLiveData<>();

    @Override
    public void onRefresh(boolean isCircle) {
        super.onRefresh(isCircle);
        if (isCircle) {
            // The flag is only ever set here, so a refresh with isCircle false leaves an earlier
            // true value pending.
            pendingRefresh = true;
        }
        page = 1;
        loadVideo();
    }

    public void reset() {

    }

    /**
     * Shared between onRefresh and the video callback; it is cleared only after a non-null entity
     * is read, so an empty or failed response keeps it set for the next success.
     */
    private boolean pendingRefresh;

    public void loadVideo() {
        VideoRequestApi.getInstance().requestVideo(new BaseObserver<VideoEntity>(observerOwner) {
            @Override
            public void onSuccess(VideoEntity entity, String message) {
                // A success with a null entity shows the server message and posts null, so
                // observers see the video cleared.
                if (entity != null) {
                    if (pendingRefresh) {
                        // For example, an entity with currentNum 3 and needCircleNum 5 posts 3 and
                        // 5 here once, and later responses leave them alone until the next circle
                        // refresh.
                        currentNumData.setValue(entity.currentNum);
                        needCircleData.setValue(entity.needCircleNum);

                        pendingRefresh = false;
                    }

                    videoData.setValue(entity);
                } else {
                    ToastUtil.show(message);
                    videoData.setValue(null);
                }
            }

            @Override
            public void onFailed(String message, int error) {
                // With 22001, videoData is left untouched while stateData changes; any other code
                // posts null. The message is shown in both cases.
                if (error == 22001) {
                    stateData.setValue(stateNoChance);
                } else {
                    videoData.setValue(null);
                }
                ToastUtil.show(message);
            }

            @Override
            public void onFinish() {
                VideoViewModel.this.finishLoading();
            }
        });
    }

    public void loadPoints() {
        VideoRequestApi.getInstance().requestPoints(new BaseObserver<Integer>(observerOwner) {
            @Override
            public void onSuccess(Integer entity, String message) {
                // The entity is posted as it is, even when null, unlike in loadAccount.
                pointsData.setValue(entity);
            }

            @Override
            public void onFailed(String message, int error) {
                if (error == 22001) {
                    stateData.setValue(stateNoChance);
                } else {
                    pointsData.setValue(null);
                }
                ToastUtil.show(message);
            }

            @Override
            public void onFinish() {
                VideoViewModel.this.finishLoading();
            }
        });
    }

    public void loadReward() {
        VideoRequestApi.getInstance().requestReward(new BaseObserver<Integer>(observerOwner) {
            @Override
            public void onSuccess(Integer entity, String message) {
                signPointsData.setValue(entity);
            }

            @Override
            public void onFailed(String message, int error) {
                // Unlike loadVideo and loadPoints, any other error leaves signPointsData
                // unchanged.
                if (error == 22001) {
                    stateData.setValue(stateNoChance);
                }
                ToastUtil.show(message);
            }

            @Override
            public void onFinish() {
                VideoViewModel.this.finishLoading();
            }
        });
    }

    public void loadAccount() {
        CommonRequestUtil.getInstance().getAccountPrize(new BaseObserver<AccountEntity>(observerOwner) {
            @Override
            public void onSuccess(AccountEntity entity, String message) {
                // A null account is ignored and the previous value is kept; a failure only shows
                // the message.
                if (entity != null)
                    accountData.setValue(entity);
            }

            @Override
            public void onFailed(String message, int error) {
                ToastUtil.show(message);
            }

            @Override
            public void onFinish() {
                VideoViewModel.this.finishLoading();
            }
        });
    }
}
