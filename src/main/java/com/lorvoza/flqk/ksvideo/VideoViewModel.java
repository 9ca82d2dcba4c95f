/*
 * Loads video-task data for a logged-in user and publishes it through LiveData. onLoadResult
 * checks the login state and then fetches the video info, while account, sign count and count each
 * have their own public loader. Every request passes this.disposables to its observer and calls
 * finishLoad when it ends. Server code 22001 on the count, sign-count or video request switches
 * statusLiveData to the login state. Other failures show the message as a toast, and the count and
 * video loaders also post null.
 */
package com.lorvoza.flqk.ksvideo;

import androidx.lifecycle.MutableLiveData;

import com.lorvoza.flqk.ksvideo.entity.VideoEntity;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.AccountEntity;
import com.belnelin.common_dear.utils.ToastUtil;

import videoapi.VideoRepository;

import app.net.observer.ResultObserver;

import api.UserService;

public class VideoViewModel extends BaseModel {

    /**
     * Consecutive status codes 201 to 206 for statusLiveData. Only statusInit and statusLogin are
     * posted in this class.
     */
    public int statusInit = 201;
    public int statusLoading = 202;
    public int statusEmpty = 203;
    public int statusError = 204;
    public int statusLogin = 205;
    public int statusDone = 206;
    public MutableLiveData<Integer> statusLiveData = new MutableLiveData<>();
    public MutableLiveData<VideoEntity> videoLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> countLiveData = new MutableLiveData<>();
    public MutableLiveData<AccountEntity> accountLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> signCountLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> currentNumLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> needCircleNumLiveData = new MutableLiveData<>();
    /**
     * Set by a refresh and cleared once the next non-null video result has pushed its progress
     * numbers.
     */
    public boolean needRefresh;

    public void initData() {
    }

    @Override
    public void onLoadResult(boolean isRefresh) {
        super.onLoadResult(isRefresh);
        // A logged-out user sees the login state; its button opens the login page.
        if (!BaseApplication.getInstance().isLoggedIn()) {
            statusLiveData.setValue(statusInit);
            return;
        }
        // Set before the request, so this load's result also updates currentNum and needCircleNum;
        // a plain load leaves them unchanged.
        if (isRefresh) {
            this.needRefresh = true;
        }
        // Reset to the first page on every load, whether it is a refresh or not.
        this.page = 1;
        loadVideo();
    }

    public void loadAccount() {
        UserService.getInstance().getAccount(new ResultObserver<AccountEntity>(this.disposables) {
            @Override
            public void onSuccess(AccountEntity target, String tipMsg) {
                // A null account is dropped, so the previous value stays.
                if (target != null) {
                    accountLiveData.setValue(target);
                }
            }

            @Override
            public void onFailure(String errMsg, int code) {
                ToastUtil.showLongToast(errMsg);
            }

            @Override
            public void onFinish() {
                finishLoad();
            }
        });
    }

    public void loadSignCount() {
        VideoRepository.getInstance().getSignCount(new ResultObserver<Integer>(disposables) {
            @Override
            public void onSuccess(Integer target, String tipMsg) {
                signCountLiveData.setValue(target);
            }

            @Override
            public void onFailure(String errMsg, int code) {
                // 22001 switches to the login state. Unlike the count and video loaders, other
                // failures post nothing here.
                if (code == 22001) {
                    statusLiveData.setValue(statusLogin);
                }
                ToastUtil.showLongToast(errMsg);
            }

            @Override
            public void onFinish() {
                finishLoad();
            }
        });
    }

    public void loadCount() {
        VideoRepository.getInstance().getCount(new ResultObserver<Integer>(disposables) {
            @Override
            public void onSuccess(Integer target, String tipMsg) {
                countLiveData.setValue(target);
            }

            @Override
            public void onFailure(String errMsg, int code) {
                if (code == 22001) {
                    statusLiveData.setValue(statusLogin);
                } else {
                    // Null lets observers clear the shown count.
                    countLiveData.setValue(null);
                }
                ToastUtil.showLongToast(errMsg);
            }

            @Override
            public void onFinish() {
                finishLoad();
            }
        });
    }

    public void loadVideo() {
        VideoRepository.getInstance().getVideoInfo(new ResultObserver<VideoEntity>(disposables) {
            @Override
            public void onSuccess(VideoEntity target, String tipMsg) {
                if (target != null) {
                    // Example: after onLoadResult(true), the first non-null result copies
                    // currentNum and needCircleNum into their LiveData and clears the flag. Later
                    // loads without a refresh then update only videoLiveData.
                    if (needRefresh) {
                        currentNumLiveData.setValue(target.currentNum);
                        needCircleNumLiveData.setValue(target.needCircleNum);
                        needRefresh = false;
                    }
                    videoLiveData.setValue(target);
                } else {
                    // A successful response with no body shows its tip message as a toast and
                    // posts null.
                    ToastUtil.showLongToast(tipMsg);
                    videoLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(String errMsg, int code) {
                // 22001 switches to the login state; otherwise null is posted. The error is shown
                // as a toast in both cases.
                if (code == 22001) {
                    statusLiveData.setValue(statusLogin);
                } else {
                    videoLiveData.setValue(null);
                }
                ToastUtil.showLongToast(errMsg);
            }

            @Override
            public void onFinish() {
                finishLoad();
            }
        });
    }
}
