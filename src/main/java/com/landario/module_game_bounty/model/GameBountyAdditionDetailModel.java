/*
 * Loads one list of bounty detail records, starting at the period in posIndex (0, -1 or -2) and
 * moving to older periods when a period runs short. Each period that returns records adds one
 * GameBountyDetailEntity to dataList, and later pages of that period are merged into its record
 * list. refreshData resets the paging state and starts the chain. loadDetail handles each
 * response, and loadPreviousPeriod steps back one period or, after -2, publishes the result. While
 * a chain is still moving to another period, isLooping stays true, so only the last response of
 * the chain calls finishRequest.
 */
package com.landario.module_game_bounty.model;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.module_game_bounty.entity.GameBountyDetailEntity;
import com.belnelin.common_dear.base.BaseModel;

import app.bounty.net.request.GameBountyRequestUtil;
import app.base.core.util.LogUtil;
import app.base.core.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GameBountyAdditionDetailModel extends BaseModel {
    //请求哪一期数据
    public int posIndex;
    //数据标签
    public MutableLiveData<Integer> posIndexData = new MutableLiveData<>();
    //得到数据
    public MutableLiveData<List<GameBountyDetailEntity>> detailData = new MutableLiveData<>();

    //当前期是否已添加数据
    public boolean hasFirstPage;

    //数据集合
    public List<GameBountyDetailEntity> dataList = new ArrayList<>();

    //是否循环
    public boolean isLooping;

    @Override
    public void refreshData(boolean isFirst) {
        super.refreshData(isFirst);
        // posIndexData overrides the starting period only when it holds a value; otherwise the
        // posIndex left by the previous load is kept.
        if (posIndexData.getValue() != null) {
            posIndex = posIndexData.getValue();
        }
        pageIndex = 1;//需要加载的页码
        dataList.clear();
        // A chain of period requests counts as a single request, so finishRequest is reached once
        // for the whole chain.
        requestCount = 1;
        hasFirstPage = false;
        loadDetail();
    }

    public void loadDetail() {
        GameBountyRequestUtil.getInstance().getVipDetail(posIndex, pageIndex, pageSize,
                new BaseObserver<GameBountyDetailEntity>(context) {
                    @Override
                    public void onSuccess(GameBountyDetailEntity entity, String message) {
                        // A null entity or an empty record list counts as "no data" and moves on
                        // to the previous period.
                        if (entity != null && entity.getBountyVipRecords() != null && entity.getBountyVipRecords().size() > 0) {
                            // The first page of a period adds a new entity, so dataList holds at
                            // most one entity per period, in the order 0, -1, -2 among the periods
                            // that had data.
                            if (!hasFirstPage) {
                                hasFirstPage = true;
                                //添加任务数据
                                dataList.add(entity);
                            } else {
                                //添加任务数据
                                if (posIndex == 0) {
                                    //本期
                                    if (dataList.size() > 0) {
                                        dataList.get(0).getBountyVipRecords().addAll(entity.getBountyVipRecords());
                                    }
                                } else if (posIndex == -1) {
                                    //上期
                                    if (dataList.size() > 1) {
                                        dataList.get(1).getBountyVipRecords().addAll(entity.getBountyVipRecords());
                                    } else if (dataList.size() > 0) {
                                        dataList.get(0).getBountyVipRecords().addAll(entity.getBountyVipRecords());
                                    }
                                } else if (posIndex == -2) {
                                    if (dataList.size() > 2) {
                                        dataList.get(2).getBountyVipRecords().addAll(entity.getBountyVipRecords());
                                    } else if (dataList.size() > 1) {
                                        dataList.get(1).getBountyVipRecords().addAll(entity.getBountyVipRecords());
                                    } else if (dataList.size() > 0) {
                                        dataList.get(0).getBountyVipRecords().addAll(entity.getBountyVipRecords());
                                    }
                                }
                            }

                            //判断任务数据是否加载全,如果任务数据已经加载全,则去请求 全部数据
                            if (pageSize <= entity.getBountyVipRecords().size()) {
                                isLooping = false;
                                detailData.setValue(dataList);
                                LogUtil.log("打印加载数据状态设置数据1111=", "111111111111");
                                dataLoadStatus.setValue(1);
                                // pageIndex only advances after a full page. The next call to
                                // loadDetail continues the same period.
                                pageIndex++;
                                LogUtil.log("打印加载数据状态==", "posIndex==" + posIndex + "==mPageIndex==" + pageIndex + "==dataLoadStatus==" + String.valueOf(dataLoadStatus.getValue()));
                            } else {
                                loadPreviousPeriod();
                            }
                        } else {
                            loadPreviousPeriod();
                        }
                    }

                    @Override
                    public void onFailed(String msg, int code) {
                        // Records already loaded are kept and reported as no more data; a failure
                        // with nothing loaded reports the failed-and-empty status.
                        if (dataList.size() > 0) {
                            //没有更多数据
                            dataLoadStatus.setValue(3);
                        } else {
                            //加载失败且没有数据
                            dataLoadStatus.setValue(5);
                        }
                        // Clearing isLooping here makes onFinish call finishRequest, even if this
                        // failure ended a multi-period chain.
                        requestCount = 0;
                        isLooping = false;
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onFinish() {
                        LogUtil.log("打印加载数据状态onFinish==", "posIndex==" + posIndex + "==mPageIndex==" + pageIndex + "==dataLoadStatus==" + String.valueOf(dataLoadStatus.getValue()));
                        // When loadPreviousPeriod has just started another request, isLooping is
                        // true and this finish is skipped. The chained request finishes the count
                        // instead.
                        if (!isLooping) {
                            finishRequest();
                        }
                    }
                });
    }

    //切换到上一期,三期都查完后设置数据
    public final void loadPreviousPeriod() {
        // Periods go 0, -1, -2. Each step resets paging and hasFirstPage, so the older period's
        // first page becomes a new entity.
        if (posIndex > -2) {
            posIndex--;
            pageIndex = 1;
            hasFirstPage = false;
            requestCount = 1;
            // Stays true until a chained request ends the chain, which keeps the current
            // response's onFinish from calling finishRequest.
            isLooping = true;
            loadDetail();
        } else {
            //设置数据
            detailData.setValue(dataList);
            LogUtil.log("打印加载数据状态设置数据22222=", "22222222");
            if (dataList.size() > 0) {
                //没有更多数据
                dataLoadStatus.setValue(3);
            } else {
                //三期都没有数据,空数据
                dataLoadStatus.setValue(4);
            }
            // Reset so the onFinish of the response that got here calls finishRequest.
            isLooping = false;
        }
    }

    public void loadListData() {

    }
}
