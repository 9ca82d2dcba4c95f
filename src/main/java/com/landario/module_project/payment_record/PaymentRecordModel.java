/*
 * Loads the payment record screen's data and exposes it as LiveData for PaymentRecordActivity. A
 * refresh resets paging and date-label state, requests a config notice and recommended tasks, and
 * starts the first record page from the recommendation request's onFinish. Each record page posts
 * the summary, the date-labelled rows and a load-more code, then advances pageNum. The grouping
 * state in lastDateKey and timeLabelShown carries across pages until the next refresh.
 */
package com.landario.module_project.payment_record;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.landario.common_conmon.conmon_request.utils.CommonConfigUtil;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.TaskTuiListEntity;
import com.belnelin.common_dear.bean.UserEntity;

import app.common.core.util.DateUtil;
import app.common.core.util.StringUtil;
import app.project.module.http.PaymentRequestUtil;

import java.util.List;

public class PaymentRecordModel extends BaseModel {

    public MutableLiveData<String> tipLiveData = new MutableLiveData<>();

    public MutableLiveData<UserEntity> userLiveData = new MutableLiveData<>();
    public MutableLiveData<PaymentRecordEntity> recordLiveData = new MutableLiveData<>();
    public MutableLiveData<List<PaymentPageInfoTaskEntity>> listLiveData = new MutableLiveData<>();


    public MutableLiveData<List<TaskTuiListEntity>> recommendLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> stateLiveData = new MutableLiveData<>();

    /**
     * Day key of the last record seen, kept across pages so a day that continues onto the next
     * page gets no second label; reset to empty on refresh.
     */
    public String lastDateKey;

    /**
     * Becomes true once the first record of a refresh has been labelled.
     */
    public boolean timeLabelShown;



    @Override
    public void onRefreshData(boolean showLoading) {
        super.onRefreshData(showLoading);
        loadCount = 2;
        pageNum = 1;
        stateLiveData.setValue(0);
        // Clearing these two restarts date grouping, so the first record after a refresh is
        // labelled again.
        lastDateKey = "";
        timeLabelShown = false;
        fetchConfigTip();
        fetchRecommendTasks();
    }

    public final void fetchRecommendTasks() {
        CommonRequestUtil.getInstance().getCommonRecommendTaskData(new BaseObserver<List<TaskTuiListEntity>>(context) {
            @Override
            public void onSuccess(List<TaskTuiListEntity> recommendList, String message) {
                if (recommendList != null && recommendList.size() > 0) {
                    recommendLiveData.setValue(recommendList);
                }
            }

            @Override
            public void onFinish() {
                PaymentRecordModel.this.dismissLoading();
                loadCount++;
                // The first record page is chained here, so it waits for the recommendation
                // request; onFailed is empty, so the chaining sits in onFinish.
                fetchRecordPage();
            }

            @Override
            public void onFailed(String msg, int errorCode) {}
        });
    }

    public void fetchConfigTip() {
        CommonConfigUtil.getInstance().getConfigByKeyData(new String[]{"ex_cash_list_tip"}, context, this::handleTipConfig);
    }

    private void handleTipConfig(List<String> data) {
        // Only the first config value is used, and only if it is non-empty; otherwise tipLiveData
        // keeps its previous value.
        dismissLoading();
        if (data != null && data.size() > 0) {
            if (StringUtil.isNotEmpty(data.get(0))) {
                tipLiveData.setValue(data.get(0));
            }
        }
    }

    // Puts a date label on the first record of each day
    public final List<PaymentPageInfoTaskEntity> fillTimeLabels(List<PaymentPageInfoTaskEntity> collection) {
        // Labels the list in place and returns the same instance. Example: page one holds days A,
        // A, B and page two holds B, C. Labels land on the first A (first of the refresh), on the
        // first B (day changed) and on C, but not on page two's B, because lastDateKey is still B.
        for (PaymentPageInfoTaskEntity model : collection) {
            // Seeds the key from the first record, so the day-change branch cannot fire for it;
            // the timeLabelShown branch labels it instead.
            if (!StringUtil.isNotEmpty(lastDateKey)) {
                lastDateKey = DateUtil.formatDay(model.getCreateTime());
            }
            if (!lastDateKey.equals(DateUtil.formatDay(model.getCreateTime()))) {
                lastDateKey = DateUtil.formatDay(model.getCreateTime());
                model.setTimeStr(DateUtil.formatTimeLabel(model.getCreateTime()));
                continue;
            }
            if (!timeLabelShown) {
                timeLabelShown = true;
                model.setTimeStr(DateUtil.formatTimeLabel(model.getCreateTime()));
            }
        }
        return collection;
    }

    public void fetchRecordPage() {
        PaymentRequestUtil.getInstance().getPaymentRecord(pageNum, pageSize, new BaseObserver<PaymentRecordEntity>(context) {
            @Override
            public void onSuccess(PaymentRecordEntity data, String message) {
                // A null body posts nothing, not even a load-more code, so the list stays as it
                // was.
                if (data == null) {
                    return;
                }
                recordLiveData.setValue(data);
                if (data.getPageInfo()!=null){
                    if (data.getPageInfo().getList() != null && data.getPageInfo().getList().size() > 0) {
                        listLiveData.setValue(fillTimeLabels(data.getPageInfo().getList()));
                        // A full page means more may exist: if pageSize is 10, 10 rows give 1 and
                        // 7 rows give 3.
                        if (pageSize <= data.getPageInfo().getList().size()) {
                            loadMoreState.setValue(1);
                        } else {
                            loadMoreState.setValue(3);
                        }
                        // Incremented after listLiveData is set, because the activity checks
                        // pageNum == 1 during that dispatch to replace rather than append.
                        pageNum++;
                    } else {
                        // An empty first page means an empty list (4); an empty later page just
                        // means no more data (3).
                        if (pageNum == 1) {
                            loadMoreState.setValue(4);
                        } else {
                            loadMoreState.setValue(3);
                        }
                    }
                }
            }

            @Override
            public void onFailed(String msg, int errorCode) {
                // A first-page failure gets the full error view (5); later pages get code 2.
                if (pageNum == 1) {
                    loadMoreState.setValue(5);
                } else {
                    loadMoreState.setValue(2);
                }
            }

            @Override
            public void onFinish() {
                PaymentRecordModel.this.dismissLoading();
            }
        });
    }

    public void loadUserInfo() {
        // Reads the user kept by the application and posts it only when present.
        UserEntity userEntity = BaseApplication.getInstance().getUserEntity();
        if (userEntity != null) {
            userLiveData.setValue(userEntity);
        }
    }
}
