/*
 * Shows daily tasks in a RecyclerView where each row carries its own header (title and hint), a
 * status label, a reward and a progress count. BaseRcAdapter handles any view type other than 0
 * and supplies datas, inflater and activity. DataViewHolder.onClick routes taps: the header calls
 * DailyListener.onTopClick, while the task area logs a stat event and then, by status, sends a
 * broadcast or calls onTaskClick. The listener is optional and is set through setListener after
 * construction.
 */
package com.lorvoza.flqk.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.task.TaskManager;
import analytics.StatEvents;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.entity.TodayDailyEntity;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.utils.StringUtils;

public class DailyAdapter extends BaseRcAdapter<TodayDailyEntity> {
    /**
     * Null until setListener is called; each callback checks for null before use.
     */
    public DailyListener listener;
    public DailyAdapter(Activity activity) {
        super(activity);
    }


    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        // Data rows bypass the base binding; only other holder types go through super.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bindData(datas.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view type 0 gets the task layout; other types come from the base adapter.
        if (viewType == 0) {
            final View view = inflater.inflate(R.layout.item_daily, parent, false);
            return new DataViewHolder(view);

        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    public void setListener(DailyListener listener) {
        this.listener = listener;
    }

    public interface DailyListener {
        void onTopClick();
        void onTaskClick(TodayDailyEntity entity);
    }

    public class DataViewHolder extends BaseVH implements View.OnClickListener {
        public View dividerView;
        public TextView descriptionView;
        public TextView statusView;
        public TextView hintView;
        public TextView rewardView;
        public TextView titleView;
        public LinearLayout taskLayout;
        public LinearLayout topLayout;
        public ImageView iconView;
        public TextView progressView;
        public TodayDailyEntity entity;

        public DataViewHolder(View view) {
            super(view);
            topLayout = view.findViewById(com.yj.zbsdk.R.id.ll_top);
            topLayout.setOnClickListener(this);
            dividerView = view.findViewById(R.id.v_divider);
            taskLayout = view.findViewById(R.id.ll_task);
            taskLayout.setOnClickListener(this);
            iconView = view.findViewById(R.id.iv_pic);
            titleView = view.findViewById(R.id.tv_title);
            descriptionView = view.findViewById(R.id.tv_description);
            statusView = view.findViewById(R.id.tv_status);
            rewardView = view.findViewById(R.id.tv_reward);
            // The Roboto font is applied once per holder at creation, not on each bind.
            TaskManager.getInstance().applyRobotoFont(activity, rewardView);
            progressView = view.findViewById(R.id.tv_progress);
            TaskManager.getInstance().applyRobotoFont(activity, progressView);
            hintView = view.findViewById(R.id.tv_hint);
            // The header texts are fixed, so they are set once here rather than on every bind.
            titleView.setText("日常任务");
            hintView.setText(" (拿到奖励的任务才算有效）");

        }

        @Override
        public void bindData(Object data, int position) {
            if (data != null) {
                entity = (TodayDailyEntity) data;
                // The divider shows only on the first row.
                if (position == 0) {
                    dividerView.setVisibility(View.VISIBLE);
                } else {
                    dividerView.setVisibility(View.GONE);
                }
                // Status 0 gives an unselected claim label, 1 a selected claimed label, and -1 an
                // unselected go label.
                if (entity.status == 0) {
                    statusView.setSelected(false);
                    statusView.setText("领取");
                } else if (entity.status == 1) {
                    statusView.setSelected(true);
                    statusView.setText("已领取");
                } else if (entity.status == -1) {
                    statusView.setText("前往");
                    statusView.setSelected(false);
                }
                if (StringUtils.isNotBlank(entity.description)) {
                    descriptionView.setText(entity.description);

                }
                rewardView.setText(entity.reward + "");
                // Type 1 shows whole-number progress, e.g. 3 done of 10 shows "3/10". Type 2
                // selects the icon and formats both numbers with thousands separators and 2
                // decimals.
                if (entity.type == 1) {
                    progressView.setText((int) entity.alreadyDoneNum + "/" + (int) entity.requiretTotalNum);
                    iconView.setSelected(false);
                } else if (entity.type == 2) {
                    iconView.setSelected(true);
                    progressView.setText(StringUtils.formatNumberWithCommas(entity.alreadyDoneNum, 2) + "/" + StringUtils.formatNumberWithCommas(entity.requiretTotalNum, 2));
                }

            }

        }

        @Override
        public void onClick(View view) {
            final int id = view.getId();
            if (id == R.id.ll_task) {
                if (entity != null) {
                    // The event name joins "daily_", the type and the required total, and it is
                    // logged on every task tap whatever the status.
                    StatEvents.onEvent(activity,"daily_"+entity.type+"_"+entity.requiretTotalNum);
                    // Status -1 sends a broadcast with a fixed action instead of using the
                    // listener. Status 0 hands the entity to onTaskClick. Status 1 does nothing
                    // beyond the logged event.
                    if (entity.status == -1) {
                        Intent icoverIntent = new Intent("com.belnelin.ttqw.action_to_cpl");
                        activity.sendBroadcast(icoverIntent);
                    } else if (entity.status == 0) {
                        if (null != listener) {
                            listener.onTaskClick(entity);
                        }

                    }
                }

            } else if (id == com.yj.zbsdk.R.id.ll_top) {
                // The header id comes from a different R class, matching the lookup done in the
                // constructor.
                if (null != listener) {
                    listener.onTopClick();
                }

            }
        }
    }
}
