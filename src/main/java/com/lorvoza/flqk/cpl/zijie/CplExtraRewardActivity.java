/*
 * Shows the daily-rank extra rewards of one task for a chosen day, with three tabs: today,
 * yesterday and a day picked from a wheel dialog. Each tab sets tabIndex, isToday and
 * selectedDate, calls refreshTabState, then onRefresh, which sends the account and records
 * requests for selectedDate and fetches the rule text. The records response fills the adapter.
 * Tapping a step row calls claimDailyReward for the same selectedDate, and a successful claim runs
 * onRefresh again. Any change to tabIndex or isToday has to be followed by refreshTabState, or the
 * highlighted tab and the today-only views fall out of step.
 */
package com.lorvoza.flqk.cpl.zijie;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.SpannableString;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.adapter.CplExtraRewardAdapter;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityCplExtraRewardBinding;
import com.lorvoza.flqk.dialog.OptionWheelDialog;
import com.lorvoza.flqk.entity.CplBangDailyRankStepsEntity;
import com.lorvoza.flqk.entity.CplBangSelectDataEntity;
import com.lorvoza.flqk.http.request.RCplDailyRankAccountRequest;
import com.lorvoza.flqk.http.request.RCplDailyRankGetRewardRequest;
import com.lorvoza.flqk.http.request.RCplDailyRankRecordsInfoRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.CplDailyRankAccountResult;
import com.lorvoza.flqk.http.result.CplDailyRankRecordsInfoResult;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.NumberUtils;
import com.belnelin.common_dear.utils.StringUtil;
import com.belnelin.common_dear.utils.TimeUtil;
import com.belnelin.common_dear.utils.ToastUtil;

import api.ApiResponseHandler;
import app.callback.StringListListener;
import app.http.DateUtil;
import app.http.HttpRequestHelper;
import app.http.ImageLoader;
import app.task.TaskManager;

import java.util.List;

import callback.DialogCallback;

/**
 * CPL日榜额外奖励
 */
public class CplExtraRewardActivity extends BaseActivity<ActivityCplExtraRewardBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read from the intent in initView and may be null; every later use checks for null first, and
     * without it no account or records request is sent.
     */
    public TaskEntity task;
    public CplExtraRewardAdapter adapter;
    public OptionWheelDialog selectDialog;
    /**
     * Day sent with the account, records and claim requests. It starts as today, and the two tab
     * listeners and the picker's confirm callback replace it.
     */
    public String selectedDate;
    /**
     * 1 is today, 2 is yesterday and 3 is a day picked in the dialog; refreshTabState matches each
     * value to one group of views.
     */
    public int tabIndex = 1;

    /**
     * True for tab 1 and false for tab 2. On tab 3 it is true only when the picked day equals
     * today's yyyyMMdd string. refreshTabState uses it to show or hide two views.
     */
    public boolean isToday = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cpl_extra_reward;

    }

    @Override
    public void initView() {

        Intent intent = getIntent();
        // Stays null when the extra is missing; the rest of the screen still works but skips every
        // task-based request.
        task = (TaskEntity) intent.getSerializableExtra("com.belnelin.ttqw.key_data");
        selectedDate = DateUtil.todayDateString();
        binding.J.setBackListener(v -> {
            //返回
            onBackPressed();
        });
        binding.J.setTitle("日榜额外奖励");
        refreshLayout = binding.j;
        refreshLayout.setColorSchemeResources(R.color.common_color, R.color.common_color_bright);
        refreshLayout.setOnRefreshListener(this);
        //监听appbar的滑动
        binding.g.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> binding.j.setEnabled(verticalOffset >= 0));

        // Only CplBangDailyRankStepsEntity items start a claim; clicks that deliver any other type
        // are ignored.
        adapter = new CplExtraRewardAdapter(activity, (data, position) -> {
            if (data instanceof CplBangDailyRankStepsEntity) claimDailyReward(((CplBangDailyRankStepsEntity) data));
        });
        binding.h.setAdapter(adapter);

        // Runs before any data arrives so that tab 1, the starting value of tabIndex, is
        // highlighted on first display.
        refreshTabState();
        if (task != null) showTaskInfo();
    }

    @Override
    public void initData2() {
        showLoading();
        onRefresh();
    }

    @Override
    public void initListener() {
        // The guard makes tapping the active tab a no-op. The two total views are cleared so
        // figures from the previous day are not shown while the new requests run.
        binding.b.setOnClickListener(v -> {
            if (tabIndex != 1) {
                binding.k.setText("");
                binding.l.setText("");
                isToday = true;
                tabIndex = 1;
                refreshTabState();
                binding.i.scrollTo(0, 0);
                selectedDate = DateUtil.todayDateString();
                showLoading();
                onRefresh();
            }
        });
        // Same steps as the today tab, except isToday becomes false and the day is yesterday.
        binding.d.setOnClickListener(v -> {
            if (tabIndex != 2) {
                binding.k.setText("");
                binding.l.setText("");
                isToday = false;
                tabIndex = 2;
                refreshTabState();
                binding.i.scrollTo(0, 0);
                selectedDate = DateUtil.yesterdayDateString();
                showLoading();
                onRefresh();
            }
        });
        // The picker range runs from task.createTime to the earlier of now and task.expireTime.
        // For example, with now at 1000 and expireTime at 800, it ends at 800. An empty range
        // shows the "activity has ended" toast instead of the dialog.
        binding.c.setOnClickListener(v -> {
            if (task != null) {
                long today = System.currentTimeMillis();
                long end = task.expireTime;
                final List<CplBangSelectDataEntity> dates = DateUtil.buildDateRange(task.createTime, today > end ? end : today);
                if (!dates.isEmpty()) showSelectDialog(dates);
                else ToastUtil.showLongToast("活动已结束");
            }
        });
        // Install state is checked again at click time rather than trusting the label set in
        // onResume, which may be stale.
        binding.n.setOnClickListener(v -> {
            //打开游戏
            if (task != null && StringUtil.isNotBlank(task.packageId)) {
                boolean installed = TaskManager.getInstance().isPackageInstalled(activity, task.packageId);
                if (installed) TaskManager.getInstance().launchApp(activity, task.packageId);
                else ToastUtil.showLongToast("请先下载注册");
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public final void showTaskInfo() {
        if (task != null) {
            if (StringUtil.isNotBlank(task.logo)) ImageLoader.loadImage(activity, task.logo, binding.a);
            //APP标题
            if (StringUtil.isNotBlank(task.title)) binding.t.setText(task.title);
            // Expiry is always shown once a task exists, even when the logo or title is blank.
            binding.s.setText("到期:" + TimeUtil.formatMonthDayHour(task.expireTime));
        }
    }

    /**
     * Each of the three groups is selected, bolded or shown only when its index matches, so for
     * tabIndex 1 to 3 exactly one group is active.
     */
    public void refreshTabState() {
        binding.p.setSelected(tabIndex == 1);
        binding.r.setSelected(tabIndex == 2);
        binding.q.setSelected(tabIndex == 3);
        StringUtil.setBoldTypeface(binding.p, tabIndex == 1);
        StringUtil.setBoldTypeface(binding.r, tabIndex == 2);
        StringUtil.setBoldTypeface(binding.q, tabIndex == 3);
        binding.M.setVisibility(tabIndex == 1 ? View.VISIBLE : View.GONE);
        binding.O.setVisibility(tabIndex == 2 ? View.VISIBLE : View.GONE);
        binding.N.setVisibility(tabIndex == 3 ? View.VISIBLE : View.GONE);

        binding.e.setVisibility(isToday ? View.VISIBLE : View.GONE);
        binding.L.setVisibility(isToday ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefresh() {
        // Set to 2 to match the two requests below, each of which calls finishLoading once in
        // onFinished. The rule fetch is not counted. With no task neither request is sent, so
        // finishLoading is called twice by hand to balance the count.
        loadingCount = 2;
        if (task != null) {
            loadDailyRankAccount(task);
            loadDailyRankRecords(task);
        } else {
            dismissLoading();
            finishLoading();
            finishLoading();
        }
        // Rule text does not depend on the task or the date, so it loads in both branches.
        loadDailyRankRule();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume so that returning after installing the app switches the button
        // to its open state. Without a package id the button's visibility is left untouched.
        if (task != null && StringUtil.isNotBlank(task.packageId)) {
            binding.n.setVisibility(View.VISIBLE);
            boolean installed = TaskManager.getInstance().isPackageInstalled(activity, task.packageId);
            if (installed) {
                binding.n.setSelected(true);
                binding.n.setText("打开游戏");
            } else {
                binding.n.setSelected(false);
                binding.n.setText("请先下载注册");

            }
        }
    }

    /**
     * 加载日榜规则
     */
    public final void loadDailyRankRule() {
        // Only the first value under the daily_rank_rule key is used. When the list is null or
        // empty, the rule_three_items string is used instead. In both cases positions 0 to 2, the
        // two-character label, are passed to buildImageSpanString together with icon_detail.
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"daily_rank_rule"}, new StringListListener() {
            @Override
            public void onResult(final List<String> list) {
                SpannableString spannableString;
                if (list != null && !list.isEmpty()) {
                    String ruleContent = "规则  " + list.get(0);
                    spannableString = StringUtil.buildImageSpanString(activity, ruleContent, 0, 2, R.mipmap.icon_detail, 0, 0);
                } else {
                    spannableString = StringUtil.buildImageSpanString(activity, getString(R.string.rule_three_items), 0, 2, R.mipmap.icon_detail, 0, 0);
                }
                binding.o.setText(spannableString);
            }
        });
    }

    /**
     * 加载日榜账户
     */
    public final void loadDailyRankAccount(TaskEntity task) {
        LogUtils.error("打印日期游戏ID===", selectedDate);
        // The request carries task.adId and the current selectedDate. Its handler fills the total
        // view and the game id line.
        HttpRequestHelper.sendPlatformRequest(new RCplDailyRankAccountRequest(task.adId, selectedDate), new ApiResponseHandler(activity, CplDailyRankAccountResult.class) {

            @SuppressLint("SetTextI18n")
            @Override
            public void onResultParsed(BaseResult result) {
                super.onResultParsed(result);
                CplDailyRankAccountResult cplDailyRankAccountResult = (CplDailyRankAccountResult) result;
                // A null result leaves the views as they were, which is empty after a tab switch.
                // A successful result with null data does the same.
                if (cplDailyRankAccountResult != null) {
                    if (cplDailyRankAccountResult.success) {
                        if (cplDailyRankAccountResult.data != null) {
                            // The displayed total is what sumFloatsToStringWithScale returns for
                            // the dailyRankData values at scale 2.
                            binding.k.setText(NumberUtils.sumFloatsToStringWithScale(2, cplDailyRankAccountResult.data.dailyRankData));
                            if (StringUtil.isNotBlank(cplDailyRankAccountResult.data.accountId)) {
                                binding.m.setText("游戏ID：" + cplDailyRankAccountResult.data.accountId);
                            } else {
                                binding.m.setText("游戏ID：暂无");
                            }
                        }
                    } else {
                        // On failure both fields fall back to the "none" placeholder and the
                        // server message is shown.
                        binding.k.setText("暂无");
                        binding.m.setText("游戏ID：暂无");
                        ToastUtil.showLongToast(cplDailyRankAccountResult.msg);
                    }
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onErrorFinished() {
                super.onErrorFinished();
                binding.k.setText("暂无");
                binding.m.setText("游戏ID：暂无");
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Counts this request as finished but does not dismiss the loading view; only the
                // records handler calls dismissLoading.
                finishLoading();
            }
        });
    }

    /**
     * 日榜领取
     */
    public final void claimDailyReward(final CplBangDailyRankStepsEntity data) {
        LogUtils.error("打印日期领奖===", selectedDate);
        // A claim is allowed only while the task's app is installed; otherwise a toast asks the
        // user to install it and no request is made.
        if (task != null) {
            boolean isInstalled = TaskManager.getInstance().isPackageInstalled(activity, task.packageId);
            if (isInstalled) {
                showLoading();
                // The step's own adId and stepId are sent with the activity's selectedDate, so the
                // claim is for the day currently on screen.
                HttpRequestHelper.sendPlatformRequest(new RCplDailyRankGetRewardRequest(data.adId, data.stepId, selectedDate), new ApiResponseHandler(activity, BaseResult.class) {
                    @Override
                    public void onResultParsed(BaseResult result) {
                        super.onResultParsed(result);
                        if (result != null) {
                            if (result.success) {
                                // A successful claim reloads the account and records so the step
                                // list shows the new state. The server message is shown whether or
                                // not the claim succeeded.
                                onRefresh();
                            }
                            ToastUtil.showLongToast(result.msg);
                        }
                    }

                    @Override
                    public void onErrorFinished() {
                        super.onErrorFinished();
                    }

                    @Override
                    public void onFinished() {
                        super.onFinished();
                        // Ends the loading view opened just before this request, whatever the
                        // outcome.
                        dismissLoading();
                    }
                });
            } else ToastUtil.showLongToast("请先下载安装~");

        }
    }

    /**
     * 日榜列表
     */
    public final void loadDailyRankRecords(TaskEntity task) {
        LogUtils.error("打印日期日榜列表===", selectedDate);
        HttpRequestHelper.sendPlatformRequest(new RCplDailyRankRecordsInfoRequest(task.adId, selectedDate), new ApiResponseHandler(activity, CplDailyRankRecordsInfoResult.class) {

            @Override
            public void onResultParsed(BaseResult result) {
                super.onResultParsed(result);
                CplDailyRankRecordsInfoResult dailyRankRecordsInfoResult = (CplDailyRankRecordsInfoResult) result;
                if (dailyRankRecordsInfoResult != null) {
                    if (dailyRankRecordsInfoResult.success) {
                        if (dailyRankRecordsInfoResult.data != null) {
                            // Same scale-2 sum as the account total, applied to dailyTotalReward.
                            binding.l.setText(NumberUtils.sumFloatsToStringWithScale(2, dailyRankRecordsInfoResult.data.dailyTotalReward));
                            List<CplBangDailyRankStepsEntity> dailyRankSteps = dailyRankRecordsInfoResult.data.dailyRankSteps;
                            // A null or empty step list clears the adapter so rows from the
                            // previously shown day do not remain.
                            if (dailyRankSteps == null || dailyRankSteps.isEmpty()) {
                                adapter.clearData();
                            } else {
                                adapter.replaceData(dailyRankRecordsInfoResult.data.dailyRankSteps);
                            }
                        }
                    } else {
                        binding.l.setText("暂无");
                        ToastUtil.showLongToast(dailyRankRecordsInfoResult.msg);
                    }
                }
            }

            @Override
            public void onErrorFinished() {
                super.onErrorFinished();
                binding.l.setText("暂无");
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // The only place where the tab and initial loads dismiss the loading view, which
                // happens when this request ends even if the account request is still running.
                finishLoading();
                dismissLoading();
            }
        });
    }

    /**
     * 展示日榜日期选择窗
     */
    public final void showSelectDialog(final List<CplBangSelectDataEntity> dataList) {
        // The dialog is built with dataList only when none exists. The dismiss listener below
        // resets the field, so the next opening builds a new dialog from the current range.
        if (selectDialog == null)
            selectDialog = new OptionWheelDialog(activity, dataList, new DialogCallback() {
                @Override
                public void onConfirm(Object data) {
                    if (data instanceof CplBangSelectDataEntity) {
                        CplBangSelectDataEntity selectData = (CplBangSelectDataEntity) data;
                        // Picking the day already shown on tab 3, compared against that tab's
                        // trimmed label, does nothing and sends no request.
                        if (selectData.monthDayStr.equals(binding.q.getText().toString().trim()) && tabIndex == 3)
                            return; //如果日期重复了直接return

                        binding.k.setText("");
                        binding.l.setText("");
                        binding.q.setText(selectData.monthDayStr);
                        selectedDate = selectData.yearMonthDayStr;
                        // Today is formatted as yyyyMMdd and compared with the picked
                        // yearMonthDayStr. Picking today's date on tab 3 therefore keeps the
                        // today-only views visible.
                        String date = TimeUtil.formatWithPattern(System.currentTimeMillis(), "yyyyMMdd");
                        isToday = date.equals(selectData.yearMonthDayStr);
                        tabIndex = 3;
                        refreshTabState();
                        binding.i.scrollTo(0, 0);

                        showLoading();
                        onRefresh();
                    }
                }

                @Override
                public void onCancel(Object data) {

                }
            });

        // Not shown while the activity is finishing, and not shown twice when it is already on
        // screen.
        if (!activity.isFinishing() && !selectDialog.isShowing()) selectDialog.show();

        // Attached on every call; after any dismissal the field becomes null, so the next call
        // creates a fresh dialog.
        selectDialog.setOnDismissListener(dialog -> selectDialog = null);
    }
}
