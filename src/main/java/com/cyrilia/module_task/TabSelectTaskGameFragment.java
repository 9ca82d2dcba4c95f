/*
 * Shows a single TaskGameFragment in a ViewPager, but only after a device-record step has run.
 * createContentView creates the DeviceRecordManager, registers its receiver and calls getXYZ.
 * addChildFragment then either asks for READ_PHONE_STATE and submits once it is granted, or goes
 * straight to hostDeviceSubmit. hostDeviceSubmit throttles submissions through a timestamp kept in
 * SpUtils and always ends by building the pager. An EventBus event with a matching tag can also
 * build the pager, and initViewPager guards against building it twice.
 */
package com.cyrilia.module_task;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cyrilia.module_task.databinding.FragmentTabSelectBinding;
import com.cyrilia.module_task.taskgame.TaskGameFragment;
import com.landario.common_conmon.DeviceRecordManager;
import com.belnelin.common_dear.adapter.FragmentViewPagerAdapter;
import com.belnelin.common_dear.base.BaseFragment;
import com.belnelin.common_dear.utils.PermissionsManager;

import lib.common.core.event.EventMessage;
import lib.common.core.permission.PermissionCallback;
import lib.common.core.device.DeviceCheck;
import lib.common.core.util.ConfigUtils;
import lib.common.core.util.SpUtils;
import lib.statusbar.core.StatusBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class TabSelectTaskGameFragment extends BaseFragment<FragmentTabSelectBinding> {
    public TaskGameFragment taskGameFragment;
    public DeviceRecordManager deviceRecordManager;
    public List<Fragment> fragments;

    /**
     * Both hostDeviceSubmit and the permission callback skip submitting while deviceRecordManager
     * is still null, so a submit only happens after this has run.
     */
    public final void initDeviceRecord() {
        deviceRecordManager = new DeviceRecordManager();
        deviceRecordManager.registerReceiver(activity);
        deviceRecordManager.getXYZ(activity);
    }

    /**
     * Does nothing until initViewPager has created the child and the child reports its view as
     * created.
     */
    public void refreshTaskGame() {
        if (taskGameFragment != null && taskGameFragment.viewCreated) {
            taskGameFragment.reloadData();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_select;
    }

    /**
     * Runs on the main thread because it touches the ViewPager. A repeated event does no harm,
     * since initViewPager only fills an empty list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFenroniaSuccessEvent(EventMessage message) {
        if ("游戏列表页面闪验".equals(message.tag)) {
            initViewPager();
        }
    }

    public final void initViewPager() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // The size check means only the first call adds the child and sets the adapter. Later
        // calls, from the event or from hostDeviceSubmit, change nothing.
        if (fragments.size() == 0) {
            if (taskGameFragment == null) {
                taskGameFragment = new TaskGameFragment();
            }
            fragments.add(taskGameFragment);
            FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getChildFragmentManager(), fragments);
            binding.viewPager.setAdapter(adapter);
            binding.viewPager.setCurrentItem(0);
            // The limit equals the page count, here 1, so the pager keeps the game page rather
            // than destroying it off screen.
            binding.viewPager.setOffscreenPageLimit(fragments.size());
        }


    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before createContentView ran.
        if (deviceRecordManager != null) {
            deviceRecordManager.onDestroy();
        }
        super.onDestroy();

    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void initView() {
    }

    @Override
    public void createContentView(View view, ViewGroup container, Bundle savedInstanceState) {
        initDeviceRecord();
    }

    @Override
    public void initHeader() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void addChildFragment() {

        // There are three paths. When the check is disabled or the permission is already held,
        // both go to hostDeviceSubmit(true). When the permission is missing, it is requested
        // first.
        if (DeviceCheck.isEnabled()) {
            if (!PermissionsManager.getInstance().hasPermission(activity, Manifest.permission.READ_PHONE_STATE)) {
                PermissionsManager.getInstance().requestPermissions(activity, activity.getResources().getString(R.string.task_permission_notify), new PermissionCallback() {
                    @Override
                    public void onAllGranted() {
                        if (deviceRecordManager != null) {
                            // The device is submitted here directly, so hostDeviceSubmit gets
                            // false and does not submit a second time. It still records the time
                            // and builds the pager.
                            deviceRecordManager.submitDevice(activity, true, null);
                        }
                        hostDeviceSubmit(false);
                    }
                }, Manifest.permission.READ_PHONE_STATE);
            } else {
                hostDeviceSubmit(true);
            }
        } else {
            hostDeviceSubmit(true);
        }


    }

    @Override
    public void initState() {

    }

    @Override
    public void onFragmentShow() {
        StatusBar statusBar = StatusBar.with(activity);
        statusBar.init();
        statusBar.statusBarColor(R.color.black);
        statusBar.apply();
    }

    public final void hostDeviceSubmit(boolean show) {
        // This is the time of the last submit, or 0 if none was ever stored. With 0, the check
        // below passes unless the interval is larger than the current epoch time in milliseconds.
        long lastDeviceSubmitTime = SpUtils.getInstance().getLong("com.belnelin.ttqwsp_tab_task_device_submit", 0L);
        // Example: with an interval of 60000 and a last submit at 1000000, a call at 1030000 skips
        // (30000 < 60000), while a call at 1060000 submits.
        if (System.currentTimeMillis() - lastDeviceSubmitTime >= ConfigUtils.getSubmitInterval()) {
            if (deviceRecordManager != null && show) {
                deviceRecordManager.submitDevice(activity, false, null);
            }

            // The time is stored even when show is false. So the permission path, which has
            // already submitted, also restarts the interval.
            SpUtils.getInstance().putLong("com.belnelin.ttqwsp_tab_task_device_submit", System.currentTimeMillis());
        }
        // This sits outside the if, so the pager is built whether or not the interval had passed.
        initViewPager();
    }


}
