package app.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.JumpDataEntity;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.bean.TaskUploadStepEntity;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;
import com.duoyou.task.openapi.DyAdApi;
import com.google.gson.Gson;
import com.lorvoza.flqk.activity.AccountRecordActivity;
import com.lorvoza.flqk.activity.AnswerPhotoActivity;
import com.lorvoza.flqk.activity.AnswerWebActivity;
import com.lorvoza.flqk.activity.BindPayActivity;
import com.lorvoza.flqk.activity.CashActivity;
import com.lorvoza.flqk.activity.CashRecordActivity;
import com.lorvoza.flqk.activity.CommonSignActivity;
import com.lorvoza.flqk.activity.CpaNextStayTaskDialogActivity;
import com.lorvoza.flqk.activity.CpdTaskDialogActivity;
import com.lorvoza.flqk.activity.DetailCpaAfterActivity;
import com.lorvoza.flqk.activity.GalleryActivity;
import com.lorvoza.flqk.activity.GoldCoinDetailActivity;
import com.lorvoza.flqk.activity.GonglueAcitivty;
import com.lorvoza.flqk.activity.HelpActivity;
import com.lorvoza.flqk.activity.ImmersiveWebViewActivity;
import com.lorvoza.flqk.activity.LogOffActivity;
import com.lorvoza.flqk.activity.LoginActivity;
import com.lorvoza.flqk.activity.PaymentRecordActivity;
import com.lorvoza.flqk.activity.ReissueTicketActivity;
import com.lorvoza.flqk.activity.SettingsActivity;
import com.lorvoza.flqk.activity.TabSelectActivity;
import com.lorvoza.flqk.activity.TabsActivity;
import com.lorvoza.flqk.activity.TaskEarnListActivity;
import com.lorvoza.flqk.activity.TaskPlayedActivity;
import com.lorvoza.flqk.activity.TaskSignActivity;
import com.lorvoza.flqk.activity.TaskSignFiveActivity;
import com.lorvoza.flqk.activity.TodayTaskActivity;
import com.lorvoza.flqk.activity.TuiaWebViewActivity;
import com.lorvoza.flqk.activity.WallActivity;
import com.lorvoza.flqk.activity.account.IDAuthActivity;
import com.lorvoza.flqk.activity.account.IDAuthSuccessActivity;
import com.lorvoza.flqk.activity.account.TaxCalculatorActivity;
import com.lorvoza.flqk.activity.account.TaxCashRulesActivity;
import com.lorvoza.flqk.answer.activity.AnswerDataDetailActivity;
import com.lorvoza.flqk.article.ArticleActivity;
import com.lorvoza.flqk.article.ArticleRedEnvelopActivity;
import com.lorvoza.flqk.article.TransWebActivity;
import com.lorvoza.flqk.article.entity.ArticleMessageEntity;
import com.lorvoza.flqk.bounty.activity.GameBountyActivity;
import com.lorvoza.flqk.bounty.activity.GameBountyAdditionDetailActivity;
import com.lorvoza.flqk.cpl.xianwan.XianwanWebViewActivity;
import com.lorvoza.flqk.cpl.zijie.CplExtraRewardActivity;
import com.lorvoza.flqk.cpl.zijie.CplTaskDetailActivity;
import com.lorvoza.flqk.dialog.TaskPushDialog;
import com.lorvoza.flqk.entity.ImgEntity;
import com.lorvoza.flqk.entity.SignHongbaoEntity;
import com.lorvoza.flqk.entity.TaskCplGonglueEntity;
import com.lorvoza.flqk.fenronia.activity.FenroNiaCenterActivity;
import com.lorvoza.flqk.invite.activity.DiscipleDetailActivity;
import com.lorvoza.flqk.invite.activity.InviteActivity;
import com.lorvoza.flqk.invite.activity.MyHongbaoActivity;
import com.lorvoza.flqk.lantern.activity.LanternActivity;
import com.lorvoza.flqk.qualification.LicensesPhotoActivity;
import com.lorvoza.flqk.qualification.QualificationActivity;
import com.lorvoza.flqk.qualification.QualificationEntity;
import com.lorvoza.flqk.task.AnswerTaskDetailActivity;
import com.lorvoza.flqk.task.AnswerUrlTaskDetailActivity;
import com.lorvoza.flqk.task.CpaTaskDetailActivity;
import com.lorvoza.flqk.task.CpaUrlTaskDetailActivity;
import com.lorvoza.flqk.task.MoreTypeDetailActivity;
import com.lorvoza.flqk.task.UploadManyStepDetailActivity;
import com.lorvoza.flqk.task.UploadOneStepDetailActivity;
import com.lorvoza.flqk.tasknotdone.TaskNotDoneActivity;
import com.lorvoza.flqk.withdraw.activity.NewSuperWithdrawActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import api.ApiResponseHandler;
import api.ApiUrls;
import app.http.HttpRequestHelper;
import com.lorvoza.flqk.http.request.RGetTaskCpaDetailRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.TaskCpaDetailResult;
import app.event.EventPoster;
import callback.DialogCallback;

/**
 * 页面跳转
 * Opens the program's screens with the extras each one reads. Methods named *Async, and the
 * ad-wall launchers, need a logged-in user: without one the login page opens with the caller's
 * tag, and LoginActivity posts that tag as a NameEvent after login, so the caller reopens the
 * target. Task entities go to their detail page by aimType, and jumpData strings by aimType/aim.
 */
public class JumpNavigator {

    public static final String KEY_DATA = "com.belnelin.ttqw.key_data";
    public static final String KEY_DATA2 = "com.belnelin.ttqw.key_data2";
    public static final String KEY_ID = "com.belnelin.ttqw.key_id";
    public static final String KEY_PACKAGE_ID = "com.belnelin.ttqw.key_package_id";
    public static final String KEY_URL = "com.belnelin.ttqw.key_url";
    public static final String KEY_TITLE = "com.belnelin.ttqw.key_title";
    public static final String KEY_IS_CHA = "com.belnelin.ttqw.key_is_cha";
    public static final String KEY_KEFU = "com.belnelin.ttqw.key_kefu";
    public static final String KEY_IS_VIS_TITLE = "com.belnelin.ttqw.key_is_vis_title";
    public static final String KEY_STATUS_BAR_BOOL = "com.belnelin.ttqw.key_status_bar_bool";
    public static final String KEY_STATUS_BAR_COLOR = "com.belnelin.ttqw.key_status_bar_color";
    public static final String KEY_IS_WHITE_BACK_BTN = "com.belnelin.ttqw.key_is_white_back_btn";

    private static JumpNavigator instance;

    public static JumpNavigator getInstance() {
        if (instance == null) {
            synchronized (JumpNavigator.class) {
                if (instance == null) {
                    instance = new JumpNavigator();
                }
            }
        }
        return instance;
    }

    // ---- plumbing ----

    /**
     * A context that is not an Activity (the Application, a service) needs a new task to start one.
     */
    public void start(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void open(Context context, Class<?> target) {
        if (context != null) {
            start(context, new Intent(context, target));
        }
    }

    /**
     * True when a user is logged in. Otherwise the login page opens with tag and false is returned.
     */
    public boolean checkLogin(Context context, String tag) {
        if (BaseApplication.getInstance().isLoggedIn()) {
            return true;
        }
        openLoginWithTag(context, tag);
        return false;
    }

    /**
     * A page of the app server's help site.
     */
    public String helpUrl(String page) {
        return ApiUrls.getPrimaryBaseUrl() + page;
    }

    // ---- login and home ----

    public void openLogin(Context context) {
        openLoginWithTag(context, "");
    }

    public void openLoginWithTag(Context context, String tag) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("tag", tag);
        start(context, intent);
    }

    public void openLogOffOrLogin(Context context) {
        if (checkLogin(context, "")) {
            open(context, LogOffActivity.class);
        }
    }

    public void openTabsPage(Context context, int isNew, boolean hasInviteCode) {
        openTabsPage(context, isNew == 1, hasInviteCode);
    }

    public void openTabsPage(Context context, boolean isNewUser, boolean hasInviteCode) {
        Intent intent = new Intent(context, TabsActivity.class);
        intent.putExtra("isNewUser", isNewUser);
        intent.putExtra("isFlqkCode", hasInviteCode);
        start(context, intent);
    }

    /**
     * Asks the home page for the game tab, the same event the bubbles send, and leaves the page.
     */
    public void showGameTab(Activity activity) {
        EventPoster.getInstance().postRange(2, 0);
        open(activity, TabsActivity.class);
        activity.finish();
    }

    /**
     * Callers pass this where a button needs no navigation.
     */
    public void doNothing(Context context, int type) {
    }

    public void checkIdAuthThenOpen(Context context) {
        if (checkLogin(context, "")) {
            open(context, IDAuthActivity.class);
        }
    }

    // ---- pages needing login ----

    public void openSettingsAsync(Context context, String tag) {
        if (checkLogin(context, tag)) open(context, SettingsActivity.class);
    }

    public void openTabSelectAsync(Context context, String tag) {
        if (checkLogin(context, tag)) {
            Intent intent = new Intent(context, TabSelectActivity.class);
            intent.putExtra("clickTag", tag);
            start(context, intent);
        }
    }

    public void jumpToParticipatedTasks(Context context, String tag) {
        openTabSelectAsync(context, tag);
    }

    public void openCashAsync(Context context, String tag) {
        if (checkLogin(context, tag)) open(context, CashActivity.class);
    }

    public void openCashAdAsync(Context context, String tag, boolean needLogin) {
        if (!needLogin || checkLogin(context, tag)) open(context, CashActivity.class);
    }

    public void openCashRecordAsync(Context context, String tag) {
        if (checkLogin(context, tag)) open(context, CashRecordActivity.class);
    }

    public void openPaymentRecordAsync(Context context, String tag) {
        if (checkLogin(context, tag)) open(context, PaymentRecordActivity.class);
    }

    public void openTaskRecordAsync(Context context) {
        openPaymentRecordAsync(context, "");
    }

    public void openGoldCoinAsync(Context context, String tag) {
        if (checkLogin(context, tag)) open(context, GoldCoinDetailActivity.class);
    }

    public void openAccountRecord(Context context) {
        if (checkLogin(context, "")) open(context, AccountRecordActivity.class);
    }

    public void jumpToAlipayBind(Context context, String tag) {
        if (checkLogin(context, tag)) open(context, BindPayActivity.class);
    }

    public void openInviteAsync(Context context, String tag) {
        if (checkLogin(context, tag)) open(context, InviteActivity.class);
    }

    /**
     * type picks DiscipleDetailActivity's tab: 0 the invited friends, 1 the rewards.
     */
    public void openDiscipleDetailAsync(Context context, String tag, int type) {
        if (checkLogin(context, tag)) {
            Intent intent = new Intent(context, DiscipleDetailActivity.class);
            intent.putExtra("type", type);
            start(context, intent);
        }
    }

    public void openFansAsync(Context context, String tag) {
        openDiscipleDetailAsync(context, tag, 0);
    }

    public void openMyHongbaoAsync(Context context, String tag) {
        if (checkLogin(context, tag)) open(context, MyHongbaoActivity.class);
    }

    public void openLanternAsync(Context context, String tag) {
        if (checkLogin(context, tag)) open(context, LanternActivity.class);
    }

    public void openGameTabAsync(Context context, String tag) {
        if (checkLogin(context, tag)) open(context, GameBountyActivity.class);
    }

    /**
     * Opens the game bounty page with the joined-bounty data; GameBountyActivity shows its success
     * dialog for that page source.
     */
    public void openPageWithData(Context context, String tag, String pageSource, String jsonData) {
        if (checkLogin(context, tag)) {
            Intent intent = new Intent(context, GameBountyActivity.class);
            intent.putExtra("isPage", pageSource);
            intent.putExtra("jsonData", jsonData);
            start(context, intent);
        }
    }

    public void openGameBountyAdditionAsync(Context context, String tag, int periodIndex) {
        if (checkLogin(context, tag)) {
            Intent intent = new Intent(context, GameBountyAdditionDetailActivity.class);
            intent.putExtra("posIndexPeriod", periodIndex);
            start(context, intent);
        }
    }

    public void openSuperWithdrawAsync(Context context, String tag) {
        if (checkLogin(context, tag)) open(context, NewSuperWithdrawActivity.class);
    }

    public void openAnswerAsync(Context context, String tag) {
        if (checkLogin(context, tag)) open(context, AnswerDataDetailActivity.class);
    }

    public void openTuiaWebAsync(Context context, String tag) {
        if (checkLogin(context, tag)) open(context, TuiaWebViewActivity.class);
    }

    public void openTaskWallAsync(Context context, String tag) {
        if (checkLogin(context, tag)) open(context, WallActivity.class);
    }

    public void openTaskEarnListAsync(Context context, String tag) {
        if (checkLogin(context, tag)) open(context, TaskEarnListActivity.class);
    }

    public void openTaskPlayedAsync(Context context, String tag) {
        if (checkLogin(context, tag)) open(context, TaskPlayedActivity.class);
    }

    public void openTaskNotDone(Context context) {
        if (checkLogin(context, "")) open(context, TaskNotDoneActivity.class);
    }

    /**
     * type is the cash way IDAuthActivity reports back; tag tells it which page asked.
     */
    public void openIdAuthAsync(Context context, int type, String tag) {
        if (checkLogin(context, "")) {
            Intent intent = new Intent(context, IDAuthActivity.class);
            intent.putExtra(IDAuthActivity.deliverCashWayKey, type);
            intent.putExtra(IDAuthActivity.deliverComePageTagKey, tag);
            start(context, intent);
        }
    }

    public void openIdAuthSuccessAsync(Context context, String tag) {
        if (checkLogin(context, tag)) open(context, IDAuthSuccessActivity.class);
    }

    public void openTaxRulesAsync(Context context, String tag) {
        if (checkLogin(context, tag)) open(context, TaxCashRulesActivity.class);
    }

    public void openTaxCalculatorAsync(Context context, String tag) {
        if (checkLogin(context, tag)) open(context, TaxCalculatorActivity.class);
    }

    /**
     * code and msg are the one-key login result that FenroNiaCenterActivity shows; source names the
     * page that started the login.
     */
    public void openFenroNiaCenterAsync(Context context, String tag, int code, String msg, String source) {
        Intent intent = new Intent(context, FenroNiaCenterActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("errorMsg", msg);
        intent.putExtra("typeName", source);
        start(context, intent);
    }

    // ---- sign and daily tasks ----

    public void openCommonSign(Context context) {
        openCommonSignWithData(context, 0);
    }

    /**
     * openFrom tells CommonSignActivity which page opened it.
     */
    public void openCommonSignWithData(Context context, int openFrom) {
        if (checkLogin(context, "")) {
            Intent intent = new Intent(context, CommonSignActivity.class);
            intent.putExtra(KEY_DATA, openFrom);
            start(context, intent);
        }
    }

    /**
     * A sign day that costs five tasks has its own page.
     */
    public void openSignTask(Context context, String signType, SignHongbaoEntity sign) {
        Class<?> target = sign != null && sign.costTask == 5 ? TaskSignFiveActivity.class : TaskSignActivity.class;
        Intent intent = new Intent(context, target);
        intent.putExtra("com.belnelin.ttqw.key_sign_type", signType);
        intent.putExtra(KEY_DATA, sign);
        start(context, intent);
    }

    public void openReissueTicket(Context context) {
        open(context, ReissueTicketActivity.class);
    }

    public void openTodayTaskAtIndex(Context context, int index) {
        if (checkLogin(context, "")) {
            Intent intent = new Intent(context, TodayTaskActivity.class);
            intent.putExtra("com.belnelin.ttqw.key_index", index);
            start(context, intent);
        }
    }

    // ---- pictures, answers, articles ----

    public void openGallery(Context context, int index, ArrayList<ImgEntity> images) {
        Intent intent = new Intent(context, GalleryActivity.class);
        intent.putExtra("picUrlList", images);
        intent.putExtra("index", index);
        start(context, intent);
    }

    public void openAnswerPhoto(Context context, String picUrl) {
        Intent intent = new Intent(context, AnswerPhotoActivity.class);
        intent.putExtra("picUrl", picUrl);
        start(context, intent);
    }

    public void openAnswerWeb(Context context, String url) {
        if (StringUtils.isBlank(url)) {
            return;
        }
        Intent intent = new Intent(context, AnswerWebActivity.class);
        intent.putExtra("key_answer_url", url);
        start(context, intent);
    }

    public void openTeachVideo(Context context, String url) {
        openAnswerWeb(context, url);
    }

    public void openGonglue(Context context, List<TaskCplGonglueEntity> gonglueList) {
        Intent intent = new Intent(context, GonglueAcitivty.class);
        if (gonglueList != null) {
            intent.putExtra(KEY_DATA, new ArrayList<>(gonglueList));
        }
        start(context, intent);
    }

    public void openCplExtraReward(Context context, TaskEntity task) {
        Intent intent = new Intent(context, CplExtraRewardActivity.class);
        intent.putExtra(KEY_DATA, task);
        start(context, intent);
    }

    public void openArticleAsync(Context context, ArticleMessageEntity message, String tag) {
        if (checkLogin(context, tag)) {
            Intent intent = new Intent(context, ArticleActivity.class);
            intent.putExtra("article_message", message);
            start(context, intent);
        }
    }

    public void openArticleRedEnvelopAsync(Context context, int errCode, String errMessage, String tag) {
        if (checkLogin(context, tag)) {
            Intent intent = new Intent(context, ArticleRedEnvelopActivity.class);
            intent.putExtra("article_err_code", errCode);
            intent.putExtra("article_err_message", errMessage);
            start(context, intent);
        }
    }

    /**
     * The article ticket is the address of the article's reading page.
     */
    public void openTransWeb(Context context, String articleTicket) {
        Intent intent = new Intent(context, TransWebActivity.class);
        intent.putExtra(KEY_URL, articleTicket);
        start(context, intent);
    }

    // ---- web pages ----

    /**
     * Whether pageUrl is a page of startUrl's site (same scheme and host:port); a screen's bridge
     * answers only such pages.
     */
    public static boolean isSameSite(String startUrl, String pageUrl) {
        Uri page = Uri.parse(String.valueOf(pageUrl));
        Uri start = Uri.parse(String.valueOf(startUrl));
        return start.getHost() != null && TextUtils.equals(page.getScheme(), start.getScheme())
                && TextUtils.equals(page.getAuthority(), start.getAuthority());
    }

    public static void openUrlInBrowser(Context context, String url) {
        if (context == null || StringUtils.isBlank(url)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            UiUtils.showLongToast("未找到可打开链接的浏览器");
        }
    }

    public void openWebViewPage(Context context, String url, boolean showTitle, String title) {
        Intent intent = new Intent(context, ImmersiveWebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_IS_VIS_TITLE, showTitle);
        start(context, intent);
    }

    public void openHelpPage(Context context, String url) {
        openHelpPageWithId(context, url, "", "", 0);
    }

    public void openHelpPageAsync(Context context, String url) {
        if (checkLogin(context, "")) openHelpPage(context, url);
    }

    public void openHelpPageWithReturn(Context context, String url, boolean showTitle) {
        Intent intent = new Intent(context, HelpActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_IS_VIS_TITLE, showTitle);
        start(context, intent);
    }

    /**
     * packageName and id let HelpActivity hand a download started in the page to the task.
     */
    public void openHelpPageWithId(Context context, String url, String title, String packageName, int id) {
        Intent intent = new Intent(context, HelpActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_PACKAGE_ID, packageName);
        intent.putExtra(KEY_ID, id);
        start(context, intent);
    }

    public void openHelpKefu(Context context, String url, String title) {
        Intent intent = new Intent(context, HelpActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_KEFU, true);
        start(context, intent);
    }

    public void openHelpFqa(Context context) {
        // The page greets the user by the userId that appendParams adds, as the other web pages get.
        openHelpKefu(context, TaskManager.getInstance().appendParams(0, helpUrl("customer")), "客服中心");
    }

    public void openHelpFqaList(Context context) {
        openHelpKefu(context, helpUrl("help"), "常见问题");
    }

    public void openHelpFqaFirst(Context context) {
        openHelpKefu(context, helpUrl("help?index=0"), "常见问题");
    }

    public void openTaskRule(Context context) {
        openHelpPageWithReturn(context, helpUrl("help?type=task_rule"), true);
    }

    public void openHelpByKeyAsync(Context context, String listJson, String tag) {
        Intent intent = new Intent(context, QualificationActivity.class);
        intent.putExtra("qualification_data", listJson);
        start(context, intent);
    }

    public void openLicensesAsync(Context context, QualificationEntity item, String tag) {
        Intent intent = new Intent(context, LicensesPhotoActivity.class);
        intent.putExtra("ket_licenses_photo_data", new Gson().toJson(item));
        start(context, intent);
    }

    // ---- dialogs ----

    /**
     * dialogType is the pushed-task dialog's tab.
     */
    public void showDialog(Activity activity, int dialogType, DialogCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new TaskPushDialog(activity, dialogType, callback).show();
    }

    public void showDialogDefault(Activity activity, DialogCallback callback) {
        showDialog(activity, 0, callback);
    }

    public void openCpdDialog(Context context, List<TaskEntity> tasks) {
        if (tasks == null || tasks.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, CpdTaskDialogActivity.class);
        intent.putExtra(KEY_DATA, new Gson().toJson(tasks));
        start(context, intent);
    }

    public void openCpaNextStayDialog(Context context, List<TaskEntity> tasks) {
        if (tasks == null || tasks.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, CpaNextStayTaskDialogActivity.class);
        intent.putExtra(KEY_DATA, new Gson().toJson(tasks));
        start(context, intent);
    }

    // ---- ad walls ----

    public void openDuoyouSdk(Activity activity, String tag) {
        if (checkLogin(activity, tag)) {
            UserEntity user = BaseApplication.getInstance().getUserInfo();
            DyAdApi.getDyAdApi().jumpAdList(activity, user != null ? String.valueOf(user.userId) : "", 0);
        }
    }

    /**
     * The Xianwan wall is a web page; XianwanWebViewActivity adds its bridge.
     */
    public void checkXianWanPermissionAsync(Activity activity, String tag) {
        if (checkLogin(activity, tag)) {
            Intent intent = new Intent(activity, XianwanWebViewActivity.class);
            intent.putExtra(KEY_URL, app.http.UrlBuilder.buildDetailUrl(activity, 0, "adwall/list"));
            intent.putExtra("com.belnelin.ttqw.key_vis_title", true);
            intent.putExtra(KEY_TITLE, "闲玩");
            start(activity, intent);
        }
    }

    public void launchMoguSdk(Activity activity, String tag) {
        launchWallSdk(activity, "蘑菇", tag);
    }

    public void launchYoujuSdk(String tag, Activity activity) {
        if (checkLogin(activity, tag)) {
            UserEntity user = BaseApplication.getInstance().getUserInfo();
            com.yj.zbsdk.SDKManager.startTaskHall(activity, user != null ? String.valueOf(user.userId) : "");
        }
    }

    public void launchDailyEarnSdk(String tag, Activity activity) {
        if (checkLogin(activity, tag)) {
            UserEntity user = BaseApplication.getInstance().getUserInfo();
            new app.task2.TaskEntrance(activity).setAppId("YOUR_MZQ_APP_ID").setAppSecret("YOUR_MZQ_APP_SECRET")
                    .setUserId(String.valueOf(user.userId)).setNickName(user.nickName).openTask();
        }
    }

    public void launchAibianxianSdk(String tag, Activity activity) {
        launchWallSdk(activity, "爱变现", tag);
    }

    /**
     * Stand-in for the third-party ad-wall SDKs, which this build does not have: after the login
     * check it tells the user the wall is not available.
     */
    public void launchWallSdk(Activity activity, String name, String tag) {
        if (checkLogin(activity, tag)) {
            LogUtils.error("积分墙", name + " SDK 不可用");
            UiUtils.showLongToast(name + "暂未开放");
        }
    }

    // ---- tasks and jump data ----

    /**
     * Checks for an unfinished task first: TaskManager shows the doing dialog when the user has one,
     * and otherwise the task's detail page opens.
     */
    public void dispatchTaskEntityCheck(Activity activity, TaskEntity task) {
        if (task == null || !checkLogin(activity, "")) {
            return;
        }
        TaskManager.getInstance().startTaskDoing(activity, 2, task, () -> dispatchTaskEntity(activity, task));
    }

    public void dispatchTaskEntityAsync(Activity activity, TaskEntity task, String tag) {
        if (task != null && checkLogin(activity, tag)) {
            dispatchTaskEntity(activity, task);
        }
    }

    /**
     * Routes a task to its detail page. aimType 3 is a screenshot upload task (one or many days,
     * or MoreType when its steps mix step types), 4 a CPL game, 6, 7, 9 and 10 answer tasks, and
     * the others CPA tasks; dataType 2 ("打开") picks the Url form of the CPA and answer pages.
     * key_data2 carries dialogType, which tells the page where to return.
     */
    public void dispatchTaskEntity(Activity activity, TaskEntity task) {
        Class<?> target;
        if (task.toCpaDetailAfter) {
            target = DetailCpaAfterActivity.class;
        } else if (task.aimType == 3) {
            if (hasMixedSteps(task.adSteps)) {
                target = MoreTypeDetailActivity.class;
            } else if (task.adSteps != null && task.adSteps.size() > 1) {
                target = UploadManyStepDetailActivity.class;
            } else {
                target = UploadOneStepDetailActivity.class;
            }
        } else if (task.aimType == 4) {
            target = CplTaskDetailActivity.class;
        } else if (task.aimType == 6 || task.aimType == 7 || task.aimType == 9 || task.aimType == 10) {
            target = task.dataType == 2 ? AnswerUrlTaskDetailActivity.class : AnswerTaskDetailActivity.class;
        } else {
            target = task.dataType == 2 ? CpaUrlTaskDetailActivity.class : CpaTaskDetailActivity.class;
        }
        Intent intent = new Intent(activity, target);
        intent.putExtra(KEY_DATA, task.adId);
        intent.putExtra(KEY_DATA2, task.dialogType);
        start(activity, intent);
    }

    public boolean hasMixedSteps(List<TaskUploadStepEntity> steps) {
        if (steps == null) {
            return false;
        }
        Set<Integer> types = new HashSet<>();
        for (TaskUploadStepEntity step : steps) {
            types.add(step.stepAdType);
        }
        return types.size() > 1;
    }

    public void dispatchJumpString(Activity activity, String jumpData) {
        dispatchJumpString(activity, jumpData, "");
    }

    public void dispatchJumpString(Activity activity, String jumpData, String tag) {
        if (StringUtils.isBlank(jumpData)) {
            return;
        }
        JumpDataEntity entity;
        try {
            entity = new Gson().fromJson(jumpData, JumpDataEntity.class);
        } catch (Exception e) {
            LogUtils.error("跳转数据解析失败", jumpData);
            return;
        }
        dispatchJumpDataEntity(activity, entity, tag);
    }

    /**
     * Used by the task dialogs; finishCurrent is accepted for their call form.
     */
    public void handleJumpJson(Activity activity, String jumpData, String tag, boolean finishCurrent) {
        dispatchJumpString(activity, jumpData, tag);
    }

    /**
     * aimType "inner" opens the in-app page named by aim; "h5" and "web" open aim in the web page,
     * "outer" in the browser, "app" launches the package in aim. dataType 2 is a task whose id
     * opens the detail page of its type.
     */
    public void dispatchJumpDataEntity(Activity activity, JumpDataEntity entity, String tag) {
        if (activity == null || entity == null) {
            return;
        }
        if (entity.dataType == 2 && entity.id > 0) {
            if (checkLogin(activity, tag)) {
                openTaskById(activity, entity.id);
            }
            return;
        }
        String aimType = entity.aimType == null ? "" : entity.aimType;
        switch (aimType) {
            case "inner":
                openInner(activity, entity, tag);
                break;
            case "h5":
            case "web":
                Intent intent = new Intent(activity, HelpActivity.class);
                intent.putExtra(KEY_URL, entity.aim);
                intent.putExtra(KEY_TITLE, entity.title);
                intent.putExtra(KEY_IS_CHA, entity.isCha);
                intent.putExtra(KEY_IS_VIS_TITLE, entity.isVisTitle);
                intent.putExtra(KEY_STATUS_BAR_BOOL, entity.statusBarBool);
                intent.putExtra(KEY_STATUS_BAR_COLOR, entity.statusBarColor);
                intent.putExtra(KEY_IS_WHITE_BACK_BTN, entity.isWhiteBackBtn);
                intent.putExtra(KEY_PACKAGE_ID, entity.packageId);
                intent.putExtra(KEY_ID, entity.id);
                start(activity, intent);
                break;
            case "outer":
                openUrlInBrowser(activity, entity.aim);
                break;
            case "app":
                TaskManager.getInstance().launchApp(activity, entity.aim);
                break;
            default:
                LogUtils.error("未知跳转类型", aimType);
                break;
        }
    }

    /**
     * A task named by its id in jump data: its detail (aid/flash/getAdMix) gives its type, and the
     * page for that type opens as dispatchTaskEntity decides.
     */
    public void openTaskById(Activity activity, int id) {
        HttpRequestHelper.sendPlatformRequest(new RGetTaskCpaDetailRequest(id), new ApiResponseHandler(activity, TaskCpaDetailResult.class) {
            @Override
            public void onResultParsed(BaseResult result) {
                TaskCpaDetailResult detail = (TaskCpaDetailResult) result;
                if (detail != null && detail.isSuccess() && detail.data != null && !activity.isFinishing()) {
                    dispatchTaskEntity(activity, detail.data);
                }
            }
        });
    }

    public void openInner(Activity activity, JumpDataEntity entity, String tag) {
        String aim = entity.aim == null ? "" : entity.aim;
        switch (aim) {
            case "kefu":
                openHelpFqa(activity);
                break;
            case "cash":
                openCashAsync(activity, tag);
                break;
            case "cash_record":
                openCashRecordAsync(activity, tag);
                break;
            case "payment_record":
                openPaymentRecordAsync(activity, tag);
                break;
            case "gold_coin":
                openGoldCoinAsync(activity, tag);
                break;
            case "invite":
                openInviteAsync(activity, tag);
                break;
            case "hongbao":
                openMyHongbaoAsync(activity, tag);
                break;
            case "lantern":
                openLanternAsync(activity, tag);
                break;
            case "sign":
                openCommonSign(activity);
                break;
            case "today_task":
                openTodayTaskAtIndex(activity, 0);
                break;
            case "task_select":
                openTabSelectAsync(activity, tag);
                break;
            case "task_wall":
                openTaskWallAsync(activity, tag);
                break;
            case "game_bounty":
                openGameTabAsync(activity, tag);
                break;
            case "super_withdraw":
                openSuperWithdrawAsync(activity, tag);
                break;
            case "answer":
                openAnswerAsync(activity, tag);
                break;
            case "tuia":
                openTuiaWebAsync(activity, tag);
                break;
            case "push_task":
                showDialog(activity, entity.dialogType, null);
                break;
            case "mogu_sdk":
                launchMoguSdk(activity, tag);
                break;
            case "duoyou_sdk":
                openDuoyouSdk(activity, tag);
                break;
            case "xianwan_sdk":
                checkXianWanPermissionAsync(activity, tag);
                break;
            case "xianwan_detail":
                // An offer of the Xianwan wall page (its bridge's jumpTo): the offer's id opens its detail page.
                if (checkLogin(activity, tag)) {
                    start(activity, new Intent(activity, com.lorvoza.flqk.cpl.xianwan.XianWanTaskDetailActivity.class).putExtra(KEY_DATA, entity.id));
                }
                break;
            case "tab_video":
                EventPoster.getInstance().postRange(0, 0);
                break;
            case "tab_bubble":
                EventPoster.getInstance().postRange(1, 0);
                break;
            case "tab_game":
                EventPoster.getInstance().postRange(2, 0);
                break;
            case "tab_my":
                EventPoster.getInstance().postRange(3, 0);
                break;
            default:
                LogUtils.error("未知页面", aim);
                break;
        }
    }
}
