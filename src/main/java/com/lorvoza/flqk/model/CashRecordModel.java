/*
 * Pages through the cash records of the account in accountId. onLoadResult resets to page 1 and
 * calls loadRecords. loadRecords replaces recordList on the first page and appends to it on later
 * pages, publishes each page in pageRecordList, advances startPage after a non-empty page and
 * reports the outcome as a code in countLive.
 */
package com.lorvoza.flqk.model;

import androidx.lifecycle.MutableLiveData;

import api.AppService;

import app.net.observer.ResultObserver;

import com.lorvoza.flqk.entity.CashRecordEntity;
import com.belnelin.common_dear.base.BaseModel;

import java.util.List;

public class CashRecordModel extends BaseModel {

    public MutableLiveData<List<CashRecordEntity>> recordList = new MutableLiveData<>();
    public MutableLiveData<List<CashRecordEntity>> pageRecordList = new MutableLiveData<>();
    public MutableLiveData<Integer> accountId = new MutableLiveData<>();

    public void onRefresh() {
    }

    @Override
    public void onLoadResult(boolean success) {
        super.onLoadResult(success);
        // 从第一页开始加载
        page = 1;
        startPage = page;
        loadRecords();
    }

    public void loadRecords() {
        // Without an account id no request is made and countLive is left unchanged.
        if (accountId.getValue() == null) {
            return;
        }
        AppService.getInstance().getCashRecords(accountId.getValue(), startPage, pageSize,
                new ResultObserver<List<CashRecordEntity>>(disposables) {
            @Override
            public void onSuccess(List<CashRecordEntity> t, String tip) {
                if (t != null && t.size() > 0) {
                    pageRecordList.setValue(t);
                    if (startPage == 1) {
                        recordList.setValue(t);
                    } else {
                        List<CashRecordEntity> rl = recordList.getValue();
                        if (rl != null && rl.size() > 0) {
                            // Appending changes the held list without setValue, so observers of
                            // recordList are not notified; pageRecordList carries the new rows.
                            recordList.getValue().addAll(t);
                        }
                    }
                    // 是否还有下一页
                    if (pageSize <= t.size()) {
                        // A page at least pageSize long gives 1, a shorter one 3: with a pageSize
                        // of 20, 20 rows give 1 and 12 rows give 3.
                        countLive.setValue(1);
                    } else {
                        countLive.setValue(3);
                    }
                    startPage++;
                } else {
                    // An empty reply gives 4 on the first page and 3 later, and startPage does not
                    // advance.
                    if (startPage == 1) {
                        countLive.setValue(4);
                    } else {
                        countLive.setValue(3);
                    }
                }
            }

            @Override
            public void onFailure(String message, int errorCode) {
                // Failure gives 5 on the first page and 2 later, leaving startPage on the same
                // page.
                if (startPage == 1) {
                    countLive.setValue(5);
                } else {
                    countLive.setValue(2);
                }
            }

            @Override
            public void onFinish() {
                finishLoad();
            }
        });
    }

}
