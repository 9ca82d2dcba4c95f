/*
 * Shows reward entries parsed from a JSON string in the fragment arguments. initView reads and
 * parses the string, then creates and attaches the adapter and fills it. The parsed list lives
 * only in a local variable, so later updates must go through refreshAdapter.
 */
package com.lorvoza.flqk.cpl.xianwan;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseFragment;
import com.lorvoza.flqk.cpl.xianwan.entity.XianwanBaseResult;
import com.lorvoza.flqk.databinding.FragXianwanTaskRewardBinding;

import java.util.List;

import token.ConfigListTypeToken;

public class XianwanTaskRewardFragment extends BaseFragment<FragXianwanTaskRewardBinding> {

    public XianwanTaskRewardAdapter adapter;
    public String dataJson;

    public void refreshAdapter(List<XianwanBaseResult.ADInfoEntity.AwardListEntity.Award0Entity> listdata) {
        // An empty or missing list is ignored, so existing rows are never cleared this way.
        if (listdata == null || listdata.isEmpty()) {
            return;
        }
        if (adapter != null) {
            adapter.replaceData(listdata);
        }
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            dataJson = getArguments().getString("com.belnelin.ttqw.key_data");
        }
        // A null dataJson, when arguments are absent, makes Gson return null, which refreshAdapter
        // skips.
        List<XianwanBaseResult.ADInfoEntity.AwardListEntity.Award0Entity> awardlist = new Gson().fromJson(dataJson, new ConfigListTypeToken<List<XianwanBaseResult.ADInfoEntity.AwardListEntity.Award0Entity>>() {
        }.getType());
        adapter = new XianwanTaskRewardAdapter(activity);
        binding.recyclerView.setAdapter(adapter);
        refreshAdapter(awardlist);
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_xianwan_task_reward;
    }

    @Override
    public void initRootView(View view, ViewGroup vg, Bundle saveInstance) {

    }

    @Override
    public void initData3() {

    }

    @Override
    public void initParams() {

    }
}
