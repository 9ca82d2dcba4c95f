/*
 * Base for the app's dialogs: a subclass supplies a view binding of type T and three hooks, and
 * onCreate calls them in a fixed order: createBinding, then applyLayoutParams on top of default
 * window attributes, then loadData and finally initViews. The constructors only choose a theme,
 * gravity, listener and the two cancel flags, which onCreate applies. Subclasses share the
 * Activity context, the listener, an optional banner helper and a CompositeDisposable for network
 * calls. Detaching the window destroys the banner ad and disposes every pending subscription.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import ad.GroMoreBannerManager;

import com.lorvoza.flqk.R;
import com.belnelin.common_dear.utils.ScreenUtil;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import callback.DialogCallback;

public abstract class BaseDialog<T> extends Dialog {
    public T binding;
    /**
     * Declared as Context, but onCreate casts it to Activity to read the screen size, so a dialog
     * built through a Context constructor must still be given an Activity.
     */
    public Context context;

    public int screenWidth;
    public int screenHeight;

    public int gravity = Gravity.CENTER;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public GroMoreBannerManager adHelper;
    /**
     * Created once per dialog instance; onDetachedFromWindow disposes it.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public DialogCallback listener;

    public void setListener(DialogCallback listener) {
        this.listener = listener;
    }

    /**
     * Constructors that take only gravity or flags use CenterDialogStyle. Anything not passed
     * keeps the field defaults: centered, cancelable, and closed by an outside touch.
     */
    public BaseDialog(Activity context, DialogCallback listener) {
        super(context, R.style.CenterDialogStyle);
        this.context = context;
        this.listener = listener;
    }

    public BaseDialog(Activity context, int gravity, DialogCallback listener) {
        super(context, R.style.CenterDialogStyle);
        this.context = context;
        this.gravity = gravity;
        this.listener = listener;
    }

    public BaseDialog(Context context, int gravity, DialogCallback listener) {
        super(context, R.style.CenterDialogStyle);
        this.context = context;
        this.gravity = gravity;
        this.listener = listener;
    }

    public BaseDialog(Activity context, boolean canceledOnTouchOutside, boolean cancelable, DialogCallback listener) {
        super(context, R.style.CenterDialogStyle);
        this.context = context;
        this.listener = listener;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.cancelable = cancelable;
    }

    public BaseDialog(Context context, boolean canceledOnTouchOutside, boolean cancelable, DialogCallback listener) {
        super(context, R.style.CenterDialogStyle);
        this.context = context;
        this.listener = listener;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.cancelable = cancelable;
    }

    public BaseDialog(Activity context, int gravity, boolean canceledOnTouchOutside, boolean cancelable, DialogCallback listener) {
        super(context, R.style.CenterDialogStyle);
        this.context = context;
        this.gravity = gravity;
        this.listener = listener;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.cancelable = cancelable;
    }

    /**
     * Uses BaseDialogStyle instead of the centered style.
     */
    public BaseDialog(Activity context, int gravity, boolean reserved, boolean canceledOnTouchOutside, boolean cancelable, DialogCallback listener) {
        super(context, R.style.BaseDialogStyle);
        this.context = context;
        this.gravity = gravity;
        this.listener = listener;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.cancelable = cancelable;
    }

    /**
     * Both constructors with a place string use BouncDialogStyle and force bottom gravity,
     * whatever text is passed.
     */
    public BaseDialog(Activity context, String place, boolean canceledOnTouchOutside, boolean cancelable, DialogCallback listener) {
        super(context, R.style.BouncDialogStyle);
        this.context = context;
        this.listener = listener;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.cancelable = cancelable;
        gravity = Gravity.BOTTOM;
    }

    public BaseDialog(Activity context, String place, DialogCallback listener) {
        super(context, R.style.BouncDialogStyle);
        this.context = context;
        this.listener = listener;
        gravity = Gravity.BOTTOM;
    }

    public abstract void createBinding();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the window is sized and before loadData and initViews
        // touch its views.
        createBinding();

        Window dialogWindow = getWindow();
        screenWidth = ScreenUtil.getScreenWidth((Activity) context);
        screenHeight = ScreenUtil.getScreenHeight((Activity) context);
        if (dialogWindow != null) {
            // Clearing the decor view padding makes lp.width the visible width, with no theme
            // inset around the content.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The default is 300dp wide with content height. applyLayoutParams runs after these
            // defaults, so a subclass can replace any of them; for example, AuthDialog sets the
            // full screen width.
            lp.width = ScreenUtil.dp2px(context, 300f);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = gravity;
            applyLayoutParams(lp);
            // The edits to lp take effect on screen only once setAttributes hands them back to the
            // window.
            dialogWindow.setAttributes(lp);
        }

        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        // loadData runs before initViews, so the click listeners are attached after the
        // data-driven view state is in place.
        loadData();
        initViews();
    }

    public abstract void applyLayoutParams(WindowManager.LayoutParams lp);

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (adHelper != null) {
            // Releases the banner that a subclass created in loadData; dialogs without a banner
            // leave adHelper null.
            adHelper.destroyExpressAd();
        }
        if (disposables != null) {
            // Disposing cancels any request still running, so its callbacks cannot touch the views
            // of a closed dialog.
            disposables.dispose();
            disposables.clear();
        }
    }

    public abstract void loadData();

    public abstract void initViews();
}
