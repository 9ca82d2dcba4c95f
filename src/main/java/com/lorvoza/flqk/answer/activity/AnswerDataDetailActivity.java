/*
 * Runs one quiz question screen. The view model supplies the question and its options through
 * LiveData. Tapping an option marks it, reveals the right one and submits the choice. The submit
 * result opens either a reward dialog or a watch-video dialog, and the choices there load the next
 * question, show an interstitial or play a rewarded video. A verified rewarded video updates the
 * reward dialog's progress, and the banner is shown again on resume and whenever either result
 * dialog is dismissed.
 */
package com.lorvoza.flqk.answer.activity;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.ViewModelProvider;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.answer.adapter.AnswerDataDetailAdapter;
import com.lorvoza.flqk.answer.entity.AnswerDataDetailEntity;
import com.lorvoza.flqk.answer.entity.AnswerDataItemDetailEntity;
import com.lorvoza.flqk.answer.model.AnswerDataDetailModel;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityModuleAnswerDetailBinding;
import com.lorvoza.flqk.statistics.entity.AdUploadEntity;
import com.belnelin.common_dear.bean.AccountEntity;
import com.belnelin.common_dear.utils.BubbleHandler;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.StringUtils;

import ad.GroMoreBannerManager;
import ad.GroMoreFullScreenManager;
import ad.RewardVideoController;

import app.event.NameEvent;
import task.PageNavigator;

import dialog.ActionCallback;
import dialog.ExitDialog;
import answer.RewardDialog;

import java.util.List;

import callback.DialogCallback;
import callback.ResultCallback;

import org.greenrobot.eventbus.ThreadMode;

import statusbar.StatusBarHelper;

import org.greenrobot.eventbus.Subscribe;

public class AnswerDataDetailActivity extends BaseActivity<ActivityModuleAnswerDetailBinding> implements BubbleHandler.MessageListener {

    public AnswerDataDetailModel viewModel;
    public AnswerDataDetailAdapter adapter;
    public ExitDialog exitDialog;
    public ActionCallback watchVideoDialog;
    public RewardDialog rewardDialog;
    public GroMoreBannerManager adHelper3;
    public GroMoreFullScreenManager interstitialAd;

    /**
     * Blocks further taps while a choice is being processed; it is set on the first tap and
     * cleared in submitAnswer.
     */
    public boolean submitting = false;
    /**
     * Set by onVerified and consumed once in onClosed, so progress is updated only when a closed
     * video had first been verified.
     */
    public boolean rewardEarned = false;

    /**
     * EventBus delivers this on the main thread; it acts only on an event whose text equals this
     * exact label, and opens the coin page with that same label as the source.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAfterJumpLoginEvent(NameEvent event) {
        if (event != null) {
            if ("答题-金币明细".equals(event.text)) {
                PageNavigator.getInstance().openGoldCoinAsync(activity, "答题-金币明细");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner manager is created once and reused; showBanner runs on every resume so the
        // banner is redisplayed on return.
        if (adHelper3 == null) {
            adHelper3 = new GroMoreBannerManager(activity);
        }
        adHelper3.showBanner(binding.container, "BANNER_AD_ID", screenWidth, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adHelper3 != null)
            adHelper3.destroyExpressAd();
        // Pairs with the addObserver call in initParams.
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_module_answer_detail;
    }

    @Override
    public void initView() {
        ScreenUtils.applyTopPadding(activity, binding.listLayout);

        adapter = new AnswerDataDetailAdapter();
        binding.recyclerView.setAdapter(adapter);

        // The right index is 1-based and positions are 0-based. With rightIndex 1: tapping
        // position 0 sets status 1 and submits at once; tapping position 2 sets it to status 2,
        // the loop sets index 0 to status 1, and submission waits 2000 ms.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (!submitting) {
                submitting = true;
                AnswerDataDetailEntity detailEntity = viewModel.detailLiveData.getValue();
                List<AnswerDataItemDetailEntity> answers = viewModel.answersLiveData.getValue();
                // Emptiness is tested on the detail's own answer list, but statuses are written
                // into the list from answersLiveData, which the tapped position indexes.
                if (answers != null && detailEntity.getAnswers().size() > 0) {
                    answers.get(position).isSelect = true;
                    if (detailEntity.getRightIndex() == position + 1) {
                        answers.get(position).setStatus(1);
                    } else {
                        answers.get(position).setStatus(2);
                        for (int i = 0; i < answers.size(); i++) {
                            if (detailEntity.getRightIndex() == i + 1) {
                                answers.get(i).setStatus(1);
                            }
                        }
                    }
                    // Setting the same list again fires onAnswersRefreshed, which pushes the new
                    // statuses into the adapter.
                    viewModel.answersLiveData.setValue(answers);
                    if (detailEntity.getRightIndex() == position + 1) {
                        submitAnswer(position, detailEntity);
                    } else {
                        // keep the correct answer visible for a moment before submitting
                        new Handler().postDelayed(() -> submitAnswer(position, detailEntity), 2000);
                    }
                }
            }
        });

    }

    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
        }
    }

    public final void submitAnswer(int index, AnswerDataDetailEntity entity) {
        submitting = false;
        // The server receives the 1-based choice (index + 1), the same convention as
        // getRightIndex.
        viewModel.submitAnswer(entity.getQuestionId(), index + 1, new ResultCallback() {
            @Override
            public void onFailure(String message, int code) {

            }

            @Override
            public void onSuccess() {
                submitting = false;
                // A success value of 1 reloads the account and opens the reward dialog with the
                // returned reward; 0 opens the watch-video dialog; any other value opens nothing.
                if (viewModel.submitLiveData.getValue() != null) {
                    if (viewModel.submitLiveData.getValue().getSuccess() == 1) {
                        viewModel.loadAccount();
                        showRewardDialog(viewModel.accountLiveData.getValue(), viewModel.submitLiveData.getValue().getReward());
                    } else if (viewModel.submitLiveData.getValue().getSuccess() == 0) {
                        showWatchVideoDialog(viewModel.accountLiveData.getValue());
                    }
                }
            }
        });
    }

    @Override
    public void initListener() {
        binding.backButton.setOnClickListener(v -> finish());
        binding.headerLayout.setOnClickListener(v -> {
            PageNavigator.getInstance().openGoldCoinAsync(activity, "答题-金币明细");
        });
    }

    @Override
    public void initStatusBar() {
        StatusBarHelper.with(activity).transparent().darkFont(false).barColor(com.kwad.sdk.R.color.white).apply();
    }

    @Override
    public void initAd() {
        super.initAd();
        // The rewarded-video controller is built only once, but its business info is set again on
        // every initAd call.
        if (worker == null) {
            worker = new RewardVideoController(activity, "答题复活", "REWARD_AD_ID_1", "REWARD_AD_ID_2", "REWARD_AD_ID_3", new RewardVideoController.RewardListener() {

                @Override
                public void onVerified(AdUploadEntity data, boolean isAd) {
                    rewardEarned = true;
                }

                @Override
                public void onClosed() {
                    super.onClosed();
                    // Progress is requested only while the reward dialog still exists.
                    if (rewardEarned) {
                        rewardEarned = false;
                        if (rewardDialog != null) {
                            updateRewardProgress();
                        }
                    }
                }
            });
        }
        worker.setBusinessInfo(23, 69);

        // The interstitial is loaded here so the result dialogs can show it later; its callbacks
        // take no action.
        if (interstitialAd == null) {
            interstitialAd = new GroMoreFullScreenManager(activity, "答题插半屏", "INTERSTITIAL_AD_ID", new GroMoreFullScreenManager.FullScreenListener() {
                @Override
                public void onAdClose3(boolean isClick) {

                }

                @Override
                public void onAdShow3() {

                }
            });
        }
        interstitialAd.setBusinessTypes(23, 74);
        interstitialAd.loadAd();
    }

    @Override
    public void afterInit() {
        // Each LiveData drives one handler below; the observers are tied to this activity's
        // lifecycle.
        viewModel.loadingLive.observe(this, this::onRefreshingChanged);
        viewModel.refreshLive.observe(this, this::onLoadFinished);
        viewModel.detailLiveData.observe(this, this::updateTypeIcon);
        viewModel.answersLiveData.observe(this, this::onAnswersRefreshed);
        viewModel.errorCodeLiveData.observe(this, this::handleErrorCode);
    }

    private void onRefreshingChanged(Boolean isLoading) {
        // Only false clears the refresh indicator; true leaves it as it is.
        if (!isLoading) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    private void onLoadFinished(Boolean isCompleted) {
        // Only false dismisses the loading view.
        if (!isCompleted) {
            dismissLoading();
        }
    }

    /**
     * Maps the question type's title to an icon; a blank or unmatched title leaves the current
     * icon in place.
     */
    private void updateTypeIcon(AnswerDataDetailEntity data) {
        if (data != null && data.getType() != null && StringUtils.isNotBlank(data.getType().getTitle())) {
            if (data.getType().getTitle().equals("地理知识")) {
                binding.icon.setImageResource(R.mipmap.answer_icon_geography_41px);
            } else if (data.getType().getTitle().equals("历史文化")) {
                binding.icon.setImageResource(R.mipmap.answer_icon_history_42px);
            } else if (data.getType().getTitle().equals("饮食健康")) {
                binding.icon.setImageResource(R.mipmap.answer_icon_diet_45px);
            } else if (data.getType().getTitle().equals("生活常识")) {
                binding.icon.setImageResource(R.mipmap.answer_icon_life_41px);
            } else if (data.getType().getTitle().equals("影视音乐")) {
                binding.icon.setImageResource(R.mipmap.answer_icon_video_41px);
            }
        }
    }

    private void onAnswersRefreshed(List<AnswerDataItemDetailEntity> resp) {
        // Null or empty lists are ignored, so the adapter keeps showing its previous items.
        if (resp != null && resp.size() > 0) {
            LogUtils.error("答题刷新数据======", "答题刷新数据");
            adapter.setList(resp);
        }
    }

    private void handleErrorCode(Integer code) {
        // Only code 30004 leads to the exit dialog; every other code is ignored here.
        if (code != null && code == 30004) {
            showExitDialog();
        }
    }

    public final void showExitDialog() {
        // The dialog is reused while it exists; the dismiss listener clears the field so the next
        // call builds a new one.
        if (exitDialog == null) {
            exitDialog = new ExitDialog(activity, new DialogCallback() {
                @Override
                public void onCancel(Object data) {

                }

                @Override
                public void onConfirm(Object data) {
                    finish();
                }
            });
        }
        // No dialog is shown while the activity is finishing or when it is already on screen, but
        // the dismiss listener is still set again on every call.
        if (!activity.isFinishing() && !exitDialog.isShowing()) {
            exitDialog.show();
        }
        exitDialog.setOnDismissListener(dialog -> onExitDialogDismissed(dialog));
    }

    private void onExitDialogDismissed(DialogInterface dialog) {
        exitDialog = null;
    }

    public final void showWatchVideoDialog(AccountEntity user) {
        if (watchVideoDialog == null) {
            // The user is bound when the dialog is built, so a reused dialog keeps its first
            // account value.
            watchVideoDialog = new ActionCallback(activity, user, new DialogCallback() {
                @Override
                public void onCancel(Object data) {

                }

                @Override
                public void onConfirm(Object data) {
                    // The confirm data is a string naming the chosen action: one action shows the
                    // interstitial if present and loads the next question; the other loads the
                    // next question and then plays the rewarded video.
                    String type = (String) data;
                    if ("下一题".equals(type)) {
                        if (interstitialAd != null)
                            interstitialAd.show();
                        viewModel.onLoadResult(true);
                    } else if ("看视频".equals(type)) {
                        viewModel.onLoadResult(true);
                        if (worker != null)
                            worker.showReward();
                    }
                }
            });
        }
        if (!activity.isFinishing() && !watchVideoDialog.isShowing()) {
            watchVideoDialog.show();
        }
        watchVideoDialog.setOnDismissListener(dialog -> onWatchVideoDialogDismissed(dialog));
    }

    /**
     * Clearing the field lets the next result build a fresh dialog, and the banner is shown again
     * once the dialog is gone.
     */
    private void onWatchVideoDialogDismissed(DialogInterface dialog) {
        watchVideoDialog = null;
        if (adHelper3 == null) {
            adHelper3 = new GroMoreBannerManager(activity);
        }
        adHelper3.showBanner(binding.container, "BANNER_AD_ID", screenWidth, 0);
    }

    public final void showRewardDialog(AccountEntity user, int reward) {
        if (rewardDialog == null) {
            // User and reward are passed only on construction, so a dialog reused while still
            // present keeps its original reward amount.
            rewardDialog = new RewardDialog(activity, user, reward, new DialogCallback() {
                @Override
                public void onCancel(Object data) {

                }

                @Override
                public void onConfirm(Object data) {
                    String type = (String) data;
                    if ("下一题".equals(type)) {
                        if (interstitialAd != null)
                            interstitialAd.show();
                        viewModel.onLoadResult(true);
                    } else if ("看视频".equals(type)) {
                        if (worker != null)
                            worker.showReward();
                    }
                }
            });
        }
        if (!activity.isFinishing() && !rewardDialog.isShowing()) {
            rewardDialog.show();
        }
        rewardDialog.setOnDismissListener(dialog -> onRewardDialogDismissed(dialog));
    }

    private void onRewardDialogDismissed(DialogInterface dialog) {
        // Clearing the field also stops updateRewardProgress from writing progress to a dismissed
        // dialog.
        rewardDialog = null;
        if (adHelper3 == null) {
            adHelper3 = new GroMoreBannerManager(activity);
        }
        adHelper3.showBanner(binding.container, "BANNER_AD_ID", screenWidth, 0);
    }

    @Override
    public void initParams() {
        // The view model is fetched from the provider and release() is called before it is bound
        // to the layout and registered as a lifecycle observer.
        viewModel = new ViewModelProvider(this).get(AnswerDataDetailModel.class);
        viewModel.release();
        binding.setDetailModel(viewModel);
        getLifecycle().addObserver(viewModel);

        // Needed so LiveData used by the layout binding updates the views.
        binding.setLifecycleOwner(this);

    }

    @Override
    public void initData2() {
        // Loads the first question using the same call the dialogs use for the next one.
        viewModel.onLoadResult(true);
    }

    public final void updateRewardProgress() {
        // Failures are ignored; on success the value in addLiveData is passed to the dialog as a
        // float progress value, and the dialog is checked again because it may have been dismissed
        // while the request was running.
        viewModel.loadAdd(new ResultCallback() {
            @Override
            public void onFailure(String message, int code) {

            }

            @Override
            public void onSuccess() {
                if (viewModel.addLiveData.getValue() != null && rewardDialog != null)
                    rewardDialog.setProgress(viewModel.addLiveData.getValue().floatValue());
            }
        });
    }
}
