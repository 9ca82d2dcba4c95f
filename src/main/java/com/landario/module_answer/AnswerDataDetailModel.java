/*
 * Holds the quiz screen's state as LiveData and runs its requests: loading a question together
 * with the account prize, submitting an answer, and claiming a reward. The activity observes these
 * fields and also reads them directly inside its request callbacks. currentQuestionId links
 * submitting and claiming, because claimReward uses the id stored by the last submitAnswer. Error
 * code 30004 from the question or submit request is posted to errorCode, and every other failure
 * is shown as a toast.
 */
package com.landario.module_answer;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.AccountEntity;

import app.base.common.callback.OnRequestCallback;
import app.base.common.util.ToastUtil;
import app.modules.answer.request.AnswerRepository;

import java.util.List;

public class AnswerDataDetailModel extends BaseModel {

    public MutableLiveData<AnswerDataDetailEntity> answerDetail = new MutableLiveData<>();
    public MutableLiveData<List<AnswerDataItemDetailEntity>> answerList = new MutableLiveData<>();
    public MutableLiveData<AccountEntity> accountPrize = new MutableLiveData<>();
    public MutableLiveData<AnswerSubmitDataEntity> submitResult = new MutableLiveData<>();
    public MutableLiveData<Integer> currentQuestionId = new MutableLiveData<>();
    public MutableLiveData<Float> balance = new MutableLiveData<>();

    public MutableLiveData<Integer> errorCode = new MutableLiveData<>();


    public void initData() {
    }

    @Override
    public void loadData(boolean refresh) {
        super.loadData(refresh);
        loadState = 2;
        // Each of these two requests calls finishLoad in its onFinish, so one loadData leads to a
        // finishLoad call from each.
        loadAccountPrize();
        loadAnswerDetail();
    }

    public void loadAccountPrize() {
        CommonRequestUtil.getInstance().getAccountPrize(new BaseObserver<AccountEntity>(context) {

            @Override
            public void onSuccess(AccountEntity accountPrizes, String msg) {
                // A null prize leaves the previous value and its observers unchanged.
                if (accountPrizes != null) {
                    accountPrize.setValue(accountPrizes);
                }
            }

            @Override
            public void onFailed(String error, int code) {
                ToastUtil.show(error);
            }

            @Override
            public void onFinish() {
                finishLoad();
            }
        });
    }

    public final void loadAnswerDetail() {
        AnswerRepository.getInstance().requestQuestion(new BaseObserver<AnswerDataDetailEntity>(context) {
            @Override
            public void onSuccess(AnswerDataDetailEntity answerDetailEntity, String msg) {
                if (answerDetailEntity != null) {
                    answerDetail.setValue(answerDetailEntity);
                    // answerList receives the entity's own list object, not a copy, so the
                    // activity's later status changes also write into answerDetail's entity.
                    if (answerDetailEntity.getAnswers() != null && answerDetailEntity.getAnswers().size() > 0) {
                        answerList.setValue(answerDetailEntity.getAnswers());
                    }
                }
            }

            @Override
            public void onFailed(String error, int code) {
                // Code 30004 goes to errorCode, which the activity turns into the exit dialog. Any
                // other code is shown as a toast.
                if (code == 30004) {
                    errorCode.setValue(code);
                } else {
                    ToastUtil.show(error);
                }
            }

            @Override
            public void onFinish() {
                finishLoad();
            }
        });
    }

    /**
     * Here position is the 1-based option number. loading stays true until onFinish. The callback
     * runs only for a non-null result, after submitResult has been set, so the caller can read the
     * result from it.
     */
    public void submitAnswer(int questionId, int position, OnRequestCallback callback) {
        loading.setValue(true);
        currentQuestionId.setValue(questionId);
        AnswerRepository.getInstance().submitAnswer(questionId, position, new BaseObserver<AnswerSubmitDataEntity>(context) {
            @Override
            public void onSuccess(AnswerSubmitDataEntity answerSubmitDataEntity, String msg) {
                if (answerSubmitDataEntity != null) {
                    submitResult.setValue(answerSubmitDataEntity);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
            }

            @Override
            public void onFailed(String error, int code) {
                if (code == 30004) {
                    errorCode.setValue(code);
                } else {
                    ToastUtil.show(error);
                }
            }

            @Override
            public void onFinish() {
                loading.setValue(false);
            }
        });
    }

    /**
     * Requires submitAnswer to have run first, so that currentQuestionId holds the question to
     * claim for. When no id is stored, no request is sent and the callback is not called.
     */
    public void claimReward(OnRequestCallback callback) {
        loading.setValue(true);
        if (currentQuestionId.getValue() != null) {
            AnswerRepository.getInstance().receiveReward(currentQuestionId.getValue(), new BaseObserver<Float>(context) {
                @Override
                public void onSuccess(Float balanceF, String msg) {
                    if (balanceF != null) {
                        // The account prize is reloaded before balance is published. The callback
                        // then reads balance, which is already set.
                        loadAccountPrize();
                        balance.setValue(balanceF);
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                }

                @Override
                public void onFailed(String error, int code) {
                    ToastUtil.show(error);
                }

                @Override
                public void onFinish() {
                    loading.setValue(false);
                }
            });
        }
    }
}
