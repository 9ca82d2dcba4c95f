package com.telsaria.jtrw.bean;

/**
 * The result of an Alipay payment, handed to the task page as JSON.
 */
public class AliPayInfoH5 {
    private String msg;
    private String payStatus;
    public String errorCode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }
}
