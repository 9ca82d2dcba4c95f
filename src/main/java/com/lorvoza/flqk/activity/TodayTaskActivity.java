/*
 * Runs the daily task screen. On setup it registers a DeviceRecordManager for its receiver and
 * sensor listener, then fetches the "toDayDailyTask" config and builds a pager of either two pages
 * (task and daily) or just the task page, opening at the index passed in the intent. Before Q it
 * requires READ_PHONE_STATE, records the device once granted, and closes if denied. Back press may
 * show an abandon dialog built from the task fragment's income values. onResume refreshes that
 * fragment, and onDestroy releases the manager.
 */
package com.lorvoza.flqk.activity;

import android.Manifest;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.adapter.MyPageAdapter;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityTaskTodayBinding;
import com.lorvoza.flqk.dialog.TodayTaskBackDialog;
import com.lorvoza.flqk.fragment.DailyFragment;
import com.lorvoza.flqk.fragment.ToDayTaskFragment;
import com.belnelin.common_dear.utils.DateUtils;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import callback.DialogCallback;

import app.task.TaskManager;
import app.task.DeviceRecordManager;

import analytics.StatEvents;
import analytics.BuildVersion;

import permission.PermissionCallback;

/**
 * 每日任务页面
 */

public class TodayTaskActivity extends BaseActivity<ActivityTaskTodayBinding> {

    /**
     * Page to open once the adapter exists; read from the "com.belnelin.ttqw.key_index" extra,
     * defaulting to 0.
     */
    public int startIndex;

    public ViewPager viewPager;
    public MyPageAdapter adapter;
    public ToDayTaskFragment todayTaskFragment;
    public DailyFragment dailyFragment;

    /**
     * Created in registerTaskReceiver and released in onDestroy; the permission grant callback
     * only records the device when it is non-null.
     */
    public DeviceRecordManager receiver;
    /**
     * Non-null only while a dialog object exists; the dismiss listener nulls it so the next back
     * press builds a new dialog with a fresh total.
     */
    public TodayTaskBackDialog backDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_today;
    }

    @Override
    public void initStatusBar() {

    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        StatEvents.onEventOncePerDay(activity, "um_today_task_page");
        startIndex = getIntent().getIntExtra("com.belnelin.ttqw.key_index", 0);
        // The receiver is registered before the pager is built, and nothing here unregisters it
        // except release in onDestroy.
        registerTaskReceiver();
        initPager();
    }

    @Override
    public void initData2() {
        // The phone-state permission is only checked on versions before Q; if it is already
        // granted, nothing is requested and recordDevice is not called from here.
        if (BuildVersion.isBeforeQ()) {
            if (!PermissionsManager.getInstance().isAllGranted(activity, Manifest.permission.READ_PHONE_STATE)) {
                PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(R.string.read_phone_state_tip), new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (receiver != null) {
                            receiver.recordDevice(activity, true, null);
                        }
                    }

                    @Override
                    public void onDenied() {
                        // Denying the permission closes the page, so on those versions the task
                        // screen cannot be used without it.
                        finish();
                    }
                }, Manifest.permission.READ_PHONE_STATE);
            }
        }
    }

    @Override
    public void afterInit() {

    }

    @Override
    public void initListener() {

    }

    public final void registerTaskReceiver() {

        receiver = new DeviceRecordManager();
        receiver.registerReceiver(activity);
        receiver.registerSensorListener(activity);
    }

    public void selectTab(int position) {
        // Also called from onPageSelected with the page that is already current, so it re-sets the
        // same item.
        viewPager.setCurrentItem(position);
    }

    public void initPager() {
        viewPager = (ViewPager)findViewById(R.id.layout_2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The config arrives in a callback, and the adapter and todayTaskFragment are only set
        // inside it; until then they stay null, which the null checks in onBackPressed and
        // onResume account for.
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"toDayDailyTask"}, list -> {
            // A null or empty list, or a blank first entry, falls through to the single-page
            // layout below.
            if (list != null && list.size() > 0 && StringUtils.isNotBlank(list.get(0))) {
                JSONObject json = JSON.parseObject(list.get(0));
                boolean open = json.getBoolean("open");
                String desc = json.getString("desc");
                if (open) {
                    fragments = new ArrayList<>();
                    todayTaskFragment = new ToDayTaskFragment();
                    Bundle bundle = new Bundle();
                    // This branch runs only when open is true, so the flag stored here is always
                    // true.
                    bundle.putBoolean("today_data", open);
                    todayTaskFragment.setArguments(bundle);
                    fragments.add(todayTaskFragment);

                    dailyFragment = new DailyFragment();
                    // With a blank desc the daily fragment gets no arguments at all.
                    if (StringUtils.isNotBlank(desc)) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("daily_data", desc);
                        dailyFragment.setArguments(bundle2);
                    }
                    fragments.add(dailyFragment);

                    adapter = new MyPageAdapter(getSupportFragmentManager(), fragments);
                    viewPager.setAdapter(adapter);
                    selectTab(startIndex);
                    // Returning here skips the single-page fallback.
                    return;
                }
            }

            // Fallback layout: only the task page, created without arguments.
            fragments = new ArrayList<>();
            todayTaskFragment = new ToDayTaskFragment();
            fragments.add(todayTaskFragment);

            adapter = new MyPageAdapter(getSupportFragmentManager(), fragments);
            viewPager.setAdapter(adapter);
            selectTab(startIndex);
        });
    }

    /**
     * An existing dialog is reused, so its amount stays the one it was built with until it is
     * dismissed.
     */
    public final void showAbandonDialog(BigDecimal totalBigDecimal) {
        if (backDialog == null) {
            backDialog = new TodayTaskBackDialog(activity, totalBigDecimal, new DialogCallback() {
                @Override
                public void onConfirm(Object data) {
                    // Confirm hands off to the task fragment; cancel closes the whole page.
                    todayTaskFragment.fankuiTask();
                }

                @Override
                public void onCancel(Object data) {
                    finish();
                }
            });
        }
        // Skips showing while the activity is finishing or when the dialog is already on screen.
        if (!activity.isFinishing() && !backDialog.isShowing()) {
            backDialog.show();
        }
        // The listener is set on each call; after a dismiss the field is cleared so a new dialog
        // is created next time.
        backDialog.setOnDismissListener(dialog -> backDialog = null);
    }

    @Override
    public void onBackPressed() {
        // The dialog shows only when the stored abandon time is not today (the default 0 counts as
        // not today), the fragment's view exists, its task list is non-empty and the reward has
        // not been received; otherwise the page just closes.
        if (!DateUtils.isSameDay(SpUtils.getInstance().getLong("sp_key_today_task_abandon_time", 0L), System.currentTimeMillis())
            && todayTaskFragment != null && todayTaskFragment.viewCreated && todayTaskFragment.taskList != null && todayTaskFragment.taskList.size() > 0 && !todayTaskFragment.rewardReceived) {
            BigDecimal totalPostOne = todayTaskFragment.unfinishedIncome;
            BigDecimal totalPostTwo = todayTaskFragment.rewardDecimal;
            // Sum truncated to two decimals, e.g. unfinishedIncome 1.238 plus rewardDecimal 0.5
            // gives 1.738, and RoundingMode.DOWN makes it 1.73.
            BigDecimal totalBigDecimal = totalPostOne.add(totalPostTwo).setScale(2, RoundingMode.DOWN);
            showAbandonDialog(totalBigDecimal);
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //卸载传感器监听器
        if (receiver != null) {
            receiver.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to the page, but only after the fragment's view exists; on the first
        // resume before the config arrives it does nothing.
        if (todayTaskFragment != null && todayTaskFragment.viewCreated) {
            todayTaskFragment.refreshProgress();
            todayTaskFragment.sendTiming();
            todayTaskFragment.checkPermissionBack();
        }
    }

}
