/*
 * Holds a finish count, a needed number, a download URL, a status string and a package name, each
 * with a plain getter and setter and no derived values.
 */
package com.belnelin.common_dear.bean;

/**
 * 首页json配置文件
 */
public class MyJsonConfigDataEntity extends BaseEntity {

    /**
     * finishCount and needNum are stored independently; nothing here compares them or caps
     * finishCount at needNum.
     */
    private int finishCount;

    private int needNum;

    private String downUrl;

    private String statusStr;

    private String packageName;

    public int getFinishCount() {
        return finishCount;
    }

    public int getNeedNum() {
        return needNum;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public void setNeedNum(int needNum) {
        this.needNum = needNum;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

}
