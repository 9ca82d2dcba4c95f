/*
 * Draws each upload step of an answer task as a red-packet tile, with the background and visible
 * views chosen by item.status, and captions it with the step time followed by 奖励. Status 1 shows
 * the reward in tv_reward with the tick icon, and statuses 2 and 3 share one background. Status -1
 * has another background, and any other value uses btn_hongbao_bg_ing with tv_hai_icon shown.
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
import com.belnelin.common_dear.utils.LogUtils;

public class AnswerTaskStepHongBaoAdapter extends BaseQuickAdapter<TaskUploadStepEntity, BaseViewHolder> {
    public AnswerTaskStepHongBaoAdapter() {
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

        // Logs each item's status on every bind.
        LogUtils.error("aaaa=", item.status + "");
        // Each branch sets the visibility of all four optional views, because holders are recycled
        // and a view left unset would keep the previous item's state.
        if (item.status == 1) {
            layout.setBackgroundResource(R.mipmap.btn_hongbao_bg_bred);
            tv_reward.setVisibility(View.VISIBLE);
            tv_gou_icon.setVisibility(View.VISIBLE);
            tv_hai_icon.setVisibility(View.GONE);
            tv_ber.setVisibility(View.GONE);
            // Only this branch writes tv_reward; the other branches write the reward into tv_ber,
            // so the amount always lands in whichever of the two views is visible.
            tv_reward.setText(item.mediaUserReward+"");
        } else if (item.status == 3 || item.status == 2) {
            layout.setBackgroundResource(R.mipmap.btn_hongbao_bg_dir);
            tv_reward.setVisibility(View.GONE);
            tv_gou_icon.setVisibility(View.GONE);
            tv_hai_icon.setVisibility(View.GONE);
            tv_ber.setVisibility(View.VISIBLE);
            tv_ber.setText(item.mediaUserReward+"");
        } else if (item.status == -1) {
            layout.setBackgroundResource(R.mipmap.btn_hongbao_bg_tommow);
            tv_reward.setVisibility(View.GONE);
            tv_gou_icon.setVisibility(View.GONE);
            tv_hai_icon.setVisibility(View.GONE);
            tv_ber.setVisibility(View.VISIBLE);
            tv_ber.setText(item.mediaUserReward+"");
        } else {
            layout.setBackgroundResource(R.mipmap.btn_hongbao_bg_ing);
            tv_reward.setVisibility(View.GONE);
            tv_gou_icon.setVisibility(View.GONE);
            tv_hai_icon.setVisibility(View.VISIBLE);
            tv_ber.setVisibility(View.VISIBLE);
            tv_ber.setText(item.mediaUserReward+"");
        }
        tv_step.setText(item.stepTime + "奖励");
    }
}
