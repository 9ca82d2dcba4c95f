/*
 * UI helpers that hide or show the soft keyboard for an EditText and pass messages to ToastUtils
 * as toasts or dialog-style messages. The string-based show methods share one filter, which drops
 * blank text and any text containing "操作失败" or "读取数据失败" before anything is shown.
 */
package com.belnelin.common_dear.utils;

import android.app.Application;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.StringRes;

import callback.DefaultDialogCallback;
import toast.ToastMessage;
import toast.ToastUtils;

/**
 * description：通用UI工具类
 */

public class UiUtils {

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Context c, EditText v) {
        InputMethodManager imm = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null || v == null) {
            return;
        }
        // The window token ties the request to the window holding the view; flag 0 hides the
        // keyboard even if it was opened explicitly.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * 吐丝初始化
     *
     * @param app
     */
    public static void initToast(Application app) {
        ToastUtils.init(app);
    }

    /**
     * 打开键盘
     */
    public static void showKeyboard(Context c, EditText v) {
        InputMethodManager imm = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null || v == null) {
            return;
        }
        // SHOW_IMPLICIT marks the request as not explicitly made by the user.
        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showDialogTip(String msg) {
        if (StringUtils.isNotBlank(msg) &&
                !msg.contains("操作失败")
                && !msg.contains("操作失败.")
                && !msg.contains("读取数据失败")) {
            ToastMessage t = new ToastMessage();
            t.mode = 1;
            t.text = msg;
            t.callback = new DefaultDialogCallback();
            ToastUtils.showMessage(t);
        }
    }

    public static void showToast(String s) {
        if (StringUtils.isNotBlank(s) &&
                !s.contains("操作失败")
                && !s.contains("操作失败.")
                && !s.contains("读取数据失败")) {
            ToastUtils.showToast(s);
        }
    }

    public static void showToastResId(@StringRes int resId) {
        // Unlike the string variants, resource ids are not filtered.
        ToastUtils.showToastRes(resId);
    }

    public static void showLongToast(String s) {
        if (StringUtils.isNotBlank(s) &&
                !s.contains("操作失败")
                && !s.contains("操作失败.")
                && !s.contains("读取数据失败")) {
            ToastUtils.showLongToast(s);
        }
    }

}
