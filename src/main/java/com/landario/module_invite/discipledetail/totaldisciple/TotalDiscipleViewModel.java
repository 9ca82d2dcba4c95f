/*
 * Loads data for the total-invites page through InviteApi and publishes it as LiveData. refresh
 * clears the search keyword and starts a chain: the invite summary request runs first, and its
 * onFinish callback resets pageNum to 1 and requests the first disciple page. bindDisciple sends a
 * binding request and reports success only through the caller's callback. On failure, each of the
 * three requests shows the server message as a toast.
 */
package com.landario.module_invite.discipledetail.totaldisciple;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.module_invite.InviteRecomEntity;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.BaseEntity;

import lib.common.core.callback.OnRequestCallback;
import lib.common.core.util.ToastUtil;
import lib.feature.invite.http.InviteApi;

import java.util.List;

public class TotalDiscipleViewModel extends BaseModel {


    /**
     * Set to null when the summary request fails, so observers must handle a null value.
     */
    public MutableLiveData<InviteRecomEntity> inviteRecom = new MutableLiveData<>();
    /**
     * Holds only the latest page: a new page replaces the value rather than appending to it.
     */
    public MutableLiveData<List<TotalDiscipleEntity>> discipleList = new MutableLiveData<>();

    /**
     * Sent with each list request; refresh clears it to an empty string.
     */
    public String searchKeyword;

    public boolean isLoading;

    /**
     * One-based page index; the summary request's onFinish resets it to 1 before the list request,
     * and nothing in this class advances it.
     */
    public int pageNum = 1;
    public int pageSize = 20;

    public TotalDiscipleViewModel() {
        new MutableLiveData<>();
    }

    @Override
    public void refresh(boolean isObserve) {
        super.refresh(isObserve);
        isAutoHideLoading = 2;
        searchKeyword = "";
        isLoading = false;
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
                // From refresh, the list is fetched only after the summary call has ended,
                // starting again from page 1.
                hideLoading();
                pageNum = 1;
                loadDiscipleList();
            }
        });
    }

    public void loadDiscipleList() {
        InviteApi.getInstance().getDiscipleList(pageNum, pageSize, searchKeyword, new BaseObserver<TotalDiscipleOutEntity>(loadingOwner) {
            @Override
            public void onSuccess(TotalDiscipleOutEntity entity, String msg) {
                // A null entity skips the update, so observers keep the previous list.
                if (entity != null) {
                    discipleList.setValue(entity.list);
                }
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

    /**
     * Sends userId and code to the server; callback may be null, and on failure only a toast
     * appears while the callback is not told.
     */
    public void bindDisciple(int userId, int code, OnRequestCallback callback) {
        InviteApi.getInstance().bindDisciple(userId, code, new BaseObserver<BaseEntity>(loadingOwner) {

            @Override
            public void onSuccess(BaseEntity entity, String msg) {
                if (callback != null) {
                    callback.onSuccess();
                }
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
