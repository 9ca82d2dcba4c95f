/*
 * Shows one screenshot task and walks the user from starting it to opening the app, link or QR
 * code, choosing screenshots and submitting them. A TaskPresenter is built in onCreate with this
 * activity and loads the task from the "id" and "reUpload" intent extras. Its bean, reached as
 * presenter.model.bean, is the shared state that almost every handler reads. onClick routes all
 * taps by view id, and the action button either performs the task's action or falls back to
 * presenter.startTask, whose answer arrives in onTaskFetched. Screenshot slots live in
 * uploadItems, filled by renderUploadItems; an image pick goes out through startActivityForResult
 * and comes back in onActivityResult, which turns the returned URI into a file path.
 */
package com.obrevel.sdk.screenshot_task;

import lib.common.text.builder.TextBuilderFactory;
import lib.sdk.core.app.AppHost;
import lib.sdk.core.app.AppRuntime;
import lib.sdk.core.base.BaseActivity2;
import lib.sdk.core.dialog.MessageDialog;
import lib.sdk.core.dialog.RewardDialog;
import lib.sdk.core.dialog.TaskOperationListener;
import lib.sdk.core.download.DownloadClickHandler;
import lib.sdk.core.download.DownloadManager;
import lib.sdk.core.download.DownloadTask;
import lib.sdk.core.image.ImageLoader;
import lib.sdk.core.receiver.RewardReceiver;
import lib.sdk.core.request.TaskRequest;
import lib.sdk.core.screenshot.AbandonListener;
import lib.sdk.core.screenshot.AckListener;
import lib.sdk.core.screenshot.CloseQrListener;
import lib.sdk.core.screenshot.CommitQrListener;
import lib.sdk.core.screenshot.ContactOfficialListener;
import lib.sdk.core.screenshot.ContinueRewardListener;
import lib.sdk.core.screenshot.CopyAccountListener;
import lib.sdk.core.screenshot.DismissPopupListener;
import lib.sdk.core.screenshot.DownloadFinishListener;
import lib.sdk.core.screenshot.DownloadUpdateRunnable;
import lib.sdk.core.screenshot.ErrorCancelListener;
import lib.sdk.core.screenshot.ErrorConfirmListener;
import lib.sdk.core.screenshot.GuideCallback;
import lib.sdk.core.screenshot.GuideNextListener;
import lib.sdk.core.screenshot.GuideStepFourListener;
import lib.sdk.core.screenshot.GuideStepThreeListener;
import lib.sdk.core.screenshot.GuideStepTwoListener;
import lib.sdk.core.screenshot.LoadUploadTask;
import lib.sdk.core.screenshot.MustKnowListener;
import lib.sdk.core.screenshot.PermissionCancelListener;
import lib.sdk.core.screenshot.PermissionSettingsListener;
import lib.sdk.core.screenshot.RewardCallback;
import lib.sdk.core.screenshot.RewardCancelListener;
import lib.sdk.core.screenshot.RewardConfirmListener;
import lib.sdk.core.screenshot.RewardDismissListener;
import lib.sdk.core.screenshot.SignByQrListener;
import lib.sdk.core.screenshot.SubmitConfirmListener;
import lib.sdk.core.screenshot.TaskPresenter;
import lib.sdk.core.util.DisplayUtils;
import lib.sdk.core.util.StringUtil;
import lib.sdk.core.util.ToastRunnable;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.obrevel.sdk.R;
import com.obrevel.sdk.cpl_task.ScreenshotTaskBean;
import com.obrevel.sdk.cpl_task.UploadScreenshotBean;
import com.obrevel.sdk.customer_view.CountDownTextView;
import com.obrevel.sdk.customer_view.PartTransparentLayout;
import com.obrevel.sdk.download.DownloadTaskBean;
import com.obrevel.sdk.download.Stage;
import com.obrevel.sdk.imagezoomdrag.ImageDetailActivity;
import com.obrevel.sdk.service.GetTopTaskService;
import com.obrevel.sdk.utils.HomeEntryBean;
import com.obrevel.sdk.webview.MyWebview;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Besides handling clicks, the activity takes download and task-state callbacks from
 * DownloadManager while registered (onResume to onDestroy). It is also the listener given to
 * countDownText.startCountdown, and onRemainingTime and onFinish override that interface to show
 * the remaining time and the timeout dialog.
 */
public class ScreenshotTaskDetailsActivity extends BaseActivity2 implements View.OnClickListener,
        DownloadManager.DownloadCallback,
        DownloadManager.OnTaskStateListener,
        TaskOperationListener {//截图任务详情页面
    /**
     * Progress bar, task and click handler for download-type tasks. updateActionButton rebuilds
     * the task and handler, so both stay null until a download-type bean has been rendered.
     */
    public ProgressBar downloadProgress;
    public DownloadTask downloadTask;
    public DownloadClickHandler downloadClickHandler;

    public View loadingView;
    public View netErrorView;
    public View successView;
    public View failButton;
    public ImageView iconView;
    public TextView headTitleText;
    public TextView nameText;
    public TextView rewardsText;
    public View errorLayout;
    public View highLightTopLayout;
    public TextView totalRewardText;
    public CountDownTextView countDownText;
    public TextView failReasonText;
    public TextView signByOpenAppText;
    public TextView downloadButton;
    public View countdownLayout;
    public TextView operationRequestText;
    public View failReasonLayout;
    public View signByOpenAppLayout;
    public ViewGroup uploadContainer;
    public View headRightButton;
    public Button uploadButton;
    public View subTaskLayout;
    public TextView requireNumberText;
    public View uploadScreenshotLayout;
    public PartTransparentLayout guideLayout;
    /**
     * Screenshot slots keyed by index 0..n-1 in insertion order, since renderUploadItems builds a
     * LinkedHashMap. The map stays null until that method runs, and every reader checks for null
     * before iterating.
     */
    public Map<Integer, UploadScreenshotActivity.UploadItem> uploadItems;
    /**
     * When true, each onResume shows the "task completed" reward message. setRewardPending is the
     * static way to change it.
     */
    public boolean rewardPending;
    /**
     * Non-null only after registerRewardReceiver; onDestroy unregisters it only in that case.
     */
    public RewardReceiver rewardReceiver;
    /**
     * Kept so showPermissionDialog can dismiss a dialog that is still showing before it builds a
     * new one. checkPermission runs on every onResume, so without this dialogs would stack.
     */
    public MessageDialog tipDialog;
    /**
     * Slot waiting for the image picker's result. onActivityResult drops any result while this is
     * null or when the request code is not this slot's requestCode.
     */
    public UploadScreenshotActivity.UploadItem pendingUploadItem;
    public ScreenshotTaskProgress taskProgress;
    public ProgressDialog loadingDialog;
    /**
     * Built lazily by showFetchingDialog and reused afterwards; onTaskFetched dismisses it when
     * the grab answer arrives.
     */
    public AlertDialog fetchingDialog = null;
    public TaskPresenter presenter;

    // new param
    public EditText gameAccountEdit;
    /**
     * These inputs are assigned only in showExtraParams, and only when the matching need flag is
     * set. The upload handler reads each one only under that same flag.
     */
    public EditText gameIdEdit;
    public EditText gameOrderEdit;
    public EditText mobileEdit;
    public EditText nameEdit;

    /**
     * Stores the task id under "id", which getTaskId reads back. No "reUpload" extra is set here,
     * so getReUploadFlag returns null for intents built this way.
     */
    public static Intent newIntent(Context context, String taskId) {
        Intent intent = new Intent(context, ScreenshotTaskDetailsActivity.class);
        intent.putExtra("id", taskId);
        return intent;
    }

    /**
     * Reports action "3" for the task, refreshes the presenter, re-evaluates the upload button and
     * then starts the download. It relies on downloadTask, which updateActionButton creates only
     * for download-type beans.
     */
    public static void launchDownload(ScreenshotTaskDetailsActivity activity) {
        ScreenshotTaskBean bean = activity.presenter.model.bean;
        String taskId = bean.task_id;
        AppRuntime.reportTaskAction(taskId, "screenshot_task", "3");
        activity.presenter.refresh();
        activity.updateUploadButton();
        DownloadClickHandler.startDownload(activity, activity.downloadTask, "screenshot_task");
    }

    /**
     * Returns the value it was given, so a caller can set the flag and use it in one expression.
     */
    public static boolean setRewardPending(ScreenshotTaskDetailsActivity activity, boolean pending) {
        activity.rewardPending = pending;
        return pending;
    }

    public static AlertDialog getFetchingDialog(ScreenshotTaskDetailsActivity activity) {
        return activity.fetchingDialog;
    }

    public String getTaskId() {
        return getIntent().getStringExtra("id");
    }

    public String getReUploadFlag() {
        return getIntent().getStringExtra("reUpload");
    }


    /**
     * All view fields are bound before the presenter is created and load is called. Any view
     * method fed by the loaded task therefore finds its field already set. The action button gets
     * no listener here; updateActionButton attaches one once the task's type and status are known.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.obrevel_activity_screenshot_task_details);
        StringUtil.setStatusBarColor(this, R.color.pale_white);
        StringUtil.setStatusBarLightMode(this, true);
        loadingView = findViewById(R.id.loading_progressBar);
        netErrorView = findViewById(R.id.net_err_lay);
        successView = findViewById(R.id.success_lay);
        failButton = findViewById(R.id.fail_btn);
        // The retry button reloads the task with the same extras that onCreate used.
        failButton.setOnClickListener(this);

        headTitleText = findViewById(R.id.maintab_activity_head_middle);
        errorLayout = findViewById(R.id.layout_error);
        highLightTopLayout = findViewById(R.id.layout_high_light_top);
        totalRewardText = findViewById(R.id.tv_total_reward);
        requireNumberText = findViewById(R.id.tv_require_number);
        downloadButton = findViewById(R.id.download_btn);
        countdownLayout = findViewById(R.id.layout_countdown);
        downloadProgress = findViewById(R.id.download_progress);
        iconView = findViewById(R.id.icon_iv);
        headRightButton = findViewById(R.id.btn_head_layout_right);
        subTaskLayout = findViewById(R.id.layout_sub_task);
        uploadContainer = (ViewGroup) findViewById(R.id.container_upload_item);
        nameText = findViewById(R.id.name_tv);
        TextView rewardText = (TextView) findViewById(R.id.tv_reward);
        rewardsText = findViewById(R.id.rewards_tv);
        failReasonText = findViewById(R.id.tv_task_failed_reason);
        signByOpenAppText = findViewById(R.id.tv_sign_by_open_app_request);
        countDownText = findViewById(R.id.tv_countdown);
        failReasonLayout = findViewById(R.id.layout_fail_reason);
        signByOpenAppLayout = findViewById(R.id.layout_sign_by_open_app);
        uploadScreenshotLayout = findViewById(R.id.layout_upload_screenshot);
        uploadButton = findViewById(R.id.btn_upload_screenshot);
        operationRequestText = (TextView) findViewById(R.id.operation_request_tv);
        // The header back button releases the presenter and finishes, like the system back path.
        findViewById(R.id.maintab_activity_head_left_btn).setOnClickListener(this);
        guideLayout = findViewById(R.id.layout_part_transparent);

        taskProgress = findViewById(R.id.view_task_progress);

        presenter = new TaskPresenter(this);
        presenter.load(getTaskId(), getReUploadFlag());
    }

    /**
     * An open guide overlay takes the first back press and is only hidden. Only when no overlay is
     * showing does the activity finish, and then the presenter is released.
     */
    @Override
    public void onBackPressed() {
        if (guideLayout.getVisibility() == View.VISIBLE) {
            guideLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
            presenter.release();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Both registrations are keyed by getLocalClassName(), the same key that onResume uses to
        // put them, so these removes undo them.
        DownloadManager.getInstance().downloadCallbacks.remove(getLocalClassName());
        DownloadManager.getInstance().taskStateListeners.remove(getLocalClassName());
        // Stops the countdown so its callbacks do not reach a destroyed activity.
        countDownText.cancelTimer();
        if (rewardReceiver != null) {
            unregisterReceiver(rewardReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registration happens on every resume but is removed only in onDestroy, so download and
        // state callbacks keep arriving while the activity is paused.
        DownloadManager.getInstance().downloadCallbacks.put(getLocalClassName(), this);
        DownloadManager.getInstance().taskStateListeners.put(getLocalClassName(), this);

        // Checked on every resume, so coming back from the settings screen checks the usage-stats
        // permission again.
        checkPermission();

        // The message is built from the bean's rewards. The dialog itself is handed to the cancel
        // and confirm listeners so they can act on it.
        if (rewardPending) {
            MessageDialog messageDialog = new MessageDialog(this)
                    .message("任务完成,您已获得" + presenter.model.bean.rewards + "奖励");

            messageDialog.setOnCancelListener(new RewardCancelListener(this, messageDialog));

            messageDialog.positiveButton("确定", new RewardConfirmListener(this, messageDialog))
                    .show();
        }
    }

    public void onBeanUpdated(ScreenshotTaskBean bean) {
    }

    /**
     * Loads the resolved icon URL into a square of ImageLoader.iconSize on each side.
     */
    public void loadIcon(String url) {
        ImageLoader.getInstance().display(ImageLoader.resolveUrl(url), iconView, ImageLoader.iconSize, ImageLoader.iconSize, false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Same reload as in onCreate, used after a network error.
        if (id == R.id.fail_btn) {
            presenter.load(getTaskId(), getReUploadFlag());

        } else if (id == R.id.btn_head_layout_right) {
            // Builds a full-screen "more" popup with a translucent backdrop. Tapping the root
            // layout dismisses it through DismissPopupListener.
            PopupWindow moreWindow = new PopupWindow(this);
            moreWindow.setOutsideTouchable(true);
            moreWindow.setBackgroundDrawable(new ColorDrawable(0x90000000));
            View popView = View.inflate(ScreenshotTaskDetailsActivity.this, R.layout.obrevel_screenshot_task_detail_popwindow, null);
            View layoutRoot = popView.findViewById(R.id.layout_root);
            layoutRoot.setOnClickListener(new DismissPopupListener(this, moreWindow));

            //按钮
            View bottomBtn = popView.findViewById(R.id.btn_must_know);
            bottomBtn.setOnClickListener(new MustKnowListener(this, moreWindow));


            View btnContactOfficial = popView.findViewById(R.id.btn_contact_official);
            btnContactOfficial.setOnClickListener(new ContactOfficialListener(this, moreWindow));

            //放弃任务按钮
            View abandon = popView.findViewById(R.id.btn_abandon);

            // Abandoning is offered only for an ongoing task of the upload-screenshot kind. Any
            // exception while reading the bean also hides the button, so a missing model never
            // crashes the menu.
            try {
                if (presenter.model.bean.isGoingStatus() && presenter.model.bean.isUploadScreenshotOperation()) {
                    abandon.setVisibility(View.VISIBLE);
                    abandon.setOnClickListener(new AbandonListener(this, moreWindow));
                } else {
                    abandon.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                abandon.setVisibility(View.GONE);
            }
            // 设置好参数之后再show
            moreWindow.setContentView(popView);
            // Content and size are set before showAtLocation. MATCH_PARENT on both axes lets the
            // backdrop cover the whole window.
            moreWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            moreWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);

            // The header's right button only provides the window to attach to; with Gravity.TOP
            // and zero offsets the popup sits at the top of that window.
            moreWindow.showAtLocation(headRightButton, Gravity.TOP, 0, 0);


        } else if (id == R.id.maintab_activity_head_left_btn) {
            presenter.release();
            finish();


        } else if (id == R.id.layout_sub_task) {
            // Passes the bean's total reward and timeline to the shared sub-task info screen.
            AppRuntime.showSubTaskInfo(v.getContext(), presenter.model.bean.total_reward, presenter.model.bean.timeline);

        } else if (id == R.id.download_btn) {
            // For URL, QR-code and open-app tasks the action is performed and the method returns,
            // but only when needRob() is false. When a grab is needed, control falls through to
            // presenter.startTask below. Any other type returns without doing anything.
            if (presenter.model.bean.isUrlType()) {
                if (!presenter.model.bean.needRob()) {
                    try {
                        // A null URL returns silently. An exception while building or starting the
                        // web view is printed and swallowed.
                        String url = presenter.model.bean.task_operation_url;
                        if (url != null) {
                            Intent intentWebView = MyWebview.createIntent(ScreenshotTaskDetailsActivity.this, url, "normaltype");
                            // Only sign-by-URL tasks pass the bean to the web view, under the
                            // extra key "ScreenshotTaskBean".
                            if (presenter.model.bean.isSignByUrl()) {
                                intentWebView.putExtra("ScreenshotTaskBean", presenter.model.bean);
                            }
                            startActivity(intentWebView);
                            // After the external screen opens, the presenter refreshes and the
                            // upload button's visibility is evaluated again at once.
                            presenter.refresh();
                            updateUploadButton();
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
            } else if (presenter.model.bean.isQRcodeType()) {
                if (!presenter.model.bean.needRob()) {

                    final ScreenshotTaskBean bean = presenter.model.bean;
                    // show() comes before setContentView because an AlertDialog installs its own
                    // layout when first shown. Setting the view afterwards makes the inflated
                    // layout replace it. The window is pinned to the bottom.
                    final AlertDialog imgDialog = new AlertDialog.Builder(ScreenshotTaskDetailsActivity.this).create();
                    imgDialog.getWindow().setGravity(Gravity.BOTTOM);
                    imgDialog.show();
                    View imgView = View.inflate(ScreenshotTaskDetailsActivity.this, R.layout.obrevel_dialog_screen_shot_qrcode, null);
                    TextView ack = (TextView) imgView.findViewById(R.id.tv_title);
                    ack.setText(bean.name);


                    TextView wxAccount = (TextView) imgView.findViewById(R.id.tv_wx_account);
                    View divider = imgView.findViewById(R.id.divider);
                    View copy = imgView.findViewById(R.id.btn_copy);

                    final ImageView qrCodeIV = (ImageView) imgView.findViewById(R.id.iv_qrcode);
                    // The QR image is loaded into a square of ImageLoader.qrSize on each side.
                    ImageLoader.getInstance().display(ImageLoader.resolveUrl(bean.qrcode_url), qrCodeIV, ImageLoader.qrSize, ImageLoader.qrSize, false);
                    imgView.findViewById(R.id.btn_close).setOnClickListener(new CloseQrListener(this, imgDialog));

                    // Without a WeChat account the account text, its divider and the copy button
                    // are all hidden. Otherwise the text tells the user to copy the account and
                    // search for it, and the copy button is wired to the bean.
                    if (StringUtil.isEmpty(bean.wx_account)) {
                        divider.setVisibility(View.GONE);
                        copy.setVisibility(View.GONE);
                        wxAccount.setVisibility(View.GONE);

                    } else {
                        String wxAccountStr = TextBuilderFactory.create("也可复制“").append(bean.wx_account)
                                .append("”并打开微信搜索关注").toString();
                        wxAccount.setText(wxAccountStr);
                        copy.setOnClickListener(new CopyAccountListener(this, bean));
                    }

                    Button commit = (Button) imgView.findViewById(R.id.btn_commit);
                    // When the code is meant to be scanned by WeChat the commit button keeps its
                    // layout text. Otherwise it shows the bean's qrCodeBtnText.
                    if (!bean.scanQRCodeByWX()) {
                        commit.setText(bean.qrCodeBtnText);
                    }
                    commit.setOnClickListener(new CommitQrListener(this, imgDialog, bean));
                    // The dialog content is as wide as the screen in pixels and wraps its height.
                    imgDialog.setContentView(imgView, new ViewGroup.LayoutParams(DisplayUtils.getInstance().getMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT));

                    presenter.refresh();
                    updateUploadButton();

                    // Sign-by-QR tasks also queue a "SignByQRCode" request through AppRuntime,
                    // with SignByQrListener receiving the outcome.
                    if (bean.isSignByQRCode()) {
                        TaskRequest taskRequest = new TaskRequest("SignByQRCode", 30L, new SignByQrListener(this));
                        AppRuntime.enqueueRequest(taskRequest);
                    }

                    return;
                }

            } else if (presenter.model.bean.isOpenAPPType()) {
                if (!presenter.model.bean.needRob()) {
                    StringUtil.launchApp(ScreenshotTaskDetailsActivity.this, presenter.model.bean.package_name);
                    presenter.refresh();
                    updateUploadButton();
                    return;
                }

            } else {
                return;
            }

            // Reached only for URL, QR-code or open-app tasks whose needRob() is true; the grab's
            // answer comes back in onTaskFetched.
            presenter.startTask(presenter.model.bean);


        } else if (id == R.id.iv_chosen) {
            // The slot is stored under tag1. The plain tag, used below for already-uploaded slots,
            // holds the value shown as a single image.
            UploadScreenshotActivity.UploadItem uploadItem = (UploadScreenshotActivity.UploadItem) v.getTag(R.id.tag1);

            // A freshly chosen image opens the multi-image viewer over all chosen paths.
            // mapUploadIndex converts the slot position into that list's index so the viewer opens
            // on this image.
            if (uploadItem.hasScreenshot) {
                Intent intent = ImageDetailActivity.buildIntent(this, getSelectedImagePaths(),
                        mapUploadIndex(uploadItem.position),
                        ImageDetailActivity.MODE_SELECTED);

                startActivity(intent);

            } else if (!StringUtil.isEmpty(uploadItem.bean.uploaded)) {
                // An already-uploaded slot with no new pick opens a one-image viewer from the
                // view's plain tag.
                ArrayList<String> url = new ArrayList<>();
                url.add(v.getTag().toString());
                Intent intent = ImageDetailActivity.buildIntent(this, url, 0, ImageDetailActivity.MODE_SINGLE);

                startActivity(intent);
            } else {
                // The picker opens only once the app has been launched and the task is ongoing or
                // in reupload. Otherwise a running download gets a "please wait" toast, and in
                // every other case guide step two points the user to the action button.
                if (!presenter.model.bean.haveLaunchedApp()
                        || !(presenter.model.bean.isGoingStatus() || presenter.model.bean.isReuploadStatus())) {
                    if (downloadTask != null && downloadTask.isDownloading()) {
                        ((AppHost) AppRuntime.host).getMainHandler()
                                .post(new ToastRunnable("下载中,请耐心等待下载完成后继续操作", Toast.LENGTH_LONG));

                    } else {
                        showGuideStepTwo();
                    }

                } else {
                    // Remembers the slot so onActivityResult can route the picked image. Each slot
                    // has its own requestCode, which is checked when the result returns.
                    pendingUploadItem = uploadItem;
                    Intent mIntent = new Intent();
                    mIntent.setType("image/*");
                    mIntent.setAction(Intent.ACTION_GET_CONTENT);

                    startActivityForResult(mIntent, uploadItem.requestCode);
                }

            }


        } else if (id == R.id.delete_iv) {
            // The delete icon carries its slot as the plain tag. After clearing the image the
            // button counter is recounted.
            UploadScreenshotActivity.UploadItem uploadItem = (UploadScreenshotActivity.UploadItem) v.getTag();
            uploadItem.clearImage();
            updateUploadButton();

        } else if (id == R.id.btn_upload_screenshot) {
            // Checks run in a fixed order: status, then isFromMine, then the required fields
            // (account, ID, mobile, order number, name), then the screenshots. The first failure
            // shows a toast and returns.
            if (!presenter.model.bean.isGoingStatus() && !presenter.model.bean.isReuploadStatus()) {
                showGuideStepTwo();
                return;
            }

            // A task not marked as coming from this platform cannot be submitted; the toast says
            // the app was installed through another platform.
            if (!presenter.model.bean.isFromMine()) {
                ((AppHost) AppRuntime.host).getMainHandler()
                        .post(new ToastRunnable("您之前已通过其他平台安装此应用，无法开始任务", Toast.LENGTH_LONG));
                return;
            }

            // Fields the task does not require stay null and are passed to showSubmitConfirm as
            // null.
            String gameAccount = null;
            String gameID = null;
            String gameOrderNumber = null;
            String mobile = null;
            String name = null;

            if (presenter.model.bean.needGameAccount) {
                gameAccount = gameAccountEdit.getText().toString();

                if (StringUtil.isEmpty(gameAccount)) {
                    ((AppHost) AppRuntime.host).getMainHandler()
                            .post(new ToastRunnable("请输入完整信息后继续操作", Toast.LENGTH_LONG));

                    return;
                }
            }

            // 游戏ID
            if (presenter.model.bean.needGameID) {
                gameID = gameIdEdit.getText().toString();

                if (StringUtil.isEmpty(gameID)) {
                    ((AppHost) AppRuntime.host).getMainHandler()
                            .post(new ToastRunnable("请输入完整信息后继续操作", Toast.LENGTH_LONG));

                    return;
                }
            }

            // 手机号
            if (presenter.model.bean.needMobile) {
                mobile = mobileEdit.getText().toString();

                // The mobile number must be exactly 11 digits and start with 1. "10000000000"
                // passes, while a 10-digit value or one starting with 2 is rejected.
                if (StringUtil.isEmpty(mobile) || !Pattern.compile("^1[0-9]{10}$").matcher(mobile).matches()) {
                    ((AppHost) AppRuntime.host).getMainHandler()
                            .post(new ToastRunnable("请输入正确的手机号码", Toast.LENGTH_LONG));

                    return;
                }
            }

            // 游戏订单号
            if (presenter.model.bean.needGameOrderNumber) {
                gameOrderNumber = gameOrderEdit.getText().toString();

                if (StringUtil.isEmpty(gameOrderNumber)) {
                    ((AppHost) AppRuntime.host).getMainHandler()
                            .post(new ToastRunnable("请输入完整信息后继续操作", Toast.LENGTH_LONG));

                    return;
                }
            }

            // 真实姓名
            if (presenter.model.bean.needName) {
                name = nameEdit.getText().toString();

                if (StringUtil.isEmpty(name)) {
                    ((AppHost) AppRuntime.host).getMainHandler()
                            .post(new ToastRunnable("请输入完整信息后继续操作", Toast.LENGTH_LONG));

                    return;
                }
            }

            // Submitting needs every non-guide slot to have a new pick or an earlier upload;
            // otherwise a toast asks for the remaining screenshots.
            if (allScreenshotsUploaded()) {
                showSubmitConfirm(gameAccount, gameID, gameOrderNumber, mobile, name);

            } else {
                ((AppHost) AppRuntime.host).getMainHandler()
                        .post(new ToastRunnable("请选择完截图后再上传", Toast.LENGTH_LONG));
            }


        } else if (id == R.id.layout_error) {
            // The error-report dialog is shown before its content is set, for the same AlertDialog
            // reason as the QR dialog.
            final AlertDialog imgDialog = new AlertDialog.Builder(ScreenshotTaskDetailsActivity.this).create();
            imgDialog.show();

            View imgView = View.inflate(ScreenshotTaskDetailsActivity.this, R.layout.obrevel_error_report_dialog, null);

            RadioGroup err_tags = (RadioGroup) imgView.findViewById(R.id.radio_group);
            View layout_cover = imgView.findViewById(R.id.layout_cover);

            TextView tv_title = (TextView) imgView.findViewById(R.id.tv_title);
            TextView tv_cancel = (TextView) imgView.findViewById(R.id.btn_cancel);
            TextView tv_confirm = (TextView) imgView.findViewById(R.id.btn_confirm);
            tv_cancel.setOnClickListener(new ErrorCancelListener(this, imgDialog));
            // The confirm listener receives the radio group, the cover layer and all texts and
            // buttons so it can read the chosen reason and change the dialog in place.
            tv_confirm.setOnClickListener(new ErrorConfirmListener(this, err_tags, layout_cover, tv_title, tv_cancel, tv_confirm, imgDialog));

            imgDialog.setContentView(imgView);
        }
    }

    // Handles the server's answer to a task grab request
    public void onTaskFetched(ScreenshotTaskBean bean, Bundle bundle) {
        // The "fetching" dialog is dismissed first, whatever the result.
        if (fetchingDialog != null) {
            fetchingDialog.dismiss();
        }

        // The result is a status string in the bundle under "ISSUCCESS". "407" means timed out,
        // "401" and "402" mean no tasks left, and "200" means success. Anything else shows the
        // bundle's "MSG", or a network-error text when that is empty.
        String result = bundle.getString("ISSUCCESS");
        if ("407".equals(result)) {
            showErrorDialog("任务已超时");
        } else if ("401".equals(result) || "402".equals(result)) {
            showErrorDialog("任务已被抢完");
        } else if ("200".equals(result)) {
            // On success the bean becomes ongoing with expire_time set to 3600. updateCountdown
            // treats this value as seconds: it shows 3600/60 = 60 minutes and counts down from it
            // with a 1000 ms step.
            bean.setStatusToGoing();
            bean.expire_time = 3600;
            if (bean.isUrlType() || bean.isQRcodeType() || bean.isOpenAPPType()) {
                AppRuntime.reportTaskAction(bean.task_id, "screenshot_task", "0");
            }
            // The views are brought up to date before performClick, so the click runs whatever
            // listener updateActionButton has just installed for the new status.
            updateUploadButton();
            updateCountdown(bean);
            updateErrorLayout(bean);
            updateProgress(bean);
            updateActionButton(bean);
            // The task's action starts at once, as if the user had tapped the action button.
            downloadButton.performClick();
            if (bean.haveNotice()) {
                MessageDialog noticeDialog = new MessageDialog(this);
                noticeDialog.titleText.setText("任务须知");
                noticeDialog.message(bean.notice).show();
            }
        } else {
            String msg = bundle.getString("MSG");
            StringUtil.toast(StringUtil.isEmpty(msg) ? "网络异常！" : msg);
        }
    }

    /**
     * The negative button is hidden, so the user can only confirm or dismiss. The listener carries
     * all five field values, null for those the task does not require.
     */
    public void showSubmitConfirm(final String gameAccount, final String gameID, final String gameOrderNumber, final String mobile, final String name) {
        final MessageDialog messageDialog = new MessageDialog(this);
        messageDialog.titleText.setText("确定提交截图?");
        messageDialog.contentText.setText(Html.fromHtml("提交后将不能再修改"));

        messageDialog.hideNegative()
                .positiveButton("", new SubmitConfirmListener(this, messageDialog, gameAccount, gameID, gameOrderNumber, mobile, name))
                .show();
    }

    /**
     * Paths come in slot order because uploadItems is a LinkedHashMap, and only slots with a new
     * local pick are included. This is the list that mapUploadIndex indexes into.
     */
    public ArrayList<String> getSelectedImagePaths() {
        ArrayList<String> paths = new ArrayList<>();
        if (uploadItems != null) {
            for (Map.Entry<Integer, UploadScreenshotActivity.UploadItem> itemEntry : uploadItems.entrySet()) {
                UploadScreenshotActivity.UploadItem uploadItem = itemEntry.getValue();
                if (uploadItem.hasScreenshot) {
                    paths.add(uploadItem.localPath);
                }
            }
        }

        return paths;
    }

    // Converts an item position into its index among the items that have a chosen screenshot
    public int mapUploadIndex(int position) {
        // Example: slots 0 to 3 where only slot 1 has no pick, and position 3. One slot before 3
        // lacks a pick, so the index is 3 - 1 = 2, which is slot 3's place in the path list [0, 2,
        // 3].
        int index = position;
        if (uploadItems != null) {
            for (Map.Entry<Integer, UploadScreenshotActivity.UploadItem> itemEntry : uploadItems.entrySet()) {
                UploadScreenshotActivity.UploadItem uploadItem = itemEntry.getValue();
                if (!uploadItem.hasScreenshot && uploadItem.position < position) {
                    index--;
                }
            }
        }

        return index;
    }

    /**
     * showLoading, showNetError and showSuccess each show exactly one of the three root states and
     * hide the other two.
     */
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        netErrorView.setVisibility(View.GONE);
        successView.setVisibility(View.GONE);
    }

    public void showNetError() {
        loadingView.setVisibility(View.GONE);
        netErrorView.setVisibility(View.VISIBLE);
        successView.setVisibility(View.GONE);
    }

    public void showSuccess() {
        loadingView.setVisibility(View.GONE);
        netErrorView.setVisibility(View.GONE);
        successView.setVisibility(View.VISIBLE);
    }

    /**
     * The button appears only for upload-screenshot tasks whose app has been launched and which
     * are ongoing or in reupload; in every other case it is GONE.
     */
    public void updateUploadButton() {

        final ScreenshotTaskBean bean = presenter.model.bean;
        if (bean.isUploadScreenshotOperation()
                && bean.haveLaunchedApp()
                && (bean.isGoingStatus() || bean.isReuploadStatus())) {
            uploadButton.setVisibility(View.VISIBLE);

            if (uploadItems != null) {
                int uploadCount = 0;
                for (Map.Entry<Integer, UploadScreenshotActivity.UploadItem> itemEntry : uploadItems.entrySet()) {
                    UploadScreenshotActivity.UploadItem uploadItem = itemEntry.getValue();

                    // Guide slots are never counted. A slot counts when it has a new pick or an
                    // earlier upload.
                    if (!uploadItem.bean.isGuide()
                            && (uploadItem.hasScreenshot || !StringUtil.isEmpty(uploadItem.bean.uploaded))) {
                        uploadCount++;
                    }
                }

                // The required number comes from the bean, not from the slot count. Three slots
                // with one guide, one picked and one empty, against a requirement of 2, show
                // "上传提交(1/2)".
                uploadButton.setText("上传提交(" + uploadCount + "/" + bean.getScreenshotRequestNumber() + ")");
            } else {
                // Before any slots are rendered the counter starts at zero.
                uploadButton.setText(TextBuilderFactory.create("上传提交(0/").append(bean.getScreenshotRequestNumber()).append(")").toString());
            }

        } else {
            uploadButton.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the whole bean to the progress view.
     */
    public void updateProgress(ScreenshotTaskBean bean) {
        taskProgress.setProgress(bean);
    }

    public void updateCountdown(ScreenshotTaskBean bean) {
        // The bean is stored as the countdown view's tag.
        countDownText.setTag(bean);
        // Before the task starts, a static limit is shown in whole minutes. Integer division drops
        // seconds, so an expire_time of 90 shows 1.
        if (bean.isNormalStatus()) {
            countDownText.setText(TextBuilderFactory.create("限时")
                    .append(bean.expire_time / 60)
                    .append("分钟").toString());
        }

        if (bean.isNormalStatus() || (bean.isGoingStatus() || bean.isReuploadStatus())) {
            countdownLayout.setVisibility(View.VISIBLE);
            // The isRunning check keeps repeated updates from restarting a countdown that is
            // already running.
            if ((bean.isGoingStatus() ||
                    bean.isReuploadStatus()) && !countDownText.isRunning) {

                // Reupload counts down from reupload_left_time; an ongoing task counts down from
                // expire_time.
                if (bean.isReuploadStatus()) {
                    countDownText.startCountdown(bean.reupload_left_time, 1000L, this);
                } else {
                    countDownText.startCountdown(bean.expire_time, 1000L, this);
                }
            }

        } else {
            // INVISIBLE, unlike the GONE used elsewhere, keeps the layout's space so the header
            // does not shift.
            countdownLayout.setVisibility(View.INVISIBLE);
        }
    }

    public void updateErrorLayout(ScreenshotTaskBean bean) {
        // The error-report entry is hidden once an error has been reported or while the task has
        // not started.
        if (bean.error_reported || bean.isNormalStatus()) {
            errorLayout.setVisibility(View.GONE);
        } else {
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    public void updateFailReason(ScreenshotTaskBean bean) {
        // The fail reason shows for failed tasks and for tasks sent back for reupload.
        if (bean.isCheckFailStatus() || bean.isReuploadStatus()) {
            failReasonLayout.setVisibility(View.VISIBLE);
            failReasonText.setText(bean.fail_reason);
        } else {
            failReasonLayout.setVisibility(View.GONE);
        }
    }

    public void updateActionButton(final ScreenshotTaskBean bean) {
        // The old listener is cleared first, so pending-review, success and failure states leave
        // an inert button. Only those three states reach the setProgress(0) at the end; every
        // other branch returns early.
        downloadButton.setOnClickListener(null);
        if (bean.isCheckPendingStatus()) {
            downloadButton.setText(bean.examineTime);

        } else if (bean.isSuccessStatus()) {
            downloadButton.setText("任务已成功");

        } else if (bean.isCheckFailStatus()) {
            downloadButton.setText("任务已失败");

        } else {
            if (bean.isDownloadType()) {
                // A new DownloadTask and click handler are built on every call, and the handler
                // becomes the button's listener. For download tasks onClick's download_btn branch
                // therefore does not run, and the upload button is re-evaluated through
                // DownloadFinishListener.
                downloadTask = DownloadManager.createTask(bean.downloadTaskBean, "screenshot_task");
                downloadTask.actionText = "开始赚钱";

                downloadClickHandler = new DownloadClickHandler(downloadTask, downloadButton, downloadProgress, "screenshot_task");
                downloadButton.setOnClickListener(downloadClickHandler);
                downloadClickHandler.finishListener = new DownloadFinishListener(this, bean);

                // Only tasks that need a grab get their text set here: "重新开始任务" after a timeout,
                // otherwise "开始赚钱".
                if (bean.needRob()) {
                    if (bean.isTimeoutStatus()) {
                        downloadButton.setText("重新开始任务");
                        return;
                    }

                    downloadButton.setText("开始赚钱");
                }

            } else if (bean.isQRcodeType()) {
                // Once the task has started, the QR-code button reads "open QR code". Before that
                // it offers "start" or, after a timeout, "restart".
                if (!bean.isNormalStatus()) {
                    downloadButton.setText("打开二维码");
                } else {
                    if (!bean.isTimeoutStatus()) {
                        downloadButton.setText("立即开始任务");
                    } else {
                        downloadButton.setText("立即重新开始任务");
                    }

                }
                downloadButton.setOnClickListener(this);

            } else {
                // Every other type, URL and open-app included, follows the same start/restart rule
                // and reads "打开" once started. This activity handles the clicks in onClick.
                if (!bean.isNormalStatus()) {
                    downloadButton.setText("打开");
                } else {
                    if (!bean.isTimeoutStatus()) {
                        downloadButton.setText("立即开始任务");
                    } else {
                        downloadButton.setText("立即重新开始任务");
                    }
                }
                downloadButton.setOnClickListener(this);
            }
            return;

        }
        downloadProgress.setProgress(0);
    }

    public void setTaskName(String appName) {
        nameText.setText(appName);
        headTitleText.setText(appName);
    }

    public void setRewardsText(String reward) {
        rewardsText.setText(reward);
    }

    /**
     * Empty input keeps the previous text. Non-empty input is rendered as HTML.
     */
    public void setOperationRequest(String operationRequest) {
        if (!StringUtil.isEmpty(operationRequest)) {
            operationRequestText.setText(Html.fromHtml(operationRequest));
        }
    }

    public void setSignByOpenAppText(String request) {
        signByOpenAppText.setText(request);
    }

    /**
     * Shows the sub-task row with the total reward placed in its label.
     */
    public void showSubTaskInfo(String totalReward) {
        subTaskLayout.setVisibility(View.VISIBLE);
        totalRewardText.setText("此任务有签到任务,总奖励" + totalReward);
    }

    public void hideSubTaskLayout() {
        subTaskLayout.setVisibility(View.GONE);
    }

    public boolean allScreenshotsUploaded() {

        // Before any slots are rendered, nothing counts as uploaded.
        if (uploadItems == null) {
            return false;
        }

        for (Map.Entry<Integer, UploadScreenshotActivity.UploadItem> itemEntry : uploadItems.entrySet()) {
            UploadScreenshotActivity.UploadItem uploadItem = itemEntry.getValue();

            // The first non-guide slot with neither a new pick nor an earlier upload fails the
            // check. A map with no entries, or with guide slots only, returns true.
            if (!uploadItem.hasScreenshot && StringUtil.isEmpty(uploadItem.bean.uploaded) && !uploadItem.bean.isGuide()) {
                return false;
            }
        }

        return true;
    }

    public void checkPermission() {
        // Only on API 21 and above, and only when usage-stats access is supported but not granted,
        // is the permission dialog shown.
        if (Build.VERSION.SDK_INT > 20 && !StringUtil.hasUsageStatsPermission() && StringUtil.supportsUsageStats()) {
            showPermissionDialog("需开启权限，才能正常发放奖励哦~");
        }
    }

    public void showUploadAndFetch() {
        uploadScreenshotLayout.setVisibility(View.VISIBLE);

        // The upload area is always made visible. Slot data is loaded on the host executor only
        // while the task has not started.
        if (presenter.model.bean.isNormalStatus()) {
            ((AppHost) AppRuntime.host).getExecutor().execute(new LoadUploadTask(this));
        }
    }

    public void hideUploadLayout() {
        uploadScreenshotLayout.setVisibility(View.GONE);
    }

    public void hideSignByOpenAppLayout() {
        signByOpenAppLayout.setVisibility(View.GONE);
    }

    public void showSignByOpenAppLayout() {
        signByOpenAppLayout.setVisibility(View.VISIBLE);
    }

    public void registerRewardReceiver() {
        rewardReceiver = new RewardReceiver(new RewardCallback(this));
        // Listens for the "com.obrevel.screenshot.reward" action; the receiver is kept in
        // rewardReceiver so onDestroy can unregister it.
        IntentFilter intentFilter = new IntentFilter("com.obrevel.screenshot.reward");
        registerReceiver(rewardReceiver, intentFilter);
    }

    // DownloadManager.DownloadCallback
    @Override
    public void onDownloadChanged(DownloadTask downloadTask) {
        ((AppHost) AppRuntime.host).getMainHandler().post(new DownloadUpdateRunnable(this, downloadTask));
    }

    public Context getActivityContext() {
        return this;
    }

    public void showPermissionDialog(String hintText) {
        // A dialog that is still showing is dismissed and replaced, so repeated resumes leave only
        // one.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

        tipDialog = new MessageDialog(this);
        tipDialog.contentText.setText(Html.fromHtml(hintText));
        tipDialog.positiveButton("去设置", new PermissionSettingsListener(this))
                .negativeButton("取消", new PermissionCancelListener(this))
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result is used only when a slot is waiting, the user confirmed, and the request code
        // matches that slot.
        if (pendingUploadItem == null || resultCode != RESULT_OK || requestCode != pendingUploadItem.requestCode) {
            return;
        }

        // The picked URI is stored on the slot before any checks. A missing URI ends with an error
        // toast.
        pendingUploadItem.pickedUri = data.getData();
        if (pendingUploadItem.pickedUri == null) {
            AppRuntime.showToast("选择图片文件出错", Toast.LENGTH_LONG);
            return;
        }

        // From API 19 the URI may be a document URI, which needs its own resolution. Below that
        // the URI is queried directly.
        if (Build.VERSION.SDK_INT >= 19) {
            String path = null;
            // Document URIs are resolved by authority. Authorities other than media and downloads
            // leave path null, which reaches the failure toast below.
            if (DocumentsContract.isDocumentUri(this, pendingUploadItem.pickedUri)) {
                String docId = DocumentsContract.getDocumentId(pendingUploadItem.pickedUri);
                if ("com.android.providers.media.documents".equals(pendingUploadItem.pickedUri.getAuthority())) {
                    // A media document id has the form "image:42". The part after the colon, "42",
                    // becomes the selection "_id=42" against external images.
                    String separatorId = docId.split(":")[1];
                    String selection = MediaStore.Images.Media._ID + "=" + separatorId;
                    path = queryFilePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);

                } else if ("com.android.providers.downloads.documents".equals(pendingUploadItem.pickedUri.getAuthority())) {
                    // Download document ids are parsed as a long and appended to the public
                    // downloads URI, then resolved like any other content URI. An id that is not
                    // numeric leaves the path null.
                    try {
                        Uri downloadUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                        path = queryFilePath(downloadUri, null);
                    } catch (NumberFormatException e) {
                        path = null;
                    }
                }

            } else if ("content".equalsIgnoreCase(pendingUploadItem.pickedUri.getScheme())) {
                // A plain content URI is queried for its data column directly.
                path = queryFilePath(pendingUploadItem.pickedUri, null);

            } else if ("file".equalsIgnoreCase(pendingUploadItem.pickedUri.getScheme())) {
                // A file URI already carries the path.
                path = pendingUploadItem.pickedUri.getPath();
            }
            pendingUploadItem.localPath = path;
        } else {
            // Below API 19 data.getData() is the same URI stored in pickedUri above.
            pendingUploadItem.localPath = queryFilePath(data.getData(), null);
        }

        if (pendingUploadItem.localPath != null) {
            // The counter is recounted only when loadLocalImage reports success.
            if (pendingUploadItem.loadLocalImage()) {
                updateUploadButton();
            }
        } else {
            // When no path can be found, the toast suggests choosing the image through the file
            // manager instead.
            AppRuntime.showToast("获取图片路径失败,请尝试使用<文件管理>选取图片", Toast.LENGTH_LONG);
        }
    }

    /**
     * Returns the DATA column of the first row from a content-resolver query. A null cursor or an
     * empty result gives null, and the cursor is closed whenever it is not null.
     */
    public final String queryFilePath(Uri dataUri, String selection) {
        String path = null;
        Cursor cursor = getContentResolver().query(dataUri, new String[]{MediaStore.Images.Media.DATA}, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }

        return path;
    }

    public void showFetchingDialog() {
        // The dialog is built once, with a transparent window background, and cannot be cancelled
        // by the user; later calls only show it again when hidden.
        if (fetchingDialog == null) {
            View view = View.inflate(ScreenshotTaskDetailsActivity.this, R.layout.obrevel_task_fetching_layout, null);
            fetchingDialog = new AlertDialog.Builder(ScreenshotTaskDetailsActivity.this).create();
            fetchingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            fetchingDialog.setCancelable(false);
            // show() precedes setContentView so the custom layout replaces the AlertDialog's
            // default content.
            fetchingDialog.show();
            fetchingDialog.setContentView(view);

        } else if (!fetchingDialog.isShowing()) {
            fetchingDialog.show();
        }

    }

    /**
     * When the countdown reaches its end the task is reported as timed out.
     */
    @Override
    public void onFinish() {
        showErrorDialog("任务已超时");
    }

    /**
     * The label shows requestCount, which may differ from the number of slot beans rendered below
     * it.
     */
    public void renderUploadItems(int requestCount, ArrayList<UploadScreenshotBean> screenshotBeans) {
        requireNumberText.setText("上传截图(传" + requestCount + "图)");
        // Old slot views and the old map are both replaced, so earlier picks are dropped and the
        // counter is recomputed from the new slots.
        uploadContainer.removeAllViews();
        Map<Integer, UploadScreenshotActivity.UploadItem> uploadItemMap = new LinkedHashMap<>();
        for (int i = 0; i < screenshotBeans.size(); i++) {
            UploadScreenshotActivity.UploadItem uploadItem = new UploadScreenshotActivity.UploadItem();
            View itemView = uploadItem.createView(screenshotBeans.get(i), i, this);
            uploadContainer.addView(itemView);
            // Each slot is keyed by its list index, which is also the position passed to
            // createView. mapUploadIndex compares against that position.
            uploadItemMap.put(i, uploadItem);
        }
        uploadItems = uploadItemMap;
        updateUploadButton();
    }

    @Override
    public void onTaskUpdate(String taskId, String status) {
        // State changes for other tasks are ignored; only this activity's task id reaches the
        // presenter.
        if (taskId.equals(getTaskId())) {
            presenter.update(status);
        }
    }

    @Override
    public void onRemainingTime(int remainingTime) {
        // The remaining time is formatted by StringUtil and shown after "剩余 ".
        String timeString = StringUtil.formatTime(remainingTime);
        countDownText.setText("剩余 " + timeString);
    }

    /**
     * One hint image is anchored to the action button. A full-screen background area routes a tap
     * anywhere to GuideCallback.
     */
    public void showScreenshotGuide() {
        guideLayout.reset();
        guideLayout.setBg_mask(R.drawable.transparency_drawable);

        PartTransparentLayout.MaskItem guideMaskOne =
                new PartTransparentLayout.MaskItem(BitmapFactory.decodeResource(getResources(), R.mipmap.pop_screen_prompt_open),
                        DisplayUtils.getInstance().dp(180.0F),
                        DisplayUtils.getInstance().dp(85.0F));

        guideLayout.addItem(guideMaskOne);
        // The anchor is set after addItem, and the gravity and dp offsets are set after the
        // anchor.
        guideMaskOne.anchorTo(downloadButton, true);
        guideMaskOne.gravity = Gravity.CENTER_HORIZONTAL;
        guideMaskOne.offsetX = DisplayUtils.getInstance().dp(30.0F);
        guideMaskOne.offsetY = DisplayUtils.getInstance().dp(25.0F);

        guideLayout.backgroundArea = new PartTransparentLayout.BackgroundArea(0, 0,
                DisplayUtils.getInstance().getMetrics().widthPixels,
                DisplayUtils.getInstance().getMetrics().heightPixels, new GuideCallback(this));

        guideLayout.setVisibility(View.VISIBLE);
        guideLayout.invalidate();
    }

    /**
     * Highlights the top layout and places a hint image under it. A "next" image is then
     * positioned relative to that hint, and its bounds become the only click area, which leads to
     * GuideStepTwoListener.
     */
    public void showGuideStepOne() {
        guideLayout.reset();
        guideLayout.highlight(highLightTopLayout, true);

        PartTransparentLayout.MaskItem guideScreenTwo =
                new PartTransparentLayout.MaskItem(BitmapFactory.decodeResource(getResources(), R.mipmap.guide_screen_2_02),
                        DisplayUtils.getInstance().dp(232.0F),
                        DisplayUtils.getInstance().dp(125.0F));

        guideLayout.addItem(guideScreenTwo);
        guideScreenTwo.anchorTo(highLightTopLayout, true);
        guideScreenTwo.gravity = Gravity.LEFT;
        // This offset centers the image horizontally. If dp(232.0F) gives 696 pixels on a
        // 1080-pixel-wide screen, the offset is (1080 - 696) / 2 = 192.
        guideScreenTwo.offsetX = (DisplayUtils.getInstance().getMetrics().widthPixels - DisplayUtils.getInstance().dp(232.0F)) / 2;
        guideScreenTwo.offsetY = DisplayUtils.getInstance().dp(10.0F);

        PartTransparentLayout.MaskItem guideBtnNext =
                new PartTransparentLayout.MaskItem(BitmapFactory.decodeResource(getResources(), R.mipmap.guide_btn_next),
                        DisplayUtils.getInstance().dp(105.0F),
                        DisplayUtils.getInstance().dp(44.0F));

        guideLayout.addItem(guideBtnNext);
        // The hint's bounds are copied when this line runs, after its anchor was set. The next
        // button follows wherever the hint was placed.
        guideBtnNext.anchorRect = new RectF(guideScreenTwo.getLeft(), guideScreenTwo.getTop(), guideScreenTwo.getRight(), guideScreenTwo.getBottom());
        guideBtnNext.gravity = Gravity.LEFT;
        guideBtnNext.offsetX = DisplayUtils.getInstance().dp(127.0F);
        guideBtnNext.offsetY = DisplayUtils.getInstance().dp(30.0F);

        // The click area takes the next button's bounds, so it must be built after the button's
        // anchor and offsets are set.
        guideLayout.addClickArea(new PartTransparentLayout.ClickArea(guideBtnNext.getLeft(), guideBtnNext.getTop(),
                guideBtnNext.getRight(), guideBtnNext.getBottom(), new GuideStepTwoListener(this)));

        guideLayout.setVisibility(View.VISIBLE);
        guideLayout.invalidate();
    }

    /**
     * Highlights the action button and shows a hint image centered over it.
     */
    public void showGuideStepTwo() {
        guideLayout.reset();
        RectF cancelArea = guideLayout.highlight(downloadButton, true);

        PartTransparentLayout.MaskItem guideScreenOne =
                new PartTransparentLayout.MaskItem(BitmapFactory.decodeResource(getResources(), R.mipmap.guide_svreen_02),
                        DisplayUtils.getInstance().dp(250.0F),
                        DisplayUtils.getInstance().dp(115.0F));

        guideLayout.addItem(guideScreenOne);
        guideScreenOne.anchorTo(downloadButton, true);
        guideScreenOne.gravity = Gravity.CENTER_HORIZONTAL;
        guideScreenOne.offsetX = (DisplayUtils.getInstance().getMetrics().widthPixels - DisplayUtils.getInstance().dp(250.0F)) / 2;
        guideScreenOne.offsetY = DisplayUtils.getInstance().dp(-10.0F);

        // The rectangle returned by highlight becomes the click area, so tapping the highlighted
        // button region goes to GuideNextListener.
        guideLayout.addClickArea(new PartTransparentLayout.ClickArea(cancelArea.left, cancelArea.top, cancelArea.right, cancelArea.bottom, new GuideNextListener(this)));

        guideLayout.setVisibility(View.VISIBLE);
        guideLayout.invalidate();
    }

    /**
     * Shows a large hint image with no anchor, centered by screen-size offsets, and a next button
     * placed relative to it that leads to GuideStepThreeListener.
     */
    public void showGuideStepThree() {
        guideLayout.reset();

        PartTransparentLayout.MaskItem guideScreenThree =
                new PartTransparentLayout.MaskItem(BitmapFactory.decodeResource(getResources(), R.mipmap.guide_screen_2_03),
                        DisplayUtils.getInstance().dp(360.0F),
                        DisplayUtils.getInstance().dp(370.0F));

        guideLayout.addItem(guideScreenThree);
        guideScreenThree.offsetX = (DisplayUtils.getInstance().getMetrics().widthPixels - DisplayUtils.getInstance().dp(360.0F)) / 2;
        // The vertical offset centers a 440dp band, not the image's 370dp height: (screen height -
        // dp(440)) / 2.
        guideScreenThree.offsetY = (DisplayUtils.getInstance().getMetrics().heightPixels - DisplayUtils.getInstance().dp(440.0F)) / 2;

        PartTransparentLayout.MaskItem guideBtnNext =
                new PartTransparentLayout.MaskItem(BitmapFactory.decodeResource(getResources(), R.mipmap.guide_btn_next),
                        DisplayUtils.getInstance().dp(105.0F),
                        DisplayUtils.getInstance().dp(44.0F));

        guideLayout.addItem(guideBtnNext);
        // The next button's anchor is copied from the hint's bounds after the hint's offsets are
        // set. Only a horizontal offset is applied.
        guideBtnNext.anchorRect = new RectF(guideScreenThree.getLeft(), guideScreenThree.getTop(), guideScreenThree.getRight(), guideScreenThree.getBottom());
        guideBtnNext.gravity = Gravity.LEFT;
        guideBtnNext.offsetX = DisplayUtils.getInstance().dp(235.0F);

        guideLayout.addClickArea(new PartTransparentLayout.ClickArea(guideBtnNext.getLeft(), guideBtnNext.getTop(),
                guideBtnNext.getRight(), guideBtnNext.getBottom(), new GuideStepThreeListener(this)));

        guideLayout.setVisibility(View.VISIBLE);
        guideLayout.invalidate();
    }

    /**
     * Highlights the action button again under a different hint image; tapping the highlighted
     * region goes to GuideStepFourListener.
     */
    public void showGuideStepFour() {
        guideLayout.reset();
        RectF cancelArea = guideLayout.highlight(downloadButton, true);

        PartTransparentLayout.MaskItem guideScreenOne =
                new PartTransparentLayout.MaskItem(BitmapFactory.decodeResource(getResources(), R.mipmap.guide_screen_3),
                        DisplayUtils.getInstance().dp(224.0F),
                        DisplayUtils.getInstance().dp(126.0F));

        guideLayout.addItem(guideScreenOne);
        guideScreenOne.anchorTo(downloadButton, true);
        guideScreenOne.gravity = Gravity.CENTER_HORIZONTAL;
        guideScreenOne.offsetX = (DisplayUtils.getInstance().getMetrics().widthPixels - DisplayUtils.getInstance().dp(224.0F)) / 2;
        guideScreenOne.offsetY = DisplayUtils.getInstance().dp(-10.0F);

        guideLayout.addClickArea(new PartTransparentLayout.ClickArea(cancelArea.left, cancelArea.top, cancelArea.right, cancelArea.bottom, new GuideStepFourListener(this)));

        guideLayout.setVisibility(View.VISIBLE);
        guideLayout.invalidate();
    }

    /**
     * Always finishes the activity; the presenter is released only when asked.
     */
    public void onGuideDismissed(boolean releasePresenter) {
        if (releasePresenter) {
            presenter.release();
        }
        finish();
    }

    public boolean startTopTaskService(ScreenshotTaskBean bean) {
        // The app is launched by the presenter bean's package name. If the launch fails, false is
        // returned and no service starts.
        if (!StringUtil.launchApp(this, presenter.model.bean.package_name)) {
            return false;
        }

        // Package and app names come from the presenter bean's download data, while the task id,
        // run time and request come from the bean passed in.
        DownloadTaskBean downloadTaskBean = presenter.model.bean.downloadTaskBean;
        Intent service = GetTopTaskService.createIntent(this, downloadTaskBean.package_name, downloadTaskBean.app_name,
                bean.task_id, "screenshot_task",
                bean.need_run_time, bean.open_type_operation_request);

        startService(service);

        return true;
    }

    /**
     * A task that needs none of the five fields leaves the whole extra-parameter area hidden.
     */
    public void showExtraParams(ScreenshotTaskBean bean) {
        if (!bean.needGameAccount
                && !bean.needGameID
                && !bean.needGameOrderNumber
                && !bean.needMobile
                && !bean.needName) {
            return;
        }

        findViewById(R.id.layout_extra_param).setVisibility(View.VISIBLE);

        // Each required field is revealed, bound to its EditText and pre-filled with the value
        // from the previous upload.
        if (bean.needGameAccount) {
            findViewById(R.id.layout_game_account).setVisibility(View.VISIBLE);
            gameAccountEdit = (EditText) findViewById(R.id.et_game_account);
            gameAccountEdit.setText(bean.uploadGameAccount);
        }

        if (bean.needGameID) {
            findViewById(R.id.layout_game_id).setVisibility(View.VISIBLE);
            gameIdEdit = (EditText) findViewById(R.id.et_game_id);
            gameIdEdit.setText(bean.uploadGameID);
        }

        if (bean.needGameOrderNumber) {
            findViewById(R.id.layout_game_order_number).setVisibility(View.VISIBLE);
            gameOrderEdit = (EditText) findViewById(R.id.et_game_order_number);
            gameOrderEdit.setText(bean.uploadGameOrderNumber);
        }

        if (bean.needMobile) {
            findViewById(R.id.layout_mobile_id).setVisibility(View.VISIBLE);
            mobileEdit = (EditText) findViewById(R.id.et_mobile_id);
            mobileEdit.setText(bean.uploadMobile);
        }

        if (bean.needName) {
            findViewById(R.id.layout_name).setVisibility(View.VISIBLE);
            nameEdit = (EditText) findViewById(R.id.et_name);
            nameEdit.setText(bean.uploadName);
        }
    }

    public void showRewardDialog(String time, ArrayList<Stage> stages, boolean success, String message, String homeEntryJson) {
        int moneyIcon = R.mipmap.public_pop_top_money_icon;
        // An empty homeEntryJson gives no home-entry bean. Otherwise the JSON is parsed with Gson.
        HomeEntryBean homeEntryBean = !StringUtil.isEmpty(homeEntryJson) ? new Gson().fromJson(homeEntryJson, HomeEntryBean.class) : null;
        // An empty message gives the title "提交成功" and a subtitle starting with "将在" followed by
        // time. A non-empty message blanks the title and uses "恭喜,已完成任务". The dialog's dismissal
        // is handled by RewardDismissListener.
        RewardDialog.show(this, true, moneyIcon, StringUtil.isEmpty(message) ? "提交成功" : "", message,
                StringUtil.isEmpty(message) ? "将在" + time : "恭喜,已完成任务", stages, true, false, homeEntryBean,
                "继续赚钱", new ContinueRewardListener(this), true, null, null).setOnDismissListener(new RewardDismissListener(this));
    }

    public void showErrorDialog(String err_text) {
        // Showing a dialog on a destroyed activity fails, so this returns without doing anything
        // in that case.
        if (StringUtil.isActivityDestroyed(this)) {
            return;
        }

        MessageDialog messageDialog = new MessageDialog(this);
        // The error text is rendered as HTML, and acknowledging it goes to AckListener.
        messageDialog.contentText.setText(Html.fromHtml(err_text));
        messageDialog.positiveButton("知道了", new AckListener(this)).show();
    }

    /**
     * Dismisses only a dialog that exists and is showing, so calling this without a matching show
     * is harmless.
     */
    public void dismissProgressDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The progress dialog is built once and cannot be cancelled by the user; later calls show it
     * again.
     */
    public void showProgressDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }

        loadingDialog.show();
    }

    /**
     * Maps each slot bean's id to its local path, in slot order.
     */
    public Map<String, String> getUploadedImages() {
        Map<String, String> images = new LinkedHashMap<>();

        if (uploadItems != null) {
            for (Map.Entry<Integer, UploadScreenshotActivity.UploadItem> eachItem : uploadItems.entrySet()) {
                UploadScreenshotActivity.UploadItem uploadItem = eachItem.getValue();
                // Only slots with a new pick and no earlier upload are included. Already-uploaded
                // slots and guide-free empty slots are left out.
                if (uploadItem.hasScreenshot && StringUtil.isEmpty(uploadItem.bean.uploaded)) {
                    images.put(uploadItem.bean.id, uploadItem.localPath);
                }
            }
        }

        return images;
    }

    /**
     * Always uses the long toast duration.
     */
    public void showToast(String msg) {
        AppRuntime.showToast(msg, Toast.LENGTH_LONG);
    }

}
