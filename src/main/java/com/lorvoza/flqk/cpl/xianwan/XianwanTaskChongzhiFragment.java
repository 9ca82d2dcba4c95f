/*
 * Shows award entries that arrive as a JSON string in the fragment arguments. initRootView reads
 * the string and parses it with Gson into awardList. initView then creates the adapter, attaches
 * it, and pushes that list into it. The list must be parsed before initView runs, or the adapter
 * stays empty.
 */
package com.lorvoza.flqk.cpl.xianwan;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseFragment;
import com.lorvoza.flqk.cpl.xianwan.entity.XianwanBaseResult;
import com.lorvoza.flqk.databinding.FragXianwanTaskChongzhiBinding;

import java.util.List;

import token.ConfigListTypeToken;

public class XianwanTaskChongzhiFragment extends BaseFragment<FragXianwanTaskChongzhiBinding> {
    public String dataJson;
    public XianwanTaskChongzhiAdapter adapter;

    public List<XianwanBaseResult.ADInfoEntity.AwardListEntity.Award1Entity> awardList;

    public void refreshAdapter(List<XianwanBaseResult.ADInfoEntity.AwardListEntity.Award1Entity> listdata) {
        // A null or empty list returns early, so the adapter keeps whatever it already shows.
        if (listdata == null || listdata.isEmpty()) {
            return;
        }
        // Guards calls made before initView has created the adapter.
        if (adapter != null) {
            adapter.replaceData(listdata);
        }
    }

    @Override
    public void initView() {
        adapter = new XianwanTaskChongzhiAdapter(activity);
        binding.recyclerView.setAdapter(adapter);
        refreshAdapter(awardList);
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_xianwan_task_chongzhi;
    }

    @Override
    public void initRootView(View view, ViewGroup vg, Bundle saveInstance) {
        if (getArguments() != null) {
            dataJson = getArguments().getString("com.belnelin.ttqw.key_data");
        }
        // Without arguments dataJson stays null; Gson returns null for null input, and
        // refreshAdapter then skips it.
        awardList = new Gson().fromJson(dataJson, new ConfigListTypeToken<List<XianwanBaseResult.ADInfoEntity.AwardListEntity.Award1Entity>>() {
        }.getType());
    }

    @Override
    public void initData3() {

    }

    @Override
    public void initParams() {

    }
}
