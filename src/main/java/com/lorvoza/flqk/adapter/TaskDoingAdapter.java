/*
 * Shows in-progress TaskEntity rows plus a header row that counts down to midnight. View type 0
 * builds a row whose views are looked up once in onCreateViewHolder and filled in
 * onBindViewHolder; view type 23 builds the header, whose CountDownTimer ticks each second and
 * redraws the whole list when it ends. Timers are stored in countDownTimers, keyed by the hash
 * code of the header's second TextView, so rebinding the same header cancels its old timer first.
 * Timers keep running until cancelled, and only a rebind or cancelAllTimers cancels them; the
 * adapter itself never calls cancelAllTimers.
 */
package com.lorvoza.flqk.adapter;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvoza.flqk.R;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.utils.LogUtil;
import com.belnelin.common_dear.utils.DecimalUtils;
import com.belnelin.common_dear.utils.StringUtil;
import com.belnelin.common_dear.utils.DateUtil;
import com.belnelin.common_dear.widget.TaskProgressView;

import java.math.BigDecimal;

import task.PageNavigator;

import analytics.StatEvents;

import app.http.ImageLoader;

public class TaskDoingAdapter extends BaseRcAdapter<TaskEntity> {

    /**
     * Keyed by header view hashCode; entries are replaced on rebind and never removed.
     */
    public SparseArray<CountDownTimer> countDownTimers = new SparseArray<>();

    public TaskDoingAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(BaseVH baseVH, int position) {
        if (baseVH instanceof DataViewHolder) {
            DataViewHolder dataHolder = (DataViewHolder) baseVH;
            TaskEntity entity = datas.get(position);
            // Fills the progress view with the completed step count out of stepNum.
            dataHolder.progressView.setProgress(entity.alreadyExperienceNum, entity.stepNum);
            dataHolder.titleView.setText(entity.title);
            ImageLoader.loadRoundedImage(activity, entity.logo, dataHolder.logoView, 8.0F);

            //剩余天数
            dataHolder.remainDayView.setText("剩余" + entity.remainDay + "天");
            // Earned total is the three reward floats summed at scale 2; for example 1.5, 0.25 and
            // 0 give 1.75, shown inside the earned label.
            BigDecimal reBigDecimal = DecimalUtils.sumWithScale(2, DecimalUtils.fromFloat(entity.totalEarnMoney)
                    , DecimalUtils.fromFloat(entity.totalVipReward)
                    , DecimalUtils.fromFloat(entity.totalNewReward));
            dataHolder.earnView.setText("已赚" + DecimalUtils.formatPlain(reBigDecimal) + "元");

            // Branch order matters: all steps done wins first, then showStatus 0 (audit label),
            // then 3 (complete), else the next-step reward. For example 3 of 3 steps shows
            // complete even when showStatus is 0.
            if (entity.alreadyExperienceNum == entity.stepNum) {
                dataHolder.auditView.setVisibility(View.GONE);
                dataHolder.nextStepLayout.setVisibility(View.GONE);
                dataHolder.completeView.setVisibility(View.VISIBLE);
            } else if (entity.showStatus == 0) {
                dataHolder.auditView.setVisibility(View.VISIBLE);
                dataHolder.nextStepLayout.setVisibility(View.GONE);
                dataHolder.completeView.setVisibility(View.GONE);
                dataHolder.auditView.setText("审核中");
            } else if (entity.showStatus == 3) {
                // Only this branch resets checkLayout's selected state; the other branches leave
                // it as the last bind set it.
                dataHolder.checkLayout.setSelected(false);
                dataHolder.auditView.setVisibility(View.GONE);
                dataHolder.nextStepLayout.setVisibility(View.GONE);
                dataHolder.completeView.setVisibility(View.VISIBLE);
            } else {
                dataHolder.auditView.setVisibility(View.GONE);
                dataHolder.nextStepLayout.setVisibility(View.VISIBLE);
                dataHolder.completeView.setVisibility(View.GONE);
                // nextStepMoney, formatted to 2 decimals, is inserted into the
                // str_next_step_reward format string.
                dataHolder.nextStepView.setText(String.format(activity.getResources().getString(R.string.str_next_step_reward), StringUtil.formatNumberWithCommas(entity.nextStepMoney, 2)));
            }
            // A new listener is set on each bind so the lambda captures the entity for this
            // position.
            dataHolder.actionView.setOnClickListener(v -> this.onTaskItemClick(entity, v));
        } else if (baseVH instanceof DataTopTaskHolder) {
            DataTopTaskHolder holder = (DataTopTaskHolder) baseVH;
            TaskEntity entity = datas.get(position);
            //时间

            CountDownTimer timer = countDownTimers.get(holder.secondView.hashCode());
            // Cancels the timer started for this same header view, so two timers never write to
            // the same TextViews.
            if (timer != null) {
                timer.cancel();
            }
            long limitTime = DateUtil.getMillisUntilMidnight();
            LogUtil.error("打印时间", "" + limitTime);
            // A non-positive remaining time starts no timer and leaves the previous clock texts in
            // place.
            if (limitTime > 0) {
                // Ticks every 1000 ms. onTick turns the remaining milliseconds into seconds, so
                // 3,723,000 ms becomes 3723 s; DateUtil.formatDuration's text is then split at
                // colons, and the fields are set only when there are at least three parts.
                timer = new CountDownTimer(limitTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        String time = DateUtil.formatDuration(millisUntilFinished / 1000L);
                        String[] times = time.split(":");
                        if (times.length > 2) {
                            holder.hourView.setText(times[0]);
                            holder.minuteView.setText(times[1]);
                            holder.secondView.setText(times[2]);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Rebinding every row runs this branch again, which starts a new timer for
                        // the time then left until midnight.
                        notifyDataSetChanged();
                    }
                }.start();
                countDownTimers.put(holder.secondView.hashCode(), timer);
            }
            holder.todaySizeView.setText(entity.todaySize + "");
            //金额
            if (StringUtil.isNotBlank(entity.todayTaskPrize)) {
                holder.prizeView.setText(entity.todayTaskPrize);
            } else {
                holder.prizeView.setText("+0");
            }
        } else {
            super.onBindViewHolder(baseVH, position);
        }
    }


    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Views are looked up once here and kept on the holder, so onBindViewHolder does no
        // findViewById calls.
        if (viewType == 0) {
            View v = inflater.inflate(R.layout.item_task_doing, parent, false);
            DataViewHolder holder = new DataViewHolder(v);
            holder.actionView = v.findViewById(R.id.fl_item);
            holder.progressView = v.findViewById(R.id.tpv_item_task_doing);
            holder.logoView = v.findViewById(R.id.iv_logo);
            holder.titleView = v.findViewById(R.id.tv_title);
            holder.earnView = v.findViewById(R.id.tv_earn);
            holder.checkLayout = v.findViewById(R.id.ll_mission_calendar);
            holder.nextStepLayout = v.findViewById(R.id.ll_wallet);
            holder.nextStepView = v.findViewById(R.id.tv_next_step);
            holder.completeView = v.findViewById(R.id.tv_task_complete);
            holder.extraLayout = v.findViewById(R.id.ll_repair);
            holder.auditView = v.findViewById(R.id.tv_audit);
            holder.remainDayView = v.findViewById(com.aiyingli.ibxmodule.R.id.tv_time);
            return holder;
        } else if (viewType == 23) {
            View v = inflater.inflate(R.layout.item_task_doing_top, parent, false);
            DataTopTaskHolder holder = new DataTopTaskHolder(v);
            holder.actionView = v.findViewById(R.id.fl_item);
            holder.hourView = v.findViewById(R.id.tv_hour);
            holder.minuteView = v.findViewById(R.id.tv_minute);
            holder.secondView = v.findViewById(R.id.tv_second);
            holder.todaySizeView = v.findViewById(R.id.tv_today_size);
            holder.prizeView = v.findViewById(R.id.tv_prize);
            // Set once at creation because the join action uses no item data.
            holder.actionView.setOnClickListener(this::onJoinClick);
            return holder;
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * Logs the participation event through StatEvents.onEventOncePerDay, then opens today's task
     * page at index 0.
     */
    private void onJoinClick(View v) {
        StatEvents.onEventOncePerDay(activity,"um_task_list_canyu_click");
        PageNavigator.getInstance().openTodayTaskAtIndex(activity,0);
    }

    /**
     * Tags the clicked view with the task's adId, and for aimType 5 sets toCpaDetailAfter on the
     * shared entity before PageNavigator receives it.
     */
    private void onTaskItemClick(TaskEntity entity, View view) {
        view.setTag("task_doing_item_" + entity.adId);
        if (entity.aimType == 5) {
            entity.toCpaDetailAfter = true;
        }
        PageNavigator.getInstance().dispatchTaskEntityCheck(activity,entity);
    }


    public class DataViewHolder extends BaseVH {

        public View actionView;
        public TaskProgressView progressView;
        public ImageView logoView;
        public TextView titleView;
        public TextView earnView;
        public LinearLayout checkLayout;
        public LinearLayout nextStepLayout;
        public TextView nextStepView;
        public TextView completeView;
        public LinearLayout extraLayout;
        public TextView auditView;
        public TextView remainDayView;

        public DataViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Empty on purpose: the adapter's onBindViewHolder fills these views directly.
         */
        @Override
        public void bindData(Object obj, int position) {
        }
    }

    public class DataTopTaskHolder extends BaseVH {

        public View actionView;

        public TextView hourView;

        public TextView minuteView;

        public TextView secondView;

        public TextView todaySizeView;

        public TextView prizeView;

        public DataTopTaskHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(Object obj, int position) {
        }
    }

    /**
     * Cancels each stored timer but keeps the entries; a later rebind looks them up and cancels
     * them again.
     */
    public void cancelAllTimers() {
        CountDownTimer timer;
        if (countDownTimers == null)
            return;
        for (int i = 0, length = countDownTimers.size(); i < length; i++) {
            timer = countDownTimers.get(countDownTimers.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }
}
