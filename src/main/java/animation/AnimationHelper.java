/*
 * Plays view animations loaded from anim resources through one lazily created shared helper. Each
 * play method loads an animation, attaches an AnimationListener where a caller needs the end, and
 * starts it on the given view. The game-bounty and task-game scales are loaded once and kept in
 * fields, so later calls reuse the same Animation object, while the other methods load a fresh one
 * per call. Callers that pass an AnimationEndListener hear onAnimationFinished when the animation
 * ends, and a null listener is allowed.
 */
package animation;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.belnelin.common_dear.R;
import com.belnelin.common_dear.utils.LogUtils;

public class AnimationHelper {

    /**
     * Set on the first getInstance call and never reset here.
     */
    public static AnimationHelper instance;
    /**
     * Filled on the first playTaskGameScale call and reused after that, so every view animated by
     * that method shares this one object.
     */
    public Animation taskGameScaleAnim;
    /**
     * Same caching as taskGameScaleAnim, for playGameBountyScale.
     */
    public Animation gameBountyScaleAnim;

    /**
     * Double-checked creation: the lock is taken only while instance is still null, and the second
     * check inside it stops two threads that both saw null from each building a helper.
     */
    public static AnimationHelper getInstance() {
        if (instance == null) {
            synchronized (AnimationHelper.class) {
                if (instance == null) {
                    instance = new AnimationHelper();
                }
            }
        }
        return instance;
    }

    public void playGameBountyScale(Activity activity, View view, AnimationEndListener onFinish) {
        Animation anim;
        // The resource is read only on the first call; the log line marks that one-time load.
        if (gameBountyScaleAnim == null) {
            LogUtils.error("动画初始化gameBountyScaleAnim==", "gameBountyScaleAnim");
            anim = AnimationUtils.loadAnimation(activity, R.anim.anim_scale_game_bounty);
            gameBountyScaleAnim = anim;
        } else {
            anim = gameBountyScaleAnim;
        }
        // setAnimationListener replaces the listener from any earlier call on this shared object,
        // so only the onFinish passed most recently is called when it ends.
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (onFinish != null) {
                    onFinish.onAnimationFinished();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.setAnimation(anim);
        view.startAnimation(anim);
    }

    public void playHomeGameBounty(Activity activity, View view, AnimationEndListener onFinish) {
        // Loaded fresh on each call, so each view gets its own Animation and listener, unlike the
        // cached scales.
        Animation mScaleAnimation = AnimationUtils.loadAnimation(activity,
                R.anim.anim_scale_home_game_bounty);
        mScaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (onFinish != null) {
                    onFinish.onAnimationFinished();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.setAnimation(mScaleAnimation);
        view.startAnimation(mScaleAnimation);
    }

    public void playTaskLeftSlide(Activity activity, View view) {
        TranslateAnimation mHiddenAction;
        // The cast needs task_cpl_left to load as a TranslateAnimation; any other root element
        // throws ClassCastException here.
        mHiddenAction = (TranslateAnimation) AnimationUtils.loadAnimation(activity,
                R.anim.task_cpl_left);
        view.startAnimation(mHiddenAction);
        // Every callback is empty, so the caller gets no signal when the slide ends.
        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public void playTaskRightSlide(Activity activity, View view) {
        TranslateAnimation mHiddenAction;
        mHiddenAction = (TranslateAnimation) AnimationUtils.loadAnimation(activity,
                R.anim.task_cpl_right);
        view.startAnimation(mHiddenAction);
        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public void playLoginAgreeAnim(Context context, View view) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_login_agree);
        view.startAnimation(animation);
    }

    //重复次数
    public void playCashRepeat(Activity activity, View view, AnimationEndListener onFinish) {
        Animation mScaleAnimation = AnimationUtils.loadAnimation(activity, R.anim.my_cash_anim);
        // Ten repeats in REVERSE mode give eleven passes alternating direction, forward first, so
        // the last pass runs forward; onAnimationEnd, and so onFinish, fires only after all
        // eleven.
        mScaleAnimation.setRepeatCount(10);
        mScaleAnimation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(mScaleAnimation);
        mScaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (onFinish != null) {
                    onFinish.onAnimationFinished();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public void playRewardScale(Context context, View view) {
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.anim_scale_get_reward_nsw);
        view.startAnimation(anim);
    }

    public void playTaskGameScale(Activity activity, View view, AnimationEndListener onFinish) {
        Animation anim;
        // One-time load, reused on later calls as in playGameBountyScale.
        if (taskGameScaleAnim == null) {
            LogUtils.error("动画初始化taslGameScaleAnim==", "taslGameScaleAnim");
            anim = AnimationUtils.loadAnimation(activity, R.anim.anim_scale_dtask_game);
            taskGameScaleAnim = anim;
        } else {
            anim = taskGameScaleAnim;
        }
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (onFinish != null) {
                    onFinish.onAnimationFinished();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.setAnimation(anim);
        view.startAnimation(anim);
    }

    /**
     * Told when an animation has played to its end.
     */
    public interface AnimationEndListener {
        void onAnimationFinished();
    }
}
