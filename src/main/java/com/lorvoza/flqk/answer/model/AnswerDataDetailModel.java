/*
 * Drives the answer detail screen by calling UserService and AnswerService and publishing each
 * result through its own MutableLiveData for the page to observe. A refresh loads the account and
 * the current question in parallel. submitAnswer records the question id and posts the submission
 * result, and loadAdd then claims the extra reward for that recorded id and reloads the account.
 * Requests are tied to the inherited disposables, and refreshLive is set true before submitAnswer
 * and loadAdd and false in their onFinish. Code 30004 from detail or submit goes to
 * errorCodeLiveData instead of a toast.
 */
package com.lorvoza.flqk.answer.model;

import androidx.lifecycle.MutableLiveData;

import com.lorvoza.flqk.answer.entity.AnswerDataDetailEntity;
import com.lorvoza.flqk.answer.entity.AnswerDataItemDetailEntity;
import com.lorvoza.flqk.answer.entity.AnswerSubmitDataEntity;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.AccountEntity;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.UiUtils;

import java.util.List;

import answer.AnswerService;

import app.net.observer.ResultObserver;

import api.UserService;

import callback.ResultCallback;

public class AnswerDataDetailModel extends BaseModel {

    public MutableLiveData<AnswerDataDetailEntity> detailLiveData = new MutableLiveData<>();


    public MutableLiveData<List<AnswerDataItemDetailEntity>> answersLiveData = new MutableLiveData<>();

    /**
     * 用户信息
     */
    public MutableLiveData<AccountEntity> accountLiveData = new MutableLiveData<>();

    /**
     * 提交答案结果
     */
    public MutableLiveData<AnswerSubmitDataEntity> submitLiveData = new MutableLiveData<>();


    /**
     * 当前问题id
     */
    public MutableLiveData<Integer> currentQuestionIdLiveData = new MutableLiveData<>();

    /**
     * 待膨胀
     */
    public MutableLiveData<Float> addLiveData = new MutableLiveData<>();

    /**
     * 错误码
     */
    public MutableLiveData<Integer> errorCodeLiveData = new MutableLiveData<>();


    @Override
    public void onLoadResult(boolean isRefresh) {
        super.onLoadResult(isRefresh);
        page = 2;
        // Both requests call finishLoad in their onFinish, so one refresh invokes finishLoad
        // twice, once per request.
        loadAccount();
        loadDetail();
    }

    public void loadAccount() {
        UserService.getInstance().getAccountInfo(new ResultObserver<AccountEntity>(disposables) {
            @Override
            public void onSuccess(AccountEntity entity, String msg) {
                if (entity != null) {
                    accountLiveData.setValue(entity);
                }
            }

            @Override
            public void onFinish() {
                finishLoad();
            }


            @Override
            public void onFailure(String failTip, int code) {
                UiUtils.showLongToast(failTip);
            }
        });
    }

    /**
     * 请求详情数据
     */
    public final void loadDetail() {
        // Detail is posted for any non-null entity, but answers only when the list has items, so
        // an empty list leaves answersLiveData with its previous value.
        AnswerService.getInstance().getAnswerDetail(new ResultObserver<AnswerDataDetailEntity>(disposables) {
            @Override
            public void onSuccess(AnswerDataDetailEntity entity, String msg) {
                if (entity != null) {
                    detailLiveData.setValue(entity);
                    if (entity.getAnswers() != null && entity.getAnswers().size() > 0) {
                        answersLiveData.setValue(entity.getAnswers());
                    }
                }
            }

            @Override
            public void onFinish() {
                finishLoad();
            }

            @Override
            public void onFailure(String failTip, int code) {
                if (code == 30004) {
                    errorCodeLiveData.setValue(code);
                } else {
                    UiUtils.showLongToast(failTip);
                }
            }
        });
    }

    /**
     * 提交答案
     */
    public void submitAnswer(int id, int answer, ResultCallback callback) {
        refreshLive.setValue(true);
        // The id is stored before the request so loadAdd can claim the reward for this question.
        // It is kept even if the submission fails.
        currentQuestionIdLiveData.setValue(id);
        AnswerService.getInstance().submitAnswer(id, answer, new ResultObserver<AnswerSubmitDataEntity>(disposables) {
            @Override
            public void onSuccess(AnswerSubmitDataEntity entity, String msg) {
                // The callback runs only for a non-null result, after submitLiveData has been set.
                if (entity != null) {
                    submitLiveData.setValue(entity);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

            }

            @Override
            public void onFinish() {
                // The stored counter rises on every finish, success or failure; for example, a
                // stored 3 becomes 4. A missing key starts from 0, so the first submission stores
                // 1.
                int count = SpUtils.getInstance().getInt("com.belnelin.ttqwsp_answer_data_detail_times", 0);
                count++;
                SpUtils.getInstance().putInt2("com.belnelin.ttqwsp_answer_data_detail_times", count);
                refreshLive.setValue(false);
            }

            @Override
            public void onFailure(String failTip, int code) {
                if (code == 30004) {
                    errorCodeLiveData.setValue(code);
                } else {
                    UiUtils.showLongToast(failTip);
                }
            }
        });
    }

    /**
     * 领取奖励
     */
    public void loadAdd(ResultCallback callback) {
        refreshLive.setValue(true);
        // Without a question id from an earlier submitAnswer, no request is sent.
        if (currentQuestionIdLiveData.getValue() != null) {
            AnswerService.getInstance().getAddReward(currentQuestionIdLiveData.getValue(), new ResultObserver<Float>(disposables) {
                @Override
                public void onSuccess(Float entity, String msg) {
                    if (entity != null) {
                        // The account is reloaded before the reward is published, so
                        // accountLiveData is refreshed after a reward is granted.
                        loadAccount();
                        addLiveData.setValue(entity);
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                }

                @Override
                public void onFinish() {
                    refreshLive.setValue(false);
                }

                @Override
                public void onFailure(String failTip, int code) {
                    UiUtils.showLongToast(failTip);
                }
            });
        }
    }


    public void release() {

    }
}
