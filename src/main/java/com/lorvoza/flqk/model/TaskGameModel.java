/*
 * Backs a game task screen by starting eight independent loads from onLoadResult: balance,
 * scrolling list, SDK list, task list, check-in state, home doing list, earn-menu items and
 * article config. Each load publishes its result to its own LiveData field. The earn list is
 * turned into the menu by buildMenu. loadHomeDoing steps through startPage between calls, and
 * loadArticleMessage runs separately and opens article pages through JumpNavigator.
 */
package com.lorvoza.flqk.model;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lorvoza.flqk.MyApplication;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.article.entity.ArticleConfigEntity;
import com.lorvoza.flqk.article.entity.ArticleMessageEntity;
import com.lorvoza.flqk.article.request.ArticleMessageRequest;
import com.lorvoza.flqk.article.result.ArticleMessageResult;
import com.lorvoza.flqk.entity.MyEarnAndWithdrawEntity;
import com.lorvoza.flqk.entity.MySDKEntity;
import com.lorvoza.flqk.entity.TabHomeDoingListEntity;
import com.lorvoza.flqk.entity.TaskGameGunEntity;
import com.lorvoza.flqk.entity.TaskGameUserMoneyEntity;
import com.lorvoza.flqk.http.request.RGetTaskCplListRequest;
import com.lorvoza.flqk.http.request.RMainDoingRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.TabHomeDoingResult;
import com.lorvoza.flqk.http.result.TaskCplListResult;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.utils.UiUtils;

import app.http.HttpRequestHelper;

import java.util.ArrayList;
import java.util.List;

import app.task.JumpNavigator;
import app.task.TaskManager;

import app.callback.StringListListener;

import api.TaskService;
import api.ApiResponseHandler;
import app.net.observer.ResultObserver;
import withdraw.SuperWithdrawApi;

public class TaskGameModel extends BaseModel {
    public MutableLiveData<TaskGameUserMoneyEntity> userMoney = new MutableLiveData<>();
    public MutableLiveData<List<TaskGameGunEntity>> gunList = new MutableLiveData<>();
    public MutableLiveData<List<TabHomeDoingListEntity>> homeDoingList = new MutableLiveData<>();
    public MutableLiveData<List<TaskEntity>> taskList = new MutableLiveData<>();
    public MutableLiveData<List<MySDKEntity>> sdkList = new MutableLiveData<>();
    public MutableLiveData<List<TaskEntity>> cplList = new MutableLiveData<>();
    public MutableLiveData<Boolean> checkedIn = new MutableLiveData<>();
    public MutableLiveData<List<MyEarnAndWithdrawEntity>> menuItems = new MutableLiveData<>();
    public MutableLiveData<ArticleConfigEntity> articleConfig = new MutableLiveData<>();

    @Override
    public void onLoadResult(boolean isSuccess) {
        super.onLoadResult(isSuccess);
        // Seven of the eight loads below end in finishLoad; loadArticleConfig does not.
        page = 7;
        loadUserMoney();
        loadGunList();
        loadSdkList();
        loadCplList();
        loadCheckedIn();
        loadHomeDoing();
        loadEarnList();
        loadArticleConfig();
    }

    /**
     * Builds the menu from two fixed entries, "游戏" (bold and selected) and "应用", followed by the
     * earn items. On the channel where isCpl4Channel is true, every entry whose aim is "mogu_sdk"
     * is removed. Example: earn items [X with aim mogu_sdk, Y] give [游戏, 应用, Y] on that channel.
     */
    public void buildMenu(List<MyEarnAndWithdrawEntity> earnList) {
        List<MyEarnAndWithdrawEntity> menus = new ArrayList<>();
        MyEarnAndWithdrawEntity gameMenu = new MyEarnAndWithdrawEntity();
        gameMenu.setTitle("游戏");
        gameMenu.setBold(true);
        gameMenu.setSelected(true);
        menus.add(gameMenu);

        MyEarnAndWithdrawEntity appMenu = new MyEarnAndWithdrawEntity();
        appMenu.setTitle("应用");
        menus.add(appMenu);
        if (earnList != null && !earnList.isEmpty()) {
            menus.addAll(earnList);
        }

        if (MyApplication.getInstance2().isCpl4Channel()) {
            List<MyEarnAndWithdrawEntity> sdkMenus = new ArrayList<>();
            for (int i = 0; i < menus.size(); i++) {
                MyEarnAndWithdrawEntity menu = menus.get(i);
                if ("mogu_sdk".equals(menu.getAim())) {
                    sdkMenus.add(menu);
                }
            }

            if (!sdkMenus.isEmpty()) {
                menus.removeAll(sdkMenus);
            }
        }

        menuItems.setValue(menus);
    }

    /**
     * Runs on its own and is not among the onLoadResult loads. On success, null data shows an
     * empty-parse toast, and getUserInvalid() equal to 1 opens the red-envelope page with code
     * 29003 and the token-error text; any other success opens the article. On failure, codes
     * 29004, 29005 and 29007 open the red-envelope page with the server code and message, and any
     * other code shows a toast.
     */
    public void loadArticleMessage() {
        ArticleMessageRequest articleRequest = new ArticleMessageRequest();
        HttpRequestHelper.sendRequest(articleRequest, new ApiResponseHandler(activity, ArticleMessageResult.class) {

            @Override
            public void onResultParsed(BaseResult baseResult) {
                super.onResultParsed(baseResult);
                if (baseResult != null) {
                    ArticleMessageResult result = (ArticleMessageResult) baseResult;
                    int code = result.code;
                    String msg = result.msg;
                    ArticleMessageEntity entity = result.data;
                    if (result.success) {
                        if (entity == null) {
                            UiUtils.showLongToast(activity.getResources().getString(R.string.CommonString_Parse_Empty));
                            return;
                        }
                        if (entity.getUserInvalid() == 1) {
                            JumpNavigator.getInstance().openArticleRedEnvelopAsync(activity, 29003, activity.getResources().getString(R.string.User_Token_Error), "");
                            return;
                        }
                        JumpNavigator.getInstance().openArticleAsync(activity, entity, "");
                    }
                    else {
                        if (code == 29004 || code == 29005 || code == 29007) {
                            JumpNavigator.getInstance().openArticleRedEnvelopAsync(activity, code, msg, "");
                        }
                        else {
                            UiUtils.showLongToast(msg);
                        }
                    }
                }
            }

        });
    }

    /**
     * Parses the first jianyueConfig value as JSON into ArticleConfigEntity using Gson, and
     * publishes null when no value arrives. Gson throws on malformed JSON, and nothing here
     * catches it.
     */
    public void loadArticleConfig() {
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"jianyueConfig"}, new StringListListener() {
            @Override
            public void onResult(List<String> list) {
                if (list != null && !list.isEmpty()) {
                    ArticleConfigEntity entity = new Gson().fromJson(list.get(0), ArticleConfigEntity.class);
                    articleConfig.setValue(entity);
                }
                else {
                    articleConfig.setValue(null);
                }
            }
        });
    }

    /**
     * Returns the home doing list to its first page for the next loadHomeDoing call.
     */
    public void resetPage() {
        startPage = 0;
    }

    /**
     * startPage cycles through 0, 1, 2, 0. A non-empty reply advances it and wraps past 2, so 2
     * becomes 3 and then 0; an empty reply resets it to 0, and a failed reply leaves it unchanged.
     */
    public final void loadHomeDoing() {
        HttpRequestHelper.sendPlatformRequest(new RMainDoingRequest(startPage), new ApiResponseHandler(activity, TabHomeDoingResult.class) {

            @Override
            public void onResultParsed(BaseResult baseResult) {
                TabHomeDoingResult result = (TabHomeDoingResult) baseResult;
                if (result != null) {
                    if (result.success) {
                        if (result.data != null && result.data.size() > 0) {
                            homeDoingList.setValue(result.data);
                            startPage++;
                            if (startPage > 2) {
                                startPage = 0;
                            }
                        }
                        else {
                            startPage = 0;
                        }
                    }
                    else {
                        UiUtils.showLongToast(result.msg);
                    }
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                finishLoad();
            }
        });
    }

    /**
     * buildMenu runs on both success and failure, so the menu always gets its two fixed entries
     * even when the earn list can't be loaded.
     */
    public void loadEarnList() {
        TaskService.getInstance().fetchEarnList(9, new ResultObserver<List<MyEarnAndWithdrawEntity>>(disposables) {
            @Override
            public void onSuccess(List<MyEarnAndWithdrawEntity> entities, String s) {
                buildMenu(entities);
            }

            @Override
            public void onFailure(String s, int i) {
                buildMenu(null);
            }

            @Override
            public void onFinish() {
                finishLoad();
            }
        });
    }

    public void loadCheckedIn() {
        SuperWithdrawApi.getInstance().fetchCheckedIn(new ResultObserver<Boolean>(disposables) {
            @Override
            public void onSuccess(Boolean checked, String msg) {
                checkedIn.setValue(checked);
            }

            @Override
            public void onFinish() {
                finishLoad();
            }

            @Override
            public void onFailure(String msg, int code) {
                // A failure publishes false after the toast, so observers never wait on a missing
                // check-in value.
                UiUtils.showLongToast(msg);
                checkedIn.setValue(false);
            }
        });
    }

    public final void loadSdkList() {
        // Requests the SDK list with argument 7. An empty reply keeps the previous value, and
        // failures are ignored.
        TaskService.getInstance().fetchSdkList(7, new ResultObserver<List<MySDKEntity>>(disposables) {
            @Override
            public void onSuccess(List<MySDKEntity> entities, String message) {
                if (entities != null && entities.size() > 0) {
                    sdkList.setValue(entities);
                }
            }

            @Override
            public void onFailure(String message, int code) {

            }

            @Override
            public void onFinish() {
                finishLoad();
            }
        });
    }

    public final void loadGunList() {
        TaskService.getInstance().fetchGunList(new ResultObserver<List<TaskGameGunEntity>>() {
            @Override
            public void onSuccess(List<TaskGameGunEntity> entities, String msg) {
                if (entities != null && entities.size() > 0) {
                    gunList.setValue(entities);
                }
            }

            @Override
            public void onFinish() {
                finishLoad();
            }

            @Override
            public void onFailure(String msg, int code) {
                UiUtils.showLongToast(msg);
            }
        });
    }

    /**
     * Requests tasks with argument 1 and publishes a non-empty reply into taskList. An empty reply
     * keeps the previous value, and an unsuccessful one shows a toast.
     */
    public void loadCplList() {
        RGetTaskCplListRequest req = new RGetTaskCplListRequest(1);
        HttpRequestHelper.sendPlatformRequest(req, new ApiResponseHandler(activity, TaskCplListResult.class) {
            @Override
            public void onResultParsed(BaseResult baseResult) {
                TaskCplListResult result = (TaskCplListResult) baseResult;
                if (result != null) {
                    if (result.isSuccess()) {
                        if (result.data != null && !result.data.isEmpty()) {
                            taskList.setValue(result.data);
                        }
                    }
                    else {
                        UiUtils.showLongToast(result.msg);
                    }
                }
            }

            @Override
            public void onFinished() {
                finishLoad();
            }
        });
    }

    /**
     * A null entity or a failure leaves the previous balance in place.
     */
    public final void loadUserMoney() {
        TaskService.getInstance().fetchUserMoney(new ResultObserver<TaskGameUserMoneyEntity>() {
            @Override
            public void onSuccess(TaskGameUserMoneyEntity entity, String message) {
                if (entity != null) {
                    userMoney.setValue(entity);
                }
            }

            @Override
            public void onFailure(String message, int code) {

            }

            @Override
            public void onFinish() {
                finishLoad();
            }
        });
    }
}
