/*
 * Holds daily attendance data: a count, today's required and earned amounts, today's tally and
 * status, and a list of attendance entries. All of these are read and written through plain
 * getters and setters with no checks.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class DaKaEntity extends BaseEntity {

    private int dailyAttendanceCount;
    /**
     * Held as an int, like moneyToday, so both amounts are whole numbers here.
     */
    private int needMoneyToday;
    private int sumToday;//所谓的打卡次数
    private int moneyToday;
    /**
     * Status code for today; this class does not interpret its values.
     */
    private int statusToday;
    /**
     * Stays null until setDailyAttendanceList is called, and the getter returns this same list
     * reference.
     */
    private List<DakaListEntity> dailyAttendanceList;

    public int getDailyAttendanceCount() {
        return dailyAttendanceCount;
    }

    public int getNeedMoneyToday() {
        return needMoneyToday;
    }

    public int getSumToday() {
        return sumToday;
    }

    public int getMoneyToday() {
        return moneyToday;
    }

    public int getStatusToday() {
        return statusToday;
    }

    public List<DakaListEntity> getDailyAttendanceList() {
        return dailyAttendanceList;
    }

    public void setDailyAttendanceCount(int dailyAttendanceCount) {
        this.dailyAttendanceCount = dailyAttendanceCount;
    }

    public void setNeedMoneyToday(int needMoneyToday) {
        this.needMoneyToday = needMoneyToday;
    }

    public void setSumToday(int sumToday) {
        this.sumToday = sumToday;
    }

    public void setMoneyToday(int moneyToday) {
        this.moneyToday = moneyToday;
    }

    public void setStatusToday(int statusToday) {
        this.statusToday = statusToday;
    }

    public void setDailyAttendanceList(List<DakaListEntity> dailyAttendanceList) {
        this.dailyAttendanceList = dailyAttendanceList;
    }
}
