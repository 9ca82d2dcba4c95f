/*
 * Binds task-step red-packet entries to list rows. Each row gets one of four backgrounds, and the
 * status decides which reward text views show. The adapter uses one fixed row layout, and the list
 * library calls convert for each row it binds. Every branch sets all four visibilities, so a
 * recycled row never keeps the previous entry's layout.
 */
package com.lorvoza.flqk.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnelin.common_dear.bean.TaskUploadStepEntity;
import com.lorvoza.flqk.R;

public class MoreTaskStepHongBaoAdapter extends BaseQuickAdapter<TaskUploadStepEntity, BaseViewHolder> {

    public MoreTaskStepHongBaoAdapter() {
        super(R.layout.item_task_step_hongbao);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder helper, TaskUploadStepEntity item) {
        ConstraintLayout container = helper.getView(R.id.container_8ac);
        TextView tv1 = helper.getView(R.id.tv1);
        TextView tv1Unit = helper.getView(R.id.tv2);
        TextView tv3 = helper.getView(R.id.tv3);
        TextView tv4 = helper.getView(R.id.tv4);
        TextView desc = helper.getView(R.id.desc);
        // Status 1 is the only case that shows the reward in tv1 next to its unit view. Statuses 0
        // and -1, and any other value, hide both and put the reward in tv4 instead.
        if (item.status == 1) {
            container.setBackgroundResource(R.mipmap.img_task_hb_yiling);
            tv1.setVisibility(View.VISIBLE);
            tv1Unit.setVisibility(View.VISIBLE);
            tv3.setVisibility(View.GONE);
            tv4.setVisibility(View.GONE);
            tv1.setText(item.mediaUserReward + "");
        } else if (item.status == 0) {
            container.setBackgroundResource(R.mipmap.img_task_hb_guoqi);
            tv1.setVisibility(View.GONE);
            tv1Unit.setVisibility(View.GONE);
            tv3.setVisibility(View.VISIBLE);
            tv4.setVisibility(View.VISIBLE);
            tv4.setText(item.mediaUserReward + "");
        } else if (item.status == -1) {
            container.setBackgroundResource(R.mipmap.img_task_hb_shibai);
            tv1.setVisibility(View.GONE);
            tv1Unit.setVisibility(View.GONE);
            tv3.setVisibility(View.GONE);
            tv4.setVisibility(View.VISIBLE);
            tv4.setText(item.mediaUserReward + "");
        } else {
            container.setBackgroundResource(R.mipmap.img_task_hb_weiling);
            tv1.setVisibility(View.GONE);
            tv1Unit.setVisibility(View.GONE);
            tv3.setVisibility(View.GONE);
            tv4.setVisibility(View.VISIBLE);
            tv4.setText(item.mediaUserReward + "");
        }
        // The step time is shown as-is with a fixed suffix. A null stepTime would print as the
        // word null, since it is joined by string concatenation.
        desc.setText(item.stepTime + "奖励");
    }
}
