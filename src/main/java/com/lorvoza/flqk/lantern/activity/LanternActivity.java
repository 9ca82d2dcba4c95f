/*
 * Displays a four-lantern campaign page. Lantern data, the next dialog, poll items and tips arrive
 * through view-model LiveData; each observer binds views or opens a dialog. bindEntity finds the
 * first unlit lantern and sets the step views, icon, progress bars and button text, then starts a
 * 300 ms message loop that makes the claim button blink by swapping two layouts. A stored "first
 * show" preference decides whether the intro dialog, the next dialog or the detail dialog can
 * appear. Each dialog is cached in a field and set back to null when it is dismissed.
 */
package com.lorvoza.flqk.lantern.activity;

import android.content.DialogInterface;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityLanternBinding;
import com.lorvoza.flqk.lantern.adapter.LanternPollAdapter;
import com.lorvoza.flqk.lantern.entity.LanternEntity;
import com.lorvoza.flqk.lantern.entity.LanternNextDialogEntity;
import com.lorvoza.flqk.lantern.model.LanternModle;
import com.belnelin.common_dear.utils.ActivityStack;
import com.belnelin.common_dear.utils.PreferenceHelper;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.WeakHandler;

import callback.DialogCallback;
import callback.ResultCallback;
import app.dialog2.CashSuccessDialog;
import app.event.EventPoster;
import app.event.NameEvent;
import app.http.RichTextHelper;
import task.PageNavigator;

import analytics.StatEvents;

import statusbar.StatusBarHelper;

import lantern.LanternFirstDialog;
import lantern.LanternOpenDialog;
import lantern.LanternPageDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public class LanternActivity extends BaseActivity<ActivityLanternBinding> implements WeakHandler.MessageListener {

    // Messages that alternate the two claim button states to make it blink
    private final int MSG_GOLD1 = 1008;
    private final int MSG_GOLD2 = 1009;
    /**
     * Click handlers read the current entity from this view model's lanternLiveData, so no copy of
     * the entity is kept here.
     */
    public LanternModle viewModel;
    public LanternPollAdapter pollAdapter;
    /**
     * The four dialog fields are created lazily and cleared by their dismiss listeners, so the
     * next show builds a new dialog with the latest data.
     */
    public LanternFirstDialog firstDialog;
    public LanternPageDialog pageDialog;
    /**
     * WeakHandler passes messages back to handleMsg; the blink loop runs through it.
     */
    public WeakHandler handler;
    public CashSuccessDialog cashSuccessDialog;
    public LanternOpenDialog openDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lantern;
    }

    @Override
    public void initParams() {
        viewModel = new ViewModelProvider(this).get(LanternModle.class);
        // State is cleared before the binding is attached, so the layout does not show stale
        // values from an earlier visit that used the same view model instance.
        viewModel.clearState();
        binding.setViewModel(viewModel);
        // Registering the view model as a lifecycle observer lets it receive this activity's
        // lifecycle events; onDestroy removes it.
        getLifecycle().addObserver(viewModel);
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initStatusBar() {
        StatEvents.onEventOncePerDay(activity, "um_lantern_detail");
        StatusBarHelper.with(activity)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .barColor(com.kwad.sdk.R.color.white)
                .init();
    }

    @Override
    public void initView() {
        handler = new WeakHandler(this);
        // The header keeps a 375:300 ratio to the screen width. For example, a width of 1080 gives
        // 300 * 1080 / 375 = 864 in integer math.
        ScreenUtils.setViewSize(activity, binding.llHeader, screenWidth, 300 * screenWidth / 375);
        binding.rvPoll.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        pollAdapter = new LanternPollAdapter(activity);
        binding.rvPoll.setAdapter(pollAdapter);
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.tvReward.setOnClickListener(this::onRecordPayClick);
        binding.llButton.setOnClickListener(this::onWithdrawClick);
        binding.llButtonLight.setOnClickListener(this::onLanternButtonClick);
    }

    @Override
    public void initData2() {
        // Starts loading through the view model; the results reach this screen only through the
        // LiveData observed in afterInit.
        viewModel.onLoadResult(true);
    }

    @Override
    public void afterInit() {
        // loadingLive only stops the swipe-refresh spinner, while refreshLive shows or hides the
        // loading overlay.
        viewModel.loadingLive.observe(this, this::onRefreshLoading);
        viewModel.refreshLive.observe(this, this::onLoadingChanged);
        viewModel.lanternLiveData.observe(this, this::onLanternLoaded);
        viewModel.nextDialogLiveData.observe(this, this::onNextDialogLoaded);
        viewModel.pollLiveData.observe(this, this::onPollLoaded);
        viewModel.tipsLiveData.observe(this, this::onRichTextLoaded);
        viewModel.dialogShownLiveData.observe(this, this::onFinishRequested);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            // The next dialog is requested again on every resume, so returning from another screen
            // can show an updated dialog.
            viewModel.loadNextDialog();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void onRecordPayClick(View view) {
        PageNavigator.getInstance().openPaymentRecordAsync(activity, "灯笼-打款记录");
    }

    private void onWithdrawClick(View view) {
        // Clicks are ignored until an entity has loaded. A finished campaign opens the cash
        // record; otherwise the click acts like the light button.
        if (viewModel.lanternLiveData.getValue() != null) {
            if (viewModel.lanternLiveData.getValue().isDone()) {
                PageNavigator.getInstance().openCashRecordAsync(activity, "灯笼-提现记录");
            } else {
                onLanternClick();
            }
        }
    }

    private void onRefreshLoading(Boolean loading) {
        // Only false has an effect; true leaves the swipe state as it is.
        if (!loading) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    private void onLoadingChanged(Boolean loading) {
        if (loading) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    private void onLanternButtonClick(View view) {
        onLanternClick();
    }

    private void onPollLoaded(List pollEntities) {
        binding.rvPoll.setVisibility(View.VISIBLE);
        // Items replace the adapter's list, then the poll view is started.
        pollAdapter.replaceItems(pollEntities);
        binding.rvPoll.start();
    }

    private void onNextDialogLoaded(LanternNextDialogEntity it) {
        // The next dialog appears only after the intro flag has been set, which happens when the
        // intro dialog has been shown once; a null entity is skipped.
        if (PreferenceHelper.getInstance().getBoolean("com.belnelin.ttqwsp_lantern_frist_show", false) && it != null) {
            showNextDialog(it);
        }
    }

    private void onLanternLoaded(LanternEntity entity) {
        if (entity != null) {
            bindEntity(entity);
            // The intro dialog is shown only until it has been seen once
            if (!PreferenceHelper.getInstance().getBoolean("com.belnelin.ttqwsp_lantern_frist_show", false)) {
                // The intro needs at least four lanterns and is skipped when the fourth lantern's
                // status is 1, the state in which onLanternClick submits the task.
                if (entity.getLanternList() != null && entity.getLanternList().size() > 3 && entity.getLanternList().get(3).getStatus() != 1) {
                    showFirstShowDialog(entity);
                }
            }
        }
    }

    private void clearPopupDialog(DialogInterface it) {
        // Clearing the field lets showPopupDialog build a new dialog with the next message.
        cashSuccessDialog = null;
    }

    private void onRichTextLoaded(String text) {
        RichTextHelper.loadRichText(activity, binding.tvTips, text);
    }

    private void clearFirstShowDialog(DialogInterface it) {
        firstDialog = null;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onFinishRequested(Boolean it) {
        if (it != null && it) {
            finish();
        }
    }

    private void clearNextDialog(DialogInterface it) {
        openDialog = null;
    }

    private void clearDetailDialog(DialogInterface it) {
        // pageDialog keeps the entity it was built with, so without this reset a later show would
        // reuse old data.
        pageDialog = null;
    }

    public final void bindEntity(LanternEntity entity) {
        // A blank date range leaves the current text unchanged.
        if (StringUtils.isNotBlank(entity.getDateRange())) {
            binding.tvDateRange.setText(entity.getDateRange());
        }
        binding.tvUserCount.setText(entity.getUserCount() + "");
        // Lists with fewer than four lanterns update only the date and the user count, and the
        // blink loop is left running as it was.
        if (entity.getLanternList() != null && entity.getLanternList().size() > 3) {
            // Pending blink messages are removed before any branch schedules a new one, so
            // repeated binds never run two loops at once.
            handler.removeMessages(MSG_GOLD1);
            handler.removeMessages(MSG_GOLD2);
            // The first lantern that is not lit yet decides the current step
            if (entity.getLanternList().get(0).getStatus() == 0) {
                bindStepState(entity, 0, 4, 4, 4, 0, R.drawable.ic_lantern1, false, false, false, 0);
            } else if (entity.getLanternList().get(1).getStatus() == 0) {
                // For example, statuses [1, 0, 0, 0] reach this branch. Step 1 becomes INVISIBLE
                // (4), step 2 VISIBLE (0), steps 3 and 4 INVISIBLE, the description comes from
                // index 1, and only the first progress bar is selected.
                bindStepState(entity, 4, 0, 4, 4, 1, R.drawable.ic_lantern2, true, false, false, 1);
            } else if (entity.getLanternList().get(2).getStatus() == 0) {
                bindStepState(entity, 4, 4, 0, 4, 2, R.drawable.ic_lantern3, true, true, false, 2);
            } else if (entity.getLanternList().get(3).getStatus() == 0) {
                bindStepState(entity, 4, 4, 4, 0, 3, R.drawable.ic_lantern4, true, true, true, 3);
            } else if (entity.getLanternList().get(3).getStatus() == 1) {
                binding.ivStep4.setVisibility(View.INVISIBLE);
                binding.step4Tip.setVisibility(View.INVISIBLE);
                binding.ivStep3.setVisibility(View.INVISIBLE);
                binding.step3Tip.setVisibility(View.INVISIBLE);
                binding.ivStep1.setVisibility(View.INVISIBLE);
                binding.step1Tip.setVisibility(View.INVISIBLE);
                binding.ivStep2.setVisibility(View.INVISIBLE);
                RichTextHelper.loadRichText(activity, binding.tvDescribe, entity.getLanternList().get(3).getDescribe());
                binding.tvReward.setText("已赚" + entity.getUserTaskReward() + "元 >");
                binding.ivLantern.setImageResource(R.drawable.ic_lantern4);
                binding.vProgress1.setSelected(true);
                binding.vProgress2.setSelected(true);
                binding.vProgress3.setSelected(true);
                binding.vProgress4.setSelected(true);
                // A finished campaign shows the static claimed-state button and schedules no
                // blink, so after the removal above the button stays still. Otherwise the blink
                // loop starts with the claim text.
                if (entity.isDone()) {
                    binding.llButtonLight.setVisibility(View.GONE);
                    binding.llButton.setVisibility(View.VISIBLE);
                    // The amount in these labels is the entity's reward.
                    binding.tvButton.setText("本期" + entity.getReward() + "元已领取");
                    binding.tvButton.setTextColor(getResources().getColor(R.color.color_fcb21c));
                    binding.llButton.setBackgroundResource(R.drawable.shape_lantern1);
                } else {
                    binding.llButton.setBackgroundResource(R.drawable.shape_lantern);
                    binding.tvButton.setText("已点亮，领取" + entity.getReward() + "元");
                    binding.tvButtonLight.setText("已点亮，领取" + entity.getReward() + "元");
                    handler.sendEmptyMessageDelayed(MSG_GOLD1, 300);
                }
            }
        }
    }

    /**
     * The four visibility arguments are View constants (0 VISIBLE, 4 INVISIBLE) applied to steps
     * 1–4 in order. payIndex picks the description and status picks the title; each caller passes
     * the same index for both.
     */
    public final void bindStepState(LanternEntity entity, int gone, int visible, int visible2, int goldImgVisible, int payIndex, int iconResId, boolean
            isSelected0, boolean isSelected1, boolean isSelected2, int status) {
        binding.ivStep1.setVisibility(gone);
        binding.ivStep2.setVisibility(visible);
        binding.ivStep3.setVisibility(visible2);
        binding.ivStep4.setVisibility(goldImgVisible);
        binding.step1Tip.setVisibility(gone);
        binding.step3Tip.setVisibility(visible2);
        binding.step4Tip.setVisibility(goldImgVisible);
        RichTextHelper.loadRichText(activity, binding.tvDescribe, entity.getLanternList().get(payIndex).getDescribe());
        binding.ivLantern.setImageResource(iconResId);
        binding.vProgress1.setSelected(isSelected0);
        binding.vProgress2.setSelected(isSelected1);
        binding.vProgress3.setSelected(isSelected2);
        // The fourth bar stays unselected in every step state because this method is only called
        // while lantern 4 is unlit.
        binding.vProgress4.setSelected(false);
        binding.tvReward.setText("已赚" + entity.getUserTaskReward() + "元 >");
        // Both button layouts get the same text, so the blink changes only the style, not the
        // words.
        binding.tvButton.setText("去点亮「" + entity.getLanternList().get(status).getTitle() + "」灯笼");
        binding.tvButtonLight.setText("去点亮「" + entity.getLanternList().get(status).getTitle() + "」灯笼");
        handler.sendEmptyMessageDelayed(MSG_GOLD1, 300);
    }

    /**
     * Does nothing once the campaign is done. With the intro flag set, a lit fourth lantern
     * submits the task and any other state opens the detail dialog. Without the flag, only the
     * submit case acts.
     */
    public final void onLanternClick() {
        LanternEntity entity = viewModel.lanternLiveData.getValue();
        if (entity != null && !entity.isDone()) {
            if (PreferenceHelper.getInstance().getBoolean("com.belnelin.ttqwsp_lantern_frist_show", false)) {
                if (entity.getLanternList() != null && entity.getLanternList().size() > 3 && entity.getLanternList().get(3).getStatus() == 1) {
                    viewModel.submitTask(new ResultCallback() {
                        @Override
                        public void onFailure(String s, int code) {
                            // The failure message is passed to the cash dialog as its text
                            // argument.
                            showPopupDialog(s);
                        }

                        @Override
                        public void onSuccess() {

                        }
                    });
                } else {
                    showDetailDialog(entity);
                }
            } else {
                if (entity.getLanternList() != null && entity.getLanternList().size() > 3 && entity.getLanternList().get(3).getStatus() == 1) {
                    viewModel.submitTask(new ResultCallback() {
                        @Override
                        public void onFailure(String s, int code) {
                            showPopupDialog(s);
                        }

                        @Override
                        public void onSuccess() {

                        }
                    });
                }
            }
        }
    }

    /**
     * The cached dialog is reused. It is shown only while the activity is not finishing and the
     * dialog is not already visible, but the dismiss listener is set on every call.
     */
    public void showPopupDialog(String gold) {
        if (cashSuccessDialog == null) {
            cashSuccessDialog = new CashSuccessDialog(activity, gold, null);
        }
        if (!activity.isFinishing() && !cashSuccessDialog.isShowing()) {
            cashSuccessDialog.show();
        }
        cashSuccessDialog.setOnDismissListener(this::clearPopupDialog);
    }

    /**
     * An EventBus handler on the main thread. It reopens the record page whose tag matches the
     * event text, using the same tags that the record buttons pass to the navigator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAfterJumpLoginEvent(NameEvent event) {
        if (event != null) {
            if ("灯笼-打款记录".equals(event.text)) {
                PageNavigator.getInstance().openPaymentRecordAsync(activity, "灯笼-打款记录");
            } else if ("灯笼-提现记录".equals(event.text)) {
                PageNavigator.getInstance().openCashRecordAsync(activity, "灯笼-提现记录");
            }
        }
    }

    public final void showFirstShowDialog(LanternEntity entity) {
        if (firstDialog == null) {
            // The confirm callback keeps the entity given to the first construction; later calls
            // reuse the cached dialog until it is dismissed.
            firstDialog = new LanternFirstDialog(activity, new DialogCallback() {
                @Override
                public void onCancel(Object p0) {

                }

                @Override
                public void onConfirm(Object p0) {
                    LanternActivity.openDetailDialog(LanternActivity.this, entity);
                }

            });
        }
        if (!activity.isFinishing() && !firstDialog.isShowing()) {
            // The flag is written only when the dialog is actually shown. This stops later loads
            // from showing the intro and switches onNextDialogLoaded and onLanternClick to their
            // flagged branches.
            PreferenceHelper.getInstance().putBoolean2("com.belnelin.ttqwsp_lantern_frist_show", true);
            StatEvents.onEventOncePerDay(activity, "um_lantern_detail_frist_dialog_show");
            firstDialog.show();
        }
        firstDialog.setOnDismissListener(this::clearFirstShowDialog);
    }

    /**
     * A static bridge used by the intro dialog's confirm callback to open the detail dialog on the
     * given activity.
     */
    public static void openDetailDialog(LanternActivity activity, LanternEntity entity) {
        activity.showDetailDialog(entity);
    }

    @Override
    public void handleMsg(Message msg) {
        // The two messages pass control back and forth every 300 ms, giving a 600 ms blink cycle.
        // Each one removes the other's pending copy before posting it, so only one message waits
        // at any time.
        int what = msg.what;
        if (what == MSG_GOLD1) {
            binding.llButtonLight.setVisibility(View.VISIBLE);
            binding.llButton.setVisibility(View.GONE);
            handler.removeMessages(MSG_GOLD2);
            handler.sendEmptyMessageDelayed(MSG_GOLD2, 300);
        } else if (what == MSG_GOLD2) {
            binding.llButton.setVisibility(View.VISIBLE);
            binding.llButtonLight.setVisibility(View.GONE);
            handler.removeMessages(MSG_GOLD1);
            handler.sendEmptyMessageDelayed(MSG_GOLD1, 300);
        }
    }

    public final void showDetailDialog(LanternEntity entity) {
        if (pageDialog == null) {
            pageDialog = new LanternPageDialog(activity, entity, new DialogCallback() {
                @Override
                public void onCancel(Object o) {

                }

                @Override
                public void onConfirm(Object o) {
                    // When this preference is true, every activity except the tabs is finished and
                    // a range flag is posted; otherwise the navigator is called with an empty
                    // argument.
                    if (PreferenceHelper.getInstance().getBoolean("com.belnelin.ttqwsp_tab_game_iashow", false) == true) {
                        ActivityStack.getInstance().finishAllExceptTabs();
                        EventPoster.getInstance().postRangeFlag(2, 0, true);
                    } else {
                        PageNavigator.getInstance().launchMoguSdk(activity, "");
                    }
                }
            });
        }
        if (!activity.isFinishing() && !pageDialog.isShowing()) {
            StatEvents.onEventOncePerDay(activity, "um_lantern_detail_dialog2");
            pageDialog.show();
        }
        pageDialog.setOnDismissListener(this::clearDetailDialog);
    }

    public final void showNextDialog(LanternNextDialogEntity entity) {
        if (openDialog == null) {
            // Both callbacks are empty, so this dialog only displays the entity; its dismissal
            // clears the cached field.
            openDialog = new LanternOpenDialog(activity, entity, new DialogCallback() {
                @Override
                public void onCancel(Object o) {

                }

                @Override
                public void onConfirm(Object o) {

                }
            });
        }
        if (!activity.isFinishing() && !openDialog.isShowing()) {
            openDialog.show();
        }
        openDialog.setOnDismissListener(this::clearNextDialog);
    }
}
