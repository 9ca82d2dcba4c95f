/*
 * Pages through the current user's account records the same way as the cash records. onLoadResult
 * restarts at page 1. loadDetails replaces detailList on the first page and appends on later ones,
 * publishes each page in pageDetailList and sets a result code in countLive.
 */
package com.lorvoza.flqk.model;

import androidx.lifecycle.MutableLiveData;

import api.AppService;

import app.net.observer.ResultObserver;

import com.lorvoza.flqk.entity.AccountRecordEntity;
import com.belnelin.common_dear.base.BaseModel;

import java.util.List;

public class GoldCoinDetailModel extends BaseModel {

    public MutableLiveData<List<AccountRecordEntity>> detailList = new MutableLiveData<>();
    public MutableLiveData<List<AccountRecordEntity>> pageDetailList = new MutableLiveData<>();

    public void onRefresh() {
    }

    @Override
    public void onLoadResult(boolean success) {
        super.onLoadResult(success);
        // 从第一页开始加载
        page = 1;
        startPage = page;
        loadDetails();
    }

    public void loadDetails() {
        // No account filter is sent, only startPage and pageSize.
        AppService.getInstance().getAccountRecords(startPage, pageSize, new ResultObserver<List<AccountRecordEntity>>(disposables) {
            @Override
            public void onSuccess(List<AccountRecordEntity> t, String tip) {
                if (t != null && t.size() > 0) {
                    pageDetailList.setValue(t);
                    if (startPage == 1) {
                        detailList.setValue(t);
                    } else {
                        List<AccountRecordEntity> rl = detailList.getValue();
                        if (rl != null && rl.size() > 0) {
                            // Appending changes the held list without setValue, so observers of
                            // detailList are not notified; pageDetailList carries the new rows.
                            detailList.getValue().addAll(t);
                        }
                    }
                    // 是否还有下一页
                    if (pageSize == t.size()) {
                        countLive.setValue(1);
                    } else {
                        countLive.setValue(3);
                    }
                    // startPage advances only after a non-empty page, so empty replies and
                    // failures leave it on the same page.
                    startPage++;
                } else {
                    if (startPage == 1) {
                        countLive.setValue(4);
                    } else {
                        countLive.setValue(3);
                    }
                }
            }

            @Override
            public void onFailure(String message, int errorCode) {
                // A failure on the first page gives 5 for the retry view, and on later pages 2.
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
