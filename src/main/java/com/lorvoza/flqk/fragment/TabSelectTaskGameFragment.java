/*
 * Hosts a pager holding a single game-task page and applies the same three-day device-info
 * throttle as TabSelectFragment, sharing its stored timestamp key. initRootView creates the
 * DeviceRecordManager. On pre-Q devices, initData3 requests READ_PHONE_STATE and builds the pager
 * whether it is granted or denied. A CodeEvent with the matching text also builds the pager, and
 * the build is guarded so the page is created once.
 */
package com.lorvoza.flqk.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.R;
import com.lorvoza.flqk.base.BaseFragment;
import com.lorvoza.flqk.databinding.FragmentTabSelectGameBinding;
import com.belnelin.common_dear.adapter.FragmentViewPagerAdapter;
import com.belnelin.common_dear.utils.DateUtils;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.common_dear.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import app.event.CodeEvent;
import app.task.DeviceRecordManager;
import analytics.BuildVersion;
import statusbar.StatusBarHelper;
import permission.PermissionCallback;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class TabSelectTaskGameFragment extends BaseFragment<FragmentTabSelectGameBinding> {

    /**
     * Kept so refreshGameTask can reach the page; initViewPager creates it lazily.
     */
    public TaskGameFragment taskGameFragment;
    public List<Fragment> fragmentList;       // ViewPager 页面列表

    /**
     * Created in initRootView and released in onDestroy; the null checks skip device-info calls
     * while it is absent.
     */
    public DeviceRecordManager deviceReporter;

    @Override
    public int getLayoutId() {
        return com.lorvoza.flqk.R.layout.fragment_tab_select_game;
    }

    @Override
    public void onPreInit() {
    }

    @Override
    public void initParams() {
        StatusBarHelper.with(activity)
                .transparent()
                .statusBarColor(R.color.black)
                .navigationBarColor(R.color.white)
                .apply();
    }

    @Override
    public void onPostInit() {
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDestroy() {
        if (deviceReporter != null) {
            deviceReporter.release();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Override
    public void initRootView(View view, ViewGroup container, Bundle savedInstanceState) {
        // Creating the reporter here lets the later device-info calls reach it rather than being
        // skipped by the null checks.
        startDeviceReporter();
    }

    @Override
    public void initData3() {
    	
    	// On grant, the info is inserted right away, so submitDeviceInfo(false) skips a second
    	// insert but still writes the timestamp and builds the pager. On denial, only the pager is
    	// built and the timestamp is left untouched.
    	PermissionCallback permissionCallback = new PermissionCallback() {
	        @Override
	        public void onGranted() {
	            if (deviceReporter != null) {
	                deviceReporter.insertDeviceInfoIfNeeded(activity, true, null);
	            }
	            submitDeviceInfo(false);
	        }

	        @Override
	        public void onDenied() {
	            initViewPager();
	        }
		};
	
	    // Only devices before Android Q request READ_PHONE_STATE; the pager is built whether or not it is granted.
	    if (BuildVersion.isBeforeQ()) {
	        if (!PermissionsManager.getInstance().isAllGranted(activity, Manifest.permission.READ_PHONE_STATE)) {
	            PermissionsManager.getInstance().requestPermissions(activity, activity.getResources()
	            		.getString(com.lorvoza.flqk.R.string.task_permission_notify), permissionCallback, Manifest.permission.READ_PHONE_STATE);
	        } else {
	            submitDeviceInfo(true); // 权限已授予，直接提交时间和尝试上报
	        }
	    } else {
	    	submitDeviceInfo(true);
	    }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
    }

    /**
     * 检查设备信息是否需要提交，并在需要时通过DeviceRecordManager提交。
     * 最终无论是否提交信息，都会启动游戏任务列表。
     */
    public final void submitDeviceInfo(boolean showToast) {
        // 1. 检查时间限制
        long deviceSubmitTime = SpUtils.getInstance().getLong("com.belnelin.ttqwsp_tab_task_device_submit", 0L);

        // The flag gates only the insert, not the timestamp write. With a stored time four days
        // old and false, nothing is inserted, yet the stored time becomes now and the next window
        // starts.
        if (System.currentTimeMillis() - deviceSubmitTime >= DateUtils.getThreeDaysMillis()) {
            // 2. 上报设备信息
        	if (deviceReporter != null && showToast) {
        		deviceReporter.insertDeviceInfoIfNeeded(activity, false, null);
        	}
            // 3. 更新提交时间
            SpUtils.getInstance().putLong2("com.belnelin.ttqwsp_tab_task_device_submit", System.currentTimeMillis());
        }
        // 4. 初始化/刷新 ViewPager，无论是否提交设备信息
        initViewPager();
    }

    public final void startDeviceReporter() {
        deviceReporter = new DeviceRecordManager();
        deviceReporter.registerReceiver(activity);
        deviceReporter.registerSensorListener(activity);
    }

    /**
     * 刷新游戏任务列表数据。
     */
    public void refreshGameTask() {
        // The viewCreated check avoids refreshing before the page has its view; before
        // initViewPager runs the field is null and nothing happens.
        if (taskGameFragment != null && taskGameFragment.viewCreated) {
            taskGameFragment.refreshData();
        }
    }

    /**
     * 接收CodeEvent事件并在主线程中初始化 ViewPager，以加载游戏任务列表。
     * @param event CodeEvent 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFenroniaSuccessEvent(CodeEvent event) {
        String text = event.text;
        if ("游戏列表页面闪验".equals(text)) {
            // Repeated events are harmless, since initViewPager builds the pager only once.
            initViewPager();
        }
    }

    /**
     * 初始化 ViewPager，只加载游戏任务列表 Fragment。
     */
    public final void initViewPager() {
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
        }
        // This check lets the permission path and the event handler both call in, while the
        // adapter is set only once.
        if (fragmentList.size() == 0) {
            if (taskGameFragment == null) {
                taskGameFragment = new TaskGameFragment();
            }
            fragmentList.add(taskGameFragment); // 只添加游戏列表

            FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getChildFragmentManager(), fragmentList);
            binding.pager.setAdapter(adapter);
            binding.pager.setCurrentItem(0); // 固定显示第一个页面
            // With one page the limit is 1, which keeps the game page retained.
            binding.pager.setOffscreenPageLimit(fragmentList.size());
        }
    }
}
