/*
 * Hosts the task page inside a view pager. loadData needs MANAGE_EXTERNAL_STORAGE and
 * READ_PHONE_STATE, and asks for them through XXPermissions when they are missing. Once both are
 * granted, submitDeviceInfo copies device and location values from the hosting BaseActivity,
 * reports them through BusinessUtil at most once per TimeUtil.getDeviceSubmitInterval, and then
 * builds the pager. After a denial, the confirm button of PermissionHelper's dialog sets
 * needsPermissionRetry, and the next onResume calls loadData again. A matching EventBus event can
 * also build the pager, and repeat builds change nothing.
 */
package com.cyrilia.module_task;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.landario.common_conmon.conmon_request.utils.BusinessUtil;
import com.belnelin.common_dear.base.BaseActivity;

import app.common.core.adapter.TabPagerAdapter;
import app.common.core.base.BaseMvvmFragment;
import app.common.core.callback.ConfirmCallback;
import app.common.core.event.ShanyanSuccessEvent;
import app.common.core.helper.PermissionHelper;
import app.common.core.util.SpHelper;
import app.common.core.util.TimeUtil;
import app.common.core.util.ToastUtil;
import app.task.module.databinding.FragmentTabSelectBinding;
import app.task.module.fragment.TaskPageFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 任务Fragment
 */
public class TabSelectFragment extends BaseMvvmFragment<FragmentTabSelectBinding> {

    /**
     * Created lazily by setupViewPager; a nonempty list is what stops the pager from being set up
     * twice.
     */
    public List<Fragment> fragments;//管理Fragment的集合
    public TaskPageFragment tabFragment;//集合中显示的Fragment

    public int deviceType;
    public String deviceModel;
    public float latitude;
    public float longitude;
    public float radius;

    // 权限请求辅助类
    public PermissionHelper permissionHelper;
    // 标记权限是否需要重试请求
    public boolean needsPermissionRetry;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_select;
    }

    @Override
    public void initView() {
        // The denial path in loadData shows its dialog only once this helper exists.
        permissionHelper = new PermissionHelper(activity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(activity)
                .T()
                .e0(R.color.white)
                .k0(true, 0.5f)
                .q(R.color.black)
                .k(true).G();
    }

    @Override
    public void initContentView(View contentView, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFenroniaSuccessEvent(ShanyanSuccessEvent event) {
        // Only this one event type builds the pager. That path skips both the permission check and
        // the device report.
        if ("游戏列表页面闪验".equals(event.type)) {
            setupViewPager();
        }
    }

    @Override
    public void loadData() {
        if (XXPermissions.isGranted(activity, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)) {
            submitDeviceInfo();
        } else {
            XXPermissions.with(activity)
                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // When all is false, nothing runs here, so the report and the pager
                            // wait for a later loadData call.
                            if (all) {
                                ToastUtil.show("获取权限成功");
                                submitDeviceInfo();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (permissionHelper != null) {
                                permissionHelper.showDeniedDialog(permissions, new ConfirmCallback() {
                                    @Override
                                    public void callYes(Object object) {
                                        // Only marks the retry; the next onResume clears the flag
                                        // and calls loadData.
                                        needsPermissionRetry = true;
                                    }

                                    @Override
                                    public void callNo(Object object) {
                                    }
                                });
                            }
                        }
                    });
        }
    }

    public final void submitDeviceInfo() {
        // Last report time in milliseconds, or 0 if there has been none, so a first call sees the
        // whole current time as elapsed.
        long DEVICE_SUBMIT = SpHelper.getInstance().getLong("com.sample.ttqwsp_tab_task_device_submit", 0L);
        // These casts require the host to be a BaseActivity; any other host throws
        // ClassCastException here.
        deviceModel = ((BaseActivity) activity).deviceModel;
        deviceType = ((BaseActivity) activity).deviceType;
        latitude = ((BaseActivity) activity).latitude;
        longitude = ((BaseActivity) activity).longitude;
        radius = ((BaseActivity) activity).radius;
        // Example: with a last report at 1,000,000 ms and an interval of 600,000 ms, a call at
        // 1,500,000 ms sends nothing but still builds the pager, while a call at 1,600,000 ms
        // sends and stores the new time.
        if ((System.currentTimeMillis() - DEVICE_SUBMIT) >= TimeUtil.getDeviceSubmitInterval()) {
            BusinessUtil.getInstance().setDevice(activity, deviceModel, deviceType, latitude,
                    longitude, radius, owner, null);
            // Stored as soon as setDevice returns, whatever the report's outcome.
            SpHelper.getInstance().putLong("com.sample.ttqwsp_tab_task_device_submit", System.currentTimeMillis());
        }
        setupViewPager();
    }

    public final void setupViewPager() {
        if (fragments == null) {
            fragments = new ArrayList<>();//new一个集合
        }
        // After the first build the list holds tabFragment, so later calls from the event or a
        // repeated submit do nothing.
        if (fragments.size() == 0) {
            //把对应的Fragment加入集合中
            if (tabFragment == null) {
                tabFragment = new TaskPageFragment();
            }
            fragments.add(tabFragment);
            TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments);
            binding.viewPager.setAdapter(adapter);
            binding.viewPager.setCurrentItem(0);
            binding.viewPager.setOffscreenPageLimit(fragments.size());
        }
    }

    @Override
    public void initObserver() {

    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 处理待办权限请求
        if (needsPermissionRetry) {
            // Cleared before loadData runs, so a later denial has to set it again through the
            // dialog before another retry.
            needsPermissionRetry = false;
            loadData();
        }
    }
}
