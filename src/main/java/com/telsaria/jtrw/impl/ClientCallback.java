package com.telsaria.jtrw.impl;

/**
 * Page events of the task web view.
 */
public interface ClientCallback {

    boolean shouldOverrideUrlLoading(String url);

    void onPageStarted(String url);

    void onPageFinished(String url);

    void onReceivedError(String description, int errorCode, String failingUrl);

    void onReceivedError(int errorCode, String description, String failingUrl);

    void onReceivedHttpError(String requestUrl, String reason, int statusCode);
}
