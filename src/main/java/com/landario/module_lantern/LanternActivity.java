/*
 * Shows a four-lantern activity page: it builds the view model, observes its LiveData, and turns
 * the lantern list into step hints, lit lanterns and a blinking action button. The view model's
 * data drives bindLantern, which uses the handler's 1008/1009 messages to swap btnMain and
 * btnBlink every 300 ms. The preference key "com.belnelin.ttqwsp_lantern_frist_show" is set when
 * the first-entry dialog is shown. It decides whether tapping the button opens the lantern dialog
 * and whether the follow-up dialog can appear. Each dialog field is built lazily and cleared by
 * its dismiss listener, so the next call builds a new one.
 */
package com.landario.module_lantern;

import android.content.DialogInterface;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landario.common_conmon.RichTextUtil;
import com.landario.common_conmon.common_router.GotoManager;
import com.landario.module_lantern.entity.LanternEntity;
import com.landario.module_lantern.entity.LanternNextDialogEntity;
import com.landario.module_lantern.entity.LanternPollEntity;
import com.belnelin.common_dear.base.BaseActivity;

import app.common.base.callback.ChoiceCallback;
import app.common.base.callback.OnRequestCallback;
import app.common.base.dialog.MessageDialog;
import app.common.base.event.AdManager;
import app.common.base.event.AfterJumpLoginEvent;
import app.common.base.stats.StatisticsUtil;
import app.common.base.util.AnswerDetailContract;
import app.common.base.util.GameManager;
import app.common.base.util.SpHelper;
import app.common.base.util.StringUtil;
import app.common.base.util.ViewUtil;
import app.module.lantern.LanternAdapter;
import app.module.lantern.databinding.LanternBinding;
import app.module.lantern.dialog.LanternDialog;
import app.module.lantern.dialog.LanternFirstDialog;
import app.module.lantern.dialog.LanternNextDialog;
import e.l.a.g_2;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/module_lantern/lantern_activity")
public class LanternActivity extends BaseActivity<LanternBinding> implements AnswerDetailContract.HandlerCallback {

    public LanternModle viewModel;
    public LanternAdapter adapter;
    public AnswerDetailContract handler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lantern;
    }

    @Override
    public void initObserver() {
        // Each LiveData from the view model is sent to one UI method; loadingData drives the
        // loading overlay and noActivityData can close the page.
        viewModel.refreshingData.observe(this, v -> stopRefresh(v));
        viewModel.loadingData.observe(this, v -> updateRefreshState(v));
        viewModel.lanternData.observe(this, v -> onLanternData(v));
        viewModel.nextDialogData.observe(this, v -> onNextDialogData(v));
        viewModel.pollData.observe(this, v -> showPollList(v));
        viewModel.tipsData.observe(this, v -> showTips(v));
        viewModel.noActivityData.observe(this, v -> onFinishFlag(v));
    }

    @Override
    public void initStatusBar() {
        StatisticsUtil.onEvent(activity, "um_lantern_detail");

        g_2 statusBar = g_2.o0(activity);
        statusBar.T();
        statusBar.j0(false);
        statusBar.q(R.color.white);
        statusBar.G();
    }

    @Override
    public void initData() {
        viewModel.loadData(true);
    }

    @Override
    public void initView() {
        handler = new AnswerDetailContract(this);
        // The header keeps a 375:300 width-to-height ratio, using integer math; for example, a
        // 1080 px wide screen gives 1080 * 300 / 375 = 864 px.
        ViewUtil.setViewSize(activity, binding.llHeader, screenWidth, screenWidth * 300 / 375);
        binding.rvPoll.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        adapter = new LanternAdapter(activity);
        binding.rvPoll.setAdapter(adapter);
    }

    @Override
    public void initViewModel() {
        // The view model is scoped to this activity, and it is also added as a lifecycle observer;
        // onDestroy removes it again.
        viewModel = new ViewModelProvider(this).get(LanternModle.class);
        viewModel.reset();
        binding.setViewModel(viewModel);
        getLifecycle().addObserver(viewModel);
        binding.setLifecycleOwner(this);
    }

    /**
     * 绑定灯笼数据
     */
    public final void bindLantern(LanternEntity entity) {
        // The date range is only overwritten when the server sends one, so the layout's text stays
        // in place when it is empty.
        if (StringUtil.isNotEmpty(entity.getDateRange()))
            binding.tvDateRange.setText(entity.getDateRange());
        binding.tvUserCount.setText(entity.getUserCount() + "");
        // Step logic needs at least four lanterns; with three or fewer only the date and user
        // count are updated.
        if (entity.getLanternList() != null && entity.getLanternList().size() > 3) {
            // Pending blink messages are cleared first, so a rebind never leaves two blink loops
            // running.
            handler.removeMessages(1008);
            handler.removeMessages(1009);
            // The first lantern among the first four whose status is 0 sets the current step; for
            // example, statuses [1,1,0,0] pick index 2, which shows the third step view and tip
            // and marks lanterns one and two as lit.
            if (entity.getLanternList().get(0).getStatus() == 0) {
                bindLanternStep(entity, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, 0, R.mipmap.img_jian_text, false, false, false, 0);
            } else if (entity.getLanternList().get(1).getStatus() == 0) {
                bindLanternStep(entity, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, 1, R.mipmap.img_hao_text, true, false, false, 1);
            } else if (entity.getLanternList().get(2).getStatus() == 0) {
                bindLanternStep(entity, View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, 2, R.mipmap.img_ru_text, true, true, false, 2);
            } else if (entity.getLanternList().get(3).getStatus() == 0) {
                bindLanternStep(entity, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE, 3, R.mipmap.img_fa_text, true, true, true, 3);
            } else if (entity.getLanternList().get(3).getStatus() == 1) {
                binding.stepFourView.setVisibility(View.INVISIBLE);
                binding.stepFourTip.setVisibility(View.INVISIBLE);
                binding.stepThreeView.setVisibility(View.INVISIBLE);
                binding.stepThreeTip.setVisibility(View.INVISIBLE);
                binding.stepOneView.setVisibility(View.INVISIBLE);
                binding.stepOneTip.setVisibility(View.INVISIBLE);
                binding.stepTwoView.setVisibility(View.INVISIBLE);
                RichTextUtil.fromHtml(activity, binding.tvDescribe, entity.getLanternList().get(3).getDescribe());
                binding.tvEarned.setText("已赚" + entity.getUserTaskReward()+ "元" + " >");
                binding.ivStageText.setImageResource(R.mipmap.img_fa_text);
                binding.lanternOne.setSelected(true);
                binding.lanternTwo.setSelected(true);
                binding.lanternThree.setSelected(true);
                binding.lanternFour.setSelected(true);
                // Once the reward is claimed, no 1008 message is posted, so the blink loop cleared
                // above stays stopped and only the grey btnMain is left.
                if (entity.isDone()) {//已领取
                    binding.btnBlink.setVisibility(View.GONE);
                    binding.btnMain.setVisibility(View.VISIBLE);
                    binding.tvMain.setText("本期88元已领取");
                    binding.tvMain.setTextColor(getResources().getColor(R.color.color999999));
                    binding.btnMain.setBackgroundResource(R.mipmap.btn_denglong_down_hui);
                } else {
                    binding.btnMain.setBackgroundResource(R.mipmap.btn_denglong_down);
                    binding.tvMain.setText("已点亮，领取88元");
                    binding.tvBlink.setText("已点亮，领取88元");

                    // Starts the blink loop that handleMsg keeps alive.
                    handler.sendEmptyMessageDelayed(1008, 300L);
                }
            }
        }
    }

    private void showTips(String msg) {
        RichTextUtil.fromHtml(activity, binding.tvTips, msg);
    }

    private void showPollList(List<LanternPollEntity> list) {
        binding.rvPoll.setVisibility(View.VISIBLE);
        adapter.setData(list);
        // start is called only after the adapter holds the new list.
        binding.rvPoll.start();
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(v -> onBackClick(v));
        // The source label passed here is the same string that getAfterJumpLoginEvent matches.
        binding.tvEarned.setOnClickListener(v -> GotoManager.getInstance().toPaymentRecordActivity("灯笼-打款记录"));
        binding.btnMain.setOnClickListener(v -> onCashClick(v));
        binding.btnBlink.setOnClickListener(v -> onRedeemClick(v));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }

    /**
     * 返回
     */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * 提现
     */
    private void onCashClick(View v) {
        // After the reward is claimed, the main button leads to the withdrawal record; before
        // that, it tries to redeem.
        if (viewModel.lanternData.getValue() != null) {
            if (viewModel.lanternData.getValue().isDone())
                GotoManager.getInstance().toCashRecordActivity("灯笼-提现记录");
            else
                tryRedeem();
        }
    }

    /**
     * 兑换/点灯笼
     */
    private void onRedeemClick(View v) {
        tryRedeem();
    }

    /**
     * Redeems only when the fourth lantern has status 1. Otherwise the lantern dialog opens, but
     * only after the first-entry dialog has been shown once; before that, a tap on an unlit set
     * does nothing.
     */
    public final void tryRedeem() {
        LanternEntity entity = viewModel.lanternData.getValue();
        if (entity == null || entity.isDone())
            return;

        if (SpHelper.getInstance().getBoolean("com.belnelin.ttqwsp_lantern_frist_show", false)) {
            //只有左四点亮，才兑换；否则只展示弹框；
            if (entity.getLanternList() != null
                    && entity.getLanternList().size() > 3
                    && entity.getLanternList().get(3).getStatus() == 1) {//左四点亮
                // On success the view model calls onMessage with code 200, so the server message
                // appears in a dialog and the data reloads.
                viewModel.receiveReward(new OnRequestCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onMessage(String msg, int code) {
                        showMessageDialog(msg);
                    }
                });
            } else {
                showDialog(entity);
            }
        } else {
            if (entity.getLanternList() != null
                    && entity.getLanternList().size() > 3
                    && entity.getLanternList().get(3).getStatus() == 1) {//左四点亮
                viewModel.receiveReward(new OnRequestCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onMessage(String msg, int code) {
                        showMessageDialog(msg);
                    }
                });
            }
        }
    }

    public MessageDialog messageDialog;

    public void showMessageDialog(String info) {
        // The dialog is built once per show cycle; its dismiss listener clears the field, so the
        // next call builds a new dialog with the new text.
        if (messageDialog == null) {
            messageDialog = new MessageDialog(activity, info, null);
        }
        // Showing a dialog on a finishing activity is skipped, and a dialog that is already
        // visible is not shown twice.
        if (!activity.isFinishing() && !messageDialog.isShowing()) {
            messageDialog.show();
        }
        messageDialog.setOnDismissListener(dialog -> onMessageDialogDismiss(dialog));
    }

    private void onMessageDialogDismiss(DialogInterface dialog) {
        messageDialog = null;
    }


    private void stopRefresh(Boolean v) {
        // Only a false value ends the swipe-refresh spinner; true values are ignored here.
        if (!v) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    private void updateRefreshState(Boolean v) {
        if (v) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    private void onFinishFlag(Boolean flag) {
        // The null check is needed because unboxing a null Boolean would throw.
        if (flag != null && flag) {
            finish();
        }
    }

    public LanternFirstDialog firstDialog;

    private void onFirstDialogDismiss(DialogInterface dialog) {
        firstDialog = null;
    }

    private void onLanternData(LanternEntity data) {
        if (data != null) {
            bindLantern(data);

            // The first-entry dialog appears at most once: showFirstDialog sets the preference
            // flag when it shows, and later loads then skip this branch. It also never appears
            // when the fourth lantern is already lit.
            if (!SpHelper.getInstance().getBoolean("com.belnelin.ttqwsp_lantern_frist_show", false) &&
                    data.getLanternList() != null
                    && data.getLanternList().size() > 3
                    && data.getLanternList().get(3).getStatus() != 1) {//左四未点亮才展示弹框
                showFirstDialog(data);
            }
        }
    }

    /**
     * 初次进入弹框
     */
    public final void showFirstDialog(LanternEntity entity) {
        if (firstDialog == null) {
            //点灯笼
            firstDialog = new LanternFirstDialog(activity, new ChoiceCallback() {
                @Override
                public void callYes(Object data) {
                    // Tapping "yes" goes straight on to the lantern dialog, using the entity
                    // captured when the dialog was first built.
                    openLanternDialog(LanternActivity.this, entity);
                }

                @Override
                public void callNo(Object data) {
                }
            });
        }
        if (!activity.isFinishing() && !firstDialog.isShowing()) {
            // The flag is written before show, so a data reload during the dialog will not try to
            // open it again.
            SpHelper.getInstance().putBoolean("com.belnelin.ttqwsp_lantern_frist_show", true);

            StatisticsUtil.onEvent(activity, "um_lantern_detail_frist_dialog_show");
            firstDialog.show();
        }
        firstDialog.setOnDismissListener(dialog -> onFirstDialogDismiss(dialog));
    }

    public LanternNextDialog nextDialog;

    private void onNextDialogDismiss(DialogInterface dialog) {
        nextDialog = null;
    }

    private void onNextDialogData(LanternNextDialogEntity data) {
        // Follow-up dialogs are held back until the first-entry dialog has been seen, so the two
        // never compete on a first visit.
        if (SpHelper.getInstance().getBoolean("com.belnelin.ttqwsp_lantern_frist_show", false)) {
            if (data != null) {
                showNextDialog(data);
            }
        }
    }

    /**
     * 展示灯笼二次弹框
     */
    public final void showNextDialog(LanternNextDialogEntity data) {
        if (nextDialog == null) {
            nextDialog = new LanternNextDialog(activity, data, new ChoiceCallback() {

                @Override
                public void callNo(Object data) {

                }

                @Override
                public void callYes(Object data) {
                }
            });
        }
        // Follow-up dialogs reuse the data from their first build until they are dismissed.
        if (!activity.isFinishing() && !nextDialog.isShowing()) {
            nextDialog.show();
        }
        nextDialog.setOnDismissListener(dialog -> onNextDialogDismiss(dialog));
    }

    private void onLanternDialogDismiss(DialogInterface dialog) {
        lanternDialog = null;
    }

    @Override
    public void handleMsg(Message msg) {
        // 1008 and 1009 schedule each other 300 ms apart, so the two buttons take turns showing.
        // Each case removes the other message first so only one is ever queued. The loop ends only
        // when bindLantern removes both messages.
        switch (msg.what) {
            case 1008:
                binding.btnBlink.setVisibility(View.VISIBLE);
                binding.btnMain.setVisibility(View.GONE);
                handler.removeMessages(1009);
                handler.sendEmptyMessageDelayed(1009, 300);
                break;
            case 1009:
                binding.btnMain.setVisibility(View.VISIBLE);
                binding.btnBlink.setVisibility(View.GONE);
                handler.removeMessages(1008);
                handler.sendEmptyMessageDelayed(1008, 300);
                break;
        }
    }

    /**
     * Shared by the four "not yet lit" cases: value and index both select the lantern whose
     * description and title are shown, and the four visibility arguments go in order to the step
     * one to four views. The fourth lantern is always drawn unlit here.
     */
    public final void bindLanternStep(LanternEntity entity, int gteatV, int greatH, int yellowV, int yellowH, int value, int imgResourceId,
                                 boolean one, boolean two, boolean third, int index) {
        binding.stepOneView.setVisibility(gteatV);
        binding.stepTwoView.setVisibility(greatH);
        binding.stepThreeView.setVisibility(yellowV);
        binding.stepFourView.setVisibility(yellowH);

        binding.stepOneTip.setVisibility(gteatV);
        binding.stepThreeTip.setVisibility(yellowV);
        binding.stepFourTip.setVisibility(yellowH);

        // Assumes the list holds an entry at value and index; bindLantern guarantees this by
        // checking that the size is above 3.
        RichTextUtil.fromHtml(activity, binding.tvDescribe, entity.getLanternList().get(value).getDescribe());
        binding.ivStageText.setImageResource(imgResourceId);
        binding.lanternOne.setSelected(one);
        binding.lanternTwo.setSelected(two);
        binding.lanternThree.setSelected(third);
        binding.lanternFour.setSelected(false);
        binding.tvEarned.setText("已赚" + entity.getUserTaskReward()+ "元" + " >");
        binding.tvMain.setText("去点亮「" + entity.getLanternList().get(index).getTitle() + "」灯笼");
        binding.tvBlink.setText("去点亮「" + entity.getLanternList().get(index).getTitle() + "」灯笼");
        // Restarts the blink loop that bindLantern cleared before this call.
        handler.sendEmptyMessageDelayed(1008, 300L);
    }

    public LanternDialog lanternDialog;

    /**
     * 灯笼弹框
     */
    public final void showDialog(LanternEntity data) {
        if (lanternDialog == null) {

            lanternDialog = new LanternDialog(activity, data, new ChoiceCallback() {
                @Override
                public void callYes(Object data) {
                    //区分是否为配置
                    if (SpHelper.getInstance().getBoolean("com.belnelin.ttqwsp_tab_game_iashow", false)) {
                        GameManager.getInstance().start();
                        AdManager.getInstance().jump(2, 0, true);
                    } else {
                        GotoManager.getInstance().toMoKuSDK(activity, "");
                    }
                }

                @Override
                public void callNo(Object data) {
                }
            });
        }
        // The statistics event counts only real shows, not calls that are skipped because the
        // dialog is already visible or the activity is finishing.
        if (!activity.isFinishing() && !lanternDialog.isShowing()) {
            StatisticsUtil.onEvent(activity, "um_lantern_detail_dialog2");
            lanternDialog.show();
        }
        lanternDialog.setOnDismissListener(dialog -> onLanternDialogDismiss(dialog));
    }

    /**
     * 展示灯笼对话框
     */
    public static void openLanternDialog(LanternActivity act, LanternEntity data) {
        // Static entry point so anonymous callbacks can reach showDialog on a given activity.
        act.showDialog(data);
    }

    /**
     * 接受登录后跳转的事件
     * 此处在主线程中运行
     *
     * @param afterJumpLoginEvent 事件的实体类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAfterJumpLoginEvent(AfterJumpLoginEvent afterJumpLoginEvent) {
        if (afterJumpLoginEvent != null) {
            // Repeats the record-page navigation that was interrupted by the login step, matching
            // the source labels used in initListener and onCashClick.
            if ("灯笼-打款记录".equals(afterJumpLoginEvent.source)) {
                GotoManager.getInstance().toPaymentRecordActivity("灯笼-打款记录");
            } else if ("灯笼-提现记录".equals(afterJumpLoginEvent.source)) {
                GotoManager.getInstance().toCashRecordActivity("灯笼-提现记录");
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The follow-up dialog check runs on every resume, not only on the first load, so
        // returning from another screen can show it.
        if (viewModel != null) {
            viewModel.loadNextDialog();
        }
    }
}
