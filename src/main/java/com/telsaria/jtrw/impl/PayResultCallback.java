package com.telsaria.jtrw.impl;

/**
 * Progress of an Alipay payment started from a task page.
 */
public interface PayResultCallback {

    void postPayStart();

    void postPayError(String errorCode, String errorMsg);

    void postPayFinish();
}
