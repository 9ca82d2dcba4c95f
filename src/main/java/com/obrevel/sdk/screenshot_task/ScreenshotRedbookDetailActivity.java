/*
 * Shows one screenshot task as a page of steps and drives the user through them: download the
 * material images, copy the title and body text, open the target app by package name, pick
 * screenshots, paste the note link, then confirm the submit. onCreate builds a
 * RedbookTaskPresenter and asks it to load the task. The presenter then calls back through the
 * RedbookTaskView methods here to fill the header, the steps, the countdown and the upload slots.
 * Almost every handler reads the shared presenter.model.task, so it must be loaded before those
 * handlers run. The uploadItems map and pendingItem carry screenshot picks from the image picker
 * back to the submit checks.
 */
package com.obrevel.sdk.screenshot_task;

import common.support.shared.image.ImageLoader;
import common.support.shared.ui.BaseActivity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import core.sdk.impl.base.SdkCore;
import core.sdk.impl.base.SdkEnvironment;
import core.sdk.impl.task.AbandonTaskClickListener;
import core.sdk.impl.task.BindAccountDialog;
import core.sdk.impl.task.ContactOfficialClickListener;
import core.sdk.impl.task.MaterialDownloadTask;
import core.sdk.impl.task.MustKnowClickListener;
import core.sdk.impl.task.PopupDismissClickListener;
import core.sdk.impl.task.RedbookTaskPresenter;
import core.sdk.impl.task.RedbookTaskView;
import core.sdk.impl.task.StartTaskJob;
import core.sdk.impl.task.SubmitScreenshotTask;
import core.sdk.impl.task.TaskEventBus;
import core.sdk.impl.task.UploadItem;
import core.sdk.impl.util.Utils;
import core.sdk.impl.widget.CountDownListener;
import core.sdk.impl.widget.RewardDialogHelper;
import core.sdk.impl.widget.TipsDialog;

import com.obrevel.sdk.R;
import com.obrevel.sdk.cpl_task.ScreenshotReadbookTaskBean;
import com.obrevel.sdk.cpl_task.UploadScreenshotBean;
import com.obrevel.sdk.customer_view.CountDownTextView;
import com.obrevel.sdk.customer_view.PartTransparentLayout;
import com.obrevel.sdk.download.Stage;
import com.obrevel.sdk.imagezoomdrag.ImageDetailActivity;
import com.obrevel.sdk.utils.HomeEntryBean;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 小红书截图任务
 */
public class ScreenshotRedbookDetailActivity extends BaseActivity implements View.OnClickListener, RedbookTaskView, CountDownListener {

    /**
     * Created in onCreate. The click handlers and setStepVisibility dereference
     * presenter.model.task directly, so they assume the presenter has already loaded a task.
     */
    public RedbookTaskPresenter presenter;

    public ImageView iconImage;
    public TextView nameText;
    public TextView rewardsText;
    public View countdownLayout;
    public CountDownTextView countdownText;
    public View bindHeadIcon;
    public TextView bindSub1Text;
    public TextView bindSub2Text;
    public View headRightView;

    public ScrollView workScrollView;

    /**
     * The two covers overlay steps 1 and 2 while the task has not started. The step 2 to 5 layouts
     * stay GONE until setStepVisibility(false) reveals them.
     */
    public TextView step1Cover, step2Cover;
    public View step2Layout, step3Layout, step4Layout, step5Layout;

    public TextView step2Title, step2Content;
    public TextView copyTitleButton, copyContentButton;// 复制标题和内容
    public TextView intentionText;
    public Button downloadPackButton;//下载素材包
    public ImageView step1Icon1, step1Icon2, step1Icon3;
    public TextView step5Content;
    public TextView copyAtButton;//商家
    public ImageView step2Icon1, step2Icon2;

    public Button openReadbookButton;
    public Button uploadButton;

    public View failButton;

    public TextView step5Paster;
    public ScreenshotTaskProgress taskProgress;
    /**
     * One entry per upload slot, keyed by slot position 0..n-1 in insertion order. showUploadItems
     * replaces the whole map. It stays null until that first call, so every reader checks for
     * null.
     */
    public Map<Integer, UploadItem> uploadItems;
    public TextView requireNumText;
    public TextView failReasonText;
    public View failReasonLayout;
    public ViewGroup uploadContainer;
    public ImageView step4Icon;
    public TextView step4Title;
    public TextView step4Content;
    public ImageView step5Icon;
    public ProgressDialog progressDialog;

    /**
     * Both counters are reset to 0 each time a pack download starts. The download button handler
     * treats a non-zero downloadIndex equal to the material count as a finished download.
     */
    public int downloadIndex = 0;
    public int downloadCounter = 0;

    public PartTransparentLayout partTransparentLayout;
    public View loadingView;
    public View netErrorLayout;
    /**
     * Created lazily by showFetchingDialog and reused afterwards. It is dismissed by
     * handleSubmitResult and by the finish dialog's button.
     */
    public AlertDialog fetchDialog = null;

    /**
     * Only the "id" extra is set here. onCreate also reads "title" and "reUpload", which stay
     * absent on this path: the layout's default title is kept, and loadTask receives null for
     * reUpload.
     */
    public static Intent buildIntent(Context paramContext, String id) {
        Intent localIntent = new Intent(paramContext, ScreenshotRedbookDetailActivity.class);
        localIntent.putExtra("id", id);
        return localIntent;
    }

    /**
     * Starts the activity with the intent from buildIntent, so only the task id is passed.
     */
    public static void start(Context paramContext, String id) {
        paramContext.startActivity(buildIntent(paramContext, id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screenshot_redbook_detail);
        // 设置系统状态栏颜色
        Utils.setStatusBarColor(this, R.color.public_orange);

        TextView titleText = (TextView) findViewById(R.id.maintab_activity_head_middle);
        String title = getIntent().getStringExtra("title");
        // A missing or empty title leaves the header text defined in the layout.
        if (!Utils.isEmpty(title)) {
            titleText.setText(title);
        }

        headRightView = findViewById(R.id.btn_head_layout_right);
        headRightView.setOnClickListener(this);

        findViewById(R.id.maintab_activity_head_left_btn).setOnClickListener(this);
        // 高亮区
        findViewById(R.id.layout_high_light_top);
        iconImage = (ImageView) findViewById(R.id.icon_iv);
        nameText = (TextView) findViewById(R.id.name_tv);
        rewardsText = (TextView) findViewById(R.id.rewards_tv);
        countdownLayout = findViewById(R.id.layout_countdown);
        countdownText = (CountDownTextView) findViewById(R.id.tv_countdown);

        // 绑定账号区域
        bindHeadIcon = findViewById(R.id.icon_bind_redbook_head);
        bindSub1Text = (TextView) findViewById(R.id.tv_bind_redbook_sub1);
        bindSub2Text = (TextView) findViewById(R.id.tv_bind_redbook_sub2);
        // setFlags replaces the paint's flags with only the underline flag, so the bind prompt is
        // drawn underlined like a tappable link.
        bindSub2Text.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // 包含需要关注的内容布局
        workScrollView = (ScrollView) findViewById(R.id.sv_readbook_workarea);

        findViewById(R.id.ll_readbook_task_area);

        // 进度区域
        taskProgress = (ScreenshotTaskProgress) findViewById(R.id.view_task_progress);
        // 设置其他item的文本信息
        TextView newView3;
        TextView newView4;

        // The same local variable is reused to relabel the progress widget's first and third
        // steps. The second step gets its own variable.
        newView3 = taskProgress.stepOneText;
        newView3.setText("下载图片/视频");
        newView4 = taskProgress.stepTwoText;
        newView4.setText("复制内容发布笔记");

        newView3 = taskProgress.stepThreeText;
        newView3.setText("提交审核");

        // 失败原因区域
        failReasonLayout = findViewById(R.id.layout_fail_reason);
        failReasonText = (TextView) findViewById(R.id.tv_task_failed_reason);

        // 第一步: 下载素材包
        step1Cover = (TextView) findViewById(R.id.tv_rb_step1_cover);
        // Steps 1 and 2 start covered. The covers are removed only once the task is past the
        // not-started state and an account is bound (see showBindStatus and setStepVisibility).
        step1Cover.setVisibility(View.VISIBLE);
        step1Icon1 = ((ImageView) findViewById(R.id.icon_rb_step1_1));
        step1Icon1.setOnClickListener(this);
        step1Icon2 = ((ImageView) findViewById(R.id.icon_rb_step1_2));
        step1Icon2.setOnClickListener(this);
        step1Icon3 = ((ImageView) findViewById(R.id.icon_rb_step1_3));
        step1Icon3.setOnClickListener(this);
        downloadPackButton = ((Button) findViewById(R.id.btn_rb_step1_download));
        downloadPackButton.setOnClickListener(this);

        // 第二步: 复制标题与内容
        step2Cover = (TextView) findViewById(R.id.tv_rb_step2_cover);
        step2Cover.setVisibility(View.VISIBLE);
        step2Layout = findViewById(R.id.fl_rb_step2);
        step2Layout.setVisibility(View.GONE);

        step2Title = (TextView) findViewById(R.id.tv_rb_step2_title);
        step2Title.setText("");
        step2Content = (TextView) findViewById(R.id.tv_rb_step2_content);
        step2Content.setText("");

        copyTitleButton = (TextView) findViewById(R.id.tv_rb_step2_copy_title);
        copyTitleButton.setOnClickListener(this);
        copyContentButton = (TextView) findViewById(R.id.tv_rb_step2_copy_content);
        copyContentButton.setOnClickListener(this);

        intentionText = (TextView) findViewById(R.id.tv_rb_step2_intention);

        // 截图示例共有二个
        step2Icon1 = (ImageView) findViewById(R.id.icon_rb_step2_1);
        step2Icon2 = (ImageView) findViewById(R.id.icon_rb_step2_2);
        step2Icon1.setOnClickListener(this);
        step2Icon2.setOnClickListener(this);

        // 第三步: 上传截图
        step3Layout = findViewById(R.id.ll_readbook_step3);
        step3Layout.setVisibility(View.GONE);
        requireNumText = (TextView) findViewById(R.id.tv_readbook_requirenum);
        uploadContainer = (ViewGroup) findViewById(R.id.container_readbook_upload);

        // 第四步: 商家ID
        step4Layout = findViewById(R.id.ll_readbook_stpe4);
        step4Layout.setVisibility(View.GONE);
        step4Content = (TextView) findViewById(R.id.tv_rb_step4_content);
        step4Content.setText("");
        copyAtButton = (TextView) findViewById(R.id.tv_rb_step4_copy_at);
        copyAtButton.setOnClickListener(this);
        step4Icon = (ImageView) findViewById(R.id.icon_rb_step4_1);
        step4Icon.setOnClickListener(this);
        step4Title = (TextView) findViewById(R.id.tv_rb_step4_title);

        // 第五步: 链接
        step5Layout = findViewById(R.id.ll_readbook_stpe5);
        step5Layout.setVisibility(View.GONE);
        step5Content = (TextView) findViewById(R.id.tv_rb_step5_content);
        step5Content.setText("");
        step5Paster = (TextView) findViewById(R.id.tv_rb_step5_paster);
        step5Paster.setOnClickListener(this);
        step5Icon = (ImageView) findViewById(R.id.icon_rb_step5_1);
        step5Icon.setOnClickListener(this);

        openReadbookButton = ((Button) findViewById(R.id.btn_open_readbook));
        uploadButton = ((Button) findViewById(R.id.btn_upload_screenshot));
        uploadButton.setOnClickListener(this);

        partTransparentLayout = (PartTransparentLayout) findViewById(R.id.layout_part_transparent);
        partTransparentLayout.setVisibility(View.GONE);
        // 加载布局
        loadingView = findViewById(R.id.loading_progressBar);
        netErrorLayout = findViewById(R.id.net_err_lay);
        failButton = findViewById(R.id.fail_btn);
        failButton.setOnClickListener(this);

        // The presenter receives this activity as its view. Its callbacks arrive later through the
        // overridden view methods, and the fail button's retry repeats this same loadTask call.
        presenter = new RedbookTaskPresenter(this);
        presenter.loadTask(getReadbookId(), getIntent().getStringExtra("reUpload"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown that updateCountdown may have started with this activity as its
        // CountDownListener.
        countdownText.cancel();
    }

    public final void copyToClipboard(String fullText, String tips) {
        // The clipboard service is fetched from the SDK application context, not from this
        // activity. The clip label "s" is never shown to the user.
        ClipboardManager clip = (ClipboardManager) ((SdkEnvironment) SdkCore.app).context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("s", fullText);
        clip.setPrimaryClip(clipData);
        // The toast wraps the tips word between a fixed prefix and suffix. For example, tips "标题"
        // gives "复制标题成功".
        SdkCore.toast("复制"+ tips + "成功");
    }

    @Override
    public void setNameText(String titleText) {
        // A null or empty name is shown as the literal text "null", not left blank.
        if(null == titleText || titleText.isEmpty()) {
            nameText.setText("null");
        }else{
            nameText.setText(titleText);
        }
    }

    @Override
    public void setRewardsText(String rewardText) {
        if(null == rewardText || rewardText.isEmpty()) {
            rewardsText.setText("null");
        }else{
            // The currency suffix is appended only to a non-empty value, so "5" is shown as "5元".
            rewardsText.setText(rewardText + "元");
        }
    }

    @Override
    public void setCountdownText(int expiredTimeSecond) {
        // Utils.formatSeconds turns the remaining seconds into display text, which is prefixed
        // with the remaining-time label.
        String countDownTime = Utils.formatSeconds(expiredTimeSecond);
        countdownText.setText("剩余" + " " + countDownTime);
    }

    @Override
    public void updateCountdown(ScreenshotReadbookTaskBean task) {
        // The task bean is stored as the countdown view's tag, so the view carries the task it is
        // counting for.
        countdownText.setTag(task);
        if (task.isUnbeginStatus()) {
            countdownLayout.setVisibility(View.INVISIBLE);
            // 限时开始
            String expireTime = (task.expire_time / 60) + "分钟";
            countdownText.setText("限时" + expireTime);
        } else if (task.isGoingStatus() || task.isReuploadStatus()) {
            countdownLayout.setVisibility(View.VISIBLE);
            // The isRunning guard keeps repeated refreshes, such as those from handleSubmitResult,
            // from restarting a timer that is already ticking. A reupload counts down
            // reupload_left_time instead of expire_time, with one tick every 1000 ms.
            if (!countdownText.isRunning) {
                if (task.isReuploadStatus()) {
                    countdownText.start(task.reupload_left_time, 1000L, this);
                } else {
                    countdownText.start(task.expire_time, 1000L, this);
                }
            }
        } else {
            countdownLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setStep2TitleAndContent(String title, String content) {
        step2Title.setText(title);
        step2Content.setText(content);
    }

    @Override
    public void setIntentionText(String intentionText) {
        // A null or empty value leaves whatever text the view already had.
        if(null == intentionText || intentionText.isEmpty())
            return;

        this.intentionText.setText(intentionText);
    }

    @Override
    public void setStep4Title(String title) {
        // A null or empty title keeps the step 4 title from the layout.
        if (title == null || title.isEmpty()) {
            return;
        }
        step4Title.setText(title);
    }

    @Override
    public void showIcons(List<String> icons) {
        // Shows up to three material thumbnails; anything past the third is ignored. Slots with no
        // icon are hidden and lose their listener. Note that a tap on slot n previews
        // packageload_source.get(n), not icons.get(n), so the two lists are expected to line up.
        int iconWidth = ImageLoader.defaultSize, iconHeight = ImageLoader.defaultSize;
        if (icons == null || icons.size() == 0) {
            step1Icon1.setVisibility(View.GONE);
            step1Icon2.setVisibility(View.GONE);
            step1Icon3.setVisibility(View.GONE);
            step1Icon1.setOnClickListener(null);
            step1Icon2.setOnClickListener(null);
            step1Icon3.setOnClickListener(null);
        } else {
            step1Icon1.setVisibility(View.VISIBLE);
            step1Icon1.setOnClickListener(this);
            if (1 == icons.size()) {
                step1Icon2.setVisibility(View.GONE);
                step1Icon3.setVisibility(View.GONE);
                step1Icon2.setOnClickListener(null);
                step1Icon3.setOnClickListener(null);
                ImageLoader.getInstance().display(ImageLoader.fullUrl(icons.get(0)), step1Icon1, iconWidth, iconHeight, false);
            } else if (2 == icons.size()) {
                step1Icon2.setVisibility(View.VISIBLE);
                step1Icon2.setOnClickListener(this);
                step1Icon3.setVisibility(View.GONE);
                step1Icon3.setOnClickListener(null);
                ImageLoader.getInstance().display(ImageLoader.fullUrl(icons.get(0)), step1Icon1, iconWidth, iconHeight, false);
                ImageLoader.getInstance().display(ImageLoader.fullUrl(icons.get(1)), step1Icon2, iconWidth, iconHeight, false);
            } else {
                step1Icon2.setVisibility(View.VISIBLE);
                step1Icon2.setOnClickListener(this);
                step1Icon3.setVisibility(View.VISIBLE);
                step1Icon3.setOnClickListener(this);
                ImageLoader.getInstance().display(ImageLoader.fullUrl(icons.get(0)), step1Icon1, iconWidth, iconHeight, false);
                ImageLoader.getInstance().display(ImageLoader.fullUrl(icons.get(1)), step1Icon2, iconWidth, iconHeight, false);
                ImageLoader.getInstance().display(ImageLoader.fullUrl(icons.get(2)), step1Icon3, iconWidth, iconHeight, false);
            }
        }
    }

    /**
     * true restores the listeners for the copy and paste buttons and gives the download button its
     * red, clickable state. false removes those listeners, so taps do nothing, and greys out the
     * download button. Terminal task states pass false from updateTaskInfo.
     */
    public void setActionEnabled(Boolean isEnable) {
        if (isEnable) {
            copyTitleButton.setOnClickListener(this);
            copyContentButton.setOnClickListener(this);
            copyAtButton.setOnClickListener(this);
            step5Paster.setOnClickListener(this);
            downloadPackButton.setBackgroundResource(R.drawable.public_button_red);
            downloadPackButton.setClickable(true);
        } else {
            copyTitleButton.setOnClickListener(null);
            copyContentButton.setOnClickListener(null);
            copyAtButton.setOnClickListener(null);
            step5Paster.setOnClickListener(null);
            downloadPackButton.setBackgroundResource(R.drawable.public_button_gray);
            downloadPackButton.setClickable(false);
        }
    }

    /**
     * true means the not-started layout: both covers are shown and steps 2 to 5 are hidden. false
     * removes the covers and shows steps 2, 3 and 5. Step 4 is shown only when at_employer_id is
     * non-empty, and this branch never hides it again. The false branch reads
     * presenter.model.task, so a task must be loaded.
     */
    public void setStepVisibility(Boolean isBegin) {
        if (isBegin) {
            step1Cover.setVisibility(View.VISIBLE);
            step2Cover.setVisibility(View.VISIBLE);
            step2Layout.setVisibility(View.GONE);
            step3Layout.setVisibility(View.GONE);
            step4Layout.setVisibility(View.GONE);
            step5Layout.setVisibility(View.GONE);
        } else {
            step1Cover.setVisibility(View.GONE);
            step2Cover.setVisibility(View.GONE);
            step2Layout.setVisibility(View.VISIBLE);
            step3Layout.setVisibility(View.VISIBLE);
            String at = presenter.model.task.at_employer_id;
            if (at != null && !at.isEmpty()) {
                step4Layout.setVisibility(View.VISIBLE);
            }
            step5Layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles three cases. A null or empty id, or an id starting with "400:", means not bound: the
     * underlined prompt opens the bind dialog, and for the "400:" form the text after those four
     * characters is shown as a toast (for example "400:msg" shows "msg"). Any other value is
     * treated as the bound account name and the prompt stops reacting to taps.
     */
    @Override
    public void showBindStatus(String readbookId) {
        if (readbookId == null || readbookId.isEmpty()) {// 未绑定状态
            bindHeadIcon.setBackgroundResource(R.mipmap.public_exclamation_icon_gray);
            bindSub1Text.setText("未绑定小红书账号,");
            bindSub2Text.setText("请先点击绑定");
            bindSub2Text.setOnClickListener(this);
        } else if (readbookId.startsWith("400:")) {
            bindHeadIcon.setBackgroundResource(R.mipmap.public_exclamation_icon_gray);
            bindSub1Text.setText("未绑定小红书账号,");
            bindSub2Text.setText("请先点击绑定");
            bindSub2Text.setOnClickListener(this);
            showToast(readbookId.substring(4));
        } else {
            // 显示红薯号
            bindHeadIcon.setBackgroundResource(R.mipmap.user_more_icon_accountname);
            bindSub1Text.setText("已绑定小红书：");
            bindSub2Text.setText(readbookId);
            bindSub2Text.setOnClickListener(null);
            // 已过未开始状态时，隐藏前两步的遮罩
            if (!presenter.model.task.isUnbeginStatus()) {
                step1Cover.setVisibility(View.GONE);
                step2Cover.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setStep4Content(String content) {
        // An empty content hides the whole step 4 block rather than showing an empty row.
        if(null == content || content.isEmpty()) {
            step4Layout.setVisibility(View.GONE);
        }else{
            step4Content.setText(content);
        }
    }

    @Override
    public void setStep5Content(String content) {
        step5Content.setText(content);
    }

    @Override
    public void updateTaskInfo(ScreenshotReadbookTaskBean task) {
        // 步骤二
        setStep2TitleAndContent(task.copy_title, task.copy_content);

        // 步骤四
        step4Content.setText(task.at_employer_id);

        // 步骤五
        if (task.copy_booklink != null && !task.copy_booklink.isEmpty()) {
            setStep5Content(task.copy_booklink);
        }
        openReadbookButton.setOnClickListener(null);
        openReadbookButton.setBackgroundResource(R.drawable.public_button_gray);
        uploadButton.setVisibility(View.GONE);

        if (task.isCheckPendingStatus()) {// 待审核
            // While waiting for review, the button shows examineTime instead of an action label.
            openReadbookButton.setText(task.examineTime);
            setActionEnabled(false);
            setStepVisibility(false);
        } else if(task.isSuccessStatus()) {
            openReadbookButton.setText("任务已成功");
            setActionEnabled(false);
            setStepVisibility(false);
        } else if (task.isFailStatus()) {
            openReadbookButton.setText("任务已失败");
            setActionEnabled(false);
            setStepVisibility(false);
        } else {
            openReadbookButton.setOnClickListener(this);
            if (task.isUnbeginStatus()) {// 未开始
                openReadbookButton.setBackgroundResource(R.drawable.public_button_orange);
                if (task.isTimeoutStatus()) {
                    openReadbookButton.setText("重新开始任务");
                } else {
                    openReadbookButton.setText("立即开始任务");
                }
                setStepVisibility(true);
            } else {
                openReadbookButton.setOnClickListener(this);
                openReadbookButton.setBackgroundResource(R.drawable.public_button_red);
                openReadbookButton.setText("打开小红书");
                uploadButton.setVisibility(View.VISIBLE);
                if (task.isReuploadStatus()) {
                    uploadButton.setText("重新提交");
                } else {
                    uploadButton.setText("提交");
                }

                if (task.isBindedReadbookID()) {//已经绑定
                    // The material count is appended to the label, so six materials give
                    // "一键打包下载(6张)".
                    if (task.packageload_source != null && task.packageload_source.size() > 0) {
                        downloadPackButton.setText("一键打包下载" + "(" + task.packageload_source.size() + "张)");
                    } else {
                        downloadPackButton.setText("一键打包下载");
                    }

                    // Re-applies the bind display, which also removes the covers once the task has
                    // started, before the steps are revealed and the actions enabled.
                    showBindStatus(task.readbook_id);
                    setStepVisibility(false);
                    setActionEnabled(true);
                } else {
                    setStepVisibility(true);
                }
            }
        }
    }

    @Override
    public void showProgress() {
        // The dialog is created once, made non-cancelable so the back key cannot dismiss it while
        // a submit runs, and reused on later calls.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Safe to call before showProgress: it does nothing when no dialog exists or none is
        // showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void loadIcon(String iconUrl) {
        ImageLoader.getInstance().display(ImageLoader.fullUrl(iconUrl),
                iconImage, ImageLoader.defaultSize, ImageLoader.defaultSize, false);
    }

    /**
     * Returns the "id" extra that buildIntent stores. This is the value that loadTask receives on
     * create and on retry.
     */
    public String getReadbookId() {
        String id = getIntent().getStringExtra("id");
        return id;
    }

    @Override
    public void showLoadingState() {
        // The loading, network-error and content states each toggle the overlay, the spinner and
        // the error layout so that only one is visible. This state leaves the scroll view as it
        // is, under the partly transparent overlay.
        partTransparentLayout.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        netErrorLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNetError() {
        // The work area is hidden here, and only showContent brings it back.
        netErrorLayout.setVisibility(View.VISIBLE);
        partTransparentLayout.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        workScrollView.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        workScrollView.setVisibility(View.VISIBLE);

        partTransparentLayout.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        netErrorLayout.setVisibility(View.GONE);
    }

    @Override
    public void showUploadItems(int requireNum, ArrayList<UploadScreenshotBean> uploadItems) {

        // requireNum only feeds the label, so 3 gives "上传截图(传3图)". The number of slots comes from
        // the list size.
        requireNumText.setText("上传截图(传" + requireNum + "图)");
        // Old slot views are removed first so that a reload does not stack a second set of slots.
        uploadContainer.removeAllViews();
        Map<Integer, UploadItem> upItems = new LinkedHashMap<>();
        for (int i = 0; i < uploadItems.size(); i++) {
            UploadItem item = new UploadItem();
            // Each UploadItem builds its own view with its position i as its index. That index
            // later drives adjustIndex and the preview ordering.
            View view = item.createView(uploadItems.get(i), i, this);
            uploadContainer.addView(view);
            upItems.put(i, item);
        }
        // An empty list still yields an empty, non-null map, for which isAllScreenshotsReady
        // returns true.
        this.uploadItems = upItems;
        refreshUploadButton();
    }

    /**
     * Walks the slots in insertion order and lowers index by one for each unselected slot whose
     * index is below the current, already lowered, value. The result is the start position in the
     * list from collectSelectedPaths. For example, with slots 0 and 2 selected and slot 1 not,
     * adjustIndex(2) returns 1, pointing at slot 2's path. A null map returns the input unchanged.
     */
    public int adjustIndex(int index){
        Map<Integer, UploadItem> items = this.uploadItems;
        if (items != null) {
            for (Map.Entry<Integer, UploadItem> item : items.entrySet()) {
                UploadItem datas = item.getValue();
                if (datas.selected ||
                        datas.index >= index)
                    continue;
                index--;
            }
        }
        return index;
    }

    /**
     * Set just before the image picker is launched, so that onActivityResult knows which slot the
     * returned image belongs to.
     */
    public UploadItem pendingItem;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result is ignored unless a slot is pending, the picker returned RESULT_OK, and the
        // request code matches that slot's own requestCode.
        final UploadItem item = pendingItem;
        if (null == item ||
                resultCode != RESULT_OK ||
                requestCode != item.requestCode)
            return;

        item.uri = data.getData();
        if (null == item.uri) {
            SdkCore.toast("选择图片文件出错");
            return;
        }
        // On API 19 and up the returned Uri may be a document Uri, which needs a provider-specific
        // lookup to reach the DATA column. Older releases query the Uri directly.
        if (Build.VERSION.SDK_INT >= 19) {
            String path = null;
            // 4.4及以上系统使用这个方法处理图片
            if (DocumentsContract.isDocumentUri(this, item.uri)) {
                // 如果是document类型的Uri, 则通过document id处理
                String docId = DocumentsContract.getDocumentId(item.uri);
                if ("com.android.providers.media.documents".
                        equals(item.uri.getAuthority())) {
                    // A media document id has the form "type:number"; the part after the colon
                    // becomes the _ID filter, so "image:42" gives "_id=42".
                    String id = docId.split(":")[1];// 解析出数字格式的id
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    path = queryFilePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".
                        equals(item.uri.getAuthority())) {
                    // For download documents the whole document id is read as a numeric row id
                    // under the public downloads URI. A non-numeric id leaves the path null.
                    try {
                        Uri contentUri = ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                        path = queryFilePath(contentUri, null);
                    } catch (NumberFormatException e) {
                        path = null;
                    }
                }
            } else if ("content".equalsIgnoreCase(item.uri.getScheme())) {
                // 如果是content类型的Uri, 则使用普通方式处理
                path = queryFilePath(item.uri, null);
            } else if ("file".equalsIgnoreCase(item.uri.getScheme())) {
                // 如果是File类型的Uri, 直接获取图片path即可
                path = item.uri.getPath();
            }
            // Any other scheme, or an unmatched document authority, leaves path null, which leads
            // to the failure toast below.
            item.path = path;
        } else {
            item.path = queryFilePath(data.getData(), null);
        }
        if (item.path != null) {
            // The upload count is refreshed only for an image that isImageValid accepts. An
            // invalid image ends silently, without a toast.
            if (item.isImageValid()) {
                new File(item.path);
                refreshUploadButton();
            }
        } else {
            // A null path tells the user to pick the image through the file manager instead.
            SdkCore.toast("获取图片路径失败,请尝试使用<文件管理>选取图片");
            return;
        }
    }

    /**
     * The upload button is visible only when the task is a screenshot-upload task, the target app
     * has been launched, and the status is going or reupload. The numerator counts non-guide slots
     * that are selected now or were uploaded earlier. The denominator is
     * getScreenshotRequestNumber, not the slot count. For example, one new pick and one earlier
     * upload against 3 required gives "上传提交(2/3)".
     */
    public void refreshUploadButton() {
        ScreenshotReadbookTaskBean task = presenter.model.task;
        if (task.isUploadScreenshotOperation()
                && task.haveLaunchedApp()
                && (task.isGoingStatus()
                || task.isReuploadStatus())) {
            uploadButton.setVisibility(View.VISIBLE);
            if (uploadItems != null) {
                int uploadedNum = 0;
                for (Map.Entry<Integer, UploadItem> entry
                        : uploadItems.entrySet()) {
                    UploadItem t1 = entry.getValue();
                    if (t1.bean.isGuide()) {
                        continue;
                    }
                    if (t1.selected ||
                            !Utils.isEmpty(t1.bean.uploaded)) {
                        uploadedNum++;
                    }
                }
                uploadButton.setText("上传提交(" + uploadedNum + "/" + task.getScreenshotRequestNumber() + ")");
            } else {
                uploadButton.setText("上传提交(0/" + task.getScreenshotRequestNumber() + ")");
            }
        } else {
            uploadButton.setVisibility(View.GONE);
        }
    }

    /**
     * Only slots selected in this session contribute, in slot order. Earlier uploads have no local
     * path here, so they are left out.
     */
    public ArrayList<String> collectSelectedPaths() {
        ArrayList<String> uploadPaths = new ArrayList<>();
        if (uploadItems != null) {
            for (Map.Entry<Integer, UploadItem> entry
                    : uploadItems.entrySet()) {
                UploadItem t1 = entry.getValue();
                if (t1.selected) {
                    uploadPaths.add(t1.path);
                }
            }
        }
        return uploadPaths;
    }

    /**
     * Reads the first row's DATA column. It returns null when the resolver gives no cursor or no
     * rows, and the cursor is closed in both cases.
     */
    public final String queryFilePath(Uri uri, String selection) {
        String path = null;

        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Wraps one path in a single-element list and opens the viewer at position 0. imgType chooses
     * between a remote URL and a local file.
     */
    public final void openImagePreview(String imagePath , int imgType) {
        ArrayList<String> imgPaths = new ArrayList<>();
        imgPaths.add(imagePath);
        Intent intent = ImageDetailActivity.newIntent(asContext(),
                imgPaths, 0, imgType);
        startActivity(intent);
    }

    /**
     * The positive button dismisses the dialog, shows the blocking progress dialog through the
     * presenter's view, and runs SubmitScreenshotTask on the SDK executor. Callers in this
     * activity pass empty strings for everything except the copied link.
     */
    public void showSubmitConfirm(final String screenshotsPathString,
                                  final String screenshotsUrlString,
                                  final String copylink,
                                  final String atId,
                                  final String title) {
        final TipsDialog dialog = new TipsDialog(this);
        dialog.titleText.setText("确定提交截图?");
        dialog.messageText.setText(Html.fromHtml("提交后将不能再修改"));
        dialog.enableCancel();
        dialog.setPositiveButton("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                RedbookTaskPresenter taskPresenter = presenter;
                taskPresenter.view.showProgress();
                ((SdkEnvironment) SdkCore.app).getExecutor().execute(new SubmitScreenshotTask(taskPresenter,
                        screenshotsPathString, screenshotsUrlString, copylink, atId, title));
            }
        });
        dialog.show();
    }

    /**
     * Any result first closes the fetching dialog. ISSUCCESS "407" means the task timed out, and
     * "401" or "402" means none are left; both show a dialog that finishes the activity. "200"
     * marks the task as going and refreshes the page. Any other code shows the bundle's MSG, or a
     * default network message when MSG is empty.
     */
    @Override
    public void handleSubmitResult(ScreenshotReadbookTaskBean task, Bundle bundle) {
        if (fetchDialog != null) {//关闭加载框
            fetchDialog.dismiss();
        }
        String isSuccess = bundle.getString("ISSUCCESS");
        if ("407".equals(isSuccess)) {//任务已超时
            showFinishDialog("任务已超时");
        } else if ("401".equals(isSuccess)
                || "402".equals(isSuccess)) {//任务已被抢完
            showFinishDialog("任务已被抢完");
        } else if ("200".equals(isSuccess)) {
            // The status must change first. refreshUploadButton, updateCountdown and
            // updateTaskInfo all branch on it, and updateCountdown starts the timer only for a
            // going task.
            task.setStatusToGoing();

            SdkCore.reportTaskEvent(task.task_id, "readbook_task", "0");
            refreshUploadButton();
            updateCountdown(task);
            updateProgress(task);
            updateTaskInfo(task);
            // Tells other listeners on TaskEventBus that this task's state changed.
            new TaskEventBus().post(TaskEventBus.TASK_STATE_CHANGED);
        } else {

            String msg = bundle.getString("MSG");
            if (Utils.isEmpty(msg)) {
                msg = "网络异常！";
            }
            Utils.toast(msg);
        }
    }

    public void showToast(String msg) {
        SdkCore.longToast(msg);
    }

    public Context asContext() {
        return this;
    }

    @Override
    public void showTaskFinished(String liveTime, ArrayList<Stage> stages, boolean isMultiLaunchTaskType,
                                 String activityDesc, String activitySubsidy) {
        // Without activityDesc the dialog shows a submitted title and a line built from liveTime.
        // With it, the title is empty and a completion line is shown. activitySubsidy, when
        // non-empty, is parsed with Gson into a HomeEntryBean. The button's own listener does
        // nothing; however the dialog closes, its dismiss listener finishes this activity.
        RewardDialogHelper.show(this, true,
                R.mipmap.public_pop_top_money_icon,
                (Utils.isEmpty(activityDesc)) ? "提交成功" : "",
                activityDesc,
                (Utils.isEmpty(activityDesc)) ? "将在" + liveTime : "恭喜,已完成任务",
                stages,
                true,
                false,
                (Utils.isEmpty(activitySubsidy)) ? null : new Gson().fromJson(activitySubsidy, HomeEntryBean.class),
                "继续赚钱",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                },
                true, null, null).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
    }

    @Override
    public void updateProgress(ScreenshotReadbookTaskBean task) {
        taskProgress.setReadbookProgress(task);
    }

    @Override
    public void updateFailReason(ScreenshotReadbookTaskBean task) {
        // Failed and reupload tasks both show fail_reason. Any other status hides the block.
        if (task.isFailStatus()) {
            failReasonLayout.setVisibility(View.VISIBLE);
            failReasonText.setText(task.fail_reason);
        } else if (task.isReuploadStatus()) {
            failReasonLayout.setVisibility(View.VISIBLE);
            failReasonText.setText(task.fail_reason);
        } else {
            failReasonLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // A single dispatcher for every clickable view, keyed by view id. Most branches read
        // presenter.model.task, so they expect the task to have loaded.
        int i = v.getId();
        if (i == R.id.maintab_activity_head_left_btn) {
            finish();
        } else if (i == R.id.btn_head_layout_right) {
            // Builds a full-screen popup menu on each tap. Tapping the dimmed root dismisses it,
            // and each menu button gets a listener that also holds the popup.
            final PopupWindow lPopupWindow = new PopupWindow(this);
            lPopupWindow.setOutsideTouchable(true);
            // 设置弹窗背景
            ColorDrawable dw = new ColorDrawable(0x90000000);
            lPopupWindow.setBackgroundDrawable(dw);

            View contentView = View.inflate(this, R.layout.obrevel_screenshot_task_detail_popwindow, null);
            View popwinRoot = contentView.findViewById(R.id.layout_root);
            popwinRoot.setOnClickListener(new PopupDismissClickListener(this, lPopupWindow));
            contentView.findViewById(R.id.btn_must_know).setOnClickListener(new MustKnowClickListener(this, lPopupWindow));
            contentView.findViewById(R.id.btn_contact_official).setOnClickListener(new ContactOfficialClickListener(this, lPopupWindow));

            View abandon = contentView.findViewById(R.id.btn_abandon);
            // Abandoning is offered only for a going screenshot-upload task. If reading the task
            // throws, the button is simply hidden.
            try {
                // 进行中的截图任务才可放弃
                if (this.presenter.model.task.isGoingStatus() &&
                        this.presenter.model.task.isUploadScreenshotOperation()) {
                    abandon.setVisibility(View.VISIBLE);
                    abandon.setOnClickListener(new AbandonTaskClickListener(this, lPopupWindow));
                } else {
                    abandon.setVisibility(View.GONE);

                }
            } catch (Exception e) {
                abandon.setVisibility(View.GONE);
            }
            lPopupWindow.setContentView(contentView);
            lPopupWindow.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
            lPopupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
            // headRightView only supplies a window token here; the popup fills the screen from the
            // top.
            lPopupWindow.showAtLocation(headRightView, Gravity.TOP, 0, 0);
        } else if (i == R.id.fail_btn) {
            // Retries with the same arguments that onCreate used.
            presenter.loadTask(getReadbookId(), getIntent().getStringExtra("reUpload"));
        } else if (i == R.id.tv_bind_redbook_sub2) {
            showBindDialog();
        } else if (i == R.id.icon_rb_step1_1) {
            // 预览
            if(null != presenter.model.task.packageload_source && presenter.model.task.packageload_source.size() > 0){
                openImagePreview(
                        presenter.model.task.packageload_source.get(0).toString(),
                        ImageDetailActivity.TYPE_REMOTE);
            }

        } else if (i == R.id.icon_rb_step1_2) {
            // 预览
            if(null != presenter.model.task.packageload_source && presenter.model.task.packageload_source.size() > 1){
                openImagePreview(
                        presenter.model.task.packageload_source.get(1).toString(),
                        ImageDetailActivity.TYPE_REMOTE);
            }

        } else if (i == R.id.icon_rb_step1_3) {
            // 预览
            if(null != presenter.model.task.packageload_source && presenter.model.task.packageload_source.size() > 2){
                openImagePreview(
                        presenter.model.task.packageload_source.get(2).toString(),
                        ImageDetailActivity.TYPE_REMOTE);
            }

        } else if (i == R.id.btn_rb_step1_download) {
            // With no materials there is nothing to download, so the user gets a toast and no task
            // is started.
            if (null == presenter.model.task.packageload_source ||
                    presenter.model.task.packageload_source.size() <= 0) {
                showToast("素材包有误，无法下载！");
                return;
            }

            // Once the pack is marked as loaded and a download has already counted progress, taps
            // do not restart it. When every file has been counted, the tap just refreshes the
            // progress widget.
            if (presenter.model.task.isLoadedPackZip() &&
                    downloadIndex != 0) {
                if (downloadIndex == presenter.model.task.packageload_source.size()) {
                    updateProgress(presenter.model.task);
                }
                return;
            }
            // Starts a new round: both counters go back to 0, the label shows "(0/N)", and the
            // button is made unclickable so a second round cannot start until the download tasks
            // report back.
            downloadIndex = 0;
            downloadCounter = 0;
            downloadPackButton.setText("正在下载(" + downloadIndex + "/"
                    + presenter.model.task.packageload_source.size() + ")...");
            downloadPackButton.setClickable(false);
            for (int i1 = 0; i1 < presenter.model.task.packageload_source.size(); i1++) {
                String urlStr = presenter.model.task.packageload_source.get(i1).toString();
                String downloadUrl = ImageLoader.fullUrl(urlStr);
                // The file name is the text after the last "/", so "a/b/c.jpg" saves as "c.jpg". A
                // URL with no slash keeps the whole string.
                int startIndex = urlStr.lastIndexOf("/");
                if (startIndex != -1) {
                    urlStr = urlStr.substring(startIndex + 1);
                }
                ((SdkEnvironment) SdkCore.app).getExecutor().execute(new MaterialDownloadTask(this, downloadUrl, urlStr, false));
            }
        } else if (i == R.id.tv_rb_step2_copy_title) {
            // 标题
            copyToClipboard(step2Title.getText().toString(), "标题");
        } else if (i == R.id.tv_rb_step2_copy_content) {
            //内容
            copyToClipboard(step2Content.getText().toString(), "内容");
            // Only copying the body text marks the copy step as done, which is one of the submit
            // prerequisites. Copying the title does not.
            presenter.model.task.setCopyedContent();
            updateProgress(presenter.model.task);
        } else if (i == R.id.icon_rb_step2_1) {
            // 预览
            if(null != presenter.model.task.content_exmple_pictures && presenter.model.task.content_exmple_pictures.size() > 0){
                openImagePreview(
                        presenter.model.task.content_exmple_pictures.get(0).toString(),
                        ImageDetailActivity.TYPE_REMOTE);
                    }
        } else if (i == R.id.icon_rb_step2_2) {
            // 预览
            if(null != presenter.model.task.content_exmple_pictures && presenter.model.task.content_exmple_pictures.size() > 1){
                openImagePreview(
                        presenter.model.task.content_exmple_pictures.get(1).toString(),
                        ImageDetailActivity.TYPE_REMOTE);
            }
        } else if (i == R.id.tv_rb_step4_copy_at) {
            //商家ID
            copyToClipboard(step4Content.getText().toString(), "商家ID");
        } else if (i == R.id.icon_rb_step4_1) {
            // 预览
            openImagePreview(
                    presenter.model.task.at_exmple_picture,
                    ImageDetailActivity.TYPE_REMOTE);
        } else if (i == R.id.tv_rb_step5_paster) {
            //粘贴复制的链接
            ClipboardManager clip = (ClipboardManager) ((SdkEnvironment) SdkCore.app).context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Only the first clip item is read, and only its text form counts. An empty clipboard,
            // or an item with no text, prompts the user to copy the link in the target app first.
            ClipData clipData = clip.getPrimaryClip();
            if (clipData != null) {
                CharSequence clipText = clipData.getItemAt(0).getText();
                String content = clipText != null ? clipText.toString() : null;
                if(null != content && !content.isEmpty()){
                    step5Content.setText(content);
                }else{
                    SdkCore.toast("请先去小红书复制笔记链接！");
                }
            } else {
                SdkCore.toast("请先去小红书复制笔记链接！");
            }

        } else if (i == R.id.icon_rb_step5_1) {
            // 预览
            openImagePreview(
                    presenter.model.task.copylink_exmple_picture,
                    ImageDetailActivity.TYPE_REMOTE);
        } else if (i == R.id.iv_chosen) {
            //当前上传项
            final UploadItem uploadData = (UploadItem) v.getTag(R.id.tag1);
            if (uploadData.selected) {
                Intent intentImageDetail = ImageDetailActivity.
                        newIntent(asContext(), collectSelectedPaths(),
                                adjustIndex(uploadData.index),
                                ImageDetailActivity.TYPE_LOCAL);
                startActivity(intentImageDetail);
            } else if (!Utils.isEmpty(uploadData.bean.uploaded)) {
                ArrayList<String> uploadPaths = new ArrayList<>();
                String imagePath = v.getTag().toString();
                uploadPaths.add(imagePath);
                Intent intentImageDetail = ImageDetailActivity.
                        newIntent(asContext(), uploadPaths,
                                0, ImageDetailActivity.TYPE_REMOTE);
                startActivity(intentImageDetail);
            } else if (presenter.model.task.isGoingStatus() ||
                    presenter.model.task.isReuploadStatus()) {
                pendingItem = uploadData;
                Intent intent = new Intent();
                intent.setType("image/*");//选择图片
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // The slot's own requestCode is passed so that onActivityResult can check that the
                // result belongs to pendingItem.
                startActivityForResult(intent, uploadData.requestCode);
            }
        } else if (i == R.id.delete_iv) {
            // The delete icon carries its UploadItem as its plain tag. After clearing, the count
            // on the upload button is refreshed.
            final UploadItem uploadData = (UploadItem) v.getTag();
            uploadData.clear();
            refreshUploadButton();
        } else if (i == R.id.btn_upload_screenshot) {
            // 上传提交
            if (presenter.model.task.isGoingStatus() ||
                    presenter.model.task.isReuploadStatus()) {
                String copyLink = step5Content.getText().toString();

                if (Utils.isEmpty(copyLink)) {
                    SdkCore.toast("请复制粘贴小红书笔记链接");
                    workScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                } else if (presenter.model.task.isGoingStatus()) {
                    if (!presenter.model.task.isLoadedPackZip()) {
                        showToast("请按步骤完成：下载素材");
                        workScrollView.fullScroll(ScrollView.FOCUS_UP);
                    } else if (!presenter.model.task.isCopyedContent()) {
                        showToast("请按步骤完成：复制标题及内容到小红书笔记");
                    } else if (!presenter.model.task.haveLaunchedApp()) {
                        showToast("请按步骤完成：点击\"打开小红书\"发布笔记");
                    } else if (isAllScreenshotsReady()) {
                        showSubmitConfirm("", "",
                                copyLink, "", "");
                    } else {
                        SdkCore.toast("请先添加任务截图后，再重新提交");
                    }
                } else if (isAllScreenshotsReady()) {
                    showSubmitConfirm("", "",
                            copyLink, "", "");
                } else {
                    SdkCore.toast("请先添加任务截图后，再重新提交");
                }
            }
        } else if (v.getId() == R.id.btn_open_readbook) {
            // 打开小红书
            String readbookId = presenter.model.task.readbook_id;
            // Without a bound account the user is sent to the top of the page and the bind dialog
            // opens before anything else happens.
            if (readbookId == null || readbookId.isEmpty()) {
                workScrollView.fullScroll(ScrollView.FOCUS_UP);
                showBindDialog();
                showToast("开始任务须先绑定小红书账号");
                return;
            }
            // A not-started task is first claimed with StartTaskJob on the executor while the
            // fetching dialog blocks input. The app is launched only on a later tap.
            if (presenter.model.task.isUnbeginStatus()) {
                RedbookTaskPresenter taskPresenter = presenter;
                ScreenshotReadbookTaskBean task = taskPresenter.model.task;
                taskPresenter.view.showFetchingDialog();
                ((SdkEnvironment) SdkCore.app).getExecutor().execute(new StartTaskJob(taskPresenter, task));
                return;
            }
            // Marking the app as launched can make the upload button appear, since
            // refreshUploadButton requires haveLaunchedApp.
            Utils.launchApp(this, presenter.model.task.package_name);
            presenter.model.task.setHaveLaunchedApp(true);
            refreshUploadButton();
        }
    }

    public final void showBindDialog() {
        // After a successful bind the prompt stops opening the dialog. The bound name itself comes
        // in a later showBindStatus call.
        BindAccountDialog dialog = new BindAccountDialog(this, presenter);
        dialog.onBindListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindSub2Text.setOnClickListener(null);
            }
        };
        dialog.show();
    }

    /**
     * Maps each bean id to its local file path, only for slots picked in this session that were
     * not uploaded earlier. The LinkedHashMap keeps slot order.
     */
    @Override
    public Map<String, String> collectUploadedMap() {
        final Map<String, String> uploadedMap =
                new LinkedHashMap<>();
        if (uploadItems != null) {
            for (Map.Entry<Integer, UploadItem> entry
                    : uploadItems.entrySet()) {
                UploadItem t1 = entry.getValue();
                if (!t1.selected ||
                        !Utils.isEmpty(t1.bean.uploaded))
                    continue;
                uploadedMap.put(t1.bean.id, t1.path);
            }
        }
        return uploadedMap;
    }

    /**
     * Every non-guide slot must be either picked now or uploaded earlier. A null map counts as not
     * ready, while an empty map counts as ready.
     */
    public boolean isAllScreenshotsReady() {
        Map<Integer, UploadItem> map = uploadItems;
        if (null == map) return false;

        for (Map.Entry<Integer, UploadItem> entry
                : map.entrySet()) {
            UploadItem t1 = entry.getValue();
            if (!t1.selected &&
                    Utils.isEmpty(t1.bean.uploaded) &&
                    !t1.bean.isGuide()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Called when the countdown reaches its end; the task is treated as timed out.
     */
    @Override
    public void onFinish() {
        // 任务超时
        showFinishDialog("任务已超时");
    }

    public void showFinishDialog(String message) {
        // Skipped once the activity is finishing, since a dialog cannot be shown for it then.
        if (Utils.isFinished(this))
            return;

        TipsDialog dialog = new TipsDialog(this);
        dialog.messageText.setText(Html.fromHtml(message));
        dialog.setPositiveButton("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fetching dialog is closed before finish() so that it does not outlive the
                // activity.
                AlertDialog dialogToClose = getFetchDialog(ScreenshotRedbookDetailActivity.this);
                if (dialogToClose != null) {
                    dialogToClose.dismiss();
                }
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Static accessor for the fetchDialog field, used by the finish dialog's anonymous listener.
     */
    public static AlertDialog getFetchDialog(ScreenshotRedbookDetailActivity redbookDetailActivity) {
        return redbookDetailActivity.fetchDialog;
    }

    @Override
    public void showFetchingDialog() {
        // Built only once. setContentView runs after show(), once the AlertDialog's window is set
        // up, so the inflated loading view replaces the default alert layout on a transparent
        // background.
        if (fetchDialog == null) {
            View dialogView = View.inflate(asContext(), R.layout.obrevel_task_fetching_layout, null);
            fetchDialog = new android.app.AlertDialog.Builder(asContext()).create();
            fetchDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            fetchDialog.setCancelable(false);
            fetchDialog.show();
            fetchDialog.setContentView(dialogView);
        } else if (!fetchDialog.isShowing()) {
            fetchDialog.show();
        }
    }

    public TipsDialog settingsDialog;

    public void showPermissionDialog(String msg) {
        // An open settings dialog is dismissed and replaced, so repeated resumes do not stack
        // dialogs.
        if (settingsDialog != null && settingsDialog.isShowing()) {
            settingsDialog.dismiss();
        }
        settingsDialog = new TipsDialog(this);
        settingsDialog.messageText.setText(Html.fromHtml(msg));
        settingsDialog.setPositiveButton("去设置", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system usage-access settings in a new, cleared task, and a long toast
                // tells the user which option to tick.
                Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                SdkCore.longToast("请勾选允许读取使用情况");

            }
        });
        settingsDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining the permission closes this page.
                finish();
            }
        });
        settingsDialog.show();
    }

    public void checkPermission() {
        // Asks only on API 21 and up, when usage access is missing and the device supports it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && !Utils.hasUsageAccess()
                && Utils.isUsageAccessSupported()) {
            showPermissionDialog("需开启权限，才能正常发放奖励哦~");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so returning from the settings screen re-evaluates access and,
        // if it is still missing, shows a fresh dialog.
        checkPermission();
    }
}
