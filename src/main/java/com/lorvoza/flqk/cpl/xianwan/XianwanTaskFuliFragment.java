/*
 * Shows a list of activity entries parsed from a JSON string in the fragment arguments. Unlike the
 * other fragments, reading and parsing both happen inside initView, right before the adapter is
 * created and filled. The parsed list is kept in activityList.
 */
package com.lorvoza.flqk.cpl.xianwan;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseFragment;
import com.lorvoza.flqk.cpl.xianwan.entity.XianwanBaseResult;
import com.lorvoza.flqk.databinding.FragXianwanTaskFuliBinding;

import java.util.List;

import token.ConfigListTypeToken;

public class XianwanTaskFuliFragment extends BaseFragment<FragXianwanTaskFuliBinding> {
    public XianwanTaskFuliAdapter adapter;
    public String dataJson;

    public List<XianwanBaseResult.ActivityList> activityList;

    public void refreshAdapter(List<XianwanBaseResult.ActivityList> listdata) {
        // Null or empty input leaves the adapter unchanged rather than clearing it.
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
        // With no arguments, dataJson is null, Gson yields null, and the list stays empty.
        activityList = new Gson().fromJson(dataJson,new ConfigListTypeToken<List<XianwanBaseResult.ActivityList>>(){}.getType());
        adapter = new XianwanTaskFuliAdapter(activity);
        binding.recyclerView.setAdapter(adapter);
        refreshAdapter(activityList);
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_xianwan_task_fuli;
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
