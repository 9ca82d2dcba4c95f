/*
 * Drives the bounty screen. onLoadResult resets paging and starts five independent requests:
 * bounty info, top list, current and previous ranking pages, and the task list. Each request
 * publishes into its own LiveData and calls finishLoad when it is done. Bounty info may chain a
 * dialog request before the info and its parsed rule tiers are published. participate and loadCash
 * send actions and then rerun the full load so that every section refreshes.
 */
package com.lorvoza.flqk.bounty.model;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lorvoza.flqk.bounty.entity.GameBountyBangEntity;
import com.lorvoza.flqk.bounty.entity.GameBountyCashEntity;
import com.lorvoza.flqk.bounty.entity.GameBountyDialogEntity;
import com.lorvoza.flqk.bounty.entity.GameBountyEntity;
import com.lorvoza.flqk.bounty.entity.GameBountyRuleEntity;
import com.lorvoza.flqk.bounty.entity.GameBountyTopEntity;
import com.lorvoza.flqk.bounty.entity.ParticipateSuccessEntity;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.utils.LogUtil;
import com.belnelin.common_dear.utils.StringUtil;
import com.belnelin.common_dear.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.net.observer.ResultObserver;

import token.ConfigListTypeToken;

import bounty.GameBountyApi;

import app.callback.TaskListCallback;

import api.UserService;

public class GameBountyModel extends BaseModel {

    /**
     * Holds the current-period ranking page. bangStatus is 1 for a full page, 3 for a short page
     * or an empty later page, and 4 when the first page is empty.
     */
    public MutableLiveData<List<GameBountyBangEntity>> bangList = new MutableLiveData<>();
    public int pageIndex = 1;
    /**
     * Same pairing of list and status for the previous period, which is loaded with period offset
     * -1.
     */
    public MutableLiveData<List<GameBountyBangEntity>> previousBangList = new MutableLiveData<>();
    public MutableLiveData<Integer> bangStatus = new MutableLiveData<>();
    public int previousPageIndex = 1;
    public MutableLiveData<Integer> previousBangStatus = new MutableLiveData<>();
    public MutableLiveData<GameBountyEntity> entityData = new MutableLiveData<>();
    public MutableLiveData<GameBountyDialogEntity> dialogData = new MutableLiveData<>();
    public MutableLiveData<List<TaskEntity>> taskList = new MutableLiveData<>();
    public MutableLiveData<List<GameBountyTopEntity>> topList = new MutableLiveData<>();
    public MutableLiveData<List<GameBountyRuleEntity>> ruleList = new MutableLiveData<>();

    @Override
    public void onLoadResult(boolean isRefresh) {
        super.onLoadResult(isRefresh);
        pageIndex = 1;
        previousPageIndex = 1;
        // page starts at 5, one for each loader below. loadEntity adds one when it chains
        // loadDialog, whose onFinish also calls finishLoad.
        pageSize = 20;
        page = 5;
        loadEntity();
        loadTop();
        loadBangPage();
        loadPreviousBangPage();
        loadTasks();
    }

    public final void loadTasks() {
        // Tasks are fetched only while none are held. Otherwise finishLoad is still called, as it
        // is on the fetch path.
        if (taskList.getValue() == null || taskList.getValue().isEmpty()) {
            UserService.getInstance().loadTaskList(activity, 1, false, 15, new TaskListCallback() {
                @Override
                public void callBack(List<TaskEntity> datas) {
                    // finishLoad runs before the data check, so a null or empty reply still ends
                    // this loader.
                    finishLoad();
                    if (datas != null && !datas.isEmpty()) {
                        //每5个任务分为一组，最多三组
                        List<TaskEntity> entityList1 = new ArrayList<>();
                        List<TaskEntity> entityList2 = new ArrayList<>();
                        List<TaskEntity> entityList3 = new ArrayList<>();
                        // Tasks are split by index into groups of five, and anything past the
                        // fifteenth is dropped. For example, 12 tasks give groups of 5, 5 and 2,
                        // wrapped as three TaskEntity entries. Empty groups are never added.
                        for (int i = 0; i < datas.size(); i++) {
                            if (i < 5) {
                                entityList1.add(datas.get(i));
                            } else if (i < 10) {
                                entityList2.add(datas.get(i));
                            } else if (i < 15) {
                                entityList3.add(datas.get(i));
                            }
                        }
                        List<TaskEntity> entityList = new ArrayList<>();
                        if (!entityList1.isEmpty()) {
                            entityList.add(new TaskEntity(entityList1));
                        }
                        if (!entityList2.isEmpty()) {
                            entityList.add(new TaskEntity(entityList2));
                        }
                        if (!entityList3.isEmpty()) {
                            entityList.add(new TaskEntity(entityList3));
                        }
                        // With no usable tasks, taskList stays null or empty, so the next load
                        // fetches again.
                        if (!entityList.isEmpty()) {
                            taskList.setValue(entityList);
                        }
                    }
                }
            });
        } else {
            finishLoad();
        }
    }

    public void loadBangPage() {
        LogUtil.error("请求了接口,本期页码==", "" + pageIndex);
        // Offset 0 requests the current period. Each reply replaces bangList rather than adding to
        // it. pageIndex is set back to 1 by onLoadResult.
        GameBountyApi.getInstance().getBangList(0, pageIndex, pageSize, new ResultObserver<List<GameBountyBangEntity>>(disposables) {
            @Override
            public void onSuccess(List<GameBountyBangEntity> dataBean, String desc) {
                if (dataBean != null && !dataBean.isEmpty()) {
                    bangList.setValue(dataBean);
                    if (pageSize <= dataBean.size()) {
                        bangStatus.setValue(1);
                    } else {
                        bangStatus.setValue(3);
                    }
                } else {
                    // An empty reply sets 4 on page 1 but 3 on later pages, the same value a short
                    // page gets.
                    if (pageIndex == 1) {
                        bangStatus.setValue(4);
                    } else {
                        bangStatus.setValue(3);
                    }
                }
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

    public final void loadEntity() {
        GameBountyApi.getInstance().getBountyInfo(new ResultObserver<GameBountyEntity>(disposables) {
            @Override
            public void onSuccess(GameBountyEntity dataBean, String desc) {
                // A null body publishes nothing, leaving entityData and ruleList as they were.
                if (dataBean != null) {
                    // A participateStatus of 0 routes through loadDialog, which publishes the
                    // entity afterwards. page is raised by one for that extra request, which also
                    // ends with finishLoad.
                    if (dataBean.getCurrentActivityInfo() != null && dataBean.getCurrentActivityInfo().getParticipateStatus() == 0) {
                        page++;
                        loadDialog(dataBean);
                    } else {
                        publishEntityAndRules(dataBean);
                    }
                }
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

    public void loadDialog(GameBountyEntity bangEntity) {
        GameBountyApi.getInstance().getBountyDialog(new ResultObserver<GameBountyDialogEntity>(disposables) {
            @Override
            public void onSuccess(GameBountyDialogEntity dataBean, String desc) {
                if (dataBean != null) {
                    // The dialog is published only when isPop is true. Otherwise dialogData keeps
                    // its earlier value.
                    if (dataBean.isPop()) {
                        dialogData.setValue(dataBean);
                    }
                }
            }

            @Override
            public void onFailure(String errMsg, int code) {
                ToastUtil.showLongToast(errMsg);
            }

            @Override
            public void onFinish() {
                finishLoad();
                // Publishing happens in onFinish, so the entity and rules appear whether the
                // dialog request succeeded or failed.
                publishEntityAndRules(bangEntity);
            }
        });
    }

    public void loadPreviousBangPage() {
        LogUtil.error("请求了接口,上期页码==", "" + previousPageIndex);
        // Same flow as loadBangPage but for the previous period, using previousPageIndex and the
        // previous-period fields.
        GameBountyApi.getInstance().getBangList(-1, previousPageIndex, pageSize, new ResultObserver<List<GameBountyBangEntity>>(disposables) {
            @Override
            public void onSuccess(List<GameBountyBangEntity> dataBean, String desc) {
                if (dataBean != null && !dataBean.isEmpty()) {
                    previousBangList.setValue(dataBean);
                    if (pageSize <= dataBean.size()) {
                        previousBangStatus.setValue(1);
                    } else {
                        previousBangStatus.setValue(3);
                    }
                } else {
                    if (previousPageIndex == 1) {
                        previousBangStatus.setValue(4);
                    } else {
                        previousBangStatus.setValue(3);
                    }

                }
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

    public final void loadTop() {
        GameBountyApi.getInstance().getTopList(new ResultObserver<List<GameBountyTopEntity>>(disposables) {
            @Override
            public void onSuccess(List<GameBountyTopEntity> dataBean, String desc) {
                // Empty or failed results publish null, which replaces any earlier top list.
                if (dataBean != null && !dataBean.isEmpty()) {
                    topList.setValue(dataBean);
                } else {
                    topList.setValue(null);
                }
            }

            @Override
            public void onFailure(String errMsg, int code) {
                topList.setValue(null);
                ToastUtil.showLongToast(errMsg);
            }

            @Override
            public void onFinish() {
                finishLoad();
            }
        });

    }

    public MutableLiveData<ParticipateSuccessEntity> participateResult = new MutableLiveData<>();

    public void participate() {
        // refreshLive stays true for the whole request and is cleared in onFinish on both success
        // and failure.
        refreshLive.setValue(true);
        GameBountyApi.getInstance().participate(new ResultObserver<ParticipateSuccessEntity>(disposables) {
            @Override
            public void onSuccess(ParticipateSuccessEntity dataBean, String desc) {
                if (dataBean != null) {
                    // A successful join with a non-null body reloads every section before
                    // participateResult is published.
                    onLoadResult(true);
                    participateResult.setValue(dataBean);
                }
            }

            @Override
            public void onFailure(String errMsg, int code) {
                ToastUtil.showLongToast(errMsg);
            }

            @Override
            public void onFinish() {
                refreshLive.setValue(false);
            }
        });
    }

    public final void publishEntityAndRules(GameBountyEntity bangEntity) {
        entityData.setValue(bangEntity);
        // bangEntity must be non-null, and both callers pass one. Rules come from the vipConfig
        // JSON string. A blank string or an empty parsed list leaves ruleList unchanged.
        if (bangEntity.getCurrentActivityInfo() != null && StringUtil.isNotBlank(bangEntity.getCurrentActivityInfo().getVipConfig())) {
            List<GameBountyRuleEntity> rules = new Gson().fromJson(bangEntity.getCurrentActivityInfo().getVipConfig(), new ConfigListTypeToken<List<GameBountyRuleEntity>>() {
            }.getType());
            if (rules != null && !rules.isEmpty()) {
                //倒序遍历，每档的结束人数取下一档的所需人数
                int n = 0;
                // Walks from the last tier back. Each tier's endNum takes the needNum of the tier
                // after it, and addInt is add times 100, truncated. For example, needNum values
                // 10, 30 and 50 give endNum 30 and 50 to the first two tiers, while the last
                // tier's endNum is not set here. An add of 0.5 becomes 50. If the next tier's
                // needNum is 0 or less, no endNum is set.
                for (int i = rules.size() - 1; i >= 0; i--) {
                    rules.get(i).setAddInt((int) (rules.get(i).getAdd() * 100f));
                    if (n > 0) {
                        rules.get(i).setEndNum(n);
                    }
                    n = rules.get(i).getNeedNum();
                }
                ruleList.setValue(rules);
            }
        }
    }

    public MutableLiveData<GameBountyCashEntity> cashData = new MutableLiveData<>();

    public void loadCash() {
        GameBountyApi.getInstance().requestCash(new ResultObserver<GameBountyCashEntity>(disposables) {
            @Override
            public void onSuccess(GameBountyCashEntity dataBean, String desc) {
                // onLoadResult runs on any success, even with a null body. Only a non-null body is
                // published to cashData.
                onLoadResult(true);
                if (dataBean != null) {
                    cashData.setValue(dataBean);
                }
            }

            @Override
            public void onFailure(String errMsg, int code) {
                ToastUtil.showLongToast(errMsg);
            }

            @Override
            public void onFinish() {
                // refreshLive is cleared after the request, whatever its outcome.
                refreshLive.setValue(false);
            }
        });
    }

    public void reset() {

    }
}
