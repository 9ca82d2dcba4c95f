/*
 * Base class for data-bound activities. onCreate registers with the event bus, inflates
 * getLayoutId() into binding, records the short class name and screen metrics, then runs the init
 * hooks in a fixed order, so subclass hooks can rely on binding and the metrics being set. It also
 * switches among a list of fragments and gates actions behind usage-access permission, using a
 * dialog and a check in onResume. It counts outstanding loads before ending the refresh and the
 * loading dialog, and onDestroy releases subscriptions, ads, dialogs and the bus registration.
 */
package com.lorvoza.flqk.base;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.hubert.guide.core.Controller;
import com.google.gson.Gson;
import com.kwad.sdk.R;
import com.lorvoza.flqk.dialog.TaskPermissionDialog;
import com.umeng.analytics.MobclickAgent;
import com.belnelin.common_dear.bean.JumpDataEntity;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.zzhoujay.richtext.RichText;

import ad.GroMoreBannerManager;
import ad.RewardVideoController;

import callback.ActionCallback;
import app.dialog2.LoadingDialog;
import app.event.EventMessage;
import app.http.HttpRequestHelper;
import callback.DialogCallback;
import app.task.DialogManager;
import app.task.JumpNavigator;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

/**
 * T is the generated binding class for the layout that getLayoutId() returns.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {
    public Activity activity;
    /**
     * Collects Rx subscriptions for this screen. onDestroy disposes it and sets it to null, so
     * nothing may be added to it after that.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Must be filled by the subclass before switchFragment is called, which indexes straight into
     * it.
     */
    public List<Fragment> fragments;
    public Fragment currentFragment = null;
    /**
     * Set while a switch is in progress, so a nested call returns at once instead of building a
     * second transaction.
     */
    public boolean switching = false;
    /**
     * Stays -1 until the first switchFragment call stores an index.
     */
    public int currentIndex = -1;
    public int statusBarHeight = 0;
    public SwipeRefreshLayout refreshLayout;
    public String simpleName;
    public Controller guide;
    public DialogManager adHelper;
    /**
     * Stored by checkPermission and run later by onResume, once the user has come back from the
     * settings screen.
     */
    public ActionCallback permissionCallback;
    public T binding;
    public int screenWidth;
    public int screenHeight;
    /**
     * Set when the user confirms the dialog. It means the user was sent to settings, not that
     * access exists; onResume checks access again.
     */
    public boolean permissionGranted = false;
    public TaskPermissionDialog permissionDialog;
    /**
     * Subclasses raise it once per request, and each finishLoading lowers it. For example, with 2
     * requests the refresh ends only on the second call.
     */
    public int loadingCount = 0;
    public RewardVideoController worker;
    public int pageSize = 10;
    public int retryCount;
    public boolean stopped = false;
    public LoadingDialog loadingDialog;
    public GroMoreBannerManager loader;

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if an object registers twice, so the check keeps re-entry safe.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must run before the hooks below, which read binding.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        activity = this;
        simpleName = getClass().getName();
        // Keeps only the text after the last dot: "com.lorvoza.flqk.MainActivity" gives
        // "MainActivity". With no dot, lastIndexOf returns -1 and the whole name is kept.
        simpleName = simpleName.substring(simpleName.lastIndexOf(".") + 1);
        screenWidth = ScreenUtils.getScreenWidth(activity);
        screenHeight = ScreenUtils.getScreenHeight(activity);
        statusBarHeight = ScreenUtils.getStatusBarHeight(activity);
        // Hook order: status bar, params, view, ad, listener, afterInit, then initData2 last, once
        // views and listeners exist.
        initStatusBar();
        initParams();
        initView();
        initAd();
        initListener();
        afterInit();
        initData2();
    }

    public void initParams() {

    }

    public void initStatusBar() {
        // White status bar with dark icons, with fitsSystemWindows so content starts below the
        // bar.
        ImmersionBar.with(this).reset().statusBarColor(R.color.white).statusBarDarkFont(true, 0.5f).fitsSystemWindows(true).flymeOSStatusBarFontColor(R.color.black).init();
    }

    public void afterInit() {

    }

    public abstract void initView();

    public void initAd() {
        LogUtils.error("聚合广告初始化","聚合广告初始化");
    }


    /**
     * Creates the DialogManager lazily, only once, and reuses it on later calls.
     */
    public void initAdHelper() {
        if (adHelper == null) {
            adHelper = new DialogManager(activity);
        }
    }

    public abstract void initData2();

    public abstract void initListener();

    /**
     * Hides the current fragment, then adds or shows the target by its tag. For example, the first
     * move from 0 to 1 hides fragment 0 and adds fragment 1 as "tag1"; moving back hides 1 and
     * shows 0.
     */
    public void switchFragment(int index, @IdRes int layoutId) {
        if (switching) return;
        this.currentIndex = index;
        switching = true;
        Fragment fragment = fragments.get(index);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }

        currentFragment = fragment;
        try {
            // Flushes earlier commits, which run asynchronously, so isAdded() sees them and a
            // quick second switch does not add the same fragment twice.
            getSupportFragmentManager().executePendingTransactions();
            if (!fragment.isAdded()) {
                LogUtils.error("frag", "fragment_new" + index);
                transaction.add(layoutId, fragment, "tag" + index);
            } else {
                LogUtils.error("frag", "fragment_show" + index);
                transaction.show(fragment);
            }
            // Allows the commit after onSaveInstanceState without throwing, at the cost of that
            // transaction's state being lost.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            LogUtils.error("changeFragment==", e.getMessage());
        }
        // Reached even when the transaction threw, so the guard always clears.
        switching = false;
    }

    // Asks for the permission through a dialog if it is missing, otherwise runs the callback at once.
    public void checkPermission(ActionCallback callback) {
        this.permissionCallback = callback;
        // No usage access yet: show the dialog and defer the callback.
        if (!PermissionsManager.getInstance().hasUsageAccess(activity)) {
            permissionDialog = new TaskPermissionDialog(activity, new DialogCallback() {
                @Override
                public void onConfirm(Object obj) {
                    // Marks the trip to settings, which onResume reads on return.
                    permissionGranted = true;
                    PermissionsManager.getInstance().openUsageAccessSettings(activity);
                }

                @Override
                public void onCancel(Object obj) {

                }
            });
            // Skips showing on a finishing activity and avoids stacking a second show.
            if (!activity.isFinishing() && !permissionDialog.isShowing()) permissionDialog.show();
        } else {
            if (callback != null) callback.onAction();
        }
    }

    public void finishLoading() {
        // Only at zero or below are the refresh spinner and the loading dialog dismissed; earlier
        // calls just count down.
        loadingCount--;
        if (loadingCount <= 0) {
            refreshLayout.setRefreshing(false);
            dismissLoading();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // For this request code, the returned intent may carry a JumpDataEntity under
            // "jump_entity". It is turned back into JSON and passed to the navigator; a missing
            // intent or extra is ignored.
            case 4049:
                if (data != null) {
                    JumpDataEntity entity = (JumpDataEntity) data.getSerializableExtra("jump_entity");
                    if (null != entity) {
                        JumpNavigator.getInstance().dispatchJumpString(activity, new Gson().toJson(entity));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        HttpRequestHelper.initClients(this);
        super.onDestroy();
        if (disposables != null) {
            // Dispose cancels the live subscriptions, and the field is then nulled.
            disposables.dispose();
            disposables.clear();
            disposables = null;
        }
        if (loader != null) {
            loader.destroyExpressAd();
        }
        if (worker != null) worker.destroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
        RichText.recycle();
        if (permissionDialog != null) permissionDialog.dismiss();
        if (adHelper != null) adHelper.dismissAll();
        dismissLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNull(EventMessage msg) {

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Back from the settings screen: run the pending callback once the permission is there.
        if (permissionGranted) {
            // Cleared before the check, so one trip to settings triggers the callback at most
            // once.
            permissionGranted = false;
            if (PermissionsManager.getInstance().hasUsageAccess(activity)) {
                if (permissionCallback != null) {
                    permissionCallback.onAction();
                    if (permissionDialog != null) permissionDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Records that the activity has reached onStop at least once.
        stopped = true;
    }

    /**
     * Null entries are skipped, so optional views can be passed directly.
     */
    public void showViews(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    public void hideViews(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity, true);
            // Nulling the field on dismiss makes the next showLoading build a fresh dialog.
            loadingDialog.setOnDismissListener(dialog -> loadingDialog = null);
        }
        if (!activity.isFinishing() && !loadingDialog.isShowing())
            loadingDialog.show();
    }

}
