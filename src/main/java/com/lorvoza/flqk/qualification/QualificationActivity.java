/*
 * Lists qualification entries passed as a JSON array in the intent. It parses them into a list and
 * shows them through QualificationAdapter. A tap on an entry whose aim is "outer" opens its url in
 * an external browser. Any other entry goes to the navigator's licenses screen. There are no other
 * listeners or data loads, so the page depends entirely on the intent extra.
 */
package com.lorvoza.flqk.qualification;

import android.view.View;

import com.google.gson.Gson;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityQualificationBinding;
import com.belnelin.common_dear.base.BaseRcAdapter;

import java.util.List;

import token.ConfigListTypeToken;

import app.task.JumpNavigator;

public class QualificationActivity extends BaseActivity<ActivityQualificationBinding> {

    public List<QualificationEntity> qualifications;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qualification;
    }

    @Override
    public void initView() {

        String listJson = getIntent().getStringExtra("qualification_data");
        // A missing extra makes Gson return null. setupAdapter then attaches an empty adapter.
        qualifications = new Gson().fromJson(listJson, new ConfigListTypeToken<List<QualificationEntity>>() {}.getType());

        binding.titleView.setTitle("资质证照");
        binding.titleView.setBackListener(this::onBackClick);
        this.setupAdapter();
    }

    private void onBackClick(View v) {
        finish();
    }

    public final void setupAdapter() {
        BaseRcAdapter<QualificationEntity> adapter = new QualificationAdapter(activity, this::onItemClick);
        binding.recyclerView.setAdapter(adapter);
        List<QualificationEntity> datas = this.qualifications;
        // Data is pushed only when there is at least one entry. Otherwise the adapter keeps its
        // initial contents.
        if (datas != null && !datas.isEmpty()) {
            adapter.replaceData(this.qualifications);
        }
    }

    private void onItemClick(Object entity, int position) {
        // The callback takes an Object, so the type check skips any item that is not a
        // QualificationEntity.
        if (entity instanceof QualificationEntity) {
            QualificationEntity item = (QualificationEntity) entity;
            // "outer" entries open in an external browser
            if ("outer".equals(item.aim)) {
                JumpNavigator.openUrlInBrowser(activity, item.url);
                return;
            }
            JumpNavigator.getInstance().openLicensesAsync(activity, item, "");
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData2() {

    }
}
