/*
 * Shows a full-screen dialog for a completed reading round, with the reward amount, a banner ad
 * and a confirm label that depends on whether this was the final round. Callers set the data with
 * setLunData before show; show then fills the text, loads the ad and plays a drop-in image
 * animation. The animation is chained through the main-thread handler: slide in after 500 ms, hold
 * 3 s, slide out, then hide. Every dismissal reports onConfirm with null and removes pending
 * handler posts.
 */
package article.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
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
import com.lorvoza.flqk.databinding.DialogArticleLunCompleteBinding;
import com.lorvoza.flqk.dialog.BaseDialog;
import com.belnelin.common_dear.utils.ScreenUtils;

import callback.DialogCallback;

/**
 * 文章完成轮次
 */
public class ArticleLunCompleteDialog extends BaseDialog<DialogArticleLunCompleteBinding> {
    //刚完成第几轮
    public int completedLun;
    public ArticleConfigEntity articleConfig;
    public boolean isFinalLun;
    /**
     * A main-thread handler whose handleMessage does nothing. It is used only for delayed posts,
     * so dismiss can cancel all of them in one call.
     */
    public Handler handler;
    public int slideDistance;

    public ArticleLunCompleteDialog(Activity context, DialogCallback listener) {
        super(context, false, false, listener);

        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
            }
        };
    }

    @Override
    public void createBinding() {
        binding = DialogArticleLunCompleteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams attrs) {
        attrs.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        attrs.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initViews() {
        binding.confirmButton.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void loadData() {
        int margin = ScreenUtils.dpToPx(context, 30.0F);
        int contentWidth = screenWidth - margin;
        // The slide distance is 82/345 of the content width, multiplied first so integer division
        // loses less. For example, a 1080px screen with a 90px margin gives 990, and 82 * 990 /
        // 345 = 235. slideIn and slideOut read this value, so it must be set before the animation
        // starts.
        slideDistance = 82 * contentWidth / 345;
    }

    @Override
    public void show() {
        super.show();
        updateText();
        loadAd();
        slideIn();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null) {
            listener.onConfirm(null);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void setLunData(int completedLun, boolean isFinalLun, ArticleConfigEntity config) {
        this.completedLun = completedLun;
        this.isFinalLun = isFinalLun;
        this.articleConfig = config;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public final void loadAd() {
        if (adHelper == null) {
            adHelper = new GroMoreBannerManager((Activity) context);
        }
        adHelper.showBanner(binding.contentFrame, "YOUR_AD_SLOT_ID", 300, 0);
    }

    public final void updateText() {
        if (articleConfig != null) {
            binding.countText.setText("" + articleConfig.getReward());

            String confirmText;
            if (isFinalLun) {
                confirmText = context.getResources().getString(R.string.article_all_complete);
            } else {
                // Non-final rounds put the just-completed round number into the label format.
                confirmText = String.format(context.getResources().getString(R.string.article_one_hour_later_reward), completedLun);
            }

            binding.confirmButton.setText(confirmText);
        }
    }

    public final void slideIn() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.imageView.setVisibility(View.VISIBLE);
                // Starts at minus (slideDistance + 10dp), for example -(235 + 30) = -265px at
                // density 3, and moves to 0 over 300 ms.
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(binding.imageView, "translationY", -(slideDistance + ScreenUtils.dpToPx(context, 10.0F)), 0);
                animator1.setDuration(300);
                animator1.start();
                animateTranslation(animator1, 1);
            }
        }, 500);
    }

    /**
     * step selects what happens when the animation ends: 1 schedules slideOut after 3 s, 2 hides
     * the image, and any other value does nothing.
     */
    public final void animateTranslation(Animator animator, int step) {
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                if (step == 1) {
                    handler.postDelayed(() -> slideOut(), 3000);
                } else if (step == 2) {
                    binding.imageView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
            }
        });
    }

    /**
     * Mirrors slideIn, moving the image back up the same distance before step 2 hides it.
     */
    private void slideOut() {
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(binding.imageView, "translationY", 0, -(slideDistance + ScreenUtils.dpToPx(context, 10.0F)));
        animator2.setDuration(300);
        animator2.start();
        animateTranslation(animator2, 2);
    }
}
