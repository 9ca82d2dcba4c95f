/*
 * Shows a list of guide entries, passed in the fragment arguments, in a vertical RecyclerView.
 * initRootView reads the list from the bundle and initView gives it to the adapter, so initView
 * relies on initRootView having run first. The other lifecycle hooks do nothing.
 */
package com.lorvoza.flqk.cpl.zijie;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.adapter.GameDesAdapter;
import com.lorvoza.flqk.base.BaseFragment;
import com.lorvoza.flqk.databinding.FragmentGameDesBinding;
import com.lorvoza.flqk.entity.TaskCplGonglueEntity;

import java.util.List;

public class GameDesFragement extends BaseFragment<FragmentGameDesBinding> {

    public GameDesAdapter adapter;
    public List<TaskCplGonglueEntity> guideList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_des;
    }

    @Override
    public void initRootView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments the list stays null, and that null is what initView passes to
        // replaceData.
        if (bundle != null) guideList = (List<TaskCplGonglueEntity>) bundle.getSerializable("com.belnelin.ttqw.key_data");
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        adapter = new GameDesAdapter(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.a.setLayoutManager(layoutManager);
        binding.a.setAdapter(adapter);
        // Data is set once here; nothing in this fragment updates the list afterwards.
        adapter.replaceData(guideList);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData3() {

    }
}
