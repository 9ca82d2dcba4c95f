/*
 * Binds daily red-packet reward steps to rows. showStatus chooses the claimed or unclaimed
 * background, and each row is labelled by its step time or, when that is empty, by its day number.
 */
package com.lorvoza.flqk.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnelin.common_dear.bean.TaskUploadStepEntity;
import com.belnelin.common_dear.utils.DecimalUtils;
import com.lorvoza.flqk.R;

public class OneStepTaskStepHongBaoAdapter extends BaseQuickAdapter<TaskUploadStepEntity, BaseViewHolder> {

    public OneStepTaskStepHongBaoAdapter() {
        super(R.layout.item_one_step_hongbao);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder helper, TaskUploadStepEntity item) {
        ConstraintLayout container = helper.getView(R.id.container_8ac);
        TextView tv1 = helper.getView(R.id.tv1);
        TextView tv2 = helper.getView(R.id.tv2);
        TextView tv3 = helper.getView(R.id.tv3);
        TextView tv4 = helper.getView(R.id.tv4);
        TextView desc = helper.getView(R.id.desc);
        // Show statuses 2 and 3 both count as claimed and put the amount in tv1 with tv2. Every
        // other value puts it in tv4 on the unclaimed background.
        if (item.showStatus == 2 || item.showStatus == 3) {
            container.setBackgroundResource(R.mipmap.img_task_hb_yiling);
            tv1.setVisibility(View.VISIBLE);
            tv2.setVisibility(View.VISIBLE);
            tv3.setVisibility(View.GONE);
            tv4.setVisibility(View.GONE);
            // Both branches format the amount the same way, through DecimalUtils and
            // toPlainString; only the target view differs.
            tv1.setText(DecimalUtils.fromFloat(Float.valueOf(item.mediaUserReward)).toPlainString());
        } else {
            container.setBackgroundResource(R.mipmap.img_task_hb_weiling);
            tv1.setVisibility(View.GONE);
            tv2.setVisibility(View.GONE);
            tv3.setVisibility(View.GONE);
            tv4.setVisibility(View.VISIBLE);
            tv4.setText(DecimalUtils.fromFloat(Float.valueOf(item.mediaUserReward)).toPlainString());
        }
        // With no step time, rows are numbered by layout position, so the row at position 2 of
        // several reads 第3天奖励. A list holding a single entry reads 今天奖励 instead.
        if (TextUtils.isEmpty(item.stepTime)) {
            if (getData().size() > 1) {
                desc.setText("第" + (helper.getLayoutPosition() + 1) + "天奖励");
            } else {
                desc.setText("今天奖励");
            }
        } else {
            desc.setText(item.stepTime + "奖励");
        }
    }
}
