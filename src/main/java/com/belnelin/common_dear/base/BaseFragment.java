/*
 * A generic base for data-bound fragments. onCreateView inflates the subclass layout, binds it and
 * passes it to createContentView. onViewCreated then registers with the default EventBus and a
 * battery-change receiver, reads the screen width and status-bar height, and runs the subclass
 * hooks in a fixed order. Subclasses read the public fields that these steps fill (binding,
 * activity, screen metrics, battery and accelerometer readings). Teardown is split: onDestroyView
 * disposes subscriptions, unbinds and unregisters the battery receiver, while onDestroy leaves
 * EventBus, drops the sensor listener and clears sticky events.
 */
package com.belnelin.common_dear.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.dialog2.LoadingDialog;
import app.event.EventMessage;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.ScreenUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {
    public T binding;
    public LoadingDialog loadingDialog;
    /**
     * Set in onAttach by casting the context, so the host must be an Activity or the cast throws.
     */
    public Activity activity;
    /**
     * Becomes true in onViewCreated before any init hook runs; no shown code sets it back to
     * false.
     */
    public boolean viewCreated;
    /**
     * Nulled in onDestroyView and rebuilt in onCreateView, so each view lifetime gets its own
     * container.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public List<Fragment> childFragments = new ArrayList<>();

    public int screenWidth;
    public int statusBarHeight;

    /**
     * Filled by batteryReceiver; stays 0 until the first battery broadcast arrives.
     */
    public int batteryLevel;
    public int batteryStatus;
    public String batteryStatusText;
    public float accelX, accelY, accelZ; // 重力加速度

    /**
     * Non-null only between registerSensor and onDestroy, so it also marks whether the listener is
     * registered.
     */
    public SensorManager sensorManager;
    public Sensor accelerometer;


    public abstract int getLayoutId();

    public abstract void initState();

    public abstract void initHeader();

    public abstract void initView();

    public abstract void initListener();

    public abstract void createContentView(View view, ViewGroup container, Bundle savedInstanceState);

    public abstract void addChildFragment();

    public abstract void onFragmentShow();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null root leaves layout params to the fragment manager, which attaches
        // the returned view itself.
        View view = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        // After onDestroyView the container is null, so a recreated view needs a fresh one before
        // subclasses add subscriptions.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        // The binding must exist before createContentView and the init hooks, because they read it
        // directly.
        binding = DataBindingUtil.bind(view);
        createContentView(view, container, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (sensorManager != null) {
            // Clearing sensorManager lets a later registerSensor call register the listener again.
            sensorManager.unregisterListener(sensorListener);
            sensorManager = null;
        }
        // This clears every sticky event on the default bus across the app, not only events this
        // fragment posted.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposables != null) {
            // dispose cancels the subscriptions; nulling the field makes onCreateView build a new
            // container next time.
            disposables.dispose();
            disposables.clear();
            disposables = null;
        }
        if (binding != null) {
            binding.unbind();
        }

        // Pairs with the registration in onViewCreated, so the receiver is registered and
        // unregistered once per view lifetime.
        if (batteryReceiver != null) {
            activity.unregisterReceiver(batteryReceiver);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers show and hide transactions; setUserVisibleHint covers pager visibility.
        if (!hidden) {
            onFragmentShow();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs again when the view is recreated, and the instance stays registered
        // until onDestroy; EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current battery state right
        // after registering.
        activity.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // 屏幕宽度
        screenWidth = ScreenUtils.getScreenWidth(activity);
        // 状态栏高度
        statusBarHeight = ScreenUtils.getStatusBarHeight(activity);
        // onFragmentShow runs before initView, so subclasses must not rely on views set up in
        // initView there; initView runs before addChildFragment, so a child page created in
        // initView already exists when it is attached.
        viewCreated = true;
        onFragmentShow();
        initState();
        initHeader();
        initView();
        logInitFirst();
        logInitSecond();
        initListener();
        addChildFragment();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNull(EventMessage event) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A pager may call this before the view exists, so onFragmentShow can run before
        // onViewCreated; subclasses can check viewCreated.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onFragmentShow();
            onUserVisible();
        }
    }

    public void onUserVisible() {

    }

    /**
     * Creates the dialog lazily and shows it only while the activity is not finishing and the
     * dialog is not already showing.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity, true);
        }
        if (!activity.isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // When the dialog is dismissed the field is reset to null, so the next call builds a new
        // dialog.
        loadingDialog.setOnDismissListener(dialog -> clearDialog(dialog));
    }


    private void clearDialog(DialogInterface dialog) {
        loadingDialog = null;
    }

    public void dismissLoadingDialog() {
        // Any exception thrown while dismissing is printed and swallowed.
        try {
            if (loadingDialog != null && loadingDialog.isShowing())
                loadingDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null entries are skipped; hideViews uses GONE, which also removes a view from the layout.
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

    /**
     * Later calls do nothing while sensorManager is set; getDefaultSensor returns null on devices
     * without an accelerometer.
     */
    public void registerSensor() {
        if (sensorManager == null) {
            sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // 获取加速度传感器的值
            accelX = event.values[0];
            accelY = event.values[1];
            accelZ = event.values[2];
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * Runs in onViewCreated between initView and initListener and writes only a fixed log entry,
     * as logInitSecond does.
     */
    public void logInitFirst() {
        LogUtils.log("穿山甲初始化", "穿山甲初始化");
    }

    public void logInitSecond() {
        LogUtils.log("优量汇初始化", "优量汇初始化");
    }

    public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                // The raw level defaults to 0 and is not divided by EXTRA_SCALE; a level of 45
                // with a scale of 100 gives batteryLevel 45.
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
                batteryLevel = level;
                batteryStatus = status;
                // Charging, discharging, not charging and full each get a Chinese label; any other
                // status, including unknown, gives an empty string.
                switch (batteryStatus) {
                    case BatteryManager.BATTERY_STATUS_CHARGING:
                        batteryStatusText = "充电状态";
                        break;
                    case BatteryManager.BATTERY_STATUS_DISCHARGING:
                        batteryStatusText = "放电中";
                        break;
                    case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                        batteryStatusText = "未充电";
                        break;
                    case BatteryManager.BATTERY_STATUS_FULL:
                        batteryStatusText = "电池满";
                        break;
                    default:
                        batteryStatusText = "";
                        break;
                }
            }
        }
    };
}
