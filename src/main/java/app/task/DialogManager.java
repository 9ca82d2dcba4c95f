/*
 * Holds one lazily built instance of each dialog kind for a single activity and shows it on
 * request. Every show method builds the dialog only when its field is null and shows it only when
 * the activity is not finishing and the dialog is not already showing. Dialogs that get a dismiss
 * listener clear their field when closed, so the next call rebuilds them from new constructor
 * arguments. The others are reused and reconfigured through setters. The sign flow runs
 * requestSignMoney, then showSignRewardDialog, an async task lookup, onSignRewardChecked and
 * showMoneyDialog, with rewardable carried between calls.
 */
package app.task;

import android.app.Activity;
import android.content.DialogInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvoza.flqk.MyApplication;
import com.lorvoza.flqk.activity.CommonSignActivity;
import com.lorvoza.flqk.activity.TaskSignActivity;
import com.lorvoza.flqk.activity.TaskSignFiveActivity;
import com.lorvoza.flqk.article.entity.ArticleConfigEntity;
import com.lorvoza.flqk.dialog.BindSpecialPhoneDialog;
import com.lorvoza.flqk.dialog.CplGameInfoDialog;
import com.lorvoza.flqk.dialog.HarmonyOsGuideDialog;
import com.lorvoza.flqk.dialog.InstallGuideDialog;
import com.lorvoza.flqk.dialog.InstallHintDialog;
import com.lorvoza.flqk.dialog.OpenOaidTagDialog;
import com.lorvoza.flqk.dialog.RegisterRewardDialog;
import com.lorvoza.flqk.dialog.RewardFinishDialog;
import com.lorvoza.flqk.dialog.SignDialog;
import com.lorvoza.flqk.dialog.SignDialog2;
import com.lorvoza.flqk.dialog.TaskBackInterceptDialog;
import com.lorvoza.flqk.dialog.TaskMoreDialog;
import com.lorvoza.flqk.dialog.TaskStepDialog;
import com.lorvoza.flqk.dialog.UrlDownloadDialog;
import com.lorvoza.flqk.entity.NeedShowAgreementEntity;
import com.lorvoza.flqk.entity.SignHongbaoEntity;
import com.lorvoza.flqk.entity.TaxEntity;
import com.lorvoza.flqk.http.request.RGetSignMoneyRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.SignHongbaoResult;
import com.belnelin.common_dear.bean.AnswerDialogEntity;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.bean.TaskTopTodayEntity;
import com.belnelin.common_dear.bean.TaskUploadStepEntity;
import com.belnelin.common_dear.bean.TicketEntity;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.StringUtil;
import com.belnelin.common_dear.utils.ToastUtil;

import api.ApiResponseHandler;
import app.callback.BaseVoidCallback;
import app.callback.ObjectCallback;
import app.dialog.CashTipDialog;
import app.dialog.IdAuthTipsDialog;
import app.dialog.NoAuthTipDialog;
import app.dialog.NoSignCashDialog;
import app.http.HttpRequestHelper;
import article.dialog.ArticleFirstNotifyDialog;
import article.dialog.ArticleJumpingDialog;
import article.dialog.ArticleLunCompleteDialog;

import callback.DialogCallback;

import java.util.List;

public class DialogManager {

    /**
     * Used to build most dialogs and for the finishing checks. showGuideDialog and
     * showPromptDialog use their own activity parameter instead.
     */
    public Activity activity;
    /**
     * Starts true and is only ever set to false, in onSignRewardChecked. Once false, every later
     * money dialog from this manager is built with takeDraw false.
     */
    public boolean rewardable = true;
    /**
     * Each field holds the current dialog of its kind, or null before first use or after a dismiss
     * listener clears it.
     */
    public TaskMoreDialog taskAnswerDialog;
    public SignDialog signResultDialog;
    public RewardFinishDialog ticketDialog;
    public InstallHintDialog promptDialog;
    public InstallGuideDialog taskConfirmDialog;
    public TaskStepDialog messageDialog;
    public SignDialog2 moneyDialog;
    public RegisterRewardDialog taskRewardDialog;
    public CplGameInfoDialog bonusDialog;
    public TaskBackInterceptDialog taskInfoDialog;
    public UrlDownloadDialog hintDialog;
    public HarmonyOsGuideDialog guideDialog;
    public ArticleJumpingDialog articleDialog;
    public ArticleFirstNotifyDialog tipDialog;
    public ArticleLunCompleteDialog articleRewardDialog;
    public NoAuthTipDialog rulesDialog;
    public NoSignCashDialog agreementDialog;
    public CashTipDialog taxDialog;
    public OpenOaidTagDialog inviteDialog;
    public IdAuthTipsDialog exitDialog;
    public BindSpecialPhoneDialog redPacketDialog;

    public DialogManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * The first group, from signResultDialog to hintDialog, is dismissed without checking
     * isShowing, while the rest are dismissed only when showing. This method clears no fields
     * itself. Dismissing a showing dialog fires its dismiss listener, which nulls the field, and
     * for the money dialog it may also finish the activity.
     */
    public void dismissAll() {
        if (signResultDialog != null) {
            signResultDialog.dismiss();
        }
        if (moneyDialog != null) {
            moneyDialog.dismiss();
        }
        if (taskAnswerDialog != null) {
            taskAnswerDialog.dismiss();
        }
        if (taskAnswerDialog != null) {
            taskAnswerDialog.dismiss();
        }
        if (guideDialog != null) {
            guideDialog.dismiss();
        }
        if (promptDialog != null) {
            promptDialog.dismiss();
        }
        if (taskConfirmDialog != null) {
            taskConfirmDialog.dismiss();
        }
        if (taskRewardDialog != null) {
            taskRewardDialog.dismiss();
        }
        if (taskInfoDialog != null) {
            taskInfoDialog.dismiss();
        }
        if (messageDialog != null) {
            messageDialog.dismiss();
        }

        if (ticketDialog != null) {
            ticketDialog.dismiss();
        }

        if (bonusDialog != null) {
            bonusDialog.dismiss();
        }

        if (hintDialog != null) {
            hintDialog.dismiss();
        }

        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

        if (articleDialog != null && articleDialog.isShowing()) {
            articleDialog.dismiss();
        }

        if (articleRewardDialog != null && articleRewardDialog.isShowing()) {
            articleRewardDialog.dismiss();
        }
        if (rulesDialog != null && rulesDialog.isShowing()) {
            rulesDialog.dismiss();
        }
        if (agreementDialog != null && agreementDialog.isShowing()) {
            agreementDialog.dismiss();
        }
        if (taxDialog != null && taxDialog.isShowing()) {
            taxDialog.dismiss();
        }

        if (inviteDialog != null && inviteDialog.isShowing()) {
            inviteDialog.dismiss();
        }

        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }

        if (redPacketDialog != null && redPacketDialog.isShowing()) {
            redPacketDialog.dismiss();
        }
    }

    /**
     * The listener is bound only when the dialog is first built, so later calls keep the first
     * listener. The image URL is replaced on every call, even when the dialog is already visible.
     */
    public void showTipDialog(String imgUrl, DialogCallback listener) {
        if (tipDialog == null) {
            tipDialog = new ArticleFirstNotifyDialog(activity, listener);
        }
        tipDialog.setImageUrl(imgUrl);
        if (!activity.isFinishing() && !tipDialog.isShowing()) {
            tipDialog.show();
        }
    }

    /**
     * articleDialog is shared with showArticleTipDialog (mode 3) and showArticleTimedDialog (mode
     * 2). Only show() is guarded, so the callback, mode and progress are replaced even while the
     * dialog is visible.
     */
    public void showArticleDialog(int lun, long duration, ArticleConfigEntity config, DialogCallback listener) {
        if (articleDialog == null) {
            articleDialog = new ArticleJumpingDialog(activity);
        }
        articleDialog.setCallback(listener);
        articleDialog.setJumpMode(1);
        articleDialog.setLunProgress(lun, duration, config);
        if (!activity.isFinishing() && !articleDialog.isShowing()) {
            articleDialog.show();
        }
    }

    /**
     * The listener is fixed when the dialog is built. The lun data is refreshed on every call.
     */
    public void showArticleRewardDialog(int lun, boolean isCanReward, ArticleConfigEntity config, DialogCallback listener) {
        if (articleRewardDialog == null) {
            articleRewardDialog = new ArticleLunCompleteDialog(activity, listener);
        }
        articleRewardDialog.setLunData(lun, isCanReward, config);
        if (!activity.isFinishing() && !articleRewardDialog.isShowing()) {
            articleRewardDialog.show();
        }
    }

    /**
     * The listener, tax info and amount are applied only when the dialog is about to be shown. A
     * call made while it is showing changes nothing.
     */
    public void showTaxDialog(TaxEntity taxInfo, float cash, DialogCallback listener) {
        if (taxDialog == null) {
            taxDialog = new CashTipDialog(activity);
        }
        if (!activity.isFinishing() && !taxDialog.isShowing()) {
            taxDialog.setListener(listener);
            taxDialog.setTaxInfo(taxInfo);
            taxDialog.setAmount(cash);
            taxDialog.show();
        }
    }

    /**
     * fetchTaskTopToday returns its result through the lambda, so the money dialog appears only
     * after that lookup answers. idx is later passed on as topExtra.
     */
    public void showSignRewardDialog(SignHongbaoEntity data, int idx, List<String> videoList, boolean isSign) {
        TaskManager.getInstance().fetchTaskTopToday(activity, taskTopTodayEntity -> {
            onSignRewardChecked(data, idx, videoList, isSign, taskTopTodayEntity);
        });
    }

    private void onSignRewardChecked(SignHongbaoEntity data, int idx, List<String> videoList, boolean isSign, TaskTopTodayEntity taskTopTodayEntity) {
        // rewardable turns false only when an entity comes back with getReward false and a nonzero
        // type. For example, getReward false with type 1 clears it, while a null entity, getReward
        // true or type 0 leave it as it was.
        if (!(taskTopTodayEntity == null || taskTopTodayEntity.getReward || taskTopTodayEntity.type == 0)) {
            rewardable = false;
        }
        // data must be non-null here, because data.money is read without a check.
        showMoneyDialog(data.money, idx, videoList, rewardable, isSign);
    }

    /**
     * The amounts and lists are fixed at construction. The dismiss listener clears the field, so
     * the next call after a close rebuilds the dialog with new values.
     */
    public void showTicketDialog(float recordMonety, float rewardMonety, List<TicketEntity> ticketList, List<TicketEntity> rewardList, DialogCallback listener) {
        if (ticketDialog == null) {
            ticketDialog = new RewardFinishDialog(activity, recordMonety, rewardMonety, ticketList, rewardList, listener);
        }
        if (!activity.isFinishing() && !ticketDialog.isShowing()) {
            ticketDialog.show();
        }
        // This is set on every call, even when show() was skipped, and it replaces any earlier
        // listener.
        ticketDialog.setOnDismissListener(this::onTicketDismiss);
    }

    private void onTicketDismiss(DialogInterface dialog) {
        ticketDialog = null;
    }

    /**
     * The dialog is built with a null callback, and the caller's listener is attached just before
     * each show.
     */
    public void showRedPacketDialog(DialogCallback listener) {
        if (redPacketDialog == null) {
            redPacketDialog = new BindSpecialPhoneDialog(activity, null);
        }
        if (!activity.isFinishing() && !redPacketDialog.isShowing()) {
            redPacketDialog.setListener(listener);
            redPacketDialog.show();
        }
    }

    /**
     * This uses the activity parameter, not the field, for building and for the finishing check.
     * Cancel is ignored, and callback must be non-null because onConfirm calls it unchecked.
     */
    public void showGuideDialog(Activity activity, BaseVoidCallback callback) {
        if (guideDialog == null) {
            guideDialog = new HarmonyOsGuideDialog(activity, new DialogCallback() {
                @Override
                public void onCancel(Object model) {
                }

                @Override
                public void onConfirm(Object model) {
                    callback.onConfirm();
                }
            });
        }
        if (!activity.isFinishing() && !guideDialog.isShowing()) {
            guideDialog.show();
        }
        // Clearing the field on dismiss lets the next call build a new dialog bound to that call's
        // callback. Otherwise the first callback would stay attached.
        guideDialog.setOnDismissListener(this::onGuideDismiss);
    }

    private void onGuideDismiss(DialogInterface dialog) {
        guideDialog = null;
    }

    /**
     * This follows the same pattern as showRedPacketDialog: the listener is set only when the
     * dialog is about to be shown.
     */
    public void showExitDialog(DialogCallback listener) {
        if (exitDialog == null) {
            exitDialog = new IdAuthTipsDialog(activity, null);
        }
        if (!activity.isFinishing() && !exitDialog.isShowing()) {
            exitDialog.setListener(listener);
            exitDialog.show();
        }
    }

    /**
     * The callback is captured only when the dialog is built, and null callbacks are skipped.
     * Without braces, the if covers only the assignment that follows it.
     */
    public void showTaskConfirmDialog(TaskEntity task, BaseVoidCallback callback) {
        if(taskConfirmDialog == null)
            taskConfirmDialog = new InstallGuideDialog(activity, task, new DialogCallback() {
                @Override
                public void onCancel(Object model) {
                    if (callback != null) {
                        callback.onCancel();
                    }
                }

                @Override
                public void onConfirm(Object model) {
                    if (callback != null) {
                        callback.onConfirm();
                    }
                }
            });
        if(!activity.isFinishing() && !taskConfirmDialog.isShowing())
            taskConfirmDialog.show();
        // After a dismiss the field is null, so a later call with a different task builds a new
        // dialog.
        taskConfirmDialog.setOnDismissListener(this::onTaskConfirmDismiss);
    }

    private void onTaskConfirmDismiss(DialogInterface dialog) {
        taskConfirmDialog = null;
    }

    public void showRulesDialog(DialogCallback listener) {
        if (rulesDialog == null) {
            rulesDialog = new NoAuthTipDialog(activity);
        }
        if (!activity.isFinishing() && !rulesDialog.isShowing()) {
            rulesDialog.setListener(listener);
            rulesDialog.show();
        }
    }

    /**
     * The listener, agreement and title are set only on a call that actually shows the dialog.
     */
    public void showAgreementDialog(NeedShowAgreementEntity entity, String title, DialogCallback listener) {
        if (agreementDialog == null) {
            agreementDialog = new NoSignCashDialog(activity);
        }
        if (!activity.isFinishing() && !agreementDialog.isShowing()) {
            agreementDialog.setListener(listener);
            agreementDialog.setAgreement(entity);
            agreementDialog.setTitle(title);
            agreementDialog.show();
        }
    }

    /**
     * This reuses the shared articleDialog in mode 3 and sets no progress or watch data. Any data
     * set by earlier calls stays on the instance.
     */
    public void showArticleTipDialog(DialogCallback listener) {
        if (articleDialog == null) {
            articleDialog = new ArticleJumpingDialog(activity);
        }
        articleDialog.setCallback(listener);
        articleDialog.setJumpMode(3);

        if (!activity.isFinishing() && !articleDialog.isShowing()) {
            articleDialog.show();
        }
    }

    /**
     * inviteUrl is handed to setOaidTag, and only when the dialog is about to be shown.
     */
    public void showInviteDialog(String inviteUrl, DialogCallback listener) {
        if (inviteDialog == null) {
            inviteDialog = new OpenOaidTagDialog(activity, null);
        }
        if (!activity.isFinishing() && !inviteDialog.isShowing()) {
            inviteDialog.setListener(listener);
            inviteDialog.setOaidTag(inviteUrl);
            inviteDialog.show();
        }
    }

    /**
     * The activity parameter shadows the field and is used both to build the dialog and for the
     * finishing check. The listener is fixed at construction until a dismiss clears the field.
     */
    public void showPromptDialog(Activity activity, DialogCallback listener) {
        if(promptDialog == null)
            promptDialog = new InstallHintDialog(activity, listener);
        if(!activity.isFinishing() && !promptDialog.isShowing())
            promptDialog.show();
        promptDialog.setOnDismissListener(this::onPromptDismiss);
    }

    private void onPromptDismiss(DialogInterface dialog) {
        promptDialog = null;
    }

    /**
     * This has the same null-guarded callback wrapping as showTaskConfirmDialog, fixed at
     * construction until a dismiss clears the field.
     */
    public void showTaskRewardDialog(TaskEntity task, BaseVoidCallback callback) {
        if(taskRewardDialog == null)
            taskRewardDialog = new RegisterRewardDialog(activity, task, new DialogCallback() {
                @Override
                public void onCancel(Object model) {
                    if (callback != null) {
                        callback.onCancel();
                    }
                }

                @Override
                public void onConfirm(Object model) {
                    if (callback != null) {
                        callback.onConfirm();
                    }
                }
            });
        if(!activity.isFinishing() && !taskRewardDialog.isShowing())
            taskRewardDialog.show();
        taskRewardDialog.setOnDismissListener(this::onTaskDismiss);
    }

    private void onTaskDismiss(DialogInterface dialog) {
        taskRewardDialog = null;
    }

    public void showSignDialog(SignHongbaoEntity data, int topExtra, int lastday, List<String> list, ObjectCallback callback) {
        // the first entry is a JSON config holding "switch" and "times"
        if (list != null && !list.isEmpty() && StringUtil.isNotBlank(list.get(0))) {
            // Any failure falls through to the default call below. Malformed JSON makes
            // parseObject throw, a missing "times" gives parseInt(null) and a
            // NumberFormatException, and a missing "switch" gives a NullPointerException on
            // equals.
            try {
                JSONObject object = JSON.parseObject(list.get(0));
                String swits = object.getString("switch");
                int times = Integer.parseInt(object.getString("times"));
                // For example, {"switch":"2","times":"3"} opens sign type 2 with the whole list
                // and 3 times. Any other switch value opens type 1 with no list.
                if(swits.equals("2")){
                    showSignResultDialog(2, list, data, lastday, times, topExtra, callback);
                }else {
                    showSignResultDialog(1, null, data, lastday, times, topExtra, callback);
                }
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // This is the fallback for a null, empty or blank-first list or an unparsable config: type
        // 1, one time.
        showSignResultDialog(1, null, data, lastday, 1, topExtra, callback);
    }

    /**
     * The constructor arguments, including takeDraw, count only when the dialog is first built. A
     * repeat call while it exists changes only the dismiss listener.
     */
    public void showMoneyDialog(float moneyMultiple, int topExtra, List<String> videoList, boolean takeDraw, boolean isSign) {
        if (moneyDialog == null) {
            moneyDialog = new SignDialog2(activity, moneyMultiple, topExtra, videoList, takeDraw, null);
        }
        if (!activity.isFinishing() && !moneyDialog.isShowing()) {
            moneyDialog.show();
        }
        // Each call replaces the listener, so the isSign of the latest call decides whether
        // dismissing finishes the activity.
        moneyDialog.setOnDismissListener((dialog) -> onMoneyDismiss(isSign, dialog));
    }

    /**
     * When isSign is true, closing the money dialog also finishes the host activity. This includes
     * a close caused by dismissAll.
     */
    private void onMoneyDismiss(boolean isSign, DialogInterface dialog) {
        moneyDialog = null;
        if (isSign) {
            activity.finish();
        }
    }

    /**
     * callback is invoked without a null check on confirm, so it must be non-null. Cancel does
     * nothing. times, signType and lastday are fixed until a dismiss clears the field.
     */
    public final void showSignResultDialog(int signType, List<String> list, SignHongbaoEntity data, int lastday, int times, int topExtra, ObjectCallback callback) {
        if (signResultDialog == null) {
            signResultDialog = new SignDialog(activity, times, signType, lastday, new DialogCallback() {
                @Override
                public void onConfirm(Object model) {
                    callback.onResult(null);
                }

                @Override
                public void onCancel(Object model) {
                }
            });
        }
        if (!activity.isFinishing() && !signResultDialog.isShowing()) {
            signResultDialog.show();
        }
        signResultDialog.setOnDismissListener(this::onSignResultDismiss);
    }

    private void onSignResultDismiss(DialogInterface dialog) {
        signResultDialog = null;
    }

    /**
     * The message is bound at construction, so a call with new text while the dialog exists shows
     * the old text.
     */
    public void showMessageDialog(String message, DialogCallback listener) {
        if(messageDialog == null)
            messageDialog = new TaskStepDialog(activity, message, listener);
        if(!activity.isFinishing() && !messageDialog.isShowing())
            messageDialog.show();
        messageDialog.setOnDismissListener(this::onMessageDismiss);
    }

    private void onMessageDismiss(DialogInterface dialog) {
        messageDialog = null;
    }

    /**
     * Both buttons notify the callback first and then call dismissAll. That closes every held
     * dialog, this one included, and its dismiss listener then clears the field.
     */
    public void showTaskAnswerDialog(float data3, float data4, List<TaskUploadStepEntity> list, List<AnswerDialogEntity> entity, int status, BaseVoidCallback callback) {
        if (taskAnswerDialog == null) {
            taskAnswerDialog = new TaskMoreDialog(activity, data3, data4, list, entity, status, new DialogCallback() {
                @Override
                public void onCancel(Object model) {
                    if (callback != null) {
                        callback.onCancel();
                    }
                    dismissAll();
                }

                @Override
                public void onConfirm(Object model) {
                    if(callback != null) {
                        callback.onConfirm();
                    }
                    dismissAll();
                }
            });
        }
        if (!activity.isFinishing() && !taskAnswerDialog.isShowing()) {
            taskAnswerDialog.show();
        }
        taskAnswerDialog.setOnDismissListener(this::onTaskAnswerDismiss);
    }

    private void onTaskAnswerDismiss(DialogInterface dialog) {
        taskAnswerDialog = null;
    }

    /**
     * Same wrapping as the other task dialogs. The messages and task are fixed until a dismiss
     * clears the field.
     */
    public void showTaskInfoDialog(String successMsg, String doing, TaskEntity taskEntity, BaseVoidCallback callback) {
        if(taskInfoDialog == null)
            taskInfoDialog = new TaskBackInterceptDialog(activity, successMsg, doing, taskEntity, new DialogCallback() {
                @Override
                public void onCancel(Object model) {
                    if (callback != null){
                        callback.onCancel();
                    }
                }

                @Override
                public void onConfirm(Object model) {
                    if (callback != null){
                        callback.onConfirm();
                    }
                }
            });
        if(!activity.isFinishing() && !taskInfoDialog.isShowing())
            taskInfoDialog.show();
        taskInfoDialog.setOnDismissListener(this::onTaskInfoDismiss);
    }

    private void onTaskInfoDismiss(DialogInterface dialog) {
        taskInfoDialog = null;
    }

    /**
     * isGetGameInfo and the listener are bound at construction. The dismiss listener allows a
     * rebuild with new values.
     */
    public void showBonusDialog(boolean isGetGameInfo, DialogCallback listener) {
        if (bonusDialog == null) {
            bonusDialog = new CplGameInfoDialog(activity, isGetGameInfo, listener);
        }
        if (!activity.isFinishing() && !bonusDialog.isShowing()) {
            bonusDialog.show();
        }
        bonusDialog.setOnDismissListener(this::onBonusDismiss);
    }

    private void onBonusDismiss(DialogInterface dialog) {
        bonusDialog = null;
    }

    /**
     * This uses mode 2 of the shared articleDialog. The callback and watch data are replaced even
     * while the dialog is visible.
     */
    public void showArticleTimedDialog(long watchTime, ArticleConfigEntity config, DialogCallback listener) {
        if (articleDialog == null) {
            articleDialog = new ArticleJumpingDialog(activity);
        }
        articleDialog.setCallback(listener);
        articleDialog.setJumpMode(2);
        articleDialog.setWatchData(watchTime, config);
        if (!activity.isFinishing() && !articleDialog.isShowing()) {
            articleDialog.show();
        }
    }

    /**
     * The dialog is built with a null callback. The URL, id and package name hold until a dismiss
     * clears the field.
     */
    public void showHintDialog(String taskUrl, int id, String packageName) {
        if(hintDialog == null)
            hintDialog = new UrlDownloadDialog(activity, taskUrl, id, packageName, null);
        if(!activity.isFinishing() && !hintDialog.isShowing())
            hintDialog.show();
        hintDialog.setOnDismissListener(this::onHintDismiss);
    }

    private void onHintDismiss(DialogInterface dialog) {
        hintDialog = null;
    }

    /**
     * The handler is built with the application context, not the activity. A null result is
     * ignored, and a failed result only shows its msg as a toast.
     */
    public void requestSignMoney(SignHongbaoEntity data, int topExtra,boolean isSign) {
        HttpRequestHelper.sendPlatformRequest(new RGetSignMoneyRequest(data.id), new ApiResponseHandler(MyApplication.getInstance2().getApplicationContext(), SignHongbaoResult.class) {
            @Override
            public void onResultParsed(BaseResult result) {
                SignHongbaoResult r = (SignHongbaoResult) result;
                if (r != null) {
                    if (r.isSuccess()) {
                        LogUtils.error("sign签到弹框准备弹出","签到弹框准备弹出");
                        // The host activity is refreshed according to its type before the reward
                        // dialog opens. CommonSignActivity also has its signClickCount reset to 0.
                        if (activity instanceof CommonSignActivity) {
                            ((CommonSignActivity) activity).onRefresh();
                            ((CommonSignActivity) activity).signClickCount = 0;
                        }else if (activity instanceof TaskSignActivity){
                            ((TaskSignActivity) activity).onRefresh();
                        }else if (activity instanceof TaskSignFiveActivity){
                            ((TaskSignFiveActivity) activity).onRefresh();
                        }
                        // The video list is null on this path. topExtra travels on as idx and then
                        // as topExtra again.
                        showSignRewardDialog(data, topExtra, null ,isSign);
                    } else {
                        ToastUtil.showLongToast(r.msg);
                    }
                }
            }
        });
    }
}
