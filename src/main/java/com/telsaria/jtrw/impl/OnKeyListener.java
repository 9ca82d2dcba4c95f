package com.telsaria.jtrw.impl;

import android.view.KeyEvent;
import android.view.View;

/**
 * Key events of the task web view.
 */
public interface OnKeyListener {

    boolean onKeyDown(View v, int keyCode, KeyEvent event);
}
