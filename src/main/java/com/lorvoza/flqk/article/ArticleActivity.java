/*
 * Runs one round of the article reading task. It loads a config and an article message, counts
 * down, sends the user out through JumpNavigator.openTransWeb, and on return measures the time
 * away to decide whether to ask the server if the reading is complete. The config from TaskManager
 * sets the required reading time, the images and the progress texts. The message may come from the
 * launching intent or from ArticleMessageRequest. The flags ticketRequesting and exiting, together
 * with readStartTime, keep the countdown, the outbound jump and onResume from overlapping.
 * Outcomes lead to DialogManager dialogs or to the openArticleRedEnvelopAsync page, after which
 * the activity finishes.
 */
package com.lorvoza.flqk.article;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.article.entity.ArticleCompleteEntity;
import com.lorvoza.flqk.article.entity.ArticleConfigEntity;
import com.lorvoza.flqk.article.entity.ArticleMessageEntity;
import com.lorvoza.flqk.article.request.ArticleCompleteRequest;
import com.lorvoza.flqk.article.request.ArticleMessageRequest;
import com.lorvoza.flqk.article.result.ArticleCompleteResult;
import com.lorvoza.flqk.article.result.ArticleMessageResult;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityArticleBinding;
import com.lorvoza.flqk.http.result.BaseResult;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.UiUtils;

import app.http.HttpRequestHelper;
import app.http.ImageLoader;
import app.http.SpannableTextHelper;

import java.util.List;

import callback.DialogCallback;

import app.task.DialogManager;
import app.task.JumpNavigator;
import app.task.TaskManager;

import app.callback.StringListListener;

import api.ApiResponseHandler;

import statusbar.StatusBarHelper;

/**
 * 文章主页面
 */
public class ArticleActivity extends BaseActivity<ActivityArticleBinding> {

    /**
     * 提示
     */
    public DialogManager presenter;

    /**
     * 开始计时
     */
    public long readStartTime;

    /**
     * 文章消息
     */
    public ArticleMessageEntity articleMessage;

    /**
     * 配置
     */
    public ArticleConfigEntity articleConfig;

    //start 引导，开始阅读倒计时
    public final int countDownWhat = 100000;
    /**
     * Delay in ms between starting the rotate animation and the countdown message that triggers
     * requestTicket.
     */
    public int animationDelayMs = 2000;
    //end 引导，开始阅读倒计时

    public long readDurationMs = 5000;                     //用户阅读时间，单位ms
    /**
     * Time spent away across all trips for the current article. It is summed in onResume and reset
     * to 0 once it reaches readDurationMs.
     */
    public long elapsedReadTime = 0;                       //已读时间
    /**
     * Set when the reading page is opened and cleared in onResume, so repeated triggers cannot
     * open it twice in the meantime.
     */
    public boolean ticketRequesting = false;               //是否正在请求票据
    /**
     * While true, requestTicket does nothing. It is set by the help link and the exit dialog, and
     * cleared when the dialog is answered or in onResume when no trip is pending.
     */
    public boolean exiting = false;                        //正在退出

    @Override
    public int getLayoutId() {
        return R.layout.activity_article;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData2() {

    }

    @Override
    public void initListener() {
        binding.btnStart.setOnClickListener(this::onStartClick);
        binding.tvHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown is stopped and exiting is set, so the pending jump cannot fire
                // while help is open. On return, onResume clears the flag and restarts the
                // countdown.
                stopCountDown();
                exiting = true;
                JumpNavigator.getInstance().openHelpFqaList(activity);
            }
        });
    }

    private void onStartClick(View view) {
        // Stopping first drops any pending countdown message, so a click and the timer cannot both
        // call requestTicket. With no message yet, a successful load restarts the countdown
        // itself.
        stopCountDown();
        if (articleMessage == null) {
            loadArticleMessage();
        } else {
            requestTicket();
        }
    }

    private void onBackClick(View v) {
        exitPage();
    }


    //---------------------------------------初始化---------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initStatusBar4();
        initTitleBar();

        initIntentData();
        initPresenter();

        loadConfig();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.dismissAll();
        }

        // Removing every pending message stops a queued countdown from calling requestTicket on a
        // destroyed activity.
        if (countDownHandler != null) {
            countDownHandler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * 检查首次进入引导
     */
    public final void checkFirstGuide() {
        // The flag defaults to true and is cleared before the dialog is shown, so the guide
        // appears at most once. Cancelling the guide starts neither loading nor the countdown.
        boolean isFirstIn = SpUtils.getInstance().getBoolean("com.belnelin.ttqwsp_is_first_in_article", true);

        if (isFirstIn) {
            SpUtils.getInstance().putBoolean2("com.belnelin.ttqwsp_is_first_in_article", false);

            String imgUrl = "";
            if (articleConfig != null) {
                imgUrl = articleConfig.getGuideForNewPicUrl();
            }
            presenter.showTipDialog(imgUrl, new DialogCallback() {
                @Override
                public void onConfirm(Object o) {
                    if (articleMessage == null) {
                        loadArticleMessage();
                    } else {
                        startCountDown();
                    }
                }

                @Override
                public void onCancel(Object o) {
                }
            });
        } else {
            if (articleMessage == null) {
                loadArticleMessage();
            } else {
                startCountDown();
            }
        }
    }


    /**
     * 获取配置
     */
    public final void loadConfig() {

        String[] strings = new String[]{"jianyueConfig"};
        // Only the first string of the returned list is parsed as ArticleConfigEntity. The reading
        // time is updated before checkFirstGuide, so it is in place before any trip can start.
        // With no config, the guide check still runs and the defaults stay.
        TaskManager.getInstance().fetchConfigList(activity, strings, new StringListListener() {
            @Override
            public void onResult(List<String> list) {
                if (list != null && !list.isEmpty()) {
                    Gson gson = new Gson();
                    articleConfig = gson.fromJson(list.get(0), ArticleConfigEntity.class);

                    updateReadDuration();
                    checkFirstGuide();
                    refreshViews();
                } else {
                    checkFirstGuide();
                }
            }
        });

    }


    /**
     * 初始化数据
     */
    public final void initIntentData() {
        Intent data = getIntent();
        // The extra may be absent, which leaves articleMessage null; it is then fetched by
        // loadArticleMessage.
        articleMessage = (ArticleMessageEntity) data.getSerializableExtra("article_message");
    }


    /**
     * 获取消息
     */
    public final void loadArticleMessage() {
        // This showLoading is paired with dismissLoading in onFinished.
        showLoading();
        HttpRequestHelper.sendRequest(new ArticleMessageRequest(), new ApiResponseHandler(activity, ArticleMessageResult.class) {
            @Override
            public void onResultParsed(BaseResult result) {
                super.onResultParsed(result);
                if (result != null) {
                    ArticleMessageResult messageResult = (ArticleMessageResult) result;
                    int code = messageResult.code;
                    String msg = messageResult.msg;
                    // articleMessage is replaced by the response data on every parsed result,
                    // before success is checked.
                    articleMessage = messageResult.data;
                    if (messageResult.success) {

                        if (articleMessage != null) {

                            //无效用户

                            if (articleMessage.getUserInvalid() == 1) {
                                // A userInvalid value of 1 ends the task: confirming opens the
                                // openArticleRedEnvelopAsync page with code 29003 and closes this
                                // activity. Any other value refreshes the progress and starts the
                                // countdown.
                                presenter.showArticleTipDialog(new DialogCallback() {
                                    @Override
                                    public void onConfirm(Object o) {
                                        JumpNavigator.getInstance().openArticleRedEnvelopAsync(activity,
                                                29003,
                                                activity.getResources().getString(R.string.article_invalid_user), "");
                                        finish();
                                    }

                                    @Override
                                    public void onCancel(Object o) {

                                    }
                                });
                            } else {
                                refreshProgress();
                                startCountDown();
                            }
                        } else {
                            UiUtils.showLongToast(activity.getResources().getString(R.string.article_no_article));
                        }

                    } else {
                        // These three codes open the openArticleRedEnvelopAsync page with the same
                        // code and message and then close the activity. Any other failure only
                        // shows the message.
                        if (code == 29004 || code == 29005 || code == 29007) {
                            UiUtils.showLongToast(msg);
                            JumpNavigator.getInstance().openArticleRedEnvelopAsync(activity, code, msg, "");
                            finish();
                        } else {
                            UiUtils.showLongToast(msg);
                        }
                    }
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                dismissLoading();
            }
        });
    }


    /**
     * 初始化提示dialog
     */
    public final void initPresenter() {
        presenter = new DialogManager(activity);
    }


    // 状态栏字体颜色，黑色，如果北京色若不合适，请重新选择颜色
    public final void initStatusBar4() {
        StatusBarHelper.with(activity).statusBarDarkFont().fitsSystemWindows(false)
                .statusBarColor(com.kwad.sdk.R.color.white).navigationBarColor(com.kwad.sdk.R.color.white).init();
    }


    /**
     * 标题栏初始化
     */
    public final void initTitleBar() {
        //5.2 初始化标题栏样式为透明样式
        binding.titleBar.setTransStyle();

        //6. 默认状态下设置透明度为0
        binding.titleBar.setColorAlpha(0, false);

        //7. 设置返回键监听
        binding.titleBar.setBackListener(this::onBackClick);
    }


    /**
     * 更新阅读时长
     */
    public final void updateReadDuration() {
        if (articleConfig != null) {
            // needWatchTime is multiplied by 1000L, so 8 becomes 8000 ms. Without config, the 5000
            // ms default stays.
            readDurationMs = articleConfig.getNeedWatchTime() * 1000L;
        }
    }

    /**
     * 刷新视图
     */
    public final void refreshViews() {

        if (articleConfig != null) {
            ImageLoader.loadImage(activity, articleConfig.getReadTitlePicUrl(), binding.ivTitle);
        }

        // 文章进度图
        if (articleConfig != null) {
            // The guide image spans the inherited screenWidth minus 20dp and keeps a 710:226
            // ratio. For example, 1080 with 20dp as 60px gives a width of 1020 and a height of
            // 1020*226/710 = 324 after integer division.
            int imgWidth = screenWidth - ScreenUtils.dp2px(activity, 20);
            int imgHeight = imgWidth * 226 / 710;
            ScreenUtils.setViewSize(activity, binding.ivGuide, imgWidth, imgHeight);
            ImageLoader.loadImage(activity, articleConfig.getGuidePicUrl(), binding.ivGuide);
        }

        if (articleConfig != null) {
            //金额
            binding.tvReward.setText(String.format(activity.getResources().getString(R.string.article_reward_tip), articleConfig.getReward() + ""));
        }

        //轮数，本数
        refreshProgress();
    }


    /**
     * 刷新进度
     */
    public final void refreshProgress() {
        // Defaults of 30 and article 1 are used until the config and the message arrive. For
        // example, currNum 3 with maxArticleOneLun 30 shows "3/30" highlighted inside the
        // article_progress text, and "3" highlighted inside article_auto_opening.
        int maxLun = 30;
        if (articleConfig != null) {
            //最大文章数
            maxLun = articleConfig.getMaxArticleOneLun();
        }

        int currentNum = 1;
        if (articleMessage != null) {
            currentNum = articleMessage.getCurrNum();
        }

        String lun = currentNum + "/" + maxLun;
        String localNumRes = String.format(activity.getResources().getString(R.string.article_progress), lun);
        SpannableString ssLocalNum = SpannableTextHelper.INSTANCE.highlightText(
                localNumRes, lun, activity.getResources().getColor(R.color.article_lun_num));
        binding.tvLocalNum.setText(ssLocalNum);

        //第几篇
        String currentNumStr = "" + currentNum;
        String currentNumRes = String.format(activity.getResources().getString(R.string.article_auto_opening), currentNumStr);
        SpannableString ssCurrentNum = SpannableTextHelper.INSTANCE.highlightText(
                currentNumRes, currentNumStr, activity.getResources().getColor(R.color.article_lun_num));
        binding.tvCurrentNum.setText(ssCurrentNum);
    }


    /**
     * 退出页面
     */
    public final void exitPage() {
        stopCountDown();

        int currentNum = 1;
        // With no message, the dialog gets article 1 and the current time as its expiry.
        long expireTime = System.currentTimeMillis();
        if (articleMessage != null) {
            currentNum = articleMessage.getCurrNum();
            expireTime = articleMessage.getExpireTime();
        }

        // exiting is set before the dialog, so neither the countdown nor a click can open the
        // reading page underneath it. Confirm clears the flag before calling requestTicket, which
        // would otherwise return at its guard.
        exiting = true;
        presenter.showArticleDialog(currentNum, expireTime, articleConfig, new DialogCallback() {
            @Override
            public void onCancel(Object o) {
                exiting = false;
                finish();
            }

            @Override
            public void onConfirm(Object o) {
                exiting = false;
                requestTicket();
            }
        });
    }


    // start 引导，开始阅读倒计时
    public Handler countDownHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only countDownWhat is handled. startCountDown posts it after animationDelayMs, so
            // arriving here means the countdown ran out without a click.
            if (msg.what == countDownWhat) {
                binding.ivRotate.clearAnimation();
                //弹起微信
                requestTicket();
            }
        }
    };

    public final void stopCountDown() {
        countDownHandler.removeMessages(countDownWhat);
        binding.ivRotate.clearAnimation();
    }

    public final void requestTicket() {
        // Returns early while a reading trip is already underway or while an exit dialog or the
        // help page is up.
        if (ticketRequesting || exiting) return;

        // The installQq result gates the jump. Without the app, only a toast is shown and no
        // timing starts.
        boolean installQq = TaskManager.getInstance().isWeChatInstalled(activity);
        if (installQq) {

            if (articleMessage != null) {
                // ticketRequesting and readStartTime, which is set next, are both handled in
                // onResume: the first is cleared and the second is turned into elapsed time.
                ticketRequesting = true;
                //开始记时
                readStartTime = System.currentTimeMillis();

                JumpNavigator.getInstance().openTransWeb(activity, articleMessage.getArticleTicket());
            } else {
                UiUtils.showLongToast(activity.getResources().getString(R.string.article_no_article));
            }

        } else {
            UiUtils.showLongToast(activity.getResources().getString(R.string.install_wechat_tip));
        }
    }


    /**
     * 检查是否完成阅读
     */
    public final void checkComplete() {
        // Without a message there is no readRecordId to check, so a fresh message is loaded
        // instead.
        if (articleMessage == null) {
            loadArticleMessage();
            return;
        }

        HttpRequestHelper.sendRequest(new ArticleCompleteRequest(articleMessage.getReadRecordId()), new ApiResponseHandler(activity, ArticleCompleteResult.class) {
            @Override
            public void onResultParsed(BaseResult result) {
                super.onResultParsed(result);
                if (result != null) {
                    ArticleCompleteEntity completeResult = ((ArticleCompleteResult) result).data;
                    if (completeResult != null) {
                        int alreadyReward = completeResult.getAlreadyReward();
                        int lun = completeResult.getNextLunForShow();
                        boolean todayComplete = completeResult.isTodayComplete();

                        // alreadyReward 1 shows the reward dialog; on confirm it opens the
                        // openArticleRedEnvelopAsync page with 29007 when todayComplete holds,
                        // otherwise with 29005, and then finishes. A value of 2 goes straight to
                        // that page with 29005. Any other value reloads the message, which
                        // restarts the countdown.
                        if (alreadyReward == 1) {
                            presenter.showArticleRewardDialog(lun, todayComplete, articleConfig, new DialogCallback() {
                                @Override
                                public void onConfirm(Object o) {
                                    if (todayComplete) {
                                        JumpNavigator.getInstance().openArticleRedEnvelopAsync(activity,
                                                29007,
                                                activity.getResources().getString(R.string.article_all_done),
                                                "");
                                    } else {
                                        //还有更多任务
                                        JumpNavigator.getInstance().openArticleRedEnvelopAsync(activity,
                                                29005,
                                                activity.getResources().getString(R.string.article_time_not_arrive),
                                                "");
                                    }
                                    finish();
                                }

                                @Override
                                public void onCancel(Object o) {

                                }
                            });
                        } else if (alreadyReward == 2) {
                            UiUtils.showLongToast(activity.getResources().getString(R.string.article_time_up));
                            JumpNavigator.getInstance().openArticleRedEnvelopAsync(activity,
                                    29005,
                                    "", "");
                            finish();
                        } else {
                            //没有完成阅读任务，获取消息重新计时
                            loadArticleMessage();
                        }

                    } else {
                        //接口出错
                        loadArticleMessage();
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Returning from the reading page ends the in-flight trip, so requestTicket may open it
        // again.
        ticketRequesting = false;
        if (readStartTime != 0) {
            // Each trip adds to elapsedReadTime. With readDurationMs 5000, a first trip of 3200 ms
            // leaves ceil(1800 / 1000.0) = 2 s shown in the timed dialog. A second trip of 2000 ms
            // brings the total to 5200, which resets it to 0 and calls checkComplete.
            long curr = System.currentTimeMillis() - readStartTime;
            elapsedReadTime += curr;
            readStartTime = 0;
            if (elapsedReadTime >= readDurationMs) {
                elapsedReadTime = 0;
                checkComplete();
            } else {
                //剩余可读时间
                long remainS = (long) Math.ceil((readDurationMs - elapsedReadTime) / 1000.0);
                //继续阅读
                presenter.showArticleTimedDialog(remainS, articleConfig, new DialogCallback() {
                    @Override
                    public void onConfirm(Object o) {
                        requestTicket();
                    }

                    @Override
                    public void onCancel(Object o) {

                    }
                });
            }

        } else if (exiting) {
            // Back from the help page with no reading trip pending, the flag is cleared and the
            // countdown restarts.
            exiting = false;
            startCountDown();
        }
    }


    /**
     * 开始动画
     */
    public final void startCountDown() {
        // Clearing any queued message first keeps only one countdown pending, so two calls in a
        // row still trigger requestTicket once.
        countDownHandler.removeMessages(countDownWhat);

        Animation rotate = AnimationUtils.loadAnimation(activity, R.anim.anim_rotate_countdown);
        binding.ivRotate.startAnimation(rotate);

        countDownHandler.sendEmptyMessageDelayed(countDownWhat, animationDelayMs);
    }

    @Override
    public void onBackPressed() {
        // Back presses take the same route as the title bar's back button, going through the exit
        // dialog instead of closing directly.
        exitPage();
    }

}
