/*
 * Shows a fixed toast saying the image was saved to the photo album, on the listener's context.
 */
package com.telsaria.jtrw.mzqjtrw.manager;

import app.device.ApiUtils;

/**
 * 显示保存成功提示
 * */
public class SaveSuccessToast implements Runnable{

    public final ShowSaveResultListener listener;

    public SaveSuccessToast(ShowSaveResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ApiUtils.showToast(listener.context, "图片已保存至相册");
    }
}
