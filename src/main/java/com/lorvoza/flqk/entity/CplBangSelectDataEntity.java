/*
 * Holds one selectable date in two string forms, month-day and year-month-day.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * (共劵榜-每日榜单选择的日期data)
 */
public class CplBangSelectDataEntity extends BaseEntity {
    public String monthDayStr;
    public String yearMonthDayStr;

    /**
     * Both strings are required, since this is the only constructor declared.
     */
    public CplBangSelectDataEntity(String monthDayStr, String yearMonthDayStr) {
        this.monthDayStr = monthDayStr;
        this.yearMonthDayStr = yearMonthDayStr;
    }
}
