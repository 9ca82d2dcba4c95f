/*
 * Shows a modal dialog during article reading in one of three modes, chosen by jumpMode before
 * show: round progress with a live countdown, insufficient watch time, or reading finished.
 * Callers fill the data with setLunProgress or setWatchData and set the mode; show then renders
 * the matching state and loads a banner ad into contentFrame. In the round mode, startCountdown
 * and tickHandler call each other once a second to rewrite the remaining-time text, and only
 * dismiss stops that loop by removing pending ticks. The title text acts as give-up (onCancel) and
 * the button as continue (onConfirm), and both then dismiss.
 */
package article.dialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import ad.GroMoreBannerManager;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.article.entity.ArticleConfigEntity;
import com.lorvoza.flqk.databinding.DialogArticleJumpingBinding;
import com.lorvoza.flqk.dialog.BaseDialog;
import com.belnelin.common_dear.utils.DateUtils;
import com.belnelin.common_dear.utils.ScreenUtils;

import callback.DialogCallback;

public class ArticleJumpingDialog extends BaseDialog<DialogArticleJumpingBinding> {
    /**
     * Milliseconds left until endTime, recomputed only in tickHandler and clamped at zero. The
     * first countdown text therefore shows whatever value this holds before the first tick
     * arrives.
     */
    public long remainingTime;
    public long endTime;
    //当前第几轮
    public int currentLun;
    public long watchTime;
    public ArticleConfigEntity articleConfig;
    /**
     * Message code that marks countdown ticks in tickHandler; messages with other codes are
     * ignored.
     */
    public final int tickWhat = 900000;
    public final int tickIntervalMs = 1000;

    //显示弹窗类型 1轮结束 2观看时长不足 3阅读完成  1
    public int jumpMode = 1;

    public ArticleJumpingDialog(Activity context) {
        super(context, false, false, null);
    }

    @Override
    public void createBinding() {
        binding = DialogArticleJumpingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams attrs) {
        attrs.width = ScreenUtils.dpToPx(context, 270.0F);
    }

    @Override
    public void initViews() {
        binding.titleText.setOnClickListener(this::onGiveUpClick);
        binding.confirmButton.setOnClickListener(this::onContinueClick);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void show() {
        super.show();
        refreshMode();
        loadAd();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (tickHandler != null) {
            tickHandler.removeCallbacksAndMessages(null);
        }
    }

    public void setCallback(DialogCallback cb) {
        this.listener = cb;
    }

    public void setJumpMode(int jumpMode) {
        this.jumpMode = jumpMode;
    }

    /**
     * Data for mode 1; the config also feeds the reward text and the per-round maximum.
     */
    public void setLunProgress(int current, long endTime, ArticleConfigEntity config) {
        this.currentLun = current;
        this.endTime = endTime;
        this.articleConfig = config;
    }

    public void setWatchData(long time, ArticleConfigEntity config) {
        this.watchTime = time;
        this.articleConfig = config;
    }

    public final void showLunState() {
        if (articleConfig != null) {
            String track = "";
            // Builds a progress fraction such as 2/5 from the current round and the configured
            // per-round maximum.
            track += currentLun + "/" + articleConfig.getMaxArticleOneLun();

            String completeText = String.format(context.getResources().getString(R.string.article_progress), track);
            binding.messageText.setText(completeText);

            String tip = String.format(context.getResources().getString(R.string.article_leave_tip), "" + articleConfig.getReward());
            binding.tipText.setText(tip);
        }
        binding.confirmButton.setText(context.getResources().getString(R.string.article_continue));
        binding.titleText.setVisibility(View.VISIBLE);
        binding.timeText.setVisibility(View.VISIBLE);
        // Only this mode starts the once-per-second countdown; the other two modes hide the time
        // text and never schedule ticks.
        startCountdown();
    }

    public final void showWatchState() {
        String progressText;
        progressText = String.format(context.getResources().getString(R.string.article_need_read), watchTime);

        binding.messageText.setText(progressText);

        if (articleConfig != null) {
            String needText = String.format(context.getResources().getString(R.string.article_need_seconds), articleConfig.getNeedWatchTime());
            binding.tipText.setText(needText);
        }
        binding.confirmButton.setText(context.getResources().getString(R.string.article_continue));
        binding.titleText.setVisibility(View.GONE);
        binding.timeText.setVisibility(View.GONE);
    }

    public final void showFinishedState() {
        binding.messageText.setText(context.getResources().getString(R.string.article_no));
        binding.tipText.setText(context.getResources().getString(R.string.article_one_hour_later));
        binding.confirmButton.setText(context.getResources().getString(R.string.article_one_hour_ok));
        binding.titleText.setVisibility(View.GONE);
        binding.timeText.setVisibility(View.GONE);
    }

    public final void refreshMode() {
        // Values other than 1, 2 or 3 leave the layout's default texts untouched.
        switch (jumpMode) {
            case 1:
                showLunState();
                break;
            case 2:
                showWatchState();
                break;
            case 3:
                showFinishedState();
                break;

            default:
                break;
        }
    }

    public final void loadAd() {
        // The banner manager is created once and reused on later shows.
        if (adHelper == null) {
            adHelper = new GroMoreBannerManager((Activity) context);
        }
        adHelper.showBanner(binding.contentFrame, "YOUR_AD_SLOT_ID", 300, 0);
    }

    public final void startCountdown() {
        // Whole seconds are passed to the formatter, so 65500 ms becomes 65 seconds before
        // formatting.
        String time = DateUtils.formatElapsed(remainingTime / 1000L);
        String leftText = String.format(context.getResources().getString(R.string.article_left_time), time);
        binding.timeText.setText(leftText);
        // Each call queues exactly one tick, and each tick calls back here. The chain therefore
        // keeps running every second, even after the time reaches zero, until dismiss clears the
        // queue.
        tickHandler.sendEmptyMessageDelayed(tickWhat, tickIntervalMs);
    }

    public Handler tickHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if (msg.what == tickWhat) {
                // Recomputing from endTime, rather than subtracting a fixed second, keeps the
                // display from drifting when ticks arrive late.
                remainingTime = endTime - System.currentTimeMillis();
                if (remainingTime < 0) {
                    remainingTime = 0;
                }
                startCountdown();
            }
        }
    };

    /**
     * Bound to the title text, not to a separate button.
     */
    private void onGiveUpClick(View view) {
        if (listener != null) {
            listener.onCancel(null);
        }
        dismiss();
    }

    private void onContinueClick(View view) {
        if (listener != null) {
            listener.onConfirm(null);
        }
        dismiss();
    }
}
