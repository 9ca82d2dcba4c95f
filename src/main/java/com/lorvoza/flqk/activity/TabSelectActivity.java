/*
 * Hosts a single TabSelectFragment and passes the launching intent's clickTag extra into its
 * arguments. Back closes the whole activity instead of popping the fragment.
 */
package com.lorvoza.flqk.activity;

import android.os.Bundle;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityTabSelectBinding;
import com.lorvoza.flqk.fragment.TabSelectFragment;

public class TabSelectActivity extends BaseActivity<ActivityTabSelectBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_tab_select;
    }
    @Override
    public void initView() {
        // A fragment already in the container, for example one restored after recreation, stops a
        // second copy from being added.
        if (getSupportFragmentManager().findFragmentById(R.id.main) != null) {
            return;
        }
        String clickTag = getIntent().getStringExtra("clickTag");
        Bundle bundle = new Bundle();
        bundle.putString("clickTag", clickTag);
        // The transaction goes on the back stack, but onBackPressed finishes the activity, so back
        // never pops this entry.
        getSupportFragmentManager()
        .beginTransaction()
        .add(R.id.main, TabSelectFragment.class, bundle, "")
        .addToBackStack("hhh")
        .setReorderingAllowed(true)
        .commit();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initStatusBar() {
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void initData2() {
    }
}
