/*
 * Base class for data-bound fragments. onCreateView inflates getLayoutId() and binds it, and
 * onViewCreated registers with the event bus, reads screen metrics and runs the init hooks in
 * order. onVisible runs whenever the fragment becomes visible again through onResume,
 * onHiddenChanged or setUserVisibleHint; it reruns initParams and completes a pending usage-access
 * request. onDestroyView releases subscriptions, ads, dialogs and the binding, and onDestroy drops
 * the bus registration.
 */
package com.lorvoza.flqk.base;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvoza.flqk.dialog.TaskPermissionDialog;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.common_dear.utils.ScreenUtils;

import ad.GroMoreBannerManager;
import ad.GroMoreFullScreenManager;
import ad.RewardVideoController;

import callback.ActionCallback;
import app.dialog2.LoadingDialog;
import app.event.EventMessage;
import app.http.HttpRequestHelper;
import callback.DialogCallback;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {

    public Activity activity;
    public CompositeDisposable disposables = new CompositeDisposable();
    public SwipeRefreshLayout refreshLayout;
    public boolean pending = false;
    public List<Fragment> childFragments = new ArrayList<>();
    public GroMoreBannerManager loader;
    public T binding;
    public GroMoreFullScreenManager helper;
    public int pageIndex;
    public boolean viewCreated;
    public int pageSize = 10;
    public int screenWidth;
    public int screenHeight;
    public int statusBarHeight;
    public int loadingCount = 0;
    public ActionCallback permissionCallback;
    public boolean permissionGranted = false;
    public TaskPermissionDialog permissionDialog;
    public LoadingDialog loadingDialog;
    public RewardVideoController worker;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity, or this cast throws. Every later hook uses this
        // field.
        activity = (Activity) context;
    }

    public abstract void initView();

    public abstract void initListener();

    public abstract void initData3();

    public abstract int getLayoutId();

    public abstract void initRootView(View view, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initParams();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflated with a null parent, so the root view's layout params from the XML are not
        // applied.
        View view = layoutInflater.inflate(getLayoutId(), null);
        binding = DataBindingUtil.bind(view);
        // onDestroyView nulls this, and the view can be created again for the same instance, so a
        // new container is made here.
        if (disposables == null) disposables = new CompositeDisposable();
        initRootView(view, container, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happens in onViewCreated. removeAllStickyEvents clears sticky events from
        // the shared default bus, not only this fragment's.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public void onDestroyView() {
        HttpRequestHelper.initClients(activity);
        super.onDestroyView();
        if (disposables != null) {
            // Cancels subscriptions tied to this view; onCreateView makes a new container if the
            // view returns.
            disposables.dispose();
            disposables.clear();
            disposables = null;
        }
        if (worker != null) worker.destroy();
        if (loader != null) {
            loader.destroyExpressAd();
        }
        if (helper != null) helper.destroyAd();
        if (permissionDialog != null) permissionDialog.dismiss();
        dismissLoading();
        if (binding != null) {
            // Detaches the binding from the destroyed view.
            binding.unbind();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched with hide and show do not get onResume, so showing is treated as
        // becoming visible here.
        if (!hidden) {
            onVisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onVisible();
    }


    public boolean isViewCreated() {
        return viewCreated;
    }


    public void onVisible() {
        // Because it can run from several callbacks, initParams must tolerate repeated calls.
        initParams();
        onPermissionGranted();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Same double-register guard as in onCreate of the activity base.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        screenWidth = ScreenUtils.getScreenWidth(activity);
        screenHeight = ScreenUtils.getScreenHeight(activity);
        statusBarHeight = ScreenUtils.getStatusBarHeight(activity);
        // Set before the hooks below; initParams runs here and again from onVisible in onResume.
        viewCreated = true;
        initParams();
        onPreInit();
        onPostInit();
        initView();
        initAd();
        initListener();
        initData3();
    }

    public void onPreInit() {

    }

    public void onPostInit() {

    }

    public void initAd() {
        LogUtils.error("聚合广告init","聚合广告init");
    }

    /**
     * Returns {x, y}, the on-screen pixel position of the view's top-left corner.
     */
    public int[] getViewLocation(View view) {
        int[] c = new int[2];
        view.getLocationOnScreen(c);
        return c;
    }

    // Asks for the permission through a dialog if it is missing, otherwise runs the callback at once.
    public void checkPermission(ActionCallback callback) {
        this.permissionCallback = callback;
        if (!PermissionsManager.getInstance().hasUsageAccess(activity)) {
            permissionDialog = new TaskPermissionDialog(activity, new DialogCallback() {
                @Override
                public void onConfirm(Object obj) {
                    permissionGranted = true;
                    PermissionsManager.getInstance().openUsageAccessSettings(activity);
                }

                @Override
                public void onCancel(Object obj) {

                }
            });
            if (!activity.isFinishing() && !permissionDialog.isShowing()) permissionDialog.show();
        } else {
            if (callback != null) callback.onAction();
        }
    }

    public void finishRefresh() {
        // Unlike the activity version, this only stops the refresh spinner and tolerates a null
        // refreshLayout.
        loadingCount--;
        if (loadingCount <= 0) {
            if (refreshLayout != null) refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // initParams runs here and again inside onVisible, so it runs twice per call.
        if (isVisibleToUser) {
            initParams();
            onVisible();
        }
    }

    // Back from the settings screen: run the pending callback once the permission is there.
    public final void onPermissionGranted() {
        if (permissionGranted) {
            permissionGranted = false;
            if (PermissionsManager.getInstance().hasUsageAccess(activity)) {
                if (permissionCallback != null) {
                    permissionCallback.onAction();
                    if (permissionDialog != null) permissionDialog.dismiss();
                }
            }
        }
    }

    public void dismissLoading() {
        // Dismiss errors are printed rather than thrown, so teardown continues.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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
        }
        if (!activity.isFinishing() && !loadingDialog.isShowing())
            loadingDialog.show();
        // The listener is set on every call, after show, and nulls the field so the next call
        // creates a new dialog.
        loadingDialog.setOnDismissListener(dialog -> loadingDialog = null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNull(EventMessage msg) {

    }
}
