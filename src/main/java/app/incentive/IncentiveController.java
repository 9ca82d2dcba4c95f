/*
 * Drives a reward-video incentive flow for one Activity. It fetches the activity detail and,
 * depending on the returned status, reports completion through ResultCallback, shows a
 * WatchVideoDialog, or plays a reward video directly. Watching a video starts asynchronous work
 * with two separate outcomes: the ad closing and the show upload answering. The flags adLoading,
 * adShown and adClosed record these outcomes, and checkAdCompletion refetches the detail once both
 * have succeeded. Claiming the reward goes through receiveReward, which closes the dialog and
 * reports success.
 */
package app.incentive;

import android.app.Activity;
import android.content.DialogInterface;

import ad.RewardVideoController;
import api.ApiResponseHandler;
import ad.AdCallback;
import app.callback.EmptyObjectCallback;
import app.http.HttpRequestHelper;
import app.stats.AdStatsUploader;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.dialog.WatchVideoDialog;
import com.lorvoza.flqk.entity.IncentiveActivityActivityDetailEntity;
import com.lorvoza.flqk.http.request.IncentiveActivityActivityDetailRequest;
import com.lorvoza.flqk.http.request.ReceiveActivityRewardRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.IncentiveActivityActivityDetailResult;
import com.lorvoza.flqk.http.result.ReceiveActivityRewardResult;
import com.lorvoza.flqk.statistics.entity.AdShowEntity;
import com.lorvoza.flqk.statistics.entity.AdUploadEntity;
import com.belnelin.common_dear.utils.UiUtils;

public class IncentiveController {

    public Activity activity;
    public RewardVideoController cpaAd;
    public AdStatsUploader adUploader;
    /**
     * Non-null from the time showIncentiveDialog builds a dialog until that dialog's dismiss
     * listener clears it.
     */
    public WatchVideoDialog dialog;
    public ResultCallback resultListener;
    /**
     * Set when the video is verified and cleared when it closes, so onClosed only counts a close
     * that followed verification.
     */
    public boolean adLoading = false;
    /**
     * This flag and adShown form the completion condition; checkAdCompletion needs both true and
     * resets them together.
     */
    public boolean adClosed = false;
    public boolean adShown = false;

    /**
     * The video controller is created here, so later initCpaAd calls only reapply its settings.
     */
    public IncentiveController(Activity activity) {
        this.activity = activity;
        this.adUploader = new AdStatsUploader(activity);
        this.initCpaAd();
    }

    private void onDialogDismissed(DialogInterface dialogInterface) {
        dialog = null;
    }

    // Reloads the activity detail once the ad has been both shown and closed
    public final void checkAdCompletion() {
        // Both flags are cleared before the request so that a later callback cannot trigger a
        // second reload. The reload passes false, so a status outside 0, 2 and 3 opens the dialog
        // instead of replaying the ad.
        if (adShown && adClosed) {
            adShown = false;
            adClosed = false;
            requestActivityDetail(false);
        }
    }

    /**
     * When request is true, a status other than 0, 2 or 3 plays the video at once instead of
     * opening the dialog. The loading indicator appears only for BaseActivity hosts and is hidden
     * in onFinished. A null result is ignored, and a failed one shows its message.
     */
    public void requestActivityDetail(final boolean request) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoading();
        }
        HttpRequestHelper.sendPlatformRequest(new IncentiveActivityActivityDetailRequest(), new ApiResponseHandler(activity, IncentiveActivityActivityDetailResult.class) {
            @Override
            public void onFinished() {
                super.onFinished();
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).dismissLoading();
                }
            }

            @Override
            public void onResultParsed(BaseResult baseResult) {
                super.onResultParsed(baseResult);
                IncentiveActivityActivityDetailResult result = (IncentiveActivityActivityDetailResult) baseResult;
                if (result != null) {
                    if (result.isSuccess()) {
                        if (result.data != null) {
                            // For example, status 0 or 3 ends the flow with onResult(true) and
                            // status 2 always shows the dialog. Status 1 plays the video when
                            // request is true and shows the dialog when it is false.
                            if (result.data.status == 0 || result.data.status == 3) {
                                if (resultListener != null) {
                                    resultListener.onResult(true);
                                }
                            } else if (result.data.status == 2) {
                                showIncentiveDialog(result.data);
                            } else if (request) {
                                dismissCpaAd();
                            } else {
                                showIncentiveDialog(result.data);
                            }
                        }
                    } else {
                        UiUtils.showLongToast(result.msg);
                    }
                }
            }
        });
    }

    /**
     * The controller is created only on the first call, but setRewardEnabled and setBusinessInfo
     * run on every call, so calling this again reapplies them to the existing controller.
     */
    public void initCpaAd() {
        if (cpaAd == null) {
            cpaAd = new RewardVideoController(activity, "cpa列表", "YOUR_AD_ID_1", "YOUR_AD_ID_2", "YOUR_AD_ID_3", new RewardVideoController.RewardListener() {
                @Override
                public void onClosed() {
                    super.onClosed();
                    // A close without a prior verification leaves adClosed untouched, so no reload
                    // follows.
                    if (adLoading) {
                        adLoading = false;
                        adClosed = true;
                        checkAdCompletion();
                    }
                }

                @Override
                public void onVerified(AdUploadEntity entity, boolean reward) {
                    // Marked in progress before the upload starts, because onClosed may arrive
                    // before the upload answers; either order ends in checkAdCompletion.
                    adLoading = true;
                    adUploader.uploadAdShow(entity, new AdCallback() {
                        @Override
                        public void onFailure() {
                            super.onFailure();
                            // A failed upload leaves adShown false, so the check that follows does
                            // not reload.
                            adShown = false;
                            checkAdCompletion();
                        }

                        @Override
                        public void onSuccess(AdShowEntity data) {
                            adShown = true;
                            checkAdCompletion();
                        }
                    });
                }
            });
        }
        cpaAd.setRewardEnabled(false);
        cpaAd.setBusinessInfo(29, 77);
    }

    public void setResultListener(ResultCallback listener) {
        resultListener = listener;
    }

    /**
     * Reuses an existing dialog and reattaches the watch, receive and dismiss listeners on each
     * call. A dialog that is already visible only gets the new entity. A reused dialog that is
     * hidden is shown with the entity it was built with. Nothing is shown while the activity is
     * finishing.
     */
    public final void showIncentiveDialog(IncentiveActivityActivityDetailEntity entity) {
        if (dialog == null) {
            dialog = new WatchVideoDialog(activity, entity);
        }
        dialog.setListener(new EmptyObjectCallback() {
            @Override
            public void onWatchVideo() {
                super.onWatchVideo();
                dismissCpaAd();
            }

            @Override
            public void onReceiveReward() {
                super.onReceiveReward();
                receiveReward();
            }
        });
        IncentiveController _this = this;
        // Clearing the field on dismiss makes the next call build a fresh dialog with the entity
        // it is given.
        dialog.setOnDismissListener(v -> _this.onDialogDismissed(v));
        if (!activity.isFinishing()) {
            if (dialog.isShowing()) {
                dialog.setActivityDetail(entity);
            } else {
                dialog.show();
            }
        }
    }

    /**
     * Plays the reward video through showReward; does nothing if the controller was never created.
     */
    public void dismissCpaAd() {
        if (cpaAd != null) {
            cpaAd.showReward();
        }
    }

    /**
     * Shows loading only for BaseActivity hosts. On success it closes the dialog, reports
     * onResult(true) and shows a fixed toast. On failure it shows the server message, and a null
     * result does nothing.
     */
    public final void receiveReward() {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoading();
        }
        HttpRequestHelper.sendPlatformRequest(new ReceiveActivityRewardRequest(), new ApiResponseHandler(activity, ReceiveActivityRewardResult.class) {
            @Override
            public void onFinished() {
                super.onFinished();
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).dismissLoading();
                }
            }

            @Override
            public void onResultParsed(BaseResult baseResult) {
                ReceiveActivityRewardResult result = (ReceiveActivityRewardResult) baseResult;
                if (result != null) {
                    if (result.isSuccess()) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (resultListener != null) {
                            resultListener.onResult(true);
                        }
                        UiUtils.showLongToast("领取成功");
                    } else {
                        UiUtils.showLongToast(result.msg);
                    }
                }
            }
        });
    }

    /**
     * Every call in this class passes true.
     */
    public interface ResultCallback {
        void onResult(boolean requestList);
    }

}
