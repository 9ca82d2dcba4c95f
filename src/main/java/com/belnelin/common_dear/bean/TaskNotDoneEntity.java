package com.belnelin.common_dear.bean;

/**
 * 未完成任务: a task the user began and has not finished.
 */
public class TaskNotDoneEntity extends BaseEntity {
    private static final long serialVersionUID = 1L;
    public String title;
    public String logo;
    public float oldRewardSum;
    public int remainDay;

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public float getOldRewardSum() {
        return oldRewardSum;
    }

    public int getRemainDay() {
        return remainDay;
    }
}
