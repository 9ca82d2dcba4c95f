package app.task;

import android.app.Activity;
import android.view.View;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.belnelin.common_dear.bean.TaskAnswerEntity;
import com.belnelin.common_dear.bean.TaskEntity;
import com.lorvoza.flqk.R;

import callback.GuideCallback;

/**
 * 新手引导
 * The first-use guides of the task pages: each lays its guide page over the screen, placed at the
 * view it points to where one is given, and tells the callback when it shows (with its controller)
 * and when it is removed. The pages' texts are the layouts' own.
 */
public class GuideManager {

    private static volatile GuideManager instance;

    public static GuideManager getInstance() {
        if (instance == null) {
            synchronized (GuideManager.class) {
                if (instance == null) {
                    instance = new GuideManager();
                }
            }
        }
        return instance;
    }

    /**
     * 游戏入口引导
     */
    public void showGameImageGuide(Activity activity, View anchor, GuideCallback callback) {
        showGuide(activity, "guide_task_game", R.layout.guide_task_game, anchor, callback);
    }

    /**
     * 领取任务引导
     */
    public void showApplicationGuide(Activity activity, String actionText, String reward, String desc, GuideCallback callback) {
        showGuide(activity, "guide_task_application", R.layout.guide_webview_one, null, callback);
    }

    /**
     * 做任务引导
     */
    public void showTaskGuide(Activity activity, String actionText, String reward, String desc, GuideCallback callback) {
        showGuide(activity, "guide_task_do", R.layout.guide_webview_two, null, callback);
    }

    /**
     * 答题引导
     */
    public void showAnswerGuide(Activity activity, View answerView, TaskAnswerEntity answer, TaskEntity task, String actionText, String reward, String stepDesc, GuideCallback callback) {
        showGuide(activity, "guide_task_answer", R.layout.guide_webview_three, answerView, callback);
    }

    /**
     * 放弃任务引导
     */
    public void showForgetGuide(Activity activity, GuideCallback callback) {
        showGuide(activity, "guide_task_forget", R.layout.guide_webview_three, null, callback);
    }

    /**
     * 攻略引导
     */
    public void showStrategyGuide(Activity activity, View strategyView, GuideCallback callback) {
        showGuide(activity, "guide_task_strategy", R.layout.guide_webview_two, strategyView, callback);
    }

    public void showGuide(Activity activity, String label, int layoutRes, View anchor, GuideCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        GuidePage page = GuidePage.newInstance().setLayoutRes(layoutRes);
        if (anchor != null) {
            page.setOnLayoutInflatedListener((view, controller) -> {
                int[] location = GuideManager2.getInstance().getViewLocation(anchor);
                view.setPadding(0, location[1], 0, 0);
            });
        }
        NewbieGuide.with(activity).setLabel(label).alwaysShow(true)
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        if (callback != null) {
                            callback.onGuideShowed(controller);
                        }
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        if (callback != null) {
                            callback.onGuideRemoved();
                        }
                    }
                })
                .setOnPageChangedListener(page1 -> {
                    if (callback != null) {
                        callback.onPageChanged(page1);
                    }
                })
                .addGuidePage(page).show();
    }
}
