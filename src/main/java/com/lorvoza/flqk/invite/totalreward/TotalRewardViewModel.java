/*
 * Fetches the invite summary and then the paged reward list, publishing each through LiveData for
 * the fragment. The fragment reads pageIndex and pageSize and advances pageIndex as full pages
 * arrive.
 */
package com.lorvoza.flqk.invite.totalreward;

import androidx.lifecycle.MutableLiveData;

import app.invite.InviteRepository;

import com.lorvoza.flqk.invite.entity.InviteRecomEntity;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.utils.ToastUtil;

import app.net.observer.ResultObserver;

import java.util.List;

public class TotalRewardViewModel extends BaseModel {
    public MutableLiveData<InviteRecomEntity> inviteLiveData = new MutableLiveData<>();
    public MutableLiveData<List<TotalRewardEntity>> rewardsLiveData = new MutableLiveData<>();
    public int pageIndex = 1;
    public int pageSize = 20;

    @Override
    public void onLoadResult(boolean refresh) {
        super.onLoadResult(refresh);
        // Sets BaseModel's page field, not pageIndex, which is the value the reward list request
        // sends.
        this.page = 2;
        loadInviteInfo();
    }

    public void loadInitialData() {
    }

    public void loadInviteInfo() {
        InviteRepository.getInstance().loadRecomSummary(new ResultObserver<InviteRecomEntity>(this.disposables) {
            @Override
            public void onSuccess(InviteRecomEntity target, String tipMsg) {
                inviteLiveData.setValue(target);
            }

            @Override
            public void onFailure(String errMsg, int code) {
                ToastUtil.showLongToast(errMsg);
                // Null still reaches observers, so the header is rebuilt without data.
                inviteLiveData.setValue(null);
            }

            @Override
            public void onFinish() {
                // onFinish follows both success and failure, so the reward list always reloads
                // from page 1 after a summary attempt. The fragment then treats that result as a
                // first page.
                finishLoad();
                pageIndex = 1;
                loadRewardList();
            }
        });
    }

    public void loadRewardList() {
        InviteRepository.getInstance().loadIncomeList(pageIndex, pageSize, new ResultObserver<List<TotalRewardEntity>>(this.disposables) {
            @Override
            public void onSuccess(List<TotalRewardEntity> model, String tipMsg) {
                rewardsLiveData.setValue(model);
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
}
