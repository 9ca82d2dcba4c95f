/*
 * Bottom dialog that steps through pushed tasks one at a time. A TaskPushManager loads tasks for
 * the selected tab, and its callback calls showTaskPush, which takes the next task, stores its
 * adId and requests that task's detail. The response fills taskData, and renderStepList turns it
 * into the header, the reward texts and the adapter's steps, then starts the 300 ms swap of the
 * two grab buttons. Server code 80011 clicks the retry row to move on to the next task. An empty
 * queue sends the user back to the tab activities and dismisses the dialog.
 */
package com.lorvoza.flqk.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.adapter.TaskDialogAdapter;
import com.lorvoza.flqk.databinding.DialogTaskPushBinding;
import com.lorvoza.flqk.http.request.RGetTaskDialogRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.TaskDialogResult;
import com.belnelin.common_dear.bean.JumpDataEntity;
import com.belnelin.common_dear.bean.LanternHasEntity;
import com.belnelin.common_dear.bean.TabEntity;
import com.belnelin.common_dear.bean.TaskDialogEntity;
import com.belnelin.common_dear.bean.TaskPushEntity;
import com.belnelin.common_dear.utils.ActivityStack;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.WeakHandler;

import app.http.HttpRequestHelper;
import app.http.RichTextHelper;
import app.http.TaskPushManager;

import api.ApiResponseHandler;
import api.UserService;

import image.ImageHelper;
import analytics.StatEvents;

import app.net.observer.ResultObserver;
import task.PageNavigator;
import app.event.EventPoster;

import callback.DialogCallback;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CancelAdapt;

public class TaskPushDialog extends BaseDialog<DialogTaskPushBinding> implements CancelAdapt, WeakHandler.MessageListener {
    /**
     * Stays -1 for the first three tab positions and is 0, 1 or 2 for the last three; it is passed
     * with tab to loadPushTasks.
     */
    public int subTab = -1;
    /**
     * Tab chosen by the caller. A value of 5 is loaded as 1 and selects the same position as 1. It
     * stays 5 only until the user picks a tab, and while it is 5 renderStepList skips the bonus
     * request.
     */
    public int tab = 0;
    public TaskPushManager pushLoader = null;
    /**
     * Set from each task in showTaskPush and sent by requestTaskDialog; only values above zero
     * lead to a request.
     */
    public int adId;
    /**
     * Detail of the task on screen, replaced on each successful request. Both grab handlers return
     * early while it is null.
     */
    public TaskDialogEntity taskData;
    public String tipText;
    public WeakHandler handler;
    public TaskDialogAdapter adapter;
    public ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabs = new ArrayList<>();

    public TaskPushDialog(Activity activity, int tab, DialogCallback listener) {
        super(activity, "buttom", listener);
        this.tab = tab;
    }

    @Override
    public void createBinding() {
        binding = DialogTaskPushBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = screenWidth;
    }

    @Override
    public void initViews() {

        binding.frameTop.setOnClickListener(this::onGrabClick);
        binding.frameBottom.setOnClickListener(this::onGrabRewardClick);
        binding.linearLayoutFourth.setOnClickListener(this::onRetryClick);
        binding.linearLayoutSecond.setOnClickListener(this::onGameTabClick);
        binding.dividerView.setOnClickListener(this::onCloseClick);
        binding.imageFourth.setOnClickListener(this::onLanternClick);
        binding.clickTextView.setOnClickListener(this::onWxClick);

        loadLanternState();

        binding.clickLinearLayout.setOnClickListener(this::onMoguClick);
    }

    @Override
    public void loadData() {
        StatEvents.onEventOncePerDay(context, "um_task_push_dialog");
        handler = new WeakHandler(this);
        tipText = "所有游戏奖励直接入账微信，一单一提～";
        adapter = new TaskDialogAdapter((Activity) context);
        binding.recyclerView.setAdapter(adapter);
        // Keeps a 375:100 ratio. For example, a 1080-pixel screen gives 1080 * 100 / 375 = 288
        // pixels of height, and integer division drops any remainder.
        ScreenUtils.setViewSize((Activity) context, binding.imageFifth, screenWidth, screenWidth * 100 / 375);

        // 加载推送任务
        pushLoader = new TaskPushManager((Activity) context, loadCallback);
        // Tab 5 is loaded as tab 1. Results arrive through loadCallback, which starts showTaskPush
        // on success.
        if (tab == 5) {
            pushLoader.loadPushTasks(1, subTab);
        } else {
            pushLoader.loadPushTasks(tab, subTab);
        }

        String[] strings = new String[]{"推荐", "应用", "游戏", "金牌", "银牌", "铜牌"};
        for (int i = 0; i < 6; i++) {
            tabs.add(new TabEntity(strings[i]));
        }
        binding.tabLayout.setTabData(tabs);

        binding.tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Positions map to (tab, subTab) as follows: 0 to (0,-1), 1 to (2,-1), 2 to
                // (1,-1), 3 to (0,0), 4 to (0,1) and 5 to (0,2). The fields are overwritten, so
                // later renders see the new tab.
                if (position == 0) {
                    subTab = -1;
                    tab = 0;
                } else if (position == 1) {
                    subTab = -1;
                    tab = 2;
                } else if (position == 2) {
                    subTab = -1;
                    tab = 1;
                } else if (position == 3) {
                    subTab = 0;
                    tab = 0;
                } else if (position == 4) {
                    subTab = 1;
                    tab = 0;
                } else if (position == 5) {
                    subTab = 2;
                    tab = 0;
                }
                pushLoader.loadPushTasks(tab, subTab);
                binding.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Inverse of the onTabSelect mapping, so the tab highlighted at start matches what was
        // loaded; tab 5 highlights position 2, like tab 1.
        if (subTab == -1) {
            if (tab == 0) {
                binding.tabLayout.setCurrentTab(0);
            } else if (tab == 1 || tab == 5) {
                binding.tabLayout.setCurrentTab(2);
            } else if (tab == 2) {
                binding.tabLayout.setCurrentTab(1);
            }
        } else if (subTab == 0)
            binding.tabLayout.setCurrentTab(3);
        else if (subTab == 1)
            binding.tabLayout.setCurrentTab(4);
        else if (subTab == 2)
            binding.tabLayout.setCurrentTab(5);


    }

    private void onGrabClick(View view) {
        // Nothing can be opened until a task detail has arrived; a jumpData string that fastjson
        // parses to null also stops here.
        if (taskData == null) return;

        JumpDataEntity jumpData = com.alibaba.fastjson.JSON.parseObject(taskData.jumpData, JumpDataEntity.class);
        if (jumpData == null) return;
        jumpData.dialogType = 1;

        StatEvents.onEventOncePerDay(context, "um_task_push_dialog_qiang");
        PageNavigator.getInstance().dispatchJumpString((Activity) this.context, taskData.jumpData);

        //关闭回调
        if (listener != null) {
            listener.onConfirm(1);
        }
        dismiss();
    }

    /**
     * 抢单加奖励事件
     */
    private void onGrabRewardClick(View view) {
        // Same steps as onGrabClick. frameTop and frameBottom alternate visibility, so a tap on
        // either target leads to the same jump and to onConfirm(1).
        if (taskData == null) return;

        JumpDataEntity jumpData = com.alibaba.fastjson.JSON.parseObject(taskData.jumpData, JumpDataEntity.class);
        if (jumpData == null) return;

        StatEvents.onEventOncePerDay(context, "um_task_push_dialog_qiang");
        jumpData.dialogType = 1;
        PageNavigator.getInstance().dispatchJumpString(((Activity) this.context), taskData.jumpData);

        //关闭回调
        if (listener != null) {
            listener.onConfirm(1);
        }
        dismiss();
    }


    private void onRetryClick(View view) {
        // Also reached through performClick from requestTaskDialog when the server returns code
        // 80011, so it moves on to the next pushed task instead of reloading the current one.
        showTaskPush();
    }

    private void onGameTabClick(View view) {
        // Same return-to-tabs path that showTaskPush takes when no task is left. The stored
        // boolean decides between posting the range event and opening the tab selection page.
        ActivityStack.getInstance().finishAllExceptTabs();
        if (SpUtils.getInstance().getBoolean("com.belnelin.ttqwsp_tab_game_iashow", false)) {
            EventPoster.getInstance().postRange(2, 0);
        } else {
            PageNavigator.getInstance().openTabSelectAsync(context, "");
        }
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onLanternClick(View view) {
        StatEvents.onEventOncePerDay(context, "um_lantern_task_push_dialog");
        PageNavigator.getInstance().openLanternAsync(context, "");
        dismiss();
    }

    private void onWxClick(View view) {
        PageNavigator.getInstance().openPaymentRecordAsync(this.context, "");
        dismiss();
    }

    private void onMoguClick(View view) {
        StatEvents.onEventOncePerDay(context, "um_task_push_dialog_mogu_click");
        PageNavigator.getInstance().launchMoguSdk((Activity) context, "");

        dismiss();
    }

    @Override
    public void handleMsg(Message msg) {
        // Messages 1008 and 1009 schedule each other every 300 ms, so the top and bottom buttons
        // keep swapping. Removing the opposite message first keeps only one pending.
        if (msg.what == 1008) { // 显示下方按钮
            binding.frameBottom.setVisibility(View.VISIBLE);
            binding.frameTop.setVisibility(View.GONE);
            handler.removeMessages(1009);
            handler.sendEmptyMessageDelayed(1009, 300);

        } else if (msg.what == 1009) { // 显示上方按钮
            binding.frameTop.setVisibility(View.VISIBLE);
            binding.frameBottom.setVisibility(View.GONE);
            handler.removeMessages(1008);
            handler.sendEmptyMessageDelayed(1008, 300);
        }
    }


    public final void checkJumpData() {
        // renderStepList runs whether jumpData is blank, valid or malformed; only a non-blank
        // string that Gson parses to null skips it.
        if (StringUtils.isNotBlank(taskData.jumpData)) {
            try {
                JumpDataEntity jumpData = new Gson().fromJson(taskData.jumpData, JumpDataEntity.class);
                if (jumpData != null) {
                    renderStepList();
                }
            } catch (JsonSyntaxException e) {
                renderStepList();
            }
        } else {
            renderStepList();
        }
    }

    @SuppressLint("SetTextI18n")
    public final void renderStepList() {
        // The header text and icon follow the first step's type, and types other than 0, 1 and 2
        // leave them unchanged. get(0) relies on requestTaskDialog calling this path only with a
        // non-empty stepList.
        if (taskData.stepList.get(0).stepType == 0) {
            RichTextHelper.loadRichText(context, binding.textFirst, tipText);
            binding.imageFirst.setImageResource(R.mipmap.icon_dialog_back_t);
        } else if (taskData.stepList.get(0).stepType == 1) {
            binding.textFirst.setText("不要卸载，后续仍有奖励～");
            binding.imageFirst.setImageResource(R.mipmap.icon_dialog_back_b);
        } else if (taskData.stepList.get(0).stepType == 2) {
            binding.textFirst.setText("不要卸载，后续仍有奖励～");
            binding.imageFirst.setImageResource(R.mipmap.icon_dialog_back_e);
        }

        // Ends as the index of the last step with showThis == 1, or -1 if there is none.
        int pos = -1;
        for (int i = 0; i < taskData.stepList.size(); i++) {
            if (taskData.stepList.get(i).showThis == 1) {
                pos = i;
                // For tab 5 the bonus row is hidden and only rewardNext is shown. Both reward
                // texts are hidden when rewardNext is exactly zero.
                if (tab == 5) {
                    binding.linearLayoutFirst.setVisibility(View.GONE);
                    if (taskData.rewardNext == 0.0f) {
                        binding.textSecond.setVisibility(View.GONE);
                        binding.textThird.setVisibility(View.GONE);
                    } else {
                        binding.textSecond.setVisibility(View.VISIBLE);
                        binding.textThird.setVisibility(View.VISIBLE);
                        binding.textSecond.setText("+" + taskData.rewardNext + "元");
                        binding.textThird.setText("+" + taskData.rewardNext + "元");
                    }
                } else {
                    // Sends one request for each shown step. A positive bonus is added to
                    // rewardNext: rewardNext 1.5 and a bonus of 0.5 display the sum 2.0 through
                    // formatNumberWithCommas. A failure leaves the views as they were.
                    UserService.getInstance().getRewardCardBonus(taskData.stepList.get(i).stepType, new ResultObserver<Float>(disposables) {
                        @Override
                        public void onSuccess(Float model, String msg) {
                            if (model != null && model > 0.0f) {
                                binding.linearLayoutFirst.setVisibility(View.VISIBLE);
                                binding.textSecond.setVisibility(View.VISIBLE);
                                binding.textThird.setVisibility(View.VISIBLE);
                                binding.textSecond.setText("+" + StringUtils.formatNumberWithCommas(taskData.rewardNext + model, 2) + "元");
                                binding.textThird.setText("+" + StringUtils.formatNumberWithCommas(taskData.rewardNext + model, 2) + "元");
                                binding.textFifth.setText("奖励卡已+" + StringUtils.formatNumberWithCommas(model, 1));
                            } else {
                                binding.linearLayoutFirst.setVisibility(View.GONE);
                                if (taskData.rewardNext == 0.0f) {
                                    binding.textSecond.setVisibility(View.GONE);
                                    binding.textThird.setVisibility(View.GONE);
                                } else {
                                    binding.textSecond.setVisibility(View.VISIBLE);
                                    binding.textSecond.setText("+" + taskData.rewardNext + "元");
                                    binding.textThird.setVisibility(View.VISIBLE);
                                    binding.textThird.setText("+" + taskData.rewardNext + "元");
                                }
                            }
                        }

                        @Override
                        public void onFailure(String msg, int errorCode) {

                        }

                        @Override
                        public void onFinish() {

                        }
                    });
                }
            }

            try {
                // jumpData is parsed again for every step and sets that step's isCpa from dataType
                // == 2. A parse failure only prints the stack trace and leaves isCpa unchanged.
                JumpDataEntity jumpData = new Gson().fromJson(taskData.jumpData, JumpDataEntity.class);
                if (jumpData != null) {
                    if (jumpData.dataType == 2) {
                        taskData.stepList.get(i).isCpa = true;
                    } else {
                        taskData.stepList.get(i).isCpa = false;
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

            // Set on every step, whether shown or not.
            taskData.stepList.get(i).isWxStep = true;
        }


        adapter.setNewInstance(taskData.stepList);
        // Position 0 is already at the top and -1 means no shown step, so only a later step needs
        // scrolling.
        if (pos > 0) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
            if (layoutManager != null)
                layoutManager.scrollToPositionWithOffset(pos, 0);
        }

        // Starts the button swap handled in handleMsg.
        handler.removeMessages(1008);
        handler.sendEmptyMessageDelayed(1008, 300);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * On success the content area is shown and the first task is pulled. On error the content is
     * hidden and linearLayoutFifth, which holds nothing bound to a click, is shown instead.
     */
    public final TaskPushManager.TaskPushCallback loadCallback = new TaskPushManager.TaskPushCallback() {

        @Override
        public void onSuccess() {
            binding.relativeLayoutSecond.setVisibility(View.VISIBLE);
            binding.linearLayoutFifth.setVisibility(View.GONE);
            showTaskPush();
        }

        @Override
        public void onError() {
            binding.relativeLayoutSecond.setVisibility(View.GONE);
            binding.linearLayoutFifth.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFinish() {

        }
    };

    public final void requestTaskDialog() {
        RGetTaskDialogRequest request = new RGetTaskDialogRequest(adId);
        HttpRequestHelper.sendPlatformRequest(request, new ApiResponseHandler(context, TaskDialogResult.class) {
            @Override
            @SuppressLint("DefaultLocale")
            public void onResultParsed(BaseResult baseResult) {
                TaskDialogResult lastResult = (TaskDialogResult) baseResult;
                // Only a successful result with data replaces taskData. Failing codes other than
                // 80011 change nothing on screen.
                if (lastResult != null) {
                    if (lastResult.isSuccess()) {
                        if (lastResult.data != null) {
                            taskData = lastResult.data;
                            if (taskData.stepList != null && !taskData.stepList.isEmpty()) {
                                checkJumpData();
                            }
                            if (StringUtils.isNotBlank(taskData.adLogo)) {
                                ImageHelper.loadImage(context, taskData.adLogo, binding.roundedImageFirst);
                            }
                            if (StringUtils.isNotBlank(taskData.adTitle)) {
                                binding.textFourth.setText(taskData.adTitle);
                            }
                        }
                    } else if (lastResult.code == 80011) {
                        LogUtils.error("没有数据下一个ID", "" + adId);
                        // Runs onRetryClick, which moves on to the next task.
                        binding.linearLayoutFourth.performClick();
                    }
                }

            }
        });

    }

    public final void loadLanternState() {
        // Called from initViews. The lantern icon is shown only while an activity exists that is
        // not done, and any failure hides it.
        UserService.getInstance().getLanternState(new ResultObserver<LanternHasEntity>(disposables) {
            @Override
            public void onSuccess(LanternHasEntity model, String msg) {
                if (model != null && model.isHasActivity() && !model.isDone()) {
                    binding.imageFourth.setVisibility(View.VISIBLE);
                } else {
                    binding.imageFourth.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String msg, int errorCode) {
                binding.imageFourth.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * 显示一条任务
     */
    public final void showTaskPush() {
        // Asks pushLoader for the next task; a null result ends the flow and returns to the tabs.
        TaskPushEntity nextTask = pushLoader.nextTask();
        if (nextTask == null) {
            // 没有更多任务推送了，跳转到游戏
            ActivityStack.getInstance().finishAllExceptTabs();
            if (SpUtils.getInstance().getBoolean("com.belnelin.ttqwsp_tab_game_iashow", false)) {
                EventPoster.getInstance().postRange(2, 0);
            } else {
                PageNavigator.getInstance().openTabSelectAsync(context, "");
            }
            dismiss();

        } else if ((adId = nextTask.adId) > 0) {
            requestTaskDialog();
        }
    }
}
