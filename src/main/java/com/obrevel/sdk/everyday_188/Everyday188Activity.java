/*
 * Drives a rewards screen whose state comes from a RedPacketController created in onCreate. Each
 * onResume asks the controller to load data, and bindData then fills the balance, tips, an
 * optional limited-time countdown, the submit button and the task lists from one model.
 * showNetErrorState, showLoadingState and showSuccessState switch between the three page layouts,
 * and the fail button retries through the controller. Two section buttons swap the RecyclerView
 * between a task adapter and a history adapter. The dialog methods build red-packet popups and
 * hand their buttons to listener objects that receive this activity; onDestroy cancels the pulse
 * animator and the controller's countdown.
 */
package com.obrevel.sdk.everyday_188;

import a.b.a.a.AppHost;
import a.b.a.a.AppRuntime;
import a.b.a.b.BaseActivity2;
import a.b.a.l.DelayedRefreshRunnable;
import a.b.a.l.CountdownTickListener;
import a.b.a.l.DismissListener;
import a.b.a.l.HistoryAdapter;
import a.b.a.l.InitialRedPacketListener;
import a.b.a.l.LimitedCountdownListener;
import a.b.a.l.LimitedOpenListener;
import a.b.a.l.LimitedRedPacketClickListener;
import a.b.a.l.LuckyRedPacketClickListener;
import a.b.a.l.PulseUpdateListener;
import a.b.a.l.RainClickListener;
import a.b.a.l.RainCountdownListener;
import a.b.a.l.RedPacketController;
import a.b.a.l.RedPacketDialogBuilder;
import a.b.a.l.RewardClickListener;
import a.b.a.l.RewardDialogBuilder;
import a.b.a.l.ScaleUpdateListener;
import a.b.a.l.TaskAdapter;
import a.b.a.l.TransferClickListener;
import a.b.a.l.WithdrawClickListener;
import a.b.a.r.ImageLoader;
import a.b.a.x.DisplayUtils;
import a.b.a.x.StringUtil;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrevel.sdk.R;
import com.obrevel.sdk.customer_view.CountDownTextView;
import com.obrevel.sdk.customer_view.CountView;
import com.obrevel.sdk.gif.GifView2;
import com.obrevel.sdk.webview.MyWebview;

import java.util.List;

public class Everyday188Activity extends BaseActivity2 implements View.OnClickListener {

    public TextView tipsView;
    public View progressView;
    public View finishSymbolView;
    public View progressLayout;
    public View homeSuccessLayout;
    public View loadingView;
    public View netErrorLayout;
    public View failButton;
    public View submitButton;
    public View section1Button;
    public View section2Button;
    /** 余额 */
    public CountView balanceView;
    /**
     * Both adapters are created once in onCreate and are only ever swapped in and out of
     * recyclerView; bindData notifies just the one currently attached.
     */
    public RecyclerView.Adapter section1Adapter, section2Adapter;
    public CountDownTextView limitedCountdownView;
    /**
     * Only showLimitedRedPackageDialog assigns this; the lucky, initial and reward dialogs are
     * never stored here.
     */
    public RedPacketDialogBuilder dialog;
    public RecyclerView recyclerView;
    /**
     * Replaced on every bindData; it falls back to answerTaskList when the model's cplList is
     * null.
     */
    public List<CplBean> cplList;
    /**
     * True until the first onResume completes, so only the first loadData call receives true.
     */
    public boolean firstResume = true;
    public List<CplBean> historyList;
    public RedPacketController controller;
    /**
     * Kept so that a later bindData or onDestroy can cancel the running infinite animation before
     * a new one starts or the screen goes away.
     */
    public ValueAnimator stringValueAnimator;
    /**
     * Reset to 0 each time showRedPackageRainDialog opens, so every rain round counts from zero.
     */
    public int clickCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.obrevel_activity_everyday188);

        StringUtil.setStatusBarColor(this, R.color.transparent);
        StringUtil.setStatusBarMode(this, false);

        loadingView = findViewById(R.id.loading_progressBar);
        netErrorLayout = findViewById(R.id.net_err_lay);
        homeSuccessLayout = findViewById(R.id.home_success_lay);
        // The content layout stays hidden until showSuccessState makes it visible.
        homeSuccessLayout.setVisibility(View.GONE);
        failButton = findViewById(R.id.fail_btn);
        failButton.setOnClickListener(this);
        balanceView = findViewById(R.id.tv_balance);
        tipsView = findViewById(R.id.tv_tips);
        progressView = findViewById(R.id.progress);
        progressLayout = findViewById(R.id.layout_progress);
        finishSymbolView = findViewById(R.id.symbol_progress_finish);
        submitButton = findViewById(R.id.btn_submit);

        limitedCountdownView = findViewById(R.id.countdown_time_limited);

        section1Button = findViewById(R.id.btn_section1);
        section2Button = findViewById(R.id.btn_section2);
        section1Button.setOnClickListener(this);
        section2Button.setOnClickListener(this);
        // Section 1 starts selected to match the task adapter attached to the list below.
        section1Button.setSelected(true);

        section1Adapter = new TaskAdapter(this);
        section2Adapter = new HistoryAdapter(this);


        recyclerView = findViewById(R.id.rv_20withdraw);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With focus and nested scrolling turned off, the list does not take focus or dispatch
        // nested scroll events to its parent.
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(section1Adapter);

        // The controller is created after every view lookup, and onResume and onClick depend on it
        // being non-null.
        controller = new RedPacketController(this);
    }

    /**
     * Rebinds the whole screen from one model and may be called repeatedly. It resets the
     * countdown view and cancels the previous animator before anything new starts, so no stale
     * ticker or pulse survives a refresh.
     */
    public void bindData(Everyday188ModelBean everyday188ModelBean) {
        balanceView.setCount(everyday188ModelBean.balance);

        tipsView.setText(everyday188ModelBean.tips);

        // Hiding and stopping first means a model without a limited packet leaves the countdown
        // neither visible nor ticking from an earlier bind.
        limitedCountdownView.setVisibility(View.GONE);
        limitedCountdownView.stopCountdown();
        if (everyday188ModelBean.limitedRedPackage != null) {
            limitedCountdownView.setVisibility(View.VISIBLE);
            // A countdown of 0 shows the open-state background with no text and an open listener.
            // Any other value starts the countdown from that value with the interval argument 1000
            // and a tick listener.
            if (everyday188ModelBean.limitedRedPackage.countdown == 0) {
                limitedCountdownView.setBackgroundResource(R.mipmap.tt_float_timered_open);
                limitedCountdownView.setText(null);
                limitedCountdownView.setOnClickListener(new LimitedOpenListener(this, everyday188ModelBean));
            } else {
                limitedCountdownView.setOnClickListener(new LimitedCountdownListener(this, everyday188ModelBean));
                limitedCountdownView.setBackgroundResource(R.mipmap.tt_float_timered_noopen);
                limitedCountdownView.startCountdown(everyday188ModelBean.limitedRedPackage.countdown, 1000, new CountdownTickListener(this, everyday188ModelBean));
            }
        }

        if (stringValueAnimator != null) {
            stringValueAnimator.cancel();
        }
        // The keyframes 1.0, 0.95, 1.0, 1.05, 1.0 over 1000 ms make a shrink-then-grow pulse each
        // second. A repeat count of -1 is ValueAnimator.INFINITE, so the pulse runs until it is
        // cancelled.
        stringValueAnimator = ValueAnimator.ofFloat(1.0F, 0.95F, 1.0F, 1.05F, 1.0F);
        stringValueAnimator.addUpdateListener(new PulseUpdateListener(this));
        stringValueAnimator.setInterpolator(new LinearInterpolator());
        stringValueAnimator.setDuration(1000);
        stringValueAnimator.setRepeatCount(-1);
        stringValueAnimator.start();

        // Checked in priority order, so an over model wins even if canWithdraw is true. The over
        // state also stops the pulse and removes the button's click listener.
        if (everyday188ModelBean.over) {
            stringValueAnimator.cancel();
            submitButton.setBackgroundResource(R.mipmap.tt_btn_over);
            submitButton.setOnClickListener(null);
        } else if (everyday188ModelBean.canWithdraw()) {
            finishSymbolView.setVisibility(View.VISIBLE);
            submitButton.setBackgroundResource(R.mipmap.tt_btn_withdrawal);
            submitButton.setOnClickListener(new WithdrawClickListener(this, everyday188ModelBean));
        } else {
            finishSymbolView.setVisibility(View.INVISIBLE);
            submitButton.setBackgroundResource(R.mipmap.tt_btn_zhuan);
            submitButton.setOnClickListener(new TransferClickListener(this));
        }

        cplList = everyday188ModelBean.cplList == null ? everyday188ModelBean.answerTaskList : everyday188ModelBean.cplList;
        historyList = everyday188ModelBean.historyList;

        // Only the adapter attached at this moment is notified.
        recyclerView.getAdapter().notifyDataSetChanged();

        ((AppHost) AppRuntime.app).getHandler().postDelayed(new DelayedRefreshRunnable(this, everyday188ModelBean), 500);
    }

    /**
     * Builds the limited-packet dialog, stores it in the dialog field and registers a dismiss
     * listener. The 0.8 dim amount is written to the window attributes after show().
     */
    public void showLimitedRedPackageDialog(DialogBean dialogBean) {
        RedPacketDialogBuilder limitedDialog = new RedPacketDialogBuilder(this);
        limitedDialog.avatarView.setBackgroundResource(R.mipmap.login_portrait_tt);
        limitedDialog.nicknameView.setText("天天领现金");
        limitedDialog = limitedDialog.withTitle(dialogBean.title);
        limitedDialog.typeView.setText("限时红包");
        limitedDialog.titleView.setVisibility(View.VISIBLE);
        limitedDialog.openButton.setBackgroundResource(R.mipmap.tt_redbox_btn_bg_icon);
        limitedDialog.openButton.setOnClickListener(new LimitedRedPacketClickListener(this));
        dialog = limitedDialog;
        dialog.setOnDismissListener(new DismissListener(this));
        dialog.show();
        WindowManager.LayoutParams attr = dialog.getWindow().getAttributes();
        attr.dimAmount = 0.8F;
        dialog.getWindow().setAttributes(attr);
    }

    /**
     * Unlike the limited dialog, this one is finished with build() before openListener is
     * assigned, carries no title, and is not kept in any field.
     */
    public void showLuckyRedPackageDialog(DialogBean dialogBean) {
        RedPacketDialogBuilder luckyDialog = new RedPacketDialogBuilder(this);
        luckyDialog.avatarView.setBackgroundResource(R.mipmap.login_portrait_tt);
        luckyDialog.nicknameView.setText("天天领现金");
        luckyDialog = luckyDialog.withTitle(null);
        luckyDialog.typeView.setText("拼手气红包");
        luckyDialog.openButton.setBackgroundResource(R.mipmap.tt_redbox_btnkai_icon);
        luckyDialog = luckyDialog.build();
        luckyDialog.openListener = new LuckyRedPacketClickListener(this, dialogBean);
        luckyDialog.show();
    }

    /**
     * Builds the rain popup on a plain AlertDialog. setContentView is called last, after show(),
     * because AlertDialog installs its own layout when first shown and would replace content set
     * earlier.
     */
    public void showRedPackageRainDialog(DialogBean dialogBean) {
        final AlertDialog rainDialog = new AlertDialog.Builder(this).create();
        rainDialog.show();
        rainDialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams attr = rainDialog.getWindow().getAttributes();
        attr.dimAmount = 0.8F;
        rainDialog.getWindow().setAttributes(attr);
        rainDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View contentView = View.inflate(this, R.layout.obrevel_red_package_rain_dialog, null);
        final CountDownTextView prepareCountDownView = contentView.findViewById(R.id.tv_countdown_prepare);
        final View countDownLayout = contentView.findViewById(R.id.layout_prepare);
        final CountDownTextView rainTimeCountView = contentView.findViewById(R.id.tv_countdown);
        final View layoutRainView = contentView.findViewById(R.id.layout_rain);
        final View ivEncourageView = contentView.findViewById(R.id.iv_encourage);
        final View btnRedPackage = contentView.findViewById(R.id.btn_red_package);
        View ivAvatar = contentView.findViewById(R.id.iv_avatar);
        final TextView tvClickCount = contentView.findViewById(R.id.tv_click_count);
        TextView tvNickname = contentView.findViewById(R.id.tv_nickname);
        tvNickname.setText("天天领现金");
        ivAvatar.setBackgroundResource(R.mipmap.login_portrait_tt);
        // The rain area starts hidden. The 6-count prepare countdown gets a listener that holds
        // both layouts, the gif and the rain countdown view.
        layoutRainView.setVisibility(View.GONE);

        final GifView2 rainGif = contentView.findViewById(R.id.svga);
        prepareCountDownView.startCountdown(6, 1000, new RainCountdownListener(this, prepareCountDownView, rainDialog, countDownLayout, layoutRainView, rainGif, rainTimeCountView, dialogBean));

        // Reset before the tap listener is attached, so a reopened rain dialog never continues an
        // old count.
        clickCount = 0;

        // A 100 ms press effect (1.0, 0.9, 1.0) applied to the button by ScaleUpdateListener. The
        // same animator instance is handed to the click listener.
        final ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 0.9F, 1.0F);
        animator.setDuration(100);
        animator.addUpdateListener(new ScaleUpdateListener(this, btnRedPackage));
        btnRedPackage.setOnClickListener(new RainClickListener(this, tvClickCount, animator, ivEncourageView));
        // The width is the full display width and the height is the screen height plus 200 px, so
        // the content is taller than the screen.
        rainDialog.setContentView(contentView, new ViewGroup.LayoutParams(DisplayUtils.getInstance().getDisplayMetrics().widthPixels, DisplayUtils.getInstance().getScreenMetrics().heightPixels + 200));
    }

    /**
     * A null bean is ignored. isInitialRedPackage is tested before isRewardType, and a bean
     * matching neither shows nothing.
     */
    public void showDialog(DialogBean dialogBean) {
        if (dialogBean == null) return;

        if (dialogBean.isInitialRedPackage()) {
            RedPacketDialogBuilder initialDialog = new RedPacketDialogBuilder(this);
            initialDialog.avatarView.setBackgroundResource(R.mipmap.login_portrait_tt);
            initialDialog.nicknameView.setText("天天领现金");
            initialDialog = initialDialog.withTitle(null);
            initialDialog.typeView.setText("天降现金大红包");
            initialDialog.openButton.setBackgroundResource(R.mipmap.tt_redbox_btnkai_icon);
            initialDialog = initialDialog.build();
            initialDialog.openListener = new InitialRedPacketListener(this);
            initialDialog.show();
        } else if (dialogBean.isRewardType()) {
            RewardDialogBuilder rewardDialog = new RewardDialogBuilder(this);
            rewardDialog.titleView.setText("任务红包");
            rewardDialog.rewardView.setText(dialogBean.reward);
            rewardDialog.setBalance(dialogBean.balance)
                    .setController(controller)
                    .show();

            System.currentTimeMillis();
        }
    }

    /**
     * onCreate registers this listener only on fail_btn and the two section buttons, and the
     * branches are chosen by view id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_return) {
            finish();
        } else if (id == R.id.btn_section1) {
            section1Button.setSelected(true);
            section2Button.setSelected(false);
            // Switching sections replaces the attached adapter, which makes the list rebind from
            // that adapter.
            recyclerView.setAdapter(section1Adapter);
        } else if (id == R.id.btn_section2) {
            section1Button.setSelected(false);
            section2Button.setSelected(true);
            recyclerView.setAdapter(section2Adapter);
        } else if (id == R.id.fail_btn) {
            // A retry passes true to loadData, the same flag used on the first resume.
            controller.loadData(true);
        } else if (id == R.id.btn_rule) {
            // Any exception thrown while reading controller.model.data.url_rule or starting the
            // activity is caught and ignored, so the tap then has no effect.
            try {
                startActivity(MyWebview.createIntent(this, controller.model.data.url_rule, "normaltype"));
            } catch (Exception e) {
            }
        }
    }

    /**
     * An inner, non-static holder, so each instance is tied to the activity that created it.
     */
    public class TaskViewHolder extends RecyclerView.ViewHolder {

        public View buttonView, iconView;
        public TextView titleView;
        public TextView subtitleView;
        public TextView tagView;
        public TextView rewardView;

        public TaskViewHolder(View view) {
            super(view);
            buttonView = view.findViewById(R.id.btn);
            iconView = view.findViewById(R.id.iv_icon);
            titleView = view.findViewById(R.id.tv_title);
            subtitleView = view.findViewById(R.id.tv_subtitle);
            tagView = view.findViewById(R.id.tv_tag);
            rewardView = view.findViewById(R.id.tv_reward);
        }

        /**
         * The holder shows either the reward text or the action button, never both. Only the
         * button branch attaches a RewardClickListener. The button background is reset in both
         * branches, so a recycled holder always gets it.
         */
        public void bind(CplBean cplBean) {
            ImageLoader.getInstance().load(cplBean.icon, iconView);
            titleView.setText(cplBean.title);
            subtitleView.setText(cplBean.subtitle);

            if (cplBean.haveTag()) {
                tagView.setVisibility(View.VISIBLE);
                tagView.setText(cplBean.tag);
            } else {
                tagView.setVisibility(View.GONE);
            }

            if (cplBean.haveReward()) {
                rewardView.setVisibility(View.VISIBLE);
                buttonView.setVisibility(View.GONE);
                rewardView.setText(cplBean.reward);
            } else {
                rewardView.setVisibility(View.GONE);
                buttonView.setVisibility(View.VISIBLE);
                buttonView.setOnClickListener(new RewardClickListener(this, cplBean));
            }
            buttonView.setBackgroundResource(R.mipmap.tt_list_btn);
        }
    }

    /**
     * Exactly one of the loading, error and content layouts is visible after each of these three
     * methods.
     */
    public void showNetErrorState() {
        loadingView.setVisibility(View.GONE);
        netErrorLayout.setVisibility(View.VISIBLE);
        homeSuccessLayout.setVisibility(View.GONE);
    }

    public void showLoadingState() {
        loadingView.setVisibility(View.VISIBLE);
        netErrorLayout.setVisibility(View.GONE);
        homeSuccessLayout.setVisibility(View.GONE);
    }

    public void showSuccessState() {
        loadingView.setVisibility(View.GONE);
        netErrorLayout.setVisibility(View.GONE);
        homeSuccessLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The controller is assumed non-null because onCreate always creates it; only its
     * countdownView is checked for null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (stringValueAnimator != null) {
            stringValueAnimator.cancel();
        }
        if (controller.countdownView != null) {
            controller.countdownView.stopCountdown();
        }
    }

    /**
     * Reloads on every resume. It passes firstResume and then clears it, so every later resume
     * passes false.
     */
    @Override
    public void onResume() {
        super.onResume();
        controller.loadData(firstResume);
        firstResume = false;
    }

    /**
     * Calls finish() directly instead of the default back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
