package com.belnelin.common_dear.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 任务: one task of the lists and detail pages, as the server sends it (Gson maps the field names).
 */
public class TaskEntity extends BaseEntity {
    private static final long serialVersionUID = 1L;
    /** 任务id */
    public int adId;
    public String title;
    public String subTitle;
    public String logo;
    public String icon;
    public String packageId;
    public String downUrl;
    public String marketDownUrl;
    public String marketPackageId;
    public String channel;
    public String channelClassName;
    public String channelKey;
    public String phone;
    public String tips;
    public String importantTip;
    public String guidedStep;
    public String labelJson;
    public String typeName;
    public String todayTaskPrize;
    public int aimType;
    public int dataType;
    public int dialogType;
    public int downloadStyle;
    public int notJudgeAppSource;
    /** 任务状态 */
    public int showStatus;
    public int status;
    public int taskType;
    public int type;
    public int typeId;
    public int sourceType;
    public int isNew;
    public int unDoingAd;
    public int canInAnyWay;
    public int remainderNum;
    public int issueNO;
    public int remainDay;
    /** 剩余秒数, or the end second once counted from now */
    public int remainTime;
    public int orderIndex;
    public int stepId;
    public int secStepId;
    public int stepNum;
    public int alreadyExperienceNum;
    public int todayFinishNum;
    public int todaySize;
    public long createTime;
    public long expireTime;
    public float incomeAll;
    public float nextStepMoney;
    public float totalEarnMoney;
    public float totalVipReward;
    public float totalNewReward;
    public float totalReward;
    public String secMediaUserReward;
    public boolean isOtherchannel;
    public boolean isTaskMyData;
    public boolean isTodayStatus;
    public boolean stepDone;
    public boolean toCpaDetailAfter;
    public TaskUploadStepEntity step;
    public List<TaskUploadStepEntity> adSteps;
    public List<LabelEntity> labels;
    /** 一组任务, for a row that shows several (a banner page) */
    public List<TaskEntity> taskEntityList;

    public TaskEntity() {
    }

    /** A row of the given view type, such as a list header or footer. */
    public TaskEntity(int viewType) {
        this.viewType = viewType;
    }

    /** The header row of today's tasks: its texts, how many are done, whether all are, and the type. */
    public TaskEntity(int viewType, String title, String subTitle, int todayFinishNum, boolean isTodayStatus, int taskType) {
        this.viewType = viewType;
        this.title = title;
        this.subTitle = subTitle;
        this.todayFinishNum = todayFinishNum;
        this.isTodayStatus = isTodayStatus;
        this.taskType = taskType;
    }

    public TaskEntity(List<TaskEntity> taskEntityList) {
        this.taskEntityList = taskEntityList;
    }

    public int getRemainNum() {
        return remainderNum;
    }

    /** 标题加期数, e.g. "游戏3期" */
    public String getTitleWithIssue() {
        return title + issueNO + "期";
    }

    public static class LabelEntity implements Serializable {
        private static final long serialVersionUID = 1L;
        public String content;
    }
}
