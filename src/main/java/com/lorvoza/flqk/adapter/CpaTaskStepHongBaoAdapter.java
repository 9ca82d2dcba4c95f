/*
 * Draws task upload steps as red-packet tiles using the same item layout as
 * AnswerTaskStepHongBaoAdapter but with its own status mapping. Status 0 uses btn_hongbao_bg_ing
 * with tv_hai_icon, and 1 shows the reward in tv_reward with the tick icon. Status 2 and every
 * other value share the btn_hongbao_bg_dir look, with the reward in tv_ber. Each tile is captioned
 * with stepTime followed by 奖励.
 */
package com.lorvoza.flqk.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvoza.flqk.R;
import com.belnelin.common_dear.bean.TaskUploadStepEntity;

public class CpaTaskStepHongBaoAdapter extends BaseQuickAdapter<TaskUploadStepEntity, BaseViewHolder> {
    public CpaTaskStepHongBaoAdapter() {
        super(R.layout.item_task_step_hongbao);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder helper, TaskUploadStepEntity item) {
        ConstraintLayout layout = helper.getView(R.id.layout);
        TextView tv_reward = helper.getView(R.id.tv_reward);
        TextView tv_gou_icon = helper.getView(R.id.tv_gou_icon);
        TextView tv_hai_icon = helper.getView(R.id.tv_hai_icon);
        TextView tv_ber = helper.getView(R.id.tv_ber);
        TextView tv_step = helper.getView(R.id.tv_step);

        // Every branch sets the visibility of all four views, so a recycled holder never keeps the
        // previous step's state.
        if (item.status == 0) {
            layout.setBackgroundResource(R.mipmap.btn_hongbao_bg_ing);
            tv_reward.setVisibility(View.GONE);
            tv_gou_icon.setVisibility(View.GONE);
            tv_hai_icon.setVisibility(View.VISIBLE);
            tv_ber.setVisibility(View.VISIBLE);
            tv_ber.setText(item.mediaUserReward + "");
        } else if (item.status == 1) {
            layout.setBackgroundResource(R.mipmap.btn_hongbao_bg_bred);
            tv_reward.setVisibility(View.VISIBLE);
            tv_gou_icon.setVisibility(View.VISIBLE);
            tv_hai_icon.setVisibility(View.GONE);
            tv_ber.setVisibility(View.GONE);
            tv_reward.setText(item.mediaUserReward + "");
        } else if (item.status == 2) {
            layout.setBackgroundResource(R.mipmap.btn_hongbao_bg_dir);
            tv_reward.setVisibility(View.GONE);
            tv_gou_icon.setVisibility(View.GONE);
            tv_hai_icon.setVisibility(View.GONE);
            tv_ber.setVisibility(View.VISIBLE);
            tv_ber.setText(item.mediaUserReward + "");
        } else {
            layout.setBackgroundResource(R.mipmap.btn_hongbao_bg_dir);
            tv_reward.setVisibility(View.GONE);
            tv_gou_icon.setVisibility(View.GONE);
            tv_hai_icon.setVisibility(View.GONE);
            tv_ber.setVisibility(View.VISIBLE);
            tv_ber.setText(item.mediaUserReward + "");
        }

        // The caption is built by string concatenation, so a stepTime of 3 becomes 3奖励.
        tv_step.setText(item.stepTime + "奖励");
    }
}
