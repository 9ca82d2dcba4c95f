/*
 * Loads a mediated express banner into a caller-supplied FrameLayout and then resizes the
 * container to fit the rendered ad. A show request first checks whether the ad SDK is ready; if
 * not, it runs AdInitManager.startCsj and loads only after that succeeds. The first ad of each
 * successful load is kept in expressAd, and its view is added to the container on the container's
 * UI queue. If initialisation or loading fails, the container is hidden. The loader is created
 * once from the activity.
 */
package ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.belnelin.common_dear.utils.LogUtils;

import java.util.List;

import app.callback.VoidCallbackAdapter;
import app.task.AdInitManager;

/**
 * 聚合模式--banner广告
 */

public class GroMoreBannerManager {

    public Activity activity;
    /**
     * Loader built from the activity; it is reused for every banner request.
     */
    public TTAdNative adNative;
    public String logTag = "GroMoreBannerManager==";

    public GroMoreBannerManager(Activity activity) {
        this.activity = activity;
        ensureAdNative();
    }

    /**
     * Creates the loader only when none exists, so repeated calls keep the same instance.
     */
    public void ensureAdNative() {
        if (adNative == null) {
            adNative = TTAdSdk.getAdManager().createAdNative(activity);
        }
    }

    /**
     * Behaves the same as showBanner.
     */
    public void loadBanner(FrameLayout container, String codeId, int width, int height) {
        showBanner(container, codeId, width, height);
    }

    /**
     * Releases only the ad held in expressAd; views already added to the container stay there.
     */
    public void destroy() {
        destroyExpressAd();
    }

    public void showBanner(final FrameLayout container, final String codeId, final int width, final int height) {
        if (TTAdSdk.isSdkReady()){
            loadBannerAd(container, codeId,width,height);
        } else {
            // When the SDK is not ready, initialisation runs first and the load starts from its
            // success callback.
            AdInitManager.startCsj(activity, logTag, new VoidCallbackAdapter() {
                @Override
                public void onFailure() {
                    super.onFailure();
                    // Hiding is posted to the container, so the change runs on its UI thread
                    // whatever thread the callback uses.
                    container.post(() -> container.setVisibility(View.GONE));
                }

                @Override
                public void onSuccess() {
                    loadBannerAd(container, codeId,width,height);
                }
            });
        }
    }

    /**
     * Set to the first ad of the latest successful load and replaced by each later one.
     */
    public TTNativeExpressAd expressAd;

    /**
     * Clears the container before the request, so an old banner disappears while the new one
     * loads.
     */
    public final void loadBannerAd(final FrameLayout container, String codeId, int width, int height) {
        container.removeAllViews();

        // Up to three ads are requested, but only the first is shown. The accepted size is fixed
        // at 300 by 75 dp, and mediated ads are muted with zero volume.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(3)
                .setExpressViewAcceptedSize(300,75) //期望模板广告view的size,单位dp
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)
                        .setVolume(0f)
                        .build())
                .build();

        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int i, String s) {
                LogUtils.error("csj---聚合banner加载失败===",i+"=="+s);
                container.post(() -> container.setVisibility(View.GONE));
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                LogUtils.error("csj---聚合banner加载成功===","success");
                // A null or empty list leaves the container cleared with its visibility unchanged.
                if (list != null && list.size() > 0) {
                    expressAd = list.get(0);
                    View expressAdView = expressAd.getExpressAdView();
                    if (expressAdView != null) {

                        container.post(() -> {
                            container.setVisibility(View.VISIBLE); // 在主线程中调用setVisibility
                            LogUtils.error("csj---聚合banner加载成功渲染===","渲染=success");
                            // Clears the container again when the posted task runs, so this ad
                            // view is the only child.
                            container.removeAllViews();
                            container.addView(expressAdView);

                            // 更新容器的LayoutParams
                            expressAdView.post(() -> {
                                ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                                int actualHeight = expressAdView.getHeight();
                                if (actualHeight != 0) {
                                    // 容器高度最多为500
                                    if (actualHeight > 500) {
                                        layoutParams.height = 500;
                                    } else {
                                        layoutParams.height = actualHeight;
                                    }
                                    container.requestLayout();  // 强制重新布局父容器
                                }
                            });
                        });
                    }
                    // 设置Dislike回调
                    expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onSelected(int i, String s, boolean b) {
                            container.removeAllViews();
                            container.setVisibility(View.GONE);
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onShow() {
                        }
                    });
                }
            }
        });
    }



    public void destroyExpressAd() {
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

}
