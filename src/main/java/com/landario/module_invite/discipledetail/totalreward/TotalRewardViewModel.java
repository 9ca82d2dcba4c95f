/*
 * Loads data for the total-rewards page through InviteApi and publishes it as LiveData. refresh
 * requests the invite summary, and that request's onFinish callback resets pageNum to 1 and asks
 * for the first reward page, so the two requests run one after the other. Failures show the server
 * message as a toast.
 */
package com.landario.module_invite.discipledetail.totalreward;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.module_invite.InviteRecomEntity;
import com.belnelin.common_dear.base.BaseModel;

import lib.common.core.util.ToastUtil;
import lib.feature.invite.http.InviteApi;

import java.util.List;

public class TotalRewardViewModel extends BaseModel {


    /**
     * Set to null when the summary request fails.
     */
    public MutableLiveData<InviteRecomEntity> inviteRecom = new MutableLiveData<>();
    public MutableLiveData<List<TotalRewardEntity>> rewardList = new MutableLiveData<>();

    /**
     * One-based page index; it is reset to 1 before each list request started from refresh and is
     * not advanced here.
     */
    public int pageNum = 1;
    public int pageSize = 20;

    @Override
    public void refresh(boolean isObserve) {
        super.refresh(isObserve);
        isAutoHideLoading = 2;
        loadInviteInfo();
    }

    public void reset() {

    }

    public void loadInviteInfo() {
        InviteApi.getInstance().getInviteRecom(new BaseObserver<InviteRecomEntity>(loadingOwner) {
            @Override
            public void onSuccess(InviteRecomEntity inviteRecomEntity, String msg) {
                inviteRecom.setValue(inviteRecomEntity);
            }

            @Override
            public void onFailed(String msg, int type) {
                ToastUtil.show(msg);
                inviteRecom.setValue(null);
            }

            @Override
            public void onFinish() {
                hideLoading();
                pageNum = 1;
                loadRewardList();
            }
        });
    }

    public void loadRewardList() {
        // The response body is the list itself, unlike the disciple list, which arrives wrapped in
        // an outer entity.
        InviteApi.getInstance().getRewardList(pageNum, pageSize, new BaseObserver<List<TotalRewardEntity>>(loadingOwner) {
            @Override
            public void onSuccess(List<TotalRewardEntity> list, String msg) {
                // Replaces the whole value with the new page, including a null list, with no null
                // check.
                rewardList.setValue(list);
            }

            @Override
            public void onFailed(String msg, int type) {
                ToastUtil.show(msg);
            }

            @Override
            public void onFinish() {
                hideLoading();
            }
        });
    }
}
