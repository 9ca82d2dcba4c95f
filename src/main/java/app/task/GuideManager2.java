/*
 * Shows a single-page newbie guide overlay over a task list using the NewbieGuide library, passing
 * its shown and removed events to an optional GuideCallback. When the page layout is inflated, its
 * info panel is sized to a fixed 375:129 ratio of the screen width, and the page is padded down so
 * its content lines up just above the RecyclerView's on-screen position.
 */
package app.task;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import callback.GuideCallback;

import com.yj.zbsdk.R;
import com.belnelin.common_dear.utils.ScreenUtils;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;

public class GuideManager2 {

    private static volatile GuideManager2 instance;

    public GuideManager2() {
    }

    public static GuideManager2 getInstance() {
        if (instance == null) {
            synchronized (GuideManager2.class) {
                if (instance == null) {
                    instance = new GuideManager2();
                }
            }
        }
        return instance;
    }


    /**
     * Fills a two-element array with the view's x and y position in its window; index 1 is the top
     * edge used for the guide's padding.
     */
    public int[] getViewLocation(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location;
    }
    /**
     * 任务列表展示引导
     */
    public void showSignGuide(Activity context, float v_sync, RecyclerView recyclerView, GuideCallback callback) {
        // alwaysShow(true) makes the guide appear on every call instead of being limited by the
        // "commen_sign_guide" label.
        NewbieGuide.with(context).setLabel("commen_sign_guide").setOnGuideChangedListener(new OnGuideChangedListener() {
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
        }).setOnPageChangedListener(new OnPageChangedListener() {
            @Override
            public void onPageChanged(int page) {

            }
        }).alwaysShow(true).addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.layout_guide_task_sign).setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(View view, Controller controller) {
                FrameLayout layout = view.findViewById(R.id.layout);
                LinearLayout info_layout = view.findViewById(R.id.info_layout);
                // 等比例 宽*高 375 * 129
                int width = ScreenUtils.getScreenWidth(context);
                // Integer arithmetic keeps the 375:129 ratio. For a 1080-pixel-wide screen,
                // 1080*129 = 139320, and 139320/375 = 371 after truncation.
                int height = width*129 / 375;
                // 设置宽高
                ScreenUtils.setViewSize(context, info_layout,width, height);
                // The top padding equals the list's window y minus 18dp, so the guide content
                // starts slightly above the first list row.
                layout.setPadding(0,getViewLocation(recyclerView)[1] - ScreenUtils.dp2px(context, 18),0,0);
            }
        })).show();

    }
}
