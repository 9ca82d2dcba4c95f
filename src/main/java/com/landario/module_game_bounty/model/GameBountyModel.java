/*
 * Holds the LiveData for the bounty activity screen and fills it from the bounty and common
 * request utilities. refreshData starts five loads at once: activity info, top list, current
 * ranking, last ranking and recommended tasks. requestCount is set to match, and each load calls
 * finishRequest in its onFinish; the activity load may add one more request for the dialog.
 * participate and extractIncome reload everything with refreshData after success. bindDevice runs
 * before extractIncome and shares the loading indicator with it.
 */
package com.landario.module_game_bounty.model;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.landario.common_conmon.conmon_request.utils.BusinessUtil;
import com.landario.module_game_bounty.entity.GameBountyBangEntity;
import com.landario.module_game_bounty.entity.GameBountyCashEntity;
import com.landario.module_game_bounty.entity.GameBountyDialogEntity;
import com.landario.module_game_bounty.entity.GameBountyEntity;
import com.landario.module_game_bounty.entity.GameBountyRuleEntity;
import com.landario.module_game_bounty.entity.GameBountyTopEntity;
import com.landario.module_game_bounty.entity.ParticipateSuccessEntity;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.JumpDataEntity;
import com.belnelin.common_dear.bean.TaskTuiListEntity;

import app.bounty.net.request.GameBountyRequestUtil;
import app.base.core.callback.OnRequestCallback;
import app.base.core.util.LogUtil;
import app.base.core.util.StringUtil;
import app.base.core.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GameBountyModel extends BaseModel {

    //本期个人排行标签
    public MutableLiveData<Integer> currentRankStatus = new MutableLiveData<>();
    //上期榜单标签
    public MutableLiveData<Integer> lastRankStatus = new MutableLiveData<>();

    //本期个人排行页码
    public int currentRankPage = 1;
    //上期榜单页码
    public int lastRankPage = 1;

    //活动信息
    public MutableLiveData<GameBountyEntity> activityInfo = new MutableLiveData<>();
    //弹窗信息
    public MutableLiveData<GameBountyDialogEntity> dialogInfo = new MutableLiveData<>();


    //本期个人排行
    public MutableLiveData<List<GameBountyBangEntity>> currentRankList = new MutableLiveData<>();
    //上期榜单
    public MutableLiveData<List<GameBountyBangEntity>> lastRankList = new MutableLiveData<>();
    //推荐任务
    public MutableLiveData<List<TaskTuiListEntity>> recommendTasks = new MutableLiveData<>();
    //活动排行前列
    public MutableLiveData<List<GameBountyTopEntity>> topList = new MutableLiveData<>();
    //享受权益列表
    public MutableLiveData<List<GameBountyRuleEntity>> ruleList = new MutableLiveData<>();
    //参与成功
    public MutableLiveData<ParticipateSuccessEntity> participateSuccess = new MutableLiveData<>();
    //提取收益返回
    public MutableLiveData<GameBountyCashEntity> cashResult = new MutableLiveData<>();


    @Override
    public void refreshData(boolean isFirst) {
        super.refreshData(isFirst);
        currentRankPage = 1;
        lastRankPage = 1;
        pageSize = 20;
        // This must equal the number of loads started below, since each of them ends in one
        // finishRequest call; loadActivityInfo raises it when it adds the dialog request.
        requestCount = 5;
        loadActivityInfo();
        loadTopList();
        loadListData();
        loadLastRanking();
        loadRecommendTasks();

    }

    public final void loadRecommendTasks() {
        // Tasks already loaded are not requested again, but finishRequest is still called so the
        // count set in refreshData is used up.
        if (recommendTasks.getValue() != null && recommendTasks.getValue().size() > 0) {
            finishRequest();
        } else {
            //去获取推荐任务数据
            CommonRequestUtil.getInstance().getCommonRecommendTaskData(new BaseObserver<List<TaskTuiListEntity>>(context) {
                @Override
                public void onSuccess(List<TaskTuiListEntity> list, String msg) {
                    if (list != null && list.size() > 0) {
                        List<TaskTuiListEntity> arrayList = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            // Only items whose jumpData parses into a JumpDataEntity with dataType
                            // 1 are kept. Items with empty or unparsable jumpData are dropped, and
                            // a parse error only skips that item.
                            if (StringUtil.isNotEmpty(list.get(i).jumpData)) {
                                try {
                                    JumpDataEntity jumpDataEntity = JSON.parseObject(list.get(i).jumpData, JumpDataEntity.class);
                                    if (jumpDataEntity != null && jumpDataEntity.dataType == 1) {
                                        arrayList.add(list.get(i));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        if (arrayList.size() > 0) {
                            List<TaskTuiListEntity> temList = new ArrayList<>();
                            List<TaskTuiListEntity> temList2 = new ArrayList<>();
                            List<TaskTuiListEntity> temList3 = new ArrayList<>();
                            //推荐数据按每组五条分割,最多三组
                            for (int i = 0; i < arrayList.size(); i++) {
                                // Items are split into groups of five, and anything past the
                                // fifteenth is dropped. For example, 12 kept items give groups of
                                // 5, 5 and 2.
                                if (i < 5) {
                                    temList.add(arrayList.get(i));
                                } else if (i < 10) {
                                    temList2.add(arrayList.get(i));
                                } else if (i < 15) {
                                    temList3.add(arrayList.get(i));
                                }
                            }
                            // arrayList is reused to hold one wrapper TaskTuiListEntity per
                            // non-empty group, so observers get at most three entries.
                            arrayList.clear();
                            if (temList.size() > 0) {
                                arrayList.add(new TaskTuiListEntity(temList));
                            }
                            if (temList2.size() > 0) {
                                arrayList.add(new TaskTuiListEntity(temList2));
                            }
                            if (temList3.size() > 0) {
                                arrayList.add(new TaskTuiListEntity(temList3));
                            }
                            // If no item passed the filter, recommendTasks keeps its old value
                            // instead of being set to an empty list.
                            if (arrayList.size() > 0) {
                                recommendTasks.setValue(arrayList);
                            }
                        }
                    }
                }

                @Override
                public void onFailed(String msg, int code) {
                    ToastUtil.show(msg);
                }

                @Override
                public void onFinish() {
                    finishRequest();
                }
            });
        }
    }

    //获取本期个人排行
    public void loadListData() {
        LogUtil.log("请求了接口,本期页码==", "" + currentRankPage);
        // Period 0 is the current period. currentRankPage chooses the page, and observers get only
        // this page's list, not all pages so far.
        GameBountyRequestUtil.getInstance().getRankList(0, currentRankPage, pageSize, new BaseObserver<List<GameBountyBangEntity>>(context) {
            @Override
            public void onSuccess(List<GameBountyBangEntity> list, String msg) {
                if (list != null && list.size() > 0) {
                    //设置数据
                    currentRankList.setValue(list);
                    // With pageSize 20, a page of 20 gives status 1 (maybe more), and a page of 7
                    // gives 3 (no more).
                    if (pageSize <= list.size()) {
                        //加载成功,可能还有更多数据
                        currentRankStatus.setValue(1);
                    } else {
                        //没有更多数据
                        currentRankStatus.setValue(3);
                    }
                } else {
                    // An empty first page means the ranking itself is empty (status 4). An empty
                    // later page only means there are no more pages.
                    if (currentRankPage == 1) {
                        currentRankStatus.setValue(4);
                    } else {
                        //没有更多数据
                        currentRankStatus.setValue(3);
                    }
                }
            }

            @Override
            public void onFailed(String msg, int code) {
                // Failure only shows a toast. currentRankStatus is left unchanged.
                ToastUtil.show(msg);
            }

            @Override
            public void onFinish() {
                finishRequest();
            }
        });
    }


    //获取活动排行前列
    public final void loadTopList() {
        GameBountyRequestUtil.getInstance().getTopList(new BaseObserver<List<GameBountyTopEntity>>(context) {
            @Override
            public void onSuccess(List<GameBountyTopEntity> list, String msg) {
                if (list != null && list.size() > 0) {
                    topList.setValue(list);
                } else {
                    // Null is published on an empty result and on failure, so observers clear the
                    // top list instead of keeping old data.
                    topList.setValue(null);
                }
            }

            @Override
            public void onFailed(String msg, int code) {
                topList.setValue(null);
                ToastUtil.show(msg);
            }

            @Override
            public void onFinish() {
                finishRequest();
            }
        });
    }

    //获取上期榜单
    public void loadLastRanking() {
        LogUtil.log("请求了接口,上期页码==", "" + lastRankPage);
        // Same paging and status rules as loadListData, but for period -1, with lastRankPage and
        // lastRankStatus.
        GameBountyRequestUtil.getInstance().getRankList(-1, lastRankPage, pageSize, new BaseObserver<List<GameBountyBangEntity>>(context) {
            @Override
            public void onSuccess(List<GameBountyBangEntity> list, String msg) {
                if (list != null && list.size() > 0) {
                    //设置数据
                    lastRankList.setValue(list);
                    if (pageSize <= list.size()) {
                        //加载成功,可能还有更多数据
                        lastRankStatus.setValue(1);
                    } else {
                        //没有更多数据
                        lastRankStatus.setValue(3);
                    }
                } else {
                    if (lastRankPage == 1) {
                        lastRankStatus.setValue(4);
                    } else {
                        //没有更多数据
                        lastRankStatus.setValue(3);
                    }
                }
            }

            @Override
            public void onFailed(String msg, int code) {
                ToastUtil.show(msg);
            }

            @Override
            public void onFinish() {
                finishRequest();
            }
        });
    }


    //获取活动信息
    public final void loadActivityInfo() {
        GameBountyRequestUtil.getInstance().getActivityInfo(new BaseObserver<GameBountyEntity>(context) {
            @Override
            public void onFailed(String msg, int code) {
                ToastUtil.show(msg);
            }

            @Override
            public void onSuccess(GameBountyEntity dataBean, String msg) {
                if (dataBean != null) {
                    // A user who has not joined yet (participateStatus 0) first gets the dialog
                    // request. requestCount is raised before it starts, so the extra finishRequest
                    // from loadDialogInfo is counted. The activity info is then published from
                    // that request's onFinish.
                    if (dataBean.getCurrentActivityInfo() != null && dataBean.getCurrentActivityInfo().getParticipateStatus() == 0) {
                        //没有参与
                        requestCount++;
                        //判断是否有弹窗需要请求
                        loadDialogInfo(dataBean);
                    } else {
                        // Any other case, including a missing current activity, publishes right
                        // away. A null response publishes nothing.
                        setActivityInfo(dataBean);
                    }
                }
            }

            @Override
            public void onFinish() {
                finishRequest();
            }
        });
    }

    //获取弹窗信息
    public void loadDialogInfo(GameBountyEntity dataBean) {
        GameBountyRequestUtil.getInstance().getDialogInfo(new BaseObserver<GameBountyDialogEntity>(context) {
            @Override
            public void onSuccess(GameBountyDialogEntity dataBean, String msg) {
                // The dialog is only published when isPop is true. Otherwise dialogInfo keeps its
                // old value.
                if (dataBean != null && dataBean.isPop()) {
                    dialogInfo.setValue(dataBean);
                }
            }

            @Override
            public void onFailed(String msg, int type) {
                ToastUtil.show(msg);
            }

            @Override
            public void onFinish() {
                finishRequest();
                // Here dataBean is the activity entity passed in, not the dialog response. Its
                // info is published after the dialog request whether that request succeeds or
                // fails.
                setActivityInfo(dataBean);
            }
        });
    }


    //参与活动
    public void participate() {
        // The loading indicator is hidden in onFinish, so it also ends after a failure.
        showLoading.setValue(true);
        GameBountyRequestUtil.getInstance().participate(new BaseObserver<ParticipateSuccessEntity>(context) {
            @Override
            public void onSuccess(ParticipateSuccessEntity participateSuccessEntity, String msg) {
                if (participateSuccessEntity != null) {
                    // A successful join reloads all sections so the new participation state shows.
                    // The success entity is published afterwards.
                    refreshData(true);
                    participateSuccess.setValue(participateSuccessEntity);
                }
            }

            @Override
            public void onFailed(String msg, int code) {
                ToastUtil.show(msg);
            }

            @Override
            public void onFinish() {
                showLoading.setValue(false);
            }
        });
    }

    //绑定设备
    public void bindDevice(Activity activity, String oaid, int osNum, float longitude, float latitude, float deviation) {
        showLoading.setValue(true);
        BusinessUtil.getInstance().setDevice(activity, oaid, osNum, longitude, latitude, deviation, context, new OnRequestCallback() {
            @Override
            public void onSuccess() {
                // On success the loading indicator stays on. extractIncome turns it off in its own
                // onFinish.
                extractIncome();
            }

            @Override
            public void onFailed(String msg, int code) {
                ToastUtil.show(msg);
                // Only the failure path hides the loading here, because success hands it on to
                // extractIncome.
                showLoading.setValue(false);
            }
        });
    }


    /**
     * dataBean must not be null, since it is read right after publishing. The rule list is only
     * rebuilt when the current activity has a non-empty vipConfig JSON array.
     */
    public final void setActivityInfo(GameBountyEntity dataBean) {
        activityInfo.setValue(dataBean);
        if (dataBean.getCurrentActivityInfo() != null && StringUtil.isNotEmpty(dataBean.getCurrentActivityInfo().getVipConfig())) {
            Gson gson = new Gson();
            List<GameBountyRuleEntity> temList = gson.fromJson(dataBean.getCurrentActivityInfo().getVipConfig(), new TypeToken<List<GameBountyRuleEntity>>() {
            }.getType());
            if (temList != null && temList.size() > 0) {
                int temNum = 0;
                // Walks from the last tier to the first. addInt is add times 100 truncated to an
                // int (0.5 gives 50). Each tier's endNum is set to the needNum of the next tier.
                // The last tier keeps its endNum unset.
                for (int i = temList.size() - 1; i >= 0; i--) {
                    //计算对应的加速倍数转化为百分比
                    temList.get(i).setAddInt((int) (temList.get(i).getAdd() * 100.0F));
                    // temNum holds the next tier's needNum. For needNum values 1, 5, 10: index 2
                    // sets temNum to 10, index 1 gets endNum 10, and index 0 gets endNum 5. A
                    // needNum of 0 means the tier before it gets no endNum.
                    if (temNum > 0) {
                        temList.get(i).setEndNum(temNum);
                        temNum = temList.get(i).getNeedNum();
                    } else {
                        temNum = temList.get(i).getNeedNum();
                    }
                }
                ruleList.setValue(temList);
            }
        }
    }


    //提取收益
    public void extractIncome() {
        GameBountyRequestUtil.getInstance().extractIncome(new BaseObserver<GameBountyCashEntity>(context) {
            @Override
            public void onSuccess(GameBountyCashEntity dataBean, String msg) {
                //提取成功,立即请求接口获取最新数据
                refreshData(true);
                // The reload happens even when the response body is null. cashResult is only set
                // for a non-null result.
                if (dataBean != null) {
                    cashResult.setValue(dataBean);
                }
            }

            @Override
            public void onFailed(String msg, int code) {
                ToastUtil.show(msg);
            }

            @Override
            public void onFinish() {
                showLoading.setValue(false);
            }
        });
    }

    public void loadMore() {
    }
}
