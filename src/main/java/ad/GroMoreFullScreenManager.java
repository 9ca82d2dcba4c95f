/*
 * Loads and shows mediated full-screen video ads for one fixed code id, with an optional loading
 * dialog. loadAd initialises the SDK if needed and then calls requestAd. Only the cached callback
 * stores the ad and calls onAdLoaded, which clears the loading flag and replays a show that was
 * queued during loading. show and showWithMessage either queue the request while loading is true
 * or call showAd at once. On show, the manager shows a toast, uploads stats through
 * AdStatsUploader and notifies the listener. On close, it reports whether the ad was clicked and
 * starts loading the next ad. Because loading starts as true, a show made before any loadAd call
 * waits until a later load finishes.
 */
package ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.statistics.entity.AdUploadEntity;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;

import app.callback.VoidCallbackAdapter;
import app.dialog2.LoadingDialog;
import app.stats.AdStatsUploader;
import app.task.AdInitManager;

/**
 * 全屏视频广告
 */
public class GroMoreFullScreenManager {

    public Activity activity;
    public TTAdNative adNative;
    public TTAdManager adManager;
    /**
     * Called on show and close without a null check, so it must be non-null.
     */
    public FullScreenListener listener;
    /**
     * Set only by the cached-video callback and cleared by destroyAd. A failed load leaves any
     * earlier ad in place.
     */
    public TTFullScreenVideoAd fullScreenAd; // 广告变量
    public String logPrefix;
    /**
     * Used for every request and as the primary id in each stats upload.
     */
    public final String codeId;
    public AdStatsUploader reporter;
    /**
     * Copied with businessType into every uploaded show entity; both come from setBusinessTypes.
     */
    public int businessTypeTotal;
    public int businessType;

    public ShowTracker tracker;

    /**
     * 控制是否显示加载弹窗，可外部设置
     */
    public boolean showLoadingEnabled = true;

    /**
     * Set by a click on the video bar, passed to onAdClose3, then reset for the next ad.
     */
    public boolean clickedBar;   //关闭前是否点击过广告

    /**
     * Created lazily and set to null after dismissal, so the next wait builds a fresh dialog.
     */
    public LoadingDialog loadingDialog;
    /**
     * True from construction and at the start of each loadAd. It becomes false when a load
     * succeeds or fails, or when initialisation fails.
     */
    public boolean loading = true;
    public boolean showToastOnShow = true;
    /**
     * Replaced on each showWithMessage call. When null or blank, onAdShow shows the default reward
     * string.
     */
    public String toastMessage;
    /**
     * Set when a show is requested during loading; onAdLoaded clears it and shows once.
     */
    public boolean showPending = false;

    public GroMoreFullScreenManager(Activity activity,String logPrefix,String codeId, FullScreenListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.logPrefix = logPrefix;
        this.codeId = codeId;
        reporter = new AdStatsUploader(activity);
        initAdNative();
    }

    public void initAdNative() {
        if (adManager == null) {
            adManager = TTAdSdk.getAdManager();
        }
        if (adNative == null) {
            adNative = adManager.createAdNative(activity);
        }
    }

    // 开启加载广告
    public void loadAd() {
        // Marking loading before the readiness check means a show arriving during initialisation
        // is queued instead of shown.
        loading = true;
        if (TTAdSdk.isSdkReady()){
            requestAd();
        } else {
            AdInitManager.startCsj(activity, logPrefix, new VoidCallbackAdapter() {
                @Override
                public void onFailure() {
                    // On initialisation failure, a queued show is dropped without any listener
                    // callback, and the dialog is closed.
                    super.onFailure();
                    loading = false;
                    showPending = false;
                    dismissLoading();
                }

                @Override
                public void onSuccess() {
                    requestAd();
                }
            });
        }
    }

    // 销毁广告
    public void destroyAd() {
        // The loading flag is not touched, so a later show goes to showAd, finds no ad and starts
        // a new load.
        if (fullScreenAd != null) {
            if (fullScreenAd.getMediationManager() != null) {
                fullScreenAd.getMediationManager().destroy();
            }
            fullScreenAd = null;
        }
    }

    // 设置广告类型
    public void setBusinessTypes(int businessTypeTotal, int businessType) {
        this.businessTypeTotal = businessTypeTotal;
        this.businessType = businessType;
    }

    /**
     * Fills fixed source, show-type and lifecycle values. It then adds eCPM, slot id and network
     * name from the ad's show eCPM when the ad, its mediation manager and that info all exist;
     * otherwise those fields stay unset.
     */
    public final AdUploadEntity buildUploadEntity(String codeId, TTFullScreenVideoAd fullScreenVideoAd) {
        AdUploadEntity entity = new AdUploadEntity();
        entity.setPrimeRit(this.codeId);
        entity.setBusinessTypeTotal(businessTypeTotal);
        entity.setBusinessType(businessType);
        entity.setSourceType(1);
        entity.setShowType(2);
        entity.setComment(logPrefix);
        entity.setLifeCycle(1);
        if (fullScreenVideoAd != null) {
            MediationBaseManager mediationManager = fullScreenVideoAd.getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                if (showEcpm != null) {
                    entity.setEcpm(showEcpm.getEcpm());
                    entity.setSlotId(showEcpm.getSlotId());
                    entity.setSdkName(showEcpm.getSdkName());
                }
            }
        }
        return  entity;
    }

    public abstract static class ShowTracker {

    }
    // 加载完毕标志，开还是不开
    public void onAdLoaded() {
        // Runs after both success and error. After an error with a queued show and no ready ad,
        // showAd starts one more load but the show is no longer queued, so it will not replay when
        // that load finishes.
        loading = false;
        dismissLoading();
        if (showPending){
            showPending = false;
            showAd();
        }
    }

    /**
     * 展示广告时使用的监听器。
     * onAdShow3：广告展示回调。
     * onAdClose3(boolean clickedBar)：广告关闭回调，参数clickedBar表示是否点击了广告。
     */
    public interface FullScreenListener {
        void onAdShow3();

        void onAdClose3(boolean clickedBar);

    }

    // 显示广告的 show() 或 showWithMessage()
    public final void showAd() {
        // Shows only when the mediation manager reports ready. Otherwise it only starts a load and
        // does not queue this show, so the caller must show again.
        if (fullScreenAd != null && fullScreenAd.getMediationManager() != null && fullScreenAd.getMediationManager().isReady()) {
            //在获取到广告后展示,强烈建议在onFullScreenVideoCached()执行后展示广告
            fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                @Override
                public void onAdShow() {
                    LogUtils.error(logPrefix + "-GroMore-", "onAdShow");
                    if (showToastOnShow) {
                        if (StringUtils.isNotBlank(toastMessage)) {
                            UiUtils.showLongToast(toastMessage);
                        } else {
                            UiUtils.showLongToast(activity.getResources().getString(R.string.str_complete_get_reward));
                        }
                    }
                    // Built at display time so the eCPM comes from the ad actually shown.
                    AdUploadEntity entity = buildUploadEntity(codeId, fullScreenAd);
                    if (tracker != null) {
                    }
                    if (reporter != null) {
                        reporter.uploadAdShow(entity, null);
                    }
                    listener.onAdShow3();

                }

                @Override
                public void onAdVideoBarClick() {
                    clickedBar = true;
                    LogUtils.error(logPrefix + "-GroMore-", "onAdVideoBarClick");
                }

                @Override
                public void onAdClose() {
                    LogUtils.error(logPrefix + "-GroMore-", "onAdClose");
                    // The listener receives the click flag before it is reset, and a reload starts
                    // right away so the next show can be served from cache.
                    listener.onAdClose3(clickedBar);
                    clickedBar = false;
                    loadAd();
                }

                @Override
                public void onVideoComplete() {
                    LogUtils.error(logPrefix + "-GroMore-", "onVideoComplete");
                }

                @Override
                public void onSkippedVideo() {
                    LogUtils.error(logPrefix + "-GroMore-", "onSkippedVideo");
                }
            });
            fullScreenAd.showFullScreenVideoAd(activity);
        } else {
            loadAd();
        }
    }

    public void show(){
        this.showWithMessage(null);
    }

    /**
     * The message is stored even when the show is queued, so the toast is chosen later when
     * onAdShow fires.
     */
    public void showWithMessage(String toastMessage) {
        this.toastMessage = toastMessage;
        if (loading) {
            showPending = true;
            if (showLoadingEnabled) {
                showLoadingDialog();
            }
        } else {
            showAd();
        }
    }

    public void showLoadingDialog(){
        if (loadingDialog == null){
            loadingDialog = new LoadingDialog(activity,true);
        }
        // Skips showing when the activity is finishing or the dialog is already on screen.
        if (!activity.isFinishing() && !loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    /**
     * Exceptions from dismissing are logged rather than thrown; the reference is cleared only
     * after a successful dismiss.
     */
    public void dismissLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
            LogUtils.error(logPrefix, e.getMessage());
        }
    }


    /**
     * A normal load in vertical orientation; the loader is rebuilt if it is absent.
     */
    public final void requestAd() {
        //创建全屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        if (adNative == null) {
            initAdNative();
        }
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.error(logPrefix + "-GroMore-", "onError：code=" + code + "--" + message);
                // Routing errors through onAdLoaded clears the loading state so a waiting dialog
                // does not stay open.
                onAdLoaded(); // 确保在错误时也隐藏 loading 并处理 pending 的广告
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                LogUtils.error(logPrefix + "-GroMore-", "onFullScreenVideoAdLoad");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                LogUtils.error(logPrefix + "-GroMore-", "onFullScreenVideoCached缓存成功");
                // The ad is stored before onAdLoaded so a queued show can use it at once.
                fullScreenAd = ad;
                onAdLoaded();
            }

            @Override
            public void onFullScreenVideoCached() {
                LogUtils.error(logPrefix + "-GroMore-", "onFullScreenVideoCached");
            }
        });
    }

}
