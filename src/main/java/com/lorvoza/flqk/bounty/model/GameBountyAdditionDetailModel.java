/*
 * Loads the bonus-detail records for the current period and up to two earlier periods, page by
 * page, into one shared list. loadRecords requests one page for posIndex. A full page is published
 * and raises the page number. A short or empty page calls advance, which steps posIndex back one
 * period and loads again, until period -2 has been tried. The advancing flag holds back finishLoad
 * until this chain of requests stops.
 */
package com.lorvoza.flqk.bounty.model;

import androidx.lifecycle.MutableLiveData;

import com.lorvoza.flqk.bounty.entity.GameBountyDetailEntity;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.utils.LogUtil;
import com.belnelin.common_dear.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.net.observer.ResultObserver;

import bounty.GameBountyApi;

/**
 * 加成明细记录model
 */
public class GameBountyAdditionDetailModel extends BaseModel {

    //期数偏移：0本期，-1上期，-2上上期
    public int posIndex;
    //初始期数偏移
    public MutableLiveData<Integer> posIndexData = new MutableLiveData<>();
    //数据
    public MutableLiveData<List<GameBountyDetailEntity>> recordsData = new MutableLiveData<>();
    //数据集合
    public List<GameBountyDetailEntity> records = new ArrayList();
    //是否正在切换到更早的一期
    public boolean advancing;
    //当前期的页码
    public int mPageIndex = 1;
    @Override
    public void onLoadResult(boolean isRefresh) {
        super.onLoadResult(isRefresh);
        // A value in posIndexData sets the starting period. Without one, the current posIndex is
        // kept, so a refresh restarts from the period where the last load stopped.
        if (posIndexData.getValue() != null) {
            posIndex = posIndexData.getValue();
        }
        mPageIndex = 1;
        // The list is cleared and first is reset so that the next successful page starts a new
        // entry rather than merging into stale data.
        records.clear();
        page = 1;
        first = false;
        loadRecords();
    }

    public boolean first;

    public void loadRecords() {
        GameBountyApi.getInstance().getAdditionDetail(posIndex, mPageIndex, pageSize, new ResultObserver<GameBountyDetailEntity>(disposables) {
            @Override
            public void onSuccess(GameBountyDetailEntity dataBean, String desc) {
                if (dataBean != null && dataBean.getBountyVipRecords() != null && dataBean.getBountyVipRecords().size() > 0) {
                    // The first non-empty page of each period adds the whole entity as a new list
                    // entry. Later pages of that period only merge their records into that entry.
                    if (!first) {
                        first = true;
                        records.add(dataBean);
                    } else {
                        //索引和集合比较
                        if (posIndex == 0) {
                            // Each period merges into slot -posIndex. When earlier periods added
                            // no entry, it merges into the last existing slot instead. For
                            // example, posIndex -2 with only one entry merges into index 0.
                            if (records.size() > 0) {
                                records.get(0).getBountyVipRecords().addAll(dataBean.getBountyVipRecords());
                            }
                        } else if (posIndex == -1) {
                            if (records.size() > 1) {
                                records.get(1).getBountyVipRecords().addAll(dataBean.getBountyVipRecords());
                            } else {
                                if (records.size() > 0) {
                                    records.get(0).getBountyVipRecords().addAll(dataBean.getBountyVipRecords());
                                }
                            }
                        } else if (posIndex == -2) {
                            if (records.size() > 2) {
                                records.get(2).getBountyVipRecords().addAll(dataBean.getBountyVipRecords());
                            } else {
                                if (records.size() > 1) {
                                    records.get(1).getBountyVipRecords().addAll(dataBean.getBountyVipRecords());
                                } else {
                                    if (records.size() > 0) {
                                        records.get(0).getBountyVipRecords().addAll(dataBean.getBountyVipRecords());
                                    }
                                }
                            }
                        }
                    }
                   // A page of at least pageSize records means more pages may follow, so the list
                   // is published and the page number advances. For example, with pageSize 20, a
                   // reply of 20 records publishes and moves to page 2. A reply of 12 records goes
                   // to advance instead.
                   if (pageSize<=dataBean.getBountyVipRecords().size()){
                            advancing = false;
                            recordsData.setValue(records);
                       LogUtil.error("打印加载数据状态设置数据1111=","111111111111");
                       countLive.setValue(1);
                        mPageIndex++;
                       LogUtil.error("打印加载数据状态==","posIndex=="+ posIndex+"==mPageIndex=="+ mPageIndex+"==dataLoadStatus=="+ String.valueOf(countLive.getValue()));
                    }else {
                        advance();
                    }
                } else {
                    advance();
                }
            }

            @Override
            public void onFailure(String errMsg, int code) {
                // The failure status depends on whether any records were already gathered.
                // advancing is cleared here so that onFinish calls finishLoad.
                if (records.size() > 0) {
                    countLive.setValue(3);
                } else {
                    countLive.setValue(5);
                }
                page = 0;
                advancing = false;
                ToastUtil.showLongToast(errMsg);
            }

            @Override
            public void onFinish() {
                LogUtil.error("打印加载数据状态onFinish==","posIndex=="+ posIndex+"==mPageIndex=="+ mPageIndex+"==dataLoadStatus=="+ String.valueOf(countLive.getValue()));
                // When advance has started another request, finishLoad is left to that request's
                // own onFinish.
                if (!advancing) {
                    finishLoad();
                }

            }

        });
    }

    /**
     * 向前推移索引位置
     */
    public final void advance() {
        // Stepping back resets the page number and first, so the earlier period starts fresh as a
        // new entry. At period -2 the chain ends, and whatever was gathered is published with a
        // status that depends on whether the list is empty.
        if (posIndex > -2) {
            --posIndex;
            mPageIndex = 1;
            first = false;
            page = 1;
            advancing = true;
            loadRecords();
        } else {
            recordsData.setValue(records);
            LogUtil.error("打印加载数据状态设置数据22222=","22222222");
            if (records.size() > 0) {
                countLive.setValue(3);
            } else {
                countLive.setValue(4);
            }
            advancing = false;
        }
    }

    public void reset() {

    }
}
