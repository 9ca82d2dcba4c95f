/*
 * Drives a task list with four row kinds. View types 0 and 16 both build a DataViewHolder for a
 * task, 17 builds a MoreHolder that toggles an expanded flag, and 18 builds a TopViewHolder that
 * shows a progress header. onBindViewHolder hands the datas entry at each position to the matching
 * holder's bindData. The expanded flag lives on the adapter and is read and written through static
 * helpers. A tap on the More row passes the new flag value to listener.onFinish. A tap on a task
 * row either opens a target through JumpNavigator or hands the row's progress view to
 * listener.bindProgress.
 */
package com.lorvoza.flqk.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.callback.TaskProgressCallback;
import app.http.ImageLoader;
import app.task.JumpNavigator;
import app.task.TaskManager;

import com.lorvoza.flqk.R;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.utils.LogUtil;
import com.belnelin.common_dear.utils.StringUtil;
import com.belnelin.common_dear.utils.ToastUtil;
import com.belnelin.common_dear.widget.MyProgressView;

import java.util.List;

public class ToadayTaskAdapter extends BaseRcAdapter<TaskEntity> {

    /**
     * Changing this flag does not change datas or notify the view; the only signal of a change is
     * listener.onFinish from the More row.
     */
    public boolean expanded;
    /**
     * Optional. While it is null, the More toggle still flips the flag but reports nothing, and
     * task rows that need bindProgress do nothing when tapped.
     */
    public TaskProgressCallback listener;

    public ToadayTaskAdapter(Activity pContext) {
        super(pContext);
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseVH holder = null;
        switch (viewType) {
            // Types 0 and 16 share DataViewHolder but inflate different layouts, so both layouts
            // must contain every id that its constructor looks up.
            case 0:
                View h0 = inflater.inflate(R.layout.item_today_task, parent, false);
                holder = new DataViewHolder(h0);
                break;
            case 17:
                View h17 = inflater.inflate(R.layout.item_task_more_task, parent, false);
                holder = new MoreHolder(h17);
                break;
            case 16:
                View h16 = inflater.inflate(R.layout.item_task_list, parent, false);
                holder = new DataViewHolder(h16);
                break;
            case 18:
                View h18 = inflater.inflate(R.layout.top_pop_task_layout, parent, false);
                holder = new TopViewHolder(h18);
                break;
            default:
                holder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        // Every holder kind is bound with the datas entry at its position, so the More and Top
        // rows occupy slots in datas too; the Top row casts its entry to TaskEntity.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bindData(datas.get(position), position);
        } else if (holder instanceof MoreHolder) {
            ((MoreHolder) holder).bindData(datas.get(position), position);
        } else if (holder instanceof TopViewHolder) {
            ((TopViewHolder) holder).bindData(datas.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    public void setListener(TaskProgressCallback listener) {
        this.listener = listener;
    }

    // 更多
    public class MoreHolder extends BaseVH implements View.OnClickListener {

        public View moreContainer;
        public LinearLayout expandButton;
        public ImageView arrowIcon;
        public TextView expandText;

        public MoreHolder(@NonNull View itemView) {
            super(itemView);
            moreContainer = itemView.findViewById(R.id.id_click_view);
            expandButton = itemView.findViewById(R.id.ll_expand_more);
            expandText = itemView.findViewById(R.id.tv_expand_text);
            arrowIcon = itemView.findViewById(R.id.iv_arrow);
            expandButton.setOnClickListener(this);
        }

        @Override
        public void bindData(Object data, int position) {
            // The size check counts every entry in datas, including the More and Top rows. With 5
            // or more entries the row is shown; with 4 or fewer it is GONE.
            if (getTaskList(ToadayTaskAdapter.this).size() >= 5) {
                moreContainer.setVisibility(View.VISIBLE);
                if (isExpandedState(ToadayTaskAdapter.this)) {
                    expandText.setText("收起");
                    arrowIcon.setSelected(true);
                } else {
                    expandText.setText("查看更多");
                    arrowIcon.setSelected(false);
                }
            } else {
                moreContainer.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.ll_expand_more) {
                // Flips the flag and passes the new value on: a collapsed list reports true, an
                // expanded one reports false.
                if (isExpandedState(ToadayTaskAdapter.this)) {
                    setExpandedState(ToadayTaskAdapter.this, false);
                    if (listener != null) {
                        listener.onFinish(false);
                    }

                } else {
                    setExpandedState(ToadayTaskAdapter.this, true);
                    if (listener != null) {
                        listener.onFinish(true);
                    }
                }
            }
        }
    }

    /**
     * Stores the value and returns it, so the result always equals the argument.
     */
    public static boolean setExpandedState(ToadayTaskAdapter adapter, boolean value) {
        adapter.expanded = value;
        return adapter.expanded;
    }

    public static boolean isExpandedState(ToadayTaskAdapter adapter) {
        return adapter.expanded;
    }

    /**
     * Returns the adapter's datas list itself, with a raw List type, so callers cast its elements.
     */
    public static List getTaskList(ToadayTaskAdapter adapter) {
        return adapter.datas;
    }

    /**
     * Sets the flag without notifying anything; a More row that is already bound keeps its old
     * text until it is bound again.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    // 今日任务
    public class DataViewHolder extends BaseVH implements View.OnClickListener {

        /**
         * Saved at bind time so that onClick can pass this row's index to bindProgress.
         */
        public int position;
        public LinearLayout container;
        public TextView titleView;
        public ImageView logoView;
        public TextView subTitleView;
        public TextView statusTextView;
        public TextView incomeView;
        public LinearLayout buttonLayout;
        public MyProgressView progressView;
        /**
         * Null until the first bind; onClick ignores taps while it is null.
         */
        public TaskEntity task;
        public ImageView failIcon;

        public DataViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.id_click_view);
            container.setOnClickListener(this);
            logoView = itemView.findViewById(R.id.id_iv_logo);
            subTitleView = (TextView) itemView.findViewById(R.id.id_tv_description);
            titleView = (TextView) itemView.findViewById(R.id.id_tv_title);
            statusTextView = (TextView) itemView.findViewById(R.id.tv_step_reward);
            incomeView = (TextView) itemView.findViewById(R.id.tv_income);
            buttonLayout = (LinearLayout) itemView.findViewById(R.id.ll_button);
            progressView = (MyProgressView) itemView.findViewById(R.id.id_progress);
            failIcon = itemView.findViewById(R.id.iv_task_fail_state);
        }

        @Override
        public void bindData(Object data, int position) {
            if (data == null) {
                return;
            }
            this.position = position;
            task = (TaskEntity) data;
            // Blank logo, title or subtitle values are skipped rather than cleared, so a recycled
            // row keeps the previous task's content in those views.
            if (StringUtil.isNotBlank(task.logo)) {
                ImageLoader.loadRoundedImage(activity, task.logo, logoView, 7f);
            }

            if (StringUtil.isNotBlank(task.title)) {
                titleView.setText(task.title);
            }
            if (StringUtil.isNotBlank(task.subTitle)) {
                subTitleView.setText(task.subTitle);
            }
            // A dataType other than 1 or 2 leaves the progress label as the recycled view last had
            // it.
            if (task.dataType == 1) {
                progressView.setText("前往");
            } else if(task.dataType == 2) {
                progressView.setText("打开");
            }
            // The income is set before the status branches because status -1 replaces it with the
            // failed label.
            incomeView.setText("+" + StringUtil.formatNumberWithCommas(task.incomeAll, 2) + "元");
            // Status 1 (done) shows the button area and the fail icon and hides the progress view.
            // Status 0 hides the button area but does not touch the fail icon's visibility.
            if (task.status == 1) {
                buttonLayout.setVisibility(View.VISIBLE);
                failIcon.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
                statusTextView.setText("不要卸载，明天再来拿奖励～");
            } else if (task.status == 0) {
                buttonLayout.setVisibility(View.GONE);
                progressView.setVisibility(View.VISIBLE);
                statusTextView.setText("奖励+" + StringUtil.formatNumberWithCommas(task.incomeAll, 2) + "元");

            } else if (task.status == -1) {
                buttonLayout.setVisibility(View.VISIBLE);
                failIcon.setVisibility(View.GONE);
                incomeView.setText("已失败");
                progressView.setVisibility(View.GONE);
                statusTextView.setText("奖励+" + StringUtil.formatNumberWithCommas(task.incomeAll, 2) + "元");
            }
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.id_click_view) {
                if (task != null) {
                    // Only status 0 leads anywhere: status 1 shows a toast, and any other status,
                    // including -1, ignores the tap.
                    if (task.status == 1) {
                        ToastUtil.showLongToast("此任务已经完成了");
                    } else if (task.status == 0) {
                        // aimType 7, 6 and 1 go straight to JumpNavigator. Types 5, 9 and 11 go to
                        // bindProgress with this row's progress view and position, and only when a
                        // listener is set. Any aimType not listed does nothing.
                        switch (task.aimType) {
                            case 7:
                                JumpNavigator.getInstance().dispatchTaskEntityCheck(activity, task);
                                break;
                            case 6:
                                JumpNavigator.getInstance().dispatchTaskEntityCheck(activity, task);
                                break;
                            case 1:
                                JumpNavigator.getInstance().dispatchTaskEntityCheck(activity, task);
                                break;
                            case 5:
                                if (listener != null) {
                                    LogUtil.error("广告数据", task.adId + "+" + task.title);
                                    listener.bindProgress(task, progressView, position);
                                }
                                break;
                            case 9:
                                if (listener != null) {
                                    LogUtil.error("广告数据", task.adId + "+" + task.title);
                                    listener.bindProgress(task, progressView, position);

                                }
                                break;
                            case 11:
                                if (listener != null) {
                                    LogUtil.error("广告数据", task.adId + "+" + task.title);
                                    listener.bindProgress(task, progressView, position);
                                }
                                break;
                            case 10:
                            case 13:
                            case 12:
                                // Types 10, 12 and 13 use bindProgress only when packageId is
                                // non-blank and that package is installed. For example, a blank
                                // packageId, or one that is not installed, goes to JumpNavigator
                                // instead.
                                if (StringUtil.isNotBlank(task.packageId)) {
                                    boolean installed = TaskManager.getInstance().isPackageInstalled(activity, task.packageId);
                                    if (installed) {
                                        if (listener != null) {
                                            LogUtil.error("广告数据", task.adId + "+" + task.title);
                                            listener.bindProgress(task, progressView, position);
                                        }

                                    } else {
                                        JumpNavigator.getInstance().dispatchTaskEntityCheck(activity, task);
                                    }
                                } else {
                                    JumpNavigator.getInstance().dispatchTaskEntityCheck(activity, task);
                                }
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Header row for today's progress; it reads the adapter's whole datas list to choose the
     * progress denominator.
     */
    public class TopViewHolder extends BaseVH implements View.OnClickListener {

        public TextView titleText;
        public TextView subTitleText;
        public TextView progressText;
        public LinearLayout todayStatusLayout;
        public TextView indexText;
        public TaskEntity task;

        public TopViewHolder(@NonNull View itemView) {
            super(itemView);
            indexText = itemView.findViewById(R.id.tv_item_position);
            titleText = itemView.findViewById(R.id.tv_task_title);
            subTitleText = itemView.findViewById(R.id.tv_desc);
            progressText = itemView.findViewById(R.id.tv_progress);
            todayStatusLayout = itemView.findViewById(R.id.ll_today_status_layout);
            // The font is applied once per holder at creation, so it carries across rebinds.
            TaskManager.getInstance().applyRobotoFont(activity, progressText);
        }

        @Override
        public void bindData(Object data, int position) {
            if (data == null) {
                return;
            }
            task = (TaskEntity) data;
            // The index label is fixed at 2 for every top row, whatever its position.
            indexText.setText("2");
            if (StringUtil.isNotBlank(task.title)) {
                titleText.setText(task.title);
            }
            if (StringUtil.isNotBlank(task.subTitle)) {
                subTitleText.setVisibility(View.VISIBLE);
                // A present subtitle is wrapped in full-width parentheses. A blank one is made
                // INVISIBLE rather than GONE, so it still takes up its space.
                subTitleText.setText("（" + task.subTitle + "）");
            } else {
                subTitleText.setVisibility(View.INVISIBLE);
            }
            // When isTodayStatus is set, the status layout replaces the progress text entirely.
            if (task.isTodayStatus) {
                todayStatusLayout.setVisibility(View.VISIBLE);
                progressText.setVisibility(View.GONE);
            } else {
                todayStatusLayout.setVisibility(View.GONE);
                progressText.setVisibility(View.VISIBLE);
                // The denominator comes from the first entry of datas. With taskType 1 and 5 or
                // more entries it is 3; with fewer it is the size minus one, so 3 entries and
                // todayFinishNum 2 show "2/2". Any other taskType gives "/1".
                if (((TaskEntity) getTopTaskList(ToadayTaskAdapter.this).get(0)).taskType == 1) {
                    if (getMoreTaskList(ToadayTaskAdapter.this).size() >= 5) {
                        progressText.setText(task.todayFinishNum + "/3");
                    } else {
                        progressText.setText(task.todayFinishNum + "/" + (getProgressTaskList(ToadayTaskAdapter.this).size() - 1));
                    }
                } else {
                    progressText.setText(task.todayFinishNum + "/1");
                }
            }
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.ll_expand_more) {
                if (isExpandedState(ToadayTaskAdapter.this)) {
                    setExpandedState(ToadayTaskAdapter.this, false);
                } else {
                    setExpandedState(ToadayTaskAdapter.this, true);
                }
            }
        }

    }

    /**
     * The top, more and progress helpers all return the same datas list, so every size check in
     * TopViewHolder counts the full list.
     */
    public static List getTopTaskList(ToadayTaskAdapter adapter) {
        return adapter.datas;
    }

    public static List getMoreTaskList(ToadayTaskAdapter adapter) {
        return adapter.datas;
    }

    public static List getProgressTaskList(ToadayTaskAdapter adapter) {
        return adapter.datas;
    }
}
