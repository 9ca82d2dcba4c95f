/*
 * Shows the disciple detail screen: two pages, total invites and total rewards, in a view pager
 * with a tab strip, opened at the page index held in type. initView builds the pages through
 * initData. initViewModel creates the screen's view model, binds it to the layout with this
 * activity as lifecycle owner, and registers it as a lifecycle observer; onDestroy removes that
 * observer. initStatusBar makes the status bar white with dark icons over a black navigation bar.
 */
package com.landario.module_invite.discipledetail;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landario.module_invite.R;
import com.belnelin.common_dear.base.BaseActivity;

import lib.common.core.adapter.FragmentListAdapter;
import lib.feature.invite.databinding.ActivityDiscipleDetailBinding;
import lib.feature.invite.discipledetail.totaldisciple.TotalDiscipleFragment;
import lib.feature.invite.discipledetail.totalreward.TotalRewardFragment;
import lib.immersionbar.core.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/disciple/detail/activity")
public class DiscipleDetailActivity extends BaseActivity<ActivityDiscipleDetailBinding> {

    /**
     * Index into the fragment list built in initData: 0 opens total invites and 1 opens total
     * rewards; setCurrentItem receives the value as it is.
     */
    @Autowired
    public int type = 0;//默认先显示总邀请

    public DiscipleDetailViewModel viewModel;

    @Override
    public void initStatusBar() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.statusBarColor(R.color.white);
        bar.statusBarDarkFont(true);
        bar.fitsSystemWindows(true);
        bar.navigationBarColor(R.color.black);
        bar.init();
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        initData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_disciple_detail;
    }

    @Override
    public void initViewModel() {
        //创建VM
        viewModel = new ViewModelProvider(this).get(DiscipleDetailViewModel.class);
        //让dataBinding绑定VM
        binding.setModel(viewModel);
        //让dataBinding绑定Activity,将Activity的生命周期传给dataBinding，让dataBinding监听Activity生命周期前去触发某些动作
        binding.setLifecycleOwner(this);
        //让Activity绑定VM维护的Activity生命周期
        getLifecycle().addObserver(viewModel);

        // Called after the binding and observer are set up, so the loaded state reaches a view
        // model that is already bound.
        viewModel.loadData();
    }

    @Override
    public void initObservers() {

    }

    @Override
    public void initListener() {

    }

    /**
     * The fragment order here must match the tab titles array and the meaning of type, since all
     * three index the same positions.
     */
    public final void initData() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new TotalDiscipleFragment());//0 总邀请
        fragmentList.add(new TotalRewardFragment());//1 总奖励


        FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(adapter);

        // Titles are given in the same order as fragmentList; the tab strip follows the pager's
        // position.
        binding.tabLayout.setViewPager(binding.viewPager, new String[]{"总邀请", "总奖励"});

        // Runs after the adapter is attached, so the pager has pages to move to; with type 1 it
        // opens on the rewards page.
        binding.viewPager.setCurrentItem(type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //让Activity解绑VM维护的Activity生命周期
        getLifecycle().removeObserver(viewModel);
    }
}
