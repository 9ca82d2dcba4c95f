/*
 * Shows a toast with the save failure message on the listener's context; concatenating with an
 * empty string turns a null message into the text "null".
 */
package com.telsaria.jtrw.mzqjtrw.manager;

import app.device.ApiUtils;

/**
 * 显示保存失败提示
 * */
public class SaveFailureToast implements Runnable{

    public final String p;

    public final ShowSaveResultListener listener;

    public SaveFailureToast(ShowSaveResultListener listener,String p) {
        this.listener = listener;
        this.p = p;
    }

    @Override
    public void run() {
        ApiUtils.showToast(listener.context, ""+p);
    }
}
