package com.telsaria.jtrw.bean;

/**
 * The state of a download started by the task page: "0" none, "1" running, "2" done, "3" stopped.
 */
public class DownloadStatusH5 {
    private String status;
    private String errorMsg;
    private long currentProgress;
    private long totalProgress;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public long getCurrentProgress() {
        return currentProgress;
    }

    public long getTotalProgress() {
        return totalProgress;
    }
}
