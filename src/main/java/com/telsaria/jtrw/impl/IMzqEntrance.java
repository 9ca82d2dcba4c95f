package com.telsaria.jtrw.impl;

import app.callback.TaskResultCallback;

/**
 * The task SDK's entrance: its settings, the pages it opens and the task data it loads.
 */
public interface IMzqEntrance {

    void openTask();

    void openTaskDetails(String url);

    void openMyTask();

    void openMyReleaseTask();

    void releaseTask();

    void loadApplyingTask();

    void loadMyTaskRecode();

    void loadTaskList();

    void loadCollectionList();

    IMzqEntrance setNickName(String nickName);

    IMzqEntrance setHeadPortrait(String url);

    IMzqEntrance setWxAppId(String wxAppId);

    IMzqEntrance setForegroundService(boolean enable);

    IMzqEntrance enabledX5Core(boolean enable);

    IMzqEntrance setPrivacyConfig(MzqPrivacyConfig config);

    IMzqEntrance agreePrivacyStrategy(boolean isAgree);

    String getMzqId();

    String getDeviceParams();

    void release();

    IMzqEntrance setOaId(String oaId);

    IMzqEntrance setGaid(String gaId);

    IMzqEntrance setAppId(String appId);

    IMzqEntrance setAppSecret(String appSecret);

    IMzqEntrance setUserId(String uuId);

    IMzqEntrance setApiDataCallBackListener(TaskResultCallback resultCallback);

    IMzqEntrance setTaskOldFlag(int oldFlag);

    IMzqEntrance setTaskSubmitStatus(int submitStatus);

    IMzqEntrance setTaskCollectionId(int taskCollectionId);

    IMzqEntrance setTaskSortStyle(int sortStyle);

    IMzqEntrance setTaskOrderType(String orderType);

    IMzqEntrance setTaskPlatformId(int platformId);

    IMzqEntrance setPage(int page);

    IMzqEntrance setPageSize(int pageSize);

    IMzqEntrance setRunInUiThread(boolean runInUiThread);
}
