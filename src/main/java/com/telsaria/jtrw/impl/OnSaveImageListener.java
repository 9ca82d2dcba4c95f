package com.telsaria.jtrw.impl;

/**
 * Result of saving an image to the gallery.
 */
public interface OnSaveImageListener {

    void onSaveSuccess(String path);

    void onSaveFailure(String msg);
}
