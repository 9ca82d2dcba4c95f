/*
 * Holds the disciple list's paging state and runs its network requests through InviteRepository,
 * publishing results in LiveData the fragment observes. A reload resets keyword and search mode,
 * fetches the invite summary and, when that request finishes either way, resets pageIndex to 1 and
 * fetches the first disciple page. pageIndex is advanced by the fragment, not here, after each
 * full page.
 */
package com.lorvoza.flqk.invite.totaldisciple;

import androidx.lifecycle.MutableLiveData;

import app.invite.InviteRepository;
import app.net.observer.ResultObserver;
import com.lorvoza.flqk.invite.entity.InviteRecomEntity;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.utils.UiUtils;

import callback.ResultCallback;

import java.util.List;

public class TotalDiscipleViewModel extends BaseModel {

    /**
     * Read by the fragment for the title's valid disciple count; null after a failed summary
     * request.
     */
    public MutableLiveData<InviteRecomEntity> recomLiveData = new MutableLiveData<>();
    public MutableLiveData<List<TotalDiscipleEntity>> discipleLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> pendingLiveData = new MutableLiveData<>();

    public int pageIndex = 1;
    /**
     * Page size sent with each request; a page with fewer rows than this is treated as the last.
     */
    public int pageSize2 = 20;

    public boolean isSearch;
    public String keyword;

    public void init() {

    }

    @Override
    public void onLoadResult(boolean result) {
        super.onLoadResult(result);
        page = 2;
        // Clearing keyword makes the reload fetch the unfiltered list.
        keyword = "";
        isSearch = false;

        loadRecom();
    }

    public void loadRecom() {
        InviteRepository.getInstance()
                .loadRecomSummary(new ResultObserver<InviteRecomEntity>(disposables) {
                    @Override
                    public void onSuccess(InviteRecomEntity result, String desc) {
                        recomLiveData.setValue(result);
                    }

                    @Override
                    public void onFailure(String errorMsg, int errorType) {
                        UiUtils.showLongToast(errorMsg);
                        recomLiveData.setValue(null);
                    }

                    @Override
                    public void onFinish() {
                        // Starting the list load in onFinish means the list still loads when the
                        // summary fails, after recomLiveData was set to null.
                        finishLoad();
                        pageIndex = 1;
                        loadDisciples();
                    }
                });
    }

    public void loadDisciples() {
        InviteRepository.getInstance()
                .loadUserRecom(pageIndex, pageSize2, keyword, new ResultObserver<TotalDiscipleOutEntity>(disposables) {
                    @Override
                    public void onSuccess(TotalDiscipleOutEntity result, String desc) {
                        // A null result publishes nothing, and the fragment receives no update.
                        if (result != null) {
                            discipleLiveData.setValue(result.list);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, int errorType) {
                        // Failures only show a toast; nothing is published to discipleLiveData.
                        UiUtils.showLongToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        finishLoad();
                    }
                });
    }

    /**
     * Sends the flag as given; the caller's callback runs only on success, and a failure shows a
     * toast without calling it.
     */
    public void updateConfirmFlag(int id, int flag, ResultCallback callback) {
        InviteRepository.getInstance()
                .confirmSonUser(id, flag, new ResultObserver<BaseEntity>(disposables) {
                    @Override
                    public void onSuccess(BaseEntity result, String desc) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, int errorType) {
                        UiUtils.showLongToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        finishLoad();
                    }
                });
    }
}
