/*
 * Hosts a three-page task pager with a row of tab views above it, and submits device information
 * on a throttled schedule before the pager is built. initRootView creates and registers a
 * DeviceRecordManager. On pre-Q devices, initData3 then asks for READ_PHONE_STATE and builds the
 * pager only once it is granted or already held; it finishes the activity on denial. Tab clicks
 * and page swipes are kept in step by onTabClick and the page-change listener, which translate
 * between tab child indexes and page indexes. A CodeEvent can also trigger the pager build, which
 * is guarded so the pages are created only once.
 */
package com.lorvoza.flqk.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.kwad.sdk.R;
import com.lorvoza.flqk.MyApplication;
import com.lorvoza.flqk.base.BaseFragment;
import com.lorvoza.flqk.databinding.FragmentTabSelectBinding;
import com.lorvoza.flqk.task.TaskUploadFragment;
import com.belnelin.common_dear.adapter.FragmentViewPagerAdapter;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.DateUtils;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import app.event.CodeEvent;
import app.http.ImageLoader;
import app.task.DeviceRecordManager;
import task.PageNavigator;
import analytics.BuildVersion;
import analytics.StatEvents;
import statusbar.StatusBarHelper;
import permission.PermissionCallback;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class TabSelectFragment extends BaseFragment<FragmentTabSelectBinding> {

    /**
     * Holds a page index of the pager, not a tab child index. initView sets it from the clickTag
     * argument (1 or 2, otherwise 0), and it is updated on each page selection.
     */
    public int currentTab = 0;
    /**
     * The page fragments are kept as fields so refreshPageOnSelect can reach them, and
     * initViewPager only creates the ones still null.
     */
    public TaskCplFragment taskCplFragment;
    public TaskUploadFragment taskUploadFragment;
    public TaskIngFragment taskIngFragment;
    /**
     * Null until initViewPager first runs. Once it is non-empty it marks the pager as built, so
     * later calls do nothing.
     */
    public List<Fragment> fragmentList;

    /**
     * Created in initRootView and released in onDestroy; the null checks elsewhere skip
     * device-info calls while it is absent.
     */
    public DeviceRecordManager deviceReporter;

    @Override
    public int getLayoutId() {
        return com.lorvoza.flqk.R.layout.fragment_tab_select;
    }

    @Override
    public void onPreInit() {

    }

    @Override
    public void initParams() {
        StatusBarHelper.with(activity)
                .transparent()
                .darkFont(true, 0.5f)
                .statusBarColor(R.color.black)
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
        // Releases what startDeviceReporter set up before the base class tears the fragment down.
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
        // Creating the reporter here lets the later device-info calls reach it; if it were still
        // null, those calls would be skipped silently.
        startDeviceReporter();
    }

    @Override
    public void initData3() {
    	
		// On grant, the info is inserted at once with true, and then the throttled path may insert
		// again with false before building the pager. On denial, the host activity closes and the
		// pager is never built.
		PermissionCallback permissionCallback = new PermissionCallback() {
	        @Override
	        public void onGranted() {
	            if (deviceReporter != null) {
	                deviceReporter.insertDeviceInfoIfNeeded(activity, true, null);
	            }
	            submitDeviceInfoAndInitPager();
	        }
	
	        @Override
	        public void onDenied() {
	            activity.finish();
	        }
	    };
	
	    // Only pre-Q devices ask for READ_PHONE_STATE. Newer devices, and pre-Q devices that
	    // already hold it, go straight to the throttled submit and the pager build.
	    if (BuildVersion.isBeforeQ()) {
	        if (!PermissionsManager.getInstance().isAllGranted(activity, Manifest.permission.READ_PHONE_STATE)) {
	            PermissionsManager.getInstance().requestPermissions(activity, activity.getResources()
	            		.getString(com.lorvoza.flqk.R.string.txt_quan_xian_shuo_ming_read_phone_state), permissionCallback, Manifest.permission.READ_PHONE_STATE);
	        } else {
	            submitDeviceInfoAndInitPager();
	        }
	    } else {
	        submitDeviceInfoAndInitPager();
	    }
    }

    @Override
    public void initListener() {
        binding.bottomLayout.setOnClickListener(v -> onBackClick(v));
        binding.centerLayout.setOnClickListener(v -> onSearchClick(v));
        binding.tabPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                refreshPageOnSelect(position);
                currentTab = position;
                // The refresh uses the page index before currentTab changes, but highlightTab
                // takes a tab child index. Page 2 maps to child 3 because child 2 has no page, so
                // swiping to page 2 refreshes taskIngFragment and highlights child 3.
                highlightTab(position==2?position+1:position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initView() {
        ScreenUtils.setStatusBarPadding(activity, binding.leftTabLayout);
        // Only two exact clickTag labels pick a starting page (1 or 2). Any other value, or a
        // missing one, keeps page 0.
        String clickTag = getArguments().getString("clickTag");
        if("新页面即赚即提-应用".equals(clickTag)){
            currentTab = 1;
        }else if("新页面即赚即提-我参与的".equals(clickTag)){
            currentTab = 2;
        }
        bindTabClicks();
        UserEntity userInfo = MyApplication.getInstance2().getUserInfo();
        if(userInfo != null) {
        	String faceUrl = userInfo.faceUrl;
        	ImageLoader.loadImage(activity, faceUrl, binding.avatarImage);
        }
        // If no adapter is set yet, this has no pages to select; initViewPager applies currentTab
        // again once the pages exist.
        binding.tabPager.setCurrentItem(currentTab);
        highlightTab(currentTab);
    }

    private void onBackClick(View v) {
        activity.finish();
    }

    private void onSearchClick(View v) {
        PageNavigator.getInstance().openTaskEarnListAsync(activity, "游戏-搜索赚");
    }

    /**
     * Maps a tab child index to a page index. Child 2 has no page and is ignored, and children
     * above 1 shift down by one: child 3 selects page 2, while child 1 selects page 1.
     */
    private void onTabClick(int position, View v) {
        if(position==2){
            return;
        }
        if(position>1){
            binding.tabPager.setCurrentItem(position-1);
        }else {
            binding.tabPager.setCurrentItem(position);
        }
    }

    /**
     * A page is refreshed only when it exists, is not pending and has a created view, so selecting
     * a page that isn't ready does nothing. Page 0 also needs its viewModel.
     */
    public void refreshPageOnSelect(int position) {
        if(position==0){
            if(taskCplFragment!=null&&!taskCplFragment.pending&& taskCplFragment.isViewCreated() && taskCplFragment.viewModel!=null){
                taskCplFragment.viewModel.onLoadResult(false);
            }
        }else if(position==1){
            if(taskUploadFragment!=null&&!taskUploadFragment.pending&& taskUploadFragment.isViewCreated()){
                taskUploadFragment.onRefresh();
            }
        }else if(position==2){
            if(taskIngFragment!=null&&!taskIngFragment.pending&& taskIngFragment.isViewCreated()){
                taskIngFragment.onRefresh();
            }
        }
    }

    /**
     * Takes a tab child index and expects every child of rightTabLayout to contain an ImageView
     * tagged indicator, which is shown only on the selected child.
     */
    public final void highlightTab(int position) {
        for(int i = 0; i< binding.rightTabLayout.getChildCount(); i++){
            binding.rightTabLayout.getChildAt(i).setSelected(position==i);
            ImageView indicator = (ImageView) binding.rightTabLayout.getChildAt(i).findViewWithTag("indicator");
            if(position==i)indicator.setVisibility(View.VISIBLE);
            else indicator.setVisibility(View.GONE);
        }
        // Only children 0 and 1 record a once-per-day stat event; other positions change only the
        // highlight.
        switch (position){
            case 0:
                StatEvents.onEventOncePerDay(activity, "sp_key_money_game");
                break;
            case 1:
                StatEvents.onEventOncePerDay(activity, "sp_key_money_yingyong");
                break;
        }
    }

    /**
     * 检查设备信息是否需要提交，并在需要时通过DeviceRecordManager提交，同时初始化ViewPager。
     */
    public final void submitDeviceInfoAndInitPager() {
        // 1. 检查时间限制
        long deviceSubmitTime = SpUtils.getInstance().getLong("com.belnelin.ttqwsp_tab_task_device_submit", 0L);
        
        // The stored time defaults to 0, so the first run always passes; after that, info is sent
        // at most once per three-day window. The time is written even when deviceReporter is null.
        if (System.currentTimeMillis() - deviceSubmitTime >= DateUtils.getThreeDaysMillis()) {
            // 2. 上报设备信息
            if (deviceReporter != null) {
                deviceReporter.insertDeviceInfoIfNeeded(activity, false, null);
            }
            // 3. 更新提交时间
            SpUtils.getInstance().putLong2("com.belnelin.ttqwsp_tab_task_device_submit", System.currentTimeMillis());
        }
        // 4. 初始化/刷新 ViewPager，无论是否提交设备信息
        initViewPager();
    }

    /**
     * Registers both a receiver and a sensor listener on the activity; onDestroy pairs this with
     * release.
     */
    public final void startDeviceReporter() {
        deviceReporter = new DeviceRecordManager();
        deviceReporter.registerReceiver(activity);
        deviceReporter.registerSensorListener(activity);
    }

    public final void bindTabClicks() {
        for(int i = 0; i< binding.rightTabLayout.getChildCount(); i++){
            // Copied into an effectively final local so each lambda captures its own index.
            int finalI = i;
            binding.rightTabLayout.getChildAt(i).setOnClickListener(v -> onTabClick(finalI,v));
        }
    }

    /**
     * 接收CodeEvent事件并在主线程中处理
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFenroniaSuccessEvent(CodeEvent event) {
    	String text = event.text;
    	if("游戏列表页面闪验".equals(text)) {
    		// Repeated events are harmless, since initViewPager returns early once fragmentList is
    		// non-empty.
    		initViewPager();
    	}
    }

    public final void initViewPager() {
        if(fragmentList==null){
            fragmentList = new ArrayList<>();
        }
        // This check lets both the permission path and the CodeEvent handler call in, while the
        // adapter is set only once.
        if(fragmentList.size()==0){
            if(taskCplFragment== null){
                taskCplFragment = new TaskCplFragment();
            }
            if(taskUploadFragment== null){
                taskUploadFragment = new TaskUploadFragment();
            }
            if(taskIngFragment== null){
                taskIngFragment = new TaskIngFragment();
            }
            // This order fixes the page indexes (0 taskCpl, 1 taskUpload, 2 taskIng), which
            // refreshPageOnSelect and the tab mapping rely on.
            fragmentList.add(taskCplFragment);
            fragmentList.add(taskUploadFragment);
            fragmentList.add(taskIngFragment);
            FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getChildFragmentManager(), fragmentList);
            binding.tabPager.setAdapter(adapter);
            // Re-applies the start page from initView now that the adapter has pages.
            binding.tabPager.setCurrentItem(currentTab);
            // The limit equals the page count, so all three pages stay alive while swiping.
            binding.tabPager.setOffscreenPageLimit(fragmentList.size());
        }
    }
}
