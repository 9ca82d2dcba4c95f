/*
 * Shows one quiz question with its answer options, marks the tapped option right or wrong, submits
 * it through AnswerDataDetailModel and then opens a reward or chance dialog depending on the
 * submit result. observeData binds the model's LiveData to the views, and the list click handler
 * starts each submission; isSubmitting is shared by that handler and submitAnswer to hold back
 * repeat taps. Reward videos come from one of two ad provider chains chosen by a stored flag, and
 * a finished video calls refreshBalance, which claims the reward for the last submitted question
 * and shows the new balance in the open reward dialog. Each dialog field is built on first use and
 * cleared on dismiss, so the next call builds a fresh dialog.
 */
package com.landario.module_answer;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landario.common_conmon.common_router.GotoManager;
import com.belnelin.common_dear.base.BaseActivity;
import com.belnelin.common_dear.bean.AccountEntity;

import app.base.common.callback.ChoiceCallback;
import app.base.common.callback.OnRequestCallback;
import app.base.common.event.AfterJumpLoginEvent;
import app.base.common.util.AnswerDetailContract;
import app.base.common.util.LogUtil;
import app.base.common.util.SpHelper;
import app.base.common.util.StringUtil;
import app.base.common.util.ViewUtil;
import app.modules.ad.kuaishou.QuickVideoManager;
import app.modules.ad.pangle.AdManager;
import app.modules.ad.youlianghui.RewardVideoManager;
import app.modules.ad.youlianghui.VideoAdManager;
import app.modules.answer.AnswerListAdapter;
import app.modules.answer.databinding.ActivityAnswerDetailBinding;
import app.modules.answer.dialog.ChanceDialog;
import app.modules.answer.dialog.ExitDialog;
import app.modules.answer.dialog.RewardDialog;
import e.l.a.ImmersionBar;

import java.util.List;

import l.b.a.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/module_answer/activity")
public class AnswerDataDetailActivity extends BaseActivity<ActivityAnswerDetailBinding> implements AnswerDetailContract.HandlerCallback {

    public AnswerDataDetailModel viewModel;
    public AnswerListAdapter answerAdapter;
    public ExitDialog exitDialog;
    public ChanceDialog chanceDialog;
    public RewardDialog rewardDialog;
    /**
     * Set to true in onAnswerItemClick and set back to false at the start of submitAnswer and
     * again in its success callback.
     */
    public boolean isSubmitting = false; // 防止重复提交的标志位

    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(activity);
        immersionBar.T();
        immersionBar.j0(false);
        immersionBar.q(R.color.white);
        immersionBar.G();
    }

    @Override
    public void loadData() {
        viewModel.loadData(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_module_answer_detail;
    }

    @Override
    public void initAd() {
        super.initAd();
        // The stored flag picks the provider chain, and a missing key counts as false. False loads
        // AdManager first and falls back to VideoAdManager if that load fails. True loads
        // RewardVideoManager first and falls back to QuickVideoManager only when the failure id
        // matches its own tag. showChanceDialog and showRewardDialog read the same key, so the
        // later show call goes to the manager that was loaded here.
        if (!SpHelper.getInstance().getBoolean("com.belnelin.ttqwsp_is_ad_frist", false)) {
            AdManager.getInstance().init();
            AdManager.getInstance().loadRewardVideo();
            AdManager.getInstance().setListener(new AdManager.AdListener() {
                @Override
                public void onLoadFailed(int what, String text, String id) {
                    // fall back to the other reward video provider
                    VideoAdManager.getInstance().loadVideo(activity);
                    VideoAdManager.getInstance().setListener((typeStr, isOk, msg) -> handleRewardCallback(typeStr, isOk, msg));
                }

                @Override
                public void onRewardResult(String typeStr, boolean isOk, Object msg) {
                    if ("答题穿山甲看视频成功回调".equals(typeStr)) {
                        // The reward is claimed only while a reward dialog exists, so a video
                        // finished with no reward dialog open claims nothing.
                        if (rewardDialog != null) {
                            refreshBalance();
                        }
                    }
                }

                private void handleRewardCallback(String typeStr, boolean isOk, Object msg) {
                    if ("答题优量汇看视频成功回调".equals(typeStr)) {
                        if (rewardDialog != null) {
                            refreshBalance();
                        }
                    }
                }
            });
        } else {
            RewardVideoManager.getInstance().setCallback(new RewardVideoManager.RewardVideoCallback() {
                @Override
                public void onRewardResult(String typeStr, boolean isOk, Object msg) {
                    if ("答题优量汇看视频成功回调".equals(typeStr)) {
                        if (rewardDialog != null) {
                            refreshBalance();
                        }
                    }
                }

                @Override
                public void onLoadFailed(int what, String text, String id) {
                    if ("答题优量汇加载失败回调".equals(id)) {
                        // The fallback's success callback is registered before its load starts on
                        // the next call. Only the matching success tag leads to refreshBalance.
                        QuickVideoManager.getInstance().setCallback((typeStr, isOk, msg) -> {
                            if ("答题快手看视频成功回调".equals(typeStr)) {
                                if (rewardDialog != null) {
                                    refreshBalance();
                                }
                            }
                        });
                        QuickVideoManager.getInstance().loadVideo(activity);
                    }
                }
            });
            RewardVideoManager.getInstance().loadVideo(activity);
        }
    }

    @Override
    public void observeData() {
        // The activity is the lifecycle owner, so each observer fires only while the activity is
        // at least started and is removed when it is destroyed.
        viewModel.refreshing.observe(this, this::onRefreshStateChanged);
        viewModel.loading.observe(this, this::onEmptyStateChanged);
        viewModel.answerDetail.observe(this, this::updateTypeIcon);
        viewModel.answerList.observe(this, this::updateAnswerList);
        viewModel.errorCode.observe(this, this::onErrorCode);
    }

    @Override
    public void initView() {
        ViewUtil.fitStatusBar(activity, binding.topBar);
        answerAdapter = new AnswerListAdapter();
        binding.rvAnswers.setAdapter(answerAdapter);
        answerAdapter.setOnItemClickListener(this::onAnswerItemClick);
    }

    @Override
    public void initViewModel() {
        // The ViewModelProvider keeps the same model across configuration changes. addObserver
        // lets the model receive this activity's lifecycle events, and onDestroy removes it again.
        viewModel = new ViewModelProvider(this).get(AnswerDataDetailModel.class);
        viewModel.initData();
        binding.setModel(viewModel);
        getLifecycle().addObserver(viewModel);
        binding.setLifecycleOwner(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAfterJumpLoginEvent(AfterJumpLoginEvent afterJumpLoginEvent) {
        if (afterJumpLoginEvent != null) {
            if ("答题-金币明细".equals(afterJumpLoginEvent.type)) {
                GotoManager.getInstance().toGoldCoinDetailActivity("答题-金币明细");
            }
        }
    }

    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
        }
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.goldCoinDetail.setOnClickListener(v -> GotoManager.getInstance().toGoldCoinDetailActivity("答题-金币明细"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the express ad into adContainer. The chance and reward dialogs also
        // reload it when they are dismissed.
        AdManager.getInstance().loadExpressAd(activity, binding.adContainer, "YOUR_AD_CODE_ID", 335, 0);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onRefreshStateChanged(Boolean refreshing) {
        // Only false is acted on, which stops the swipe indicator; true changes nothing here.
        if (!refreshing) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    private void onEmptyStateChanged(Boolean isEmpty) {
        if (!isEmpty) {
            showEmptyState();
        }
    }

    private void updateTypeIcon(AnswerDataDetailEntity entity) {
        // Maps the category title to an icon. A null entity or type, an empty title, or a title
        // outside the five listed leaves the current icon in place.
        if (entity != null && entity.getType() != null && StringUtil.isNotEmpty(entity.getType().getTitle())) {
            if (entity.getType().getTitle().equals("地理知识")) {
                binding.ivType.setImageResource(R.mipmap.img_majia_dili);
            } else if (entity.getType().getTitle().equals("历史文化")) {
                binding.ivType.setImageResource(R.mipmap.img_majia_lishi);
            } else if (entity.getType().getTitle().equals("饮食健康")) {
                binding.ivType.setImageResource(R.mipmap.img_majia_yinshi);
            } else if (entity.getType().getTitle().equals("生活常识")) {
                binding.ivType.setImageResource(R.mipmap.img_majia_life);
            } else if (entity.getType().getTitle().equals("影视音乐")) {
                binding.ivType.setImageResource(R.mipmap.img_majia_music);
            }
        }
    }

    private void updateAnswerList(List<AnswerDataItemDetailEntity> answers) {
        // A null or empty list is ignored, so the adapter keeps its previous options.
        if (answers != null && answers.size() > 0) {
            LogUtil.d("答题刷新数据======", "答题刷新数据");
            answerAdapter.setList(answers);
        }
    }

    private void onErrorCode(Integer errorCode) {
        // Only code 30004 is handled here, by opening the exit dialog. The model shows any other
        // error as a toast itself.
        if (errorCode != null && errorCode == 30004) {
            showExitDialog();
        }
    }

    /**
     * rightIndex is 1-based and position is 0-based. With rightIndex 3, tapping position 2 sets
     * its status to 1 and submits at once. Tapping position 0 instead gives option 0 status 2 and
     * option 2 status 1, then submits after 2000 ms, so both marks stay on screen for that time.
     */
    private void onAnswerItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!isSubmitting) {
            isSubmitting = true;
            AnswerDataDetailEntity answerEntity = viewModel.answerDetail.getValue();
            List<AnswerDataItemDetailEntity> answerList = viewModel.answerList.getValue();
            // answerList is the same list object the model took from the entity's answers, so this
            // size check covers the list that is indexed below.
            if (answerList != null && answerEntity.getAnswers().size() > 0) {
                answerList.get(position).isSelect = true;
            } else {
                return;
            }

            if (answerEntity.getRightIndex() == position + 1) {
                answerList.get(position).setStatus(1);
            } else {
                answerList.get(position).setStatus(2);
                for (int i = 0; i < answerList.size(); i++) {
                    if (answerEntity.getRightIndex() == i + 1) {
                        answerList.get(i).setStatus(1);
                    }
                }
            }
            // Setting the same list again notifies the observers, and updateAnswerList then pushes
            // the changed statuses to the adapter.
            viewModel.answerList.setValue(answerList);
            if (answerEntity.getRightIndex() == position + 1) {
                submitAnswer(position, answerEntity);
            } else {
                new Handler().postDelayed(() -> submitAnswerDelayed(position, answerEntity), 2000);
            }
        }
    }

    private void submitAnswerDelayed(int position, AnswerDataDetailEntity answerEntity) {
        submitAnswer(position, answerEntity);
    }

    public final void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new ExitDialog(activity, new ChoiceCallback() {
                @Override
                public void callYes(Object obj) {
                    finish();
                }

                @Override
                public void callNo(Object obj) {
                }
            });
        }
        // Show is skipped while the activity is finishing or the dialog is already up. The yes
        // choice closes the activity and the no choice does nothing.
        if (!activity.isFinishing() && !exitDialog.isShowing()) {
            exitDialog.show();
        }
        exitDialog.setOnDismissListener(dialog -> {
            exitDialog = null;
        });
    }

    /**
     * Opened when the submit result's success is 0. The dialog must pass a String to callYes
     * because of the cast. "下一题" shows an interstitial and loads a new question. "看视频" loads a new
     * question and then plays a reward video from the provider chosen by the same flag as initAd.
     */
    public final void showChanceDialog(AccountEntity accountPrizes) {
        if (chanceDialog == null) {
            chanceDialog = new ChanceDialog(activity, accountPrizes, new ChoiceCallback() {
                @Override
                public void callYes(Object obj) {
                    String typeAd = (String) obj;
                    if ("下一题".equals(typeAd)) {
                        QuickVideoManager.getInstance().showInterstitialAd(activity);
                        viewModel.loadData(true);
                    } else if ("看视频".equals(typeAd)) {
                        viewModel.loadData(true);
                        if (!SpHelper.getInstance().getBoolean("com.belnelin.ttqwsp_is_ad_frist", false)) {
                            AdManager.getInstance().showRewardVideo(activity);
                        } else {
                            RewardVideoManager.getInstance().showVideo(activity);
                        }
                    }
                }

                @Override
                public void callNo(Object obj) {

                }
            });
        }
        if (!activity.isFinishing() && !chanceDialog.isShowing()) {
            chanceDialog.show();
        }
        // Clearing the field lets the next call build a new dialog with fresh prize data, and the
        // express ad is reloaded into adContainer.
        chanceDialog.setOnDismissListener(dialog -> {
            chanceDialog = null;
            AdManager.getInstance().loadExpressAd(activity, binding.adContainer, "YOUR_AD_CODE_ID", 335, 0);
        });
    }

    /**
     * rewardJB is the reward value from the submit result. Unlike the chance dialog, "看视频" does
     * not load a new question here. The video's success callback then reaches refreshBalance,
     * which needs rewardDialog to be non-null, and the field stays set until the dialog is
     * dismissed.
     */
    public final void showRewardDialog(AccountEntity accountPrizes, int rewardJB) {
        if (rewardDialog == null) {
            rewardDialog = new RewardDialog(activity, accountPrizes, rewardJB, new ChoiceCallback() {
                @Override
                public void callYes(Object obj) {
                    String typeAd = (String) obj;
                    if ("下一题".equals(typeAd)) {
                        QuickVideoManager.getInstance().showInterstitialAd(activity);
                        viewModel.loadData(true);
                    } else if ("看视频".equals(typeAd)) {
                        if (!SpHelper.getInstance().getBoolean("com.belnelin.ttqwsp_is_ad_frist", false)) {
                            AdManager.getInstance().showRewardVideo(activity);
                        } else {
                            RewardVideoManager.getInstance().showVideo(activity);
                        }
                    }
                }

                @Override
                public void callNo(Object obj) {
                }
            });
        }
        if (!activity.isFinishing() && !rewardDialog.isShowing()) {
            rewardDialog.show();
        }
        rewardDialog.setOnDismissListener(dialog -> {
            rewardDialog = null;
            AdManager.getInstance().loadExpressAd(activity, binding.adContainer, "YOUR_AD_CODE_ID", 335, 0);
        });
    }

    /**
     * The 0-based position is sent as position + 1 so the server gets the same 1-based numbering
     * as rightIndex. On success the model's submitResult decides the next step: 1 reloads the
     * account prize and opens the reward dialog, 0 opens the chance dialog, and any other value
     * shows nothing.
     */
    public final void submitAnswer(int position, AnswerDataDetailEntity answerEntity) {
        isSubmitting = false;
        viewModel.submitAnswer(answerEntity.getQuestionId(), position + 1, new OnRequestCallback() {
            @Override
            public void onSuccess() {
                isSubmitting = false;
                if (viewModel.submitResult.getValue() != null) {
                    if (viewModel.submitResult.getValue().getSuccess() == 1) {
                        viewModel.loadAccountPrize();
                        showRewardDialog(viewModel.accountPrize.getValue(), viewModel.submitResult.getValue().getReward());
                    } else if (viewModel.submitResult.getValue().getSuccess() == 0) {
                        showChanceDialog(viewModel.accountPrize.getValue());
                    }
                }
            }

            // The model has already shown a toast or posted errorCode for the failure.
            // isSubmitting is already false because it was cleared at the start of submitAnswer.
            @Override
            public void onFailed(String error, int code) {

            }
        });
    }

    /**
     * Claims the reward for the model's currentQuestionId, which the last submitAnswer stored. On
     * success the model has already set balance and reloaded the account prize, and here the
     * balance is passed to the reward dialog if it is still open.
     */
    public final void refreshBalance() {
        viewModel.claimReward(new OnRequestCallback() {
            @Override
            public void onSuccess() {
                if (viewModel.balance.getValue() != null && rewardDialog != null) {
                    rewardDialog.updateBalance(viewModel.balance.getValue());
                }
            }

            @Override
            public void onFailed(String error, int code) {

            }
        });
    }
}
