/*
 * Runs one rewarded-video slot across three ad managers with a load fallback chain. The GroMore
 * manager is preloaded at construction and again after each close; if it fails to load, the csj
 * manager is loaded, and if that load fails, the ylh manager is loaded. Any manager that finishes
 * caching calls onRewardCached, which clears groMoreLoading and runs a showReward that was waiting
 * behind the loading dialog. showReward shows only through the GroMore manager, and a failed show
 * falls to the csj manager, then the ylh manager, when they exist. Each manager's show, click,
 * reward and close callbacks build upload entities from the shared business fields, showId and
 * startTime, upload lifecycle stages 1, 3 and 4, and forward reward and close to the
 * RewardListener.
 */
package ad;

import android.app.Activity;

import app.dialog2.LoadingDialog;
import app.stats.AdStatsUploader;
import app.task.TaskManager;
import ad.AdCallback;

import com.alibaba.fastjson.JSON;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.lorvoza.flqk.statistics.entity.AdClickUploadEntity;
import com.lorvoza.flqk.statistics.entity.AdShowEntity;
import com.lorvoza.flqk.statistics.entity.AdUploadEntity;
import com.belnelin.common_dear.bean.CommenCSJToastEntity;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;

public class RewardVideoController {
    /**
     * Public and static, so it is shared by every controller; set to the play-start time on any
     * show and reset to 0 on reward, but not on close.
     */
    public static long globalStartTime;

    private static void setGlobalStartTime(long time) { globalStartTime = time; }

    /**
     * onVerified must be implemented; onClosed and onFailed default to doing nothing.
     */
    public abstract static class RewardListener {
        public abstract void onVerified(AdUploadEntity tempEntity, boolean barClicked);
        public void onClosed() {}
        public void onFailed() {}
    }

    protected Activity activity;
    private RewardListener listener;
    /**
     * Created on demand by showProgressDialog and set to null once it is dismissed.
     */
    private LoadingDialog progressDialog;
    private GroMoreRewardVideoManager groMoreManager;
    /**
     * ylhManager and csjManager stay null until the previous level fails to load, and that null
     * check decides the fallback path in onShowFailed.
     */
    private RewardVideoManager ylhManager;
    private CsjRewardManager csjManager;

    private String comment;
    /**
     * Set from the server's reply to the lifecycle-1 upload, copied into later entities, and
     * cleared on close. The reply is asynchronous, so an upload sent before it arrives carries
     * null.
     */
    private String showId;
    private AdStatsUploader uploader;
    private int businessTypeTotal, businessType;
    private String csjCodeId, ylhCodeId, groMoreCodeId;
    /**
     * Filled asynchronously by fetchToastConfig; null until then, or when the config is missing or
     * unparsable, in which case the csj manager shows a string resource instead.
     */
    private CommenCSJToastEntity toastEntity;
    /**
     * Starts true so a showReward before the first cache waits; set true by each loadGroMoreReward
     * and false by onRewardCached.
     */
    private boolean groMoreLoading = true;
    /**
     * Set when showReward is called while loading, and consumed once by onRewardCached.
     */
    private boolean pendingShow = false;
    /**
     * Play-start time of the current video, or 0 when none. Watch time is now minus startTime, or
     * -1 when it is 0; a show at 10000 ms and a close at 40000 ms report 30000.
     */
    private long startTime = 0;
    /**
     * Gates only the lifecycle-3 upload; it never blocks onVerified.
     */
    private boolean rewardEnabled = true;

    /**
     * The config fetch and the GroMore preload start here, so business info from a later
     * setBusinessInfo call reaches only entities built after that call.
     */
    public RewardVideoController(Activity activity, String comment, String groMoreCodeId, String csjCodeId, String ylhCodeId, RewardListener listener) {
        this.activity = activity;
        this.comment = comment;
        this.listener = listener;
        this.groMoreCodeId = groMoreCodeId;
        this.csjCodeId = csjCodeId;
        this.ylhCodeId = ylhCodeId;

        uploader = new AdStatsUploader(activity);

        // 构建controller时从服务器获取提示语的文案
        fetchToastConfig();
        // 构造对象时就初始化一下，提前预加载聚合sdk的激励广告
        loadGroMoreReward();
    }

    // 聚合sdk初始化奖励视频
    public void loadGroMoreReward() {
        // Reset even when the manager already exists, so showReward waits again for the new cache.
        groMoreLoading = true;
        LogUtils.error(comment + "=groMoreCSJ=", "加载聚合sdk激励视频");
        // The listener is built only once; later calls reuse the manager and only preload again.
        if(groMoreManager == null) {
            groMoreManager = new GroMoreRewardVideoManager(activity, comment, new GroMoreRewardVideoManager.RewardVideoListener() {
                @Override
                public void onAdShow(TTRewardVideoAd ad) {
                    // 视频开始播放，记录开始时间
                    startTime = System.currentTimeMillis();
                    setGlobalStartTime(System.currentTimeMillis());
                    // 上报生命周期：视频播放开始
                    AdUploadEntity tempEntity = buildCsjRewardEntity(groMoreCodeId, ad);
                    tempEntity.setLifeCycle(1); // 生命周期：1=视频播放开始
                    tempEntity.setWatchVideoTime(0); // 此时观看时长为0
                    uploader.uploadAdShow(tempEntity, new AdCallback(){
                        @Override
                        public void onSuccess(AdShowEntity entity) {
                            // Later click, reward and close entities of this playback take this ID
                            // through the builders.
                            showId = entity.getShowId();
                        }
                    });
                }

                @Override
                public void onAdBarClick(TTRewardVideoAd ad, int num, String transId) {
                    // 广告点击次数
                    int tempNum = num;
                    // 上报激励广告点击
                    AdClickUploadEntity tempEntity = buildCsjClickEntityWithAd(tempNum, ad, transId);
                    uploader.uploadAdClick(tempEntity, null);
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, boolean barClicked, TTRewardVideoAd ad, String transId) {
                    LogUtils.error(comment, "激励回调onGroMoreRewardVerify");
                    // 先计算好时间
                    setGlobalStartTime(0);
                    // 计算真实观看时长（毫秒）
                    long WatchVideoTime = startTime == 0 ? -1 : (System.currentTimeMillis() - startTime);
                    // 激励回调中上报
                    AdUploadEntity tempEntity = buildCsjRewardEntity(groMoreCodeId, ad);
                    tempEntity.setTransId(transId);
                    tempEntity.setLifeCycle(3);
                    tempEntity.setWatchVideoTime(WatchVideoTime);
                    // The switch only stops the reward-stage upload. An unverified reward stops
                    // both the upload and onVerified.
                    if(rewardVerify && isRewardEnabled()) {
                        if (uploader != null) {
                            uploader.uploadAdShow(tempEntity, null);
                        }
                    }
                    // 调用激励回调
                    if (rewardVerify && listener != null) listener.onVerified(tempEntity, barClicked);
                }

                @Override
                public void onClosed(TTRewardVideoAd ad, String transId) {
                    LogUtils.error(comment, "closeGroMoreLoadAd");
                    // 计算真实观看时长（毫秒）
                    long WatchVideoTime = startTime == 0 ? -1 : (System.currentTimeMillis() - startTime);
                    // 计算完时间后，重置开始时间
                    startTime = 0;
                    // 上传关闭视频上报
                    AdUploadEntity tempEntity = buildCsjRewardEntity(groMoreCodeId, ad);
                    tempEntity.setTransId(transId);
                    tempEntity.setLifeCycle(4); // 生命周期：4=关闭视频
                    tempEntity.setWatchVideoTime(WatchVideoTime); // 设置真实观看时长
                    if (uploader != null) {
                        uploader.uploadAdShow(tempEntity, null);
                    }
                    showId = null;
                    // 调用外部关闭回调
                    if (listener != null) listener.onClosed();
                    // 关闭视频后，重新开始加载，保证下次能正常播放广告
                    loadGroMoreReward();
                }

                @Override
                public void onShowFailed() {
                    // Fallback order for a failed show: csj, then ylh, then onFailed with a
                    // GroMore reload. csjManager exists only if a GroMore load failed earlier, and
                    // its showCachedAd fails in turn if nothing is cached for csjCodeId.
                    if(csjManager != null) {
                        csjManager.showCachedAd(csjCodeId, toastEntity);
                    } else {
                        if (ylhManager != null) {
                            ylhManager.showAd(ylhCodeId, toastEntity);
                        } else {
                            if (listener != null) listener.onFailed();
                            loadGroMoreReward();
                        }
                    }
                }

                @Override
                public void onLoadFailed() {
                    // A load failure moves to the csj manager; the RewardListener is not told.
                    loadCsjReward();
                }

                @Override
                public void onRewardVideoCached() {
                    onRewardCached();
                }
            });
        }
        LogUtils.error(comment + "=groMoreLoad=", "开始加载groMoreCodeId="+groMoreCodeId);
        groMoreManager.preloadRewardAd(groMoreCodeId);
    }

    /**
     * Releases and nulls all three managers; the dialog, uploader and toast config are left as
     * they are.
     */
    public void destroy() {
        if (groMoreManager != null) {
            groMoreManager.release();
            groMoreManager = null;
        }
        if (csjManager != null) {
            csjManager.release();
            csjManager = null;
        }
        if (ylhManager != null) {
            ylhManager.clearCache();
            ylhManager = null;
        }
    }

    /**
     * Read when entities are built, not stored in them beforehand, so it affects every upload
     * after this call.
     */
    public void setBusinessInfo(int businessTypeTotal, int businessType) {
        this.businessTypeTotal = businessTypeTotal;
        this.businessType = businessType;
    }

    /** 设置开关状态 */
    public void setRewardEnabled(boolean enabled) {
        this.rewardEnabled = enabled;
    }

    private boolean isRewardEnabled() {
        return rewardEnabled;
    }

    /**
     * 回调：广告已加载完成（供 SDK 回调调用）
     * 作用：无论是否 pending 都重置 loading 状态，如果 pending 则立即展示并清除 pending。
     */
    public void onRewardCached() {
        // 1) 无论 pending 是否为 true，都把 loading 状态置为 false
        groMoreLoading = false;

        // 2) 关闭加载 dialog（如果正在显示就关掉）
        dismissProgressDialog2();

        // 3) 如果之前有待展示请求，现在立即展示并清除 pending
        if (pendingShow) {
            pendingShow = false;
            showReward();
        }
    }

    /**
     * Calling it at startup sets pendingShow and shows the dialog; the first cache then calls it
     * again with groMoreLoading false and the ad is shown through the GroMore manager.
     */
    public void showReward() {
        if (groMoreLoading) {
            pendingShow = true;
            showProgressDialog();
        } else {
            if(groMoreManager == null) {
                UiUtils.showLongToast("groMoreRewardManager没有初始化");
            } else {
                groMoreManager.showRewardAd(groMoreCodeId, toastEntity);
            }
        }
    }

    /**
     * 展示等待广告的加载dialog
     */
    public void showProgressDialog() {
        // Reuses an existing dialog and shows it only when the activity is not finishing and the
        // dialog is not already visible.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(activity, true);
        }
        if (!activity.isFinishing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        // 监听 dialog 被关闭，统一在 onDismiss 里清理引用
        progressDialog.setOnDismissListener(dialog -> {
            progressDialog = null;
        });
    }

    public void dismissProgressDialog2() {
        // 使用 isShowing 检测并 dismiss
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            LogUtils.error(comment, "dismissProgressDialog()=="+e.getMessage());
        }
    }

    /**
     * Click entity for the csj path, with source type 4 and a fixed platform name; the GroMore
     * builders instead use source type 1 and read the platform name from the ad.
     */
    private AdClickUploadEntity buildCsjClickEntity(int num) {
        AdClickUploadEntity baseEntity = new AdClickUploadEntity();
        baseEntity.setBusinessTypeTotal(businessTypeTotal);
        baseEntity.setBusinessType(businessType);
        baseEntity.setSourceType(4);
        baseEntity.setClickTime(System.currentTimeMillis());
        baseEntity.setComment(comment);
        baseEntity.setShowId(showId);
        baseEntity.setNum(num);
        baseEntity.setPlatName("穿山甲");
        return baseEntity;
    }

    /**
     * Reward-stage entity for the csj path, with the code ID as prime rit and an empty trans ID.
     */
    private AdUploadEntity buildCsjUploadEntity(String codeId) {
        AdUploadEntity baseEntity = new AdUploadEntity();
        baseEntity.setPrimeRit(codeId);
        baseEntity.setBusinessTypeTotal(businessTypeTotal);
        baseEntity.setBusinessType(businessType);
        baseEntity.setSourceType(4);
        baseEntity.setShowType(1);
        baseEntity.setComment(comment);
        baseEntity.setSdkName("穿山甲");
        baseEntity.setTransId(""); // 暂时给一个空值
        baseEntity.setShowId(showId);
        return baseEntity;
    }

    // 构建聚合sdk点击上报实体
    private AdClickUploadEntity buildCsjClickEntityWithAd(int num, TTRewardVideoAd rewardVideoAd, String transId) {
        AdClickUploadEntity baseEntity = new AdClickUploadEntity();
        baseEntity.setBusinessTypeTotal(businessTypeTotal);
        baseEntity.setBusinessType(businessType);
        baseEntity.setSourceType(1);
        baseEntity.setClickTime(System.currentTimeMillis());
        baseEntity.setComment(comment);
        baseEntity.setShowId(showId);
        baseEntity.setNum(num);
        baseEntity.setTransId(transId);

        // 补充渠道信息
        if (rewardVideoAd != null) {
            MediationBaseManager mediationManager = rewardVideoAd.getMediationManager();
            if (mediationManager != null) {// 获取渠道信息
                MediationAdEcpmInfo showEcpmInfo = mediationManager.getShowEcpm();
                if (showEcpmInfo != null) {
                    baseEntity.setPlatName(showEcpmInfo.getSdkName());
                }
            }
        }
        return baseEntity;
    }

    /**
     * eCPM, slot ID and SDK name are filled only when the ad's mediation manager and show eCPM
     * info are both present.
     */
    private AdUploadEntity buildCsjRewardEntity(String primeRit, TTRewardVideoAd rewardVideoAd) {
        AdUploadEntity baseEntity = new AdUploadEntity();
        baseEntity.setPrimeRit(primeRit);
        baseEntity.setBusinessTypeTotal(businessTypeTotal);
        baseEntity.setBusinessType(businessType);
        baseEntity.setSourceType(1);
        baseEntity.setShowType(1);
        baseEntity.setComment(comment);
        baseEntity.setShowId(showId);

        // 补充渠道信息
        if (rewardVideoAd != null) {
            MediationBaseManager mediationManager = rewardVideoAd.getMediationManager();
            if (mediationManager != null) {// 获取渠道信息
                MediationAdEcpmInfo showEcpmInfo = mediationManager.getShowEcpm();
                if (showEcpmInfo != null) {
                    baseEntity.setEcpm(showEcpmInfo.getEcpm());
                    baseEntity.setSlotId(showEcpmInfo.getSlotId());
                    baseEntity.setSdkName(showEcpmInfo.getSdkName());
                }
            }
        }
        return baseEntity;
    }

    /** 根据 comment 返回提示文案的 key */
    private String getToastKey() {
        // Only that exact comment selects a different key; every other comment, including null,
        // uses "default".
        String key = "default";
        if ("支付宝抢红包".equals(comment)) key = "aliPayWatchVideoTips";
        return key;
    }

    /**
     * 从服务器获取提示语的配置
     */
    private void fetchToastConfig() {
        String toastKey = getToastKey();
        // The key is chosen before the request, and the result arrives later through the callback,
        // which only writes toastEntity.
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"watchRewardVideoTips"}, dataList -> {
            // A null or empty list, or a blank first element, leaves toastEntity null, as does any
            // exception while parsing.
            if (dataList == null || dataList.isEmpty() || !StringUtils.isNotBlank(dataList.get(0))) {
                toastEntity = null;
                return;
            }

            try {
                toastEntity = JSON.parseObject(dataList.get(0))
                        .getObject(toastKey, CommenCSJToastEntity.class);
            } catch (Exception e) {
                toastEntity = null;
            }
        });
    }

    /**
     * Mirrors buildCsjClickEntity with the other platform name.
     */
    private AdClickUploadEntity buildYlhClickEntity(int clickCount) {
        AdClickUploadEntity baseEntity = new AdClickUploadEntity();
        baseEntity.setBusinessTypeTotal(businessTypeTotal);
        baseEntity.setBusinessType(businessType);
        baseEntity.setSourceType(4);
        baseEntity.setClickTime(System.currentTimeMillis());
        baseEntity.setComment(comment);
        baseEntity.setShowId(showId);
        baseEntity.setNum(clickCount);
        baseEntity.setPlatName("优量汇");
        return baseEntity;
    }

    /**
     * Mirrors buildCsjUploadEntity with the other platform name.
     */
    private AdUploadEntity buildYlhUploadEntity(String codeId) {
        AdUploadEntity baseEntity = new AdUploadEntity();
        baseEntity.setPrimeRit(codeId);
        baseEntity.setBusinessTypeTotal(businessTypeTotal);
        baseEntity.setBusinessType(businessType);
        baseEntity.setSourceType(4);
        baseEntity.setShowType(1);
        baseEntity.setComment(comment);
        baseEntity.setSdkName("优量汇");
        baseEntity.setTransId(""); // 暂时给一个空值
        baseEntity.setShowId(showId);
        return baseEntity;
    }

    // 穿山甲奖励视频
    private void loadCsjReward() {
        // Built once; each call loads csjCodeId again, and showRewardVideo initializes the SDK
        // first if it is not ready.
        if (csjManager == null) {
            csjManager = new CsjRewardManager(activity, comment, new CsjRewardManager.CsjRewardListener() {
                @Override
                public void onAdShow2(TTRewardVideoAd rewardVideoAd) {
                    startTime = System.currentTimeMillis();

                    // 上报播放数据
                    setGlobalStartTime(System.currentTimeMillis());
                    AdUploadEntity tempEntity = buildCsjUploadEntity(csjCodeId);
                    tempEntity.setLifeCycle(1); // 生命周期：1=广告展示
                    tempEntity.setWatchVideoTime(0); // 此时观看时长为0
                    if (uploader != null) {
                        uploader.uploadAdShow(tempEntity, new AdCallback(){
                            @Override
                            public void onSuccess(AdShowEntity entity) {
                                showId = entity.getShowId();
                            }
                        });
                    }
                }

                @Override
                public void onAdClick(int clickCount) {
                    // 上报激励广告点击
                    AdClickUploadEntity tempEntity = buildCsjClickEntity(clickCount);
                    if (uploader != null) {
                        uploader.uploadAdClick(tempEntity, null);
                    }
                }

                @Override
                public void onRewardArrived2(boolean isRewardValid, boolean rewardArrived, TTRewardVideoAd rewardVideoAd) { // 奖励发放时的回调
                    // 先计算好时间
                    setGlobalStartTime(0); // 归零
                    // 计算真实观看时长（毫秒）
                    long WatchVideoTime = startTime == 0 ? -1 : (System.currentTimeMillis() - startTime);
                    // 激励回调中上报
                    AdUploadEntity tempEntity = buildCsjUploadEntity(csjCodeId);
                    tempEntity.setLifeCycle(3);
                    tempEntity.setWatchVideoTime(WatchVideoTime);
                    if(isRewardEnabled()) {
                        if (uploader != null) {
                            uploader.uploadAdShow(tempEntity, null);
                        }
                    }
                    // 调用激励回调
                    if (listener != null) listener.onVerified(tempEntity, rewardArrived);
                }

                @Override
                public void onAdClose2(TTRewardVideoAd rewardVideoAd) {
                    // 计算真实观看时长（毫秒）
                    long WatchVideoTime = startTime == 0 ? -1 : (System.currentTimeMillis() - startTime);
                    // 计算完时间后，重置开始时间
                    startTime = 0;
                    // 上传关闭视频上报
                    AdUploadEntity tempEntity = buildCsjUploadEntity(csjCodeId);
                    tempEntity.setLifeCycle(4); // 生命周期：4=关闭视频
                    tempEntity.setWatchVideoTime(WatchVideoTime); // 设置真实观看时长
                    if (uploader != null) {
                        uploader.uploadAdShow(tempEntity, null);
                    }
                    showId = null;
                    // 调用外部关闭回调
                    if (listener != null) listener.onClosed();
                    // 关闭视频后，重新开始加载，保证下次能正常播放广告
                    loadGroMoreReward();
                }

                @Override
                public void onRewardVideoCached() {
                    onRewardCached();
                }

                @Override
                public void onShowFailed() {
                    // 缓存的广告无法展示时，改用优量汇展示
                    if (ylhManager != null) {
                        ylhManager.showAd(ylhCodeId, toastEntity);
                    } else {
                        if (listener != null) listener.onFailed();
                        // 重新加载聚合sdk
                        loadGroMoreReward();
                    }
                }

                @Override
                public void onLoadFailed() {
                    // 加载失败后改为加载优量汇
                    loadYlhReward();
                }
            });
        }
        LogUtils.error(comment + "=csj=", "开始加载csjCodeId="+csjCodeId);
        csjManager.showRewardVideo(csjCodeId);
    }

    // 优量汇奖励视频
    public void loadYlhReward() {
        if (ylhManager == null) {
            ylhManager = new RewardVideoManager(activity, comment, new ad.RewardListener() {
                @Override
                public void onVideoCached() {
                    onRewardCached();
                }

                @Override
                public void onError() {
                    // An error is treated like a cache: loading ends, the dialog closes and any
                    // pending show is run.
                    onRewardCached();
                }

                @Override
                public void onAdShow() {
                    LogUtils.error(comment, "onYlhAdShow");
                    startTime = System.currentTimeMillis();
                    // 广告开始展示，上报生命周期：视频播放开始
                    setGlobalStartTime(System.currentTimeMillis());
                    AdUploadEntity tempEntity = buildYlhUploadEntity(ylhCodeId);
                    tempEntity.setLifeCycle(1); // 生命周期：1=视频播放开始
                    tempEntity.setWatchVideoTime(0); // 此时观看时长为0
                    if (uploader != null) {
                        uploader.uploadAdShow(tempEntity, new AdCallback(){
                            @Override
                            public void onSuccess(AdShowEntity entity) {
                                showId = entity.getShowId();
                            }
                        });
                    }
                }

                @Override
                public void onAdClicked(int clickNum) {
                    // 上报激励广告点击
                    AdClickUploadEntity baseEntity = buildYlhClickEntity(clickNum);
                    if (uploader != null) {
                        uploader.uploadAdClick(baseEntity, null);
                    }
                }

                @Override
                public void onRewardGranted(boolean verify, Object o) {
                    LogUtils.error(comment, "onYlhSuccess");
                    // 先计算好时间
                    setGlobalStartTime(0); // 归零
                    // 计算真实观看时长（毫秒）
                    long WatchVideoTime = startTime == 0 ? -1 : (System.currentTimeMillis() - startTime);
                    // 激励回调中上报
                    AdUploadEntity tempEntity = buildYlhUploadEntity(ylhCodeId);
                    tempEntity.setLifeCycle(3);
                    tempEntity.setWatchVideoTime(WatchVideoTime);
                    if(isRewardEnabled()) {
                        if (uploader != null) {
                            uploader.uploadAdShow(tempEntity, null);
                        }
                    }
                    // 调用激励回调
                    if (listener != null) listener.onVerified(tempEntity, verify);
                }

                @Override
                public void onAdClosed() {
                    LogUtils.error(comment, "closeYlhLoadAd");
                    // 计算真实观看时长（毫秒）
                    long WatchVideoTime = startTime == 0 ? -1 : (System.currentTimeMillis() - startTime);
                    // 计算完时间后，重置开始时间
                    startTime = 0;
                    // 上传关闭视频上报
                    AdUploadEntity tempEntity = buildYlhUploadEntity(ylhCodeId);
                    tempEntity.setLifeCycle(4); // 生命周期：4=关闭视频
                    tempEntity.setWatchVideoTime(WatchVideoTime); // 设置真实观看时长
                    if (uploader != null) {
                        uploader.uploadAdShow(tempEntity, null);
                    }
                    showId = null;
                    // 调用外部关闭回调
                    if (listener != null) listener.onClosed();
                    // 关闭视频后，重新开始加载，保证下次能正常播放广告
                    loadGroMoreReward();
                }

                @Override
                public void onAdUnavailable() {
                    // Reports the failure and reloads GroMore so a later showReward has a cache to
                    // wait for.
                    if (listener != null) listener.onFailed();
                    // 重新加载一次聚合sdk，保证下次播放时有缓存
                    loadGroMoreReward();
                }
            });
        }
        LogUtils.error(comment + "=ylh=", "开始加载ylhCodeId="+ylhCodeId);
        // Loads again on every call, even when the manager already existed.
        ylhManager.loadAd(ylhCodeId);
    }

}
