/*
 * Binds a list of task steps into rows that each show a tab name, a reward, a medal label and a
 * status, with an optional reward card. onCreateViewHolder builds a DataViewHolder only for view
 * type 0 and caches its child views. onBindViewHolder reads the step at that position from the
 * inherited datas list and picks text, colors and selected states from showStatus and the row
 * index. Both paths read fonts or resources through activity2, so it must be assigned before the
 * first row is created. Taps on a row's click view report the position to listener when one is
 * set.
 */
package com.lorvoza.flqk.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.task.TaskManager;

import com.lorvoza.flqk.R;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.bean.TaskUploadStepEntity;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.utils.StringUtil;
import com.belnelin.common_dear.utils.ToastUtil;

public class TaskUploadManystepsAdapter extends BaseRcAdapter<TaskUploadStepEntity> {
    /**
     * Supplies the context for the reward font in onCreateViewHolder and the color resources in
     * the status branches, because the base constructor is given null.
     */
    public Activity activity2;
    /**
     * Optional; while it is null, taps on clickView do nothing.
     */
    public OnStepClickListener listener;

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        if (holder instanceof DataViewHolder) {
            final DataViewHolder hd = (DataViewHolder) holder;
            final TaskUploadStepEntity data = datas.get(position);
            // Only the first row hides its top divider, so no line is drawn above the first step.
            if (position == 0) {
                hd.topDivider.setVisibility(View.GONE);
            } else {
                hd.topDivider.setVisibility(View.VISIBLE);
            }
            hd.tabNameView.setText(data.tabName);
            // Plain reward text; the card branches below may overwrite it with the card amount
            // added in.
            hd.rewardView.setText("+" + data.mediaUserReward);
            // Maps stepType 0, 1 and 2 to the gold, silver and bronze labels; any other value
            // leaves the text the recycled view last showed.
            switch (data.stepType) {
                case 0:
                    hd.stepTypeView.setText("金牌");
                    break;
                case 1:
                    hd.stepTypeView.setText("银牌");
                    break;
                case 2:
                    hd.stepTypeView.setText("铜牌");
                    break;
            }
            switch (data.showStatus) {
                // Status -2 is drawn as available only at row 0; at any later row it is drawn as
                // locked, with a placeholder in place of the description.
                case -2:
                    if (position==0){
                        if(data.cardMoney > 0) {
                            hd.rewardCardLayout.setVisibility(View.VISIBLE);
                            hd.rewardCardText.setText("奖励卡已+" + StringUtil.formatNumberWithCommas(data.cardMoney, 1));
                            // The reward becomes the sum of the card amount and the base reward,
                            // for example 1.5 + 2.3 gives 3.8.
                            hd.rewardView.setText("+" + StringUtil.formatNumberWithCommas(data.cardMoney+data.mediaUserReward, 2));
                            // Zeroing the card amount on the entity means a later rebind of this
                            // row takes the else branch and hides the card.
                            data.cardMoney = 0f;
                        } else{
                            hd.rewardCardLayout.setVisibility(View.INVISIBLE);
                        }
                        hd.stepTypeView.setBackgroundResource(R.drawable.bac_step_type_gold);
                        // White text on the gold background marks the step as available; the
                        // locked and completed styles use the grey color instead.
                        hd.stepTypeView.setTextColor(activity2.getResources().getColor(com.kwad.sdk.R.color.white));
                        hd.descriptionView.setText(data.describle);
                        hd.statusView.setSelected(true);
                        hd.statusView.setText("可进行");
                        hd.tabNameView.setSelected(true);
                        hd.stepContainer.setSelected(true);
                    }else{
                        hd.rewardCardLayout.setVisibility(View.INVISIBLE);
                        hd.stepTypeView.setBackgroundResource(R.drawable.bac_step_type_gold_not_complete);
                        hd.stepTypeView.setTextColor(activity2.getResources().getColor(R.color.color_424242));
                        hd.descriptionView.setText("解锁后查看");
                        hd.statusView.setSelected(false);
                        hd.statusView.setText("未解锁");
                        hd.tabNameView.setSelected(false);
                        hd.stepContainer.setSelected(false);
                    }
                    break;
                // Statuses 2 and 3 both show as completed with the muted style. The reward card is
                // hidden here.
                case 2:
                case 3:
                    hd.rewardCardLayout.setVisibility(View.INVISIBLE);
                    hd.descriptionView.setText(data.describle);
                    hd.statusView.setSelected(false);
                    hd.statusView.setText("已完成");
                    hd.tabNameView.setSelected(false);
                    hd.stepContainer.setSelected(false);
                    hd.stepTypeView.setBackgroundResource(R.drawable.bac_step_type_gold_not_complete);
                    hd.stepTypeView.setTextColor(activity2.getResources().getColor(R.color.color_424242));
                    break;
                // Any status other than -2, 2 and 3 is drawn as available. cardMoney is not
                // cleared here, so the card shows again on every rebind.
                default:
                    if(data.cardMoney > 0) {
                        hd.rewardCardLayout.setVisibility(View.VISIBLE);
                        hd.rewardCardText.setText("奖励卡已+" + StringUtil.formatNumberWithCommas(data.cardMoney, 1));
                        hd.rewardView.setText("+" + StringUtil.formatNumberWithCommas(data.cardMoney+data.mediaUserReward, 2));
                    } else{
                        hd.rewardCardLayout.setVisibility(View.INVISIBLE);
                    }
                    hd.stepTypeView.setBackgroundResource(R.drawable.bac_step_type_gold);
                    hd.stepTypeView.setTextColor(activity2.getResources().getColor(com.kwad.sdk.R.color.white));
                    hd.descriptionView.setText(data.describle);
                    hd.statusView.setSelected(true);
                    hd.statusView.setText("可进行");
                    hd.tabNameView.setSelected(true);
                    hd.stepContainer.setSelected(true);
                    break;
            }
            // A new listener is attached on each bind so that the closure holds this row's entity.
            hd.stepContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (data.showStatus != -2 || data.showStatus != 2 || data.showStatus != 3) {
                        // Only a tab name that contains the bronze label shows the long toast;
                        // other taps on the container have no effect here.
                        if (data.tabName.contains("铜牌")) {
                            ToastUtil.showLongToast("当天为铜牌任务，无法用于签到和一元提现，请知悉～");
                        }
                    }
                }
            });
            hd.clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this row was bound.
                    if (listener != null)
                        listener.onStepClick(position);
                }
            });
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseVH holder = null;
        switch (viewType) {
            case 0:
                // Child views are looked up once here and cached on the holder, so binding does no
                // view lookups.
                View view = inflater.inflate(R.layout.item_task_upload_manysteps, parent, false);
                DataViewHolder h = new DataViewHolder(view);
                h.clickView = view.findViewById(R.id.id_click_view);
                h.stepContainer = (LinearLayout) view.findViewById(com.yj.zbsdk.R.id.ll_top);
                h.topDivider = view.findViewById(R.id.id_divider);
                h.tabNameView = (TextView) view.findViewById(R.id.id_tv_tab_name);
                h.descriptionView = (TextView) view.findViewById(R.id.id_tv_description);

                h.rewardView = (TextView) view.findViewById(R.id.tv_step_reward);
                // The font is applied at creation time, which is one reason activity2 must be set
                // before the list is shown.
                TaskManager.getInstance().applyRobotoFont(activity2,h.rewardView);

                h.statusView = (TextView) view.findViewById(R.id.id_tv_status);
                h.stepTypeView = (TextView) view.findViewById(R.id.tv_step_type);
                h.rewardCardLayout = view.findViewById(R.id.ll_reward_card);
                h.rewardCardText = view.findViewById(R.id.id_tv_reward_card);
                return h;
            default:
                holder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return holder;
    }

    /**
     * Passes null to the base constructor; this adapter takes its resources from activity2
     * instead.
     */
    protected TaskUploadManystepsAdapter() {
        super(null);
    }

    /**
     * Plain cache of child views; bindData is empty because onBindViewHolder fills these fields
     * directly.
     */
    public class DataViewHolder extends BaseVH {
        public View clickView;
        public LinearLayout stepContainer;
        public View topDivider;
        public TextView tabNameView;
        public TextView descriptionView;
        public TextView rewardView;
        public TextView statusView;
        public TextView stepTypeView;
        public LinearLayout rewardCardLayout;
        public TextView rewardCardText;

        public DataViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(Object data, int position) {

        }
    }

    /**
     * Receives the adapter position of the tapped step's click view.
     */
    public interface OnStepClickListener {
        void onStepClick(int position);
    }
}
