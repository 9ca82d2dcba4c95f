/*
 * Holds one day's attendance summary as a plain bean: today's status, money and sum counts, the
 * amount still needed, an attendance count and a list of DakaListEntity items.
 */
package com.landario.module_project.daka;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class DaKaEntity extends BaseEntity {
    /**
     * Numeric status code; its meanings are not defined here.
     */
    private int statusToday;
    /**
     * Money values are whole ints here, unlike the float amount in CashRecordEntity.
     */
    private int moneyToday;
    private int sumToday;
    private int needMoneyToday;
    /**
     * Stored apart from the list, so it need not equal the list's size.
     */
    private int dailyAttendanceCount;
    private List<DakaListEntity> dailyAttendanceList;

    public int getStatusToday() {
        return statusToday;
    }

    public void setStatusToday(int statusToday) {
        this.statusToday = statusToday;
    }

    public int getMoneyToday() {
        return moneyToday;
    }

    public void setMoneyToday(int moneyToday) {
        this.moneyToday = moneyToday;
    }

    public int getSumToday() {
        return sumToday;
    }

    public void setSumToday(int sumToday) {
        this.sumToday = sumToday;
    }

    public int getNeedMoneyToday() {
        return needMoneyToday;
    }

    public void setNeedMoneyToday(int needMoneyToday) {
        this.needMoneyToday = needMoneyToday;
    }

    public int getDailyAttendanceCount() {
        return dailyAttendanceCount;
    }

    public void setDailyAttendanceCount(int dailyAttendanceCount) {
        this.dailyAttendanceCount = dailyAttendanceCount;
    }

    public List<DakaListEntity> getDailyAttendanceList() {
        return dailyAttendanceList;
    }

    public void setDailyAttendanceList(List<DakaListEntity> dailyAttendanceList) {
        this.dailyAttendanceList = dailyAttendanceList;
    }
}
