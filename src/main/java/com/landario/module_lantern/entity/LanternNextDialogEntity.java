/*
 * Data holder for a lantern dialog: the current and next lantern sort positions, the next
 * lantern's hint text, the completion, activity and hasNew flags, and an int countdown. Each
 * defaults to 0, false or null until its setter is called.
 */
package com.landario.module_lantern.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class LanternNextDialogEntity extends BaseEntity {

    //下一个灯笼排序
    private int nextLanternSort;
    //下一个灯笼点亮提示文案
    private String nextLanternSubTips;
    //当前灯笼的排序
    private int nowLanternSort;
    //灯笼任务是否全部完成
    private boolean isDone;
    //是否有活动
    private boolean isHasActivity;
    /**
     * Unlike isDone and isHasActivity, this field has no is prefix, but its accessors still follow
     * the same isHasNew() and setHasNew() pattern.
     */
    private boolean hasNew;
    //倒计时时间
    private int countDown;

    /**
     * Returns countDown unchanged, because the setter rejects no value, including zero or a
     * negative one.
     */
    public int getCountDown() {
        return countDown;
    }

    public int getNextLanternSort() {
        return nextLanternSort;
    }

    public String getNextLanternSubTips() {
        return nextLanternSubTips;
    }

    public int getNowLanternSort() {
        return nowLanternSort;
    }

    public boolean isDone() {
        return isDone;
    }

    public boolean isHasActivity() {
        return isHasActivity;
    }

    public boolean isHasNew() {
        return hasNew;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public void setDone(boolean done) {
        isDone = done;
    }

    public void setHasActivity(boolean hasActivity) {
        isHasActivity = hasActivity;
    }

    public void setHasNew(boolean hasNew) {
        this.hasNew = hasNew;
    }

    public void setNextLanternSort(int nextLanternSort) {
        this.nextLanternSort = nextLanternSort;
    }

    public void setNextLanternSubTips(String nextLanternSubTips) {
        this.nextLanternSubTips = nextLanternSubTips;
    }

    public void setNowLanternSort(int nowLanternSort) {
        this.nowLanternSort = nowLanternSort;
    }
}
