/*
 * Shows a two-page pager, total disciples and total rewards, whose starting page comes from the
 * integer "type" intent extra. initParams creates the DiscipleDetailViewModel, binds it to the
 * layout, registers it as a lifecycle observer and calls refresh; onDestroy unregisters it.
 * initView reads the extra into targetTab, and initData2 builds the pages and selects that tab, so
 * initView has to run before initData2 for the extra to take effect. A tap on the container acts
 * as a back press.
 */
package com.lorvoza.flqk.invite.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.kwad.sdk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityDiscipleDetailBinding;
import com.lorvoza.flqk.invite.model.DiscipleDetailViewModel;
import com.lorvoza.flqk.invite.totaldisciple.TotalDiscipleFragment;
import com.lorvoza.flqk.invite.totalreward.TotalRewardFragment;
import com.belnelin.common_dear.adapter.FragmentViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import statusbar.StatusBarHelper;

/**
 * 收徒详情
 */
public class DiscipleDetailActivity extends BaseActivity<ActivityDiscipleDetailBinding> {
    public DiscipleDetailViewModel viewModel;

    //0.总收徒；1.总奖励
    public int targetTab = 0;

    /**
     * Page order must match the title array: index 0 is TotalDiscipleFragment under the first
     * title, index 1 TotalRewardFragment under the second, so targetTab 1 opens the rewards page.
     */
    public final void initData() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new TotalDiscipleFragment());
        fragments.add(new TotalRewardFragment());
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments);

        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setViewPager(binding.viewPager, new String[]{"总收徒", "总奖励"});
        binding.viewPager.setCurrentItem(targetTab);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void initListener() {
        binding.container.setOnClickListener(this::onBackClick);
    }

    @Override
    public void initView() {
        // A missing extra gives 0, the total-disciple page.
        targetTab = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initStatusBar() {
        StatusBarHelper.with(this).reset().statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    public void initData2() {
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the addObserver done in initParams.
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void initParams() {
        viewModel = new ViewModelProvider(this).get(DiscipleDetailViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        // Data loading starts here, as soon as the model is bound, not in initData2.
        viewModel.refresh();
    }

    @Override
    public int getLayoutId() {
        return com.lorvoza.flqk.R.layout.activity_disciple_detail;
    }

    @Override
    public void afterInit() {

    }
}
