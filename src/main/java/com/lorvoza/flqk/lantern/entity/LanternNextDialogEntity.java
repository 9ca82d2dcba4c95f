/*
 * Carries the server's answer about a follow-up dialog: three flags, two lantern counts, a
 * countdown and a subtitle string. LanternModle.loadNextDialog publishes it only when
 * isHasActivity() and isHasNew() are true and isDone() is false. Any other combination is dropped.
 */
package com.lorvoza.flqk.lantern.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class LanternNextDialogEntity extends BaseEntity {

    private boolean isHasActivity; // 有没有活动
    private boolean isDone;  // 是否完成本期活动
    private boolean hasNew; // 是否可以显示新前进弹窗

    /**
     * Both sort counts read as 0 when the server leaves them out.
     */
    private int nowLanternSort; // 当前完成福利有几盏
    private int nextLanternSort; // 下期总福利有几盏
    private int countDown; // 倒计时
    private String nextLanternSubTips; // 前进弹窗副标题

    public boolean isHasActivity() {
        return isHasActivity;
    }

    public boolean isDone() {
        return isDone;
    }

    /**
     * The getter keeps the is-prefix, while the field and setter are named hasNew.
     */
    public boolean isHasNew() {
        return hasNew;
    }

    public int getNowLanternSort() {
        return nowLanternSort;
    }

    public int getNextLanternSort() {
        return nextLanternSort;
    }

    public int getCountDown() {
        return countDown;
    }

    public String getNextLanternSubTips() {
        return nextLanternSubTips;
    }

    public void setHasActivity(boolean hasActivity) {
        this.isHasActivity = hasActivity;
    }

    public void setDone(boolean done) {
        isDone = done;
    }

    public void setHasNew(boolean hasNew) {
        this.hasNew = hasNew;
    }

    public void setNowLanternSort(int nowLanternSort) {
        this.nowLanternSort = nowLanternSort;
    }

    public void setNextLanternSort(int nextLanternSort) {
        this.nextLanternSort = nextLanternSort;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public void setNextLanternSubTips(String nextLanternSubTips) {
        this.nextLanternSubTips = nextLanternSubTips;
    }
}
