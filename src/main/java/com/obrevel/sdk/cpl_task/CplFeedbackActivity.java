/*
 * Shows one task-feedback record fetched through a presenter built with this activity, and lets
 * the user attach one local screenshot per slot before submitting. onCreate reads the "id" extra,
 * binds views and starts the load. The presenter reaches the UI through the public show* and bind*
 * methods. renderScreenshots builds a ScreenshotItem per sample bean into screenshotItems, which
 * the click, picker-result and query methods all share. An empty slot click stores the slot in
 * pendingItem and opens a picker, and onActivityResult turns the returned Uri into a file path,
 * decodes it and marks the slot chosen.
 */
package com.obrevel.sdk.cpl_task;

import sdk.lib.core.app.AppHost;
import sdk.lib.core.app.AppRuntime;
import sdk.lib.core.base.BaseActivity2;
import sdk.lib.core.feedback.CplFeedbackPresenter;
import sdk.lib.core.feedback.IntroRevealTask;
import sdk.lib.core.feedback.PlaceholderRevealTask;
import sdk.lib.core.feedback.ReplyClickListener;
import sdk.lib.core.feedback.ReuploadDialogListener;
import sdk.lib.core.feedback.ServiceClickListener;
import sdk.lib.core.feedback.SubmitClickListener;
import sdk.lib.core.feedback.UploadSuccessListener;
import sdk.lib.core.preview.ImageListClickListener;
import sdk.lib.core.image.ImageLoader;
import sdk.lib.core.permission.PermissionCallback;
import sdk.lib.core.permission.PermissionHelper;
import sdk.lib.core.util.StringUtil;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obrevel.sdk.R$color;
import com.obrevel.sdk.R$drawable;
import com.obrevel.sdk.R$id;
import com.obrevel.sdk.R$layout;
import com.obrevel.sdk.R$mipmap;
import com.obrevel.sdk.customer_service.CustomerServiceWebview;
import com.obrevel.sdk.customer_view.AutoAdjustHeightImageView;
import com.obrevel.sdk.imagezoomdrag.ImageDetailActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Also receives every click it registers for, and the storage-permission callbacks from
 * permissionHelper.
 */
public class CplFeedbackActivity extends BaseActivity2 implements View.OnClickListener, PermissionCallback {
    public View loadingView;
    public View netErrorView;
    public View failButton;
    public View successView;
    public ViewGroup uploadContainer;
    public ImageView logoView;
    public TextView titleView;
    public TextView yellowHintView;
    public EditText gameAccountEdit;
    public EditText moreInfoEdit;
    public View reasonButton1;
    public View reasonButton2;
    public View reasonButton3;
    public TextView submitButton;
    public TextView feedbackView;
    /**
     * Created in onCreate with this activity; its model's bean decides whether empty slots may
     * open the picker.
     */
    public CplFeedbackPresenter presenter;
    /**
     * Taken from the "id" extra and reused when the retry button reloads the record.
     */
    public String feedbackId;
    public PermissionHelper permissionHelper;
    /** Item waiting for the result of the image picker. */
    public ScreenshotItem pendingItem;
    /**
     * Created lazily on first show and reused afterwards.
     */
    public ProgressDialog progressDialog;
    /**
     * Keyed by slot index in bean order; a LinkedHashMap, so iteration follows that order. Null
     * until the first render, then replaced by each render.
     */
    public Map<Integer, ScreenshotItem> screenshotItems;

    /**
     * UI and pick state for one screenshot slot; guide slots fill only bean, position, sampleView
     * and the two guide views, so their other view fields stay null.
     */
    public static class ScreenshotItem {
        public UploadScreenshotBean bean;
        public int position;
        public TextView guideView;
        public TextView guide2View;
        public AutoAdjustHeightImageView sampleView;
        public ImageView chosenView;
        public View choosePicLayout;
        public View addButton;
        public View deleteButton;
        public View indicatorView;
        /**
         * Used both as the picker request code and to match the result back to pendingItem.
         */
        public int requestCode;
        public Uri imageUri;
        public String imagePath;
        /**
         * Becomes true only after a picked image decodes; reset sets it back to false.
         */
        public boolean chosen;

        public ScreenshotItem() {
        }

        /**
         * The guide check comes first because guide slots have no delete button. The button shows
         * only for a local pick on a slot the server has no upload for.
         */
        public void refreshDeleteButton() {
            if (this.bean.isGuide()) {
                return;
            }
            if (StringUtil.isEmpty(this.bean.uploaded) && this.chosen) {
                this.deleteButton.setVisibility(View.VISIBLE);
            } else {
                this.deleteButton.setVisibility(View.GONE);
            }
        }

        /**
         * Drops the local pick and restores the dashed empty-slot look. It is used for the delete
         * button and for a failed decode, and it leaves bean.uploaded untouched.
         */
        public void reset() {
            this.chosen = false;
            this.chosenView.setImageDrawable(null);
            this.addButton.setVisibility(View.VISIBLE);
            this.indicatorView.setVisibility(View.GONE);
            this.choosePicLayout.setBackgroundResource(R$drawable.border_dash_orange_1px);
            refreshDeleteButton();
        }
    }

    /**
     * Reads the "_data" column of the first matching row. It returns null when the query gives no
     * cursor or no rows. The selection is passed without arguments and the cursor is closed before
     * returning.
     */
    public final String queryDataColumn(Uri uri, String str) {
        Cursor query = getContentResolver().query(uri, new String[]{"_data"}, str, null, null);
        String string = null;
        if (query != null) {
            if (query.moveToFirst()) {
                string = query.getString(query.getColumnIndex("_data"));
            }
            query.close();
        }
        return string;
    }

    /**
     * Collects paths of chosen slots in slot order; e.g. slots 0 and 2 chosen out of 0..3 gives
     * [path0, path2]. Guide slots are never chosen, so they never appear.
     */
    public ArrayList<String> getChosenImagePaths() {
        ArrayList<String> arrayList = new ArrayList<>();
        Map<Integer, ScreenshotItem> map = this.screenshotItems;
        if (map != null) {
            for (Map.Entry<Integer, ScreenshotItem> next : map.entrySet()) {
                ScreenshotItem value = next.getValue();
                if (value.chosen) {
                    arrayList.add(value.imagePath);
                }
            }
        }
        return arrayList;
    }

    /**
     * The extra key must match the one onCreate reads.
     */
    public static void launch(Context context, String str) {
        Intent intent = new Intent(context, CplFeedbackActivity.class);
        intent.putExtra("id", str);
        context.startActivity(intent);
    }

    /**
     * Renders the screenshots before showing the state, and any local picks are lost because
     * renderScreenshots rebuilds every slot.
     */
    public void bindFeedback(CplFeedbackBean cplFeedbackBean) {
        bindAppInfo(cplFeedbackBean);
        setGameAccount(cplFeedbackBean.game_account);
        selectReason(cplFeedbackBean.reason);
        renderScreenshots(cplFeedbackBean.screenshot_samples);
        setMoreInfo(cplFeedbackBean.more_info);
        showFeedbackState(cplFeedbackBean);
    }

    /**
     * An empty hint leaves the hint view's current text unchanged.
     */
    public void bindAppInfo(CplFeedbackBean cplFeedbackBean) {
        ImageLoader.getInstance().load(ImageLoader.resolveUrl(cplFeedbackBean.app_logo), this.logoView, ImageLoader.defaultSize, ImageLoader.defaultSize, false);
        this.titleView.setText(cplFeedbackBean.title);
        if (!StringUtil.isEmpty(cplFeedbackBean.yellow_hint)) {
            this.yellowHintView.setText(Html.fromHtml(cplFeedbackBean.yellow_hint));
        }
    }

    /**
     * Does nothing if the dialog was never created or is not showing.
     */
    public void dismissProgressDialog() {
        ProgressDialog progressDialog2 = this.progressDialog;
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    /** Maps an item position to its index among the chosen images. */
    public int getAdjustedPosition(int position) {
        Map<Integer, ScreenshotItem> map = this.screenshotItems;
        int index = position;
        if (map != null) {
            Iterator<Map.Entry<Integer, ScreenshotItem>> it = map.entrySet().iterator();
            while (it.hasNext()) {
                ScreenshotItem value = it.next().getValue();
                if (!value.chosen && value.position < position) {
                    index--;
                }
            }
        }
        return index;
    }

    @Override
    public int getPageId() {
        return 1110;
    }

    @Override
    public String[] getPermissions() {
        // Checked by permissionHelper on every resume; a denial shows a toast and closes the page.
        return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
    }

    /**
     * Maps bean id to local path for slots picked here and not yet uploaded, in slot order. Two
     * beans with the same id keep only the later path.
     */
    public Map<String, String> getUploadedImages() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Map<Integer, ScreenshotItem> map = this.screenshotItems;
        if (map != null) {
            for (Map.Entry<Integer, ScreenshotItem> next : map.entrySet()) {
                ScreenshotItem value = next.getValue();
                if (value.chosen && StringUtil.isEmpty(value.bean.uploaded)) {
                    linkedHashMap.put(value.bean.id, value.imagePath);
                }
            }
        }
        return linkedHashMap;
    }

    /**
     * False before the first render. It is true when each non-guide slot has either a local pick
     * or a server upload, so an empty map also gives true.
     */
    public boolean isAllUploaded() {
        Map<Integer, ScreenshotItem> map = this.screenshotItems;
        if (map == null) {
            return false;
        }
        for (Map.Entry<Integer, ScreenshotItem> next : map.entrySet()) {
            ScreenshotItem value = next.getValue();
            if (!value.chosen && StringUtil.isEmpty(value.bean.uploaded) && !value.bean.isGuide()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Handles only RESULT_OK for the slot that launched the picker. pendingItem names
        // that slot; the requestCode check ignores other requests.
        ScreenshotItem screenshotItem = this.pendingItem;
        if (screenshotItem != null && resultCode == Activity.RESULT_OK && requestCode == screenshotItem.requestCode) {
            // pendingItem is not cleared after handling, so it still names this slot afterwards.
            screenshotItem.imageUri = intent.getData();
            ScreenshotItem screenshotItem2 = this.pendingItem;
            if (screenshotItem2.imageUri == null) {
                AppRuntime.showToast("选择图片文件出错", 1);
                return;
            }
            // From API 19 on, the path depends on the kind of Uri; for other document authorities
            // and other schemes the path stays null.
            if (Build.VERSION.SDK_INT >= 19) {
                String path = null;
                if (DocumentsContract.isDocumentUri(this, screenshotItem2.imageUri)) {
                    String documentId = DocumentsContract.getDocumentId(this.pendingItem.imageUri);
                    if ("com.android.providers.media.documents".equals(this.pendingItem.imageUri.getAuthority())) {
                        // Media document ids have the form "type:rowid", and the part after the
                        // colon is used as the MediaStore _id; e.g. "image:42" gives the selection
                        // "_id=42".
                        String[] split = documentId.split(":");
                        path = queryDataColumn(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_id=" + split[1]);
                    } else if ("com.android.providers.downloads.documents".equals(this.pendingItem.imageUri.getAuthority())) {
                        try {
                            // Download document ids are appended to the public downloads Uri as a
                            // number; a non-numeric id leaves the path null.
                            Uri uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId).longValue());
                            path = queryDataColumn(uri, null);
                        } catch (NumberFormatException e) {
                            path = null;
                        }
                    }
                } else if ("content".equalsIgnoreCase(this.pendingItem.imageUri.getScheme())) {
                    path = queryDataColumn(this.pendingItem.imageUri, null);
                } else if ("file".equalsIgnoreCase(this.pendingItem.imageUri.getScheme())) {
                    path = this.pendingItem.imageUri.getPath();
                }
                this.pendingItem.imagePath = path;
            } else {
                this.pendingItem.imagePath = queryDataColumn(this.pendingItem.imageUri, null);
            }
            String str = this.pendingItem.imagePath;
            // Without a path the slot keeps its previous state; only a failed decode resets it.
            if (str == null) {
                AppRuntime.showToast("获取图片路径失败,请尝试使用<文件管理>选取图片", 1);
                return;
            }
            // Decodes within maxSize on each side. On success the slot switches to the chosen
            // look: solid border, add button hidden, indicator shown, and delete button refreshed.
            Bitmap decodeBitmap = ImageLoader.decodeBitmap(str, ImageLoader.maxSize, ImageLoader.maxSize, false);
            if (decodeBitmap != null) {
                ScreenshotItem screenshotItem3 = this.pendingItem;
                screenshotItem3.chosen = true;
                screenshotItem3.chosenView.setImageBitmap(decodeBitmap);
                this.pendingItem.choosePicLayout.setBackgroundResource(R$drawable.border_dfdfdf_1px);
                this.pendingItem.addButton.setVisibility(View.GONE);
                this.pendingItem.indicatorView.setVisibility(View.VISIBLE);
                this.pendingItem.refreshDeleteButton();
                return;
            }
            // A file that does not decode clears the slot, including any earlier pick.
            this.pendingItem.reset();
            AppRuntime.showToast("图片解析错误,请选择正确图片文件", 1);
        }
    }

    /**
     * The retry button reloads the same feedbackId.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        int id = view.getId();
        if (id == R$id.fail_btn) {
            this.presenter.loadFeedback(this.feedbackId);
        } else if (id == R$id.maintab_activity_head_left_btn) {
            finish();
        } else if (id == R$id.iv_chosen) {
            // The slot is stored under tag1, so the view's plain tag stays free for another value.
            ScreenshotItem screenshotItem = (ScreenshotItem) view.getTag(R$id.tag1);
            if (screenshotItem.chosen) {
                // A chosen slot opens all chosen images, starting at this slot's index within that
                // list.
                intent = ImageDetailActivity.newIntent(this, getChosenImagePaths(), getAdjustedPosition(screenshotItem.position), ImageDetailActivity.MODE_CHOSEN);
            } else if (!StringUtil.isEmpty(screenshotItem.bean.uploaded)) {
                ArrayList arrayList = new ArrayList();
                // An uploaded slot previews one image, taken from the view's plain tag converted
                // to a string.
                arrayList.add(view.getTag().toString());
                intent = ImageDetailActivity.newIntent(this, (ArrayList<String>) arrayList, 0, ImageDetailActivity.MODE_PREVIEW);
            } else if (!this.presenter.model.bean.isNormalStateFeedback()) {
                return;
            } else {
                // Remembered so onActivityResult knows which slot the picked image belongs to.
                this.pendingItem = screenshotItem;
                Intent intent2 = new Intent();
                intent2.setType("image/*");
                intent2.setAction("android.intent.action.GET_CONTENT");
                startActivityForResult(intent2, screenshotItem.requestCode);
                return;
            }
            startActivity(intent);
        } else if (id == R$id.delete_iv) {
            ((ScreenshotItem) view.getTag()).reset();
        } else if (id == R$id.layout_head_right) {
            CustomerServiceWebview.open(this);
        } else if (id == R$id.btn_reason1) {
            selectReason(0);
        } else if (id == R$id.btn_reason2) {
            selectReason(1);
        } else if (id == R$id.btn_reason3) {
            selectReason(2);
        }
    }

    /**
     * All views are looked up before the presenter is created and the load starts. The permission
     * helper is created last, and onResume, which runs after onCreate, needs it.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R$layout.obrevel_activity_cpl_feedback);
        StringUtil.setStatusBarColor(this, R$color.pure_white);
        StringUtil.setLightStatusBar(this, true);
        this.loadingView = findViewById(R$id.loading_progressBar);
        this.netErrorView = findViewById(R$id.net_err_lay);
        this.successView = findViewById(R$id.success_lay);
        this.failButton = findViewById(R$id.fail_btn);
        this.failButton.setOnClickListener(this);
        findViewById(R$id.maintab_activity_head_left_btn).setOnClickListener(this);
        this.feedbackId = getIntent().getStringExtra("id");
        this.uploadContainer = (ViewGroup) findViewById(R$id.container_upload_item);
        this.yellowHintView = (TextView) findViewById(R$id.tv_yellow_hint);
        this.submitButton = (TextView) findViewById(R$id.btn_submit);
        this.feedbackView = (TextView) findViewById(R$id.tv_feedback);
        this.gameAccountEdit = (EditText) findViewById(R$id.et_game_account);
        this.moreInfoEdit = (EditText) findViewById(R$id.et_more_info);
        this.logoView = (ImageView) findViewById(R$id.iv_logo);
        this.titleView = (TextView) findViewById(R$id.tv_title);
        this.reasonButton1 = findViewById(R$id.btn_reason1);
        this.reasonButton2 = findViewById(R$id.btn_reason2);
        this.reasonButton3 = findViewById(R$id.btn_reason3);
        this.presenter = new CplFeedbackPresenter(this);
        this.presenter.loadFeedback(this.feedbackId);
        this.permissionHelper = new PermissionHelper(this, this);
    }

    @Override
    public void onPermissionDenied() {
        AppRuntime.showToast("需要开启访问SD卡权限", 1);
        finish();
    }

    @Override
    public void onPermissionGranted() {
    }

    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] strArr, @NonNull int[] iArr) {
        // The helper takes its own results; all other results go to the superclass.
        if (this.permissionHelper.handleResult(i, strArr, iArr)) {
            return;
        }
        super.onRequestPermissionsResult(i, strArr, iArr);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checking on every resume also covers a return from the system settings.
        this.permissionHelper.checkPermissions();
    }

    /**
     * Clears the container and builds a new map, so old ScreenshotItems and their views are
     * discarded. Guide beans inflate a different layout and skip the slot-only views.
     */
    public void renderScreenshots(ArrayList<UploadScreenshotBean> arrayList) {
        this.uploadContainer.removeAllViews();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (int i = 0; i < arrayList.size(); i++) {
            ScreenshotItem screenshotItem = new ScreenshotItem();
            screenshotItem.bean = arrayList.get(i);
            screenshotItem.position = i;
            View inflate = screenshotItem.bean.isGuide() ? View.inflate(((AppHost) AppRuntime.host).context, R$layout.obrevel_activity_upload_screenshot_list_item_guide_lay, null) : View.inflate(((AppHost) AppRuntime.host).context, R$layout.obrevel_change_device_activity_upload_screenshot_list_item_lay, null);
            if (!screenshotItem.bean.isGuide()) {
                screenshotItem.chosenView = (ImageView) inflate.findViewById(R$id.iv_chosen);
                screenshotItem.chosenView.setOnClickListener(this);
                screenshotItem.chosenView.setTag(R$id.tag1, screenshotItem);
                screenshotItem.choosePicLayout = inflate.findViewById(R$id.layout_choose_pic);
                screenshotItem.indicatorView = inflate.findViewById(R$id.iv_customer_indicator);
                screenshotItem.deleteButton = inflate.findViewById(R$id.delete_iv);
                screenshotItem.addButton = inflate.findViewById(R$id.btn_add_screenshot);
                screenshotItem.deleteButton.setOnClickListener(this);
                screenshotItem.deleteButton.setTag(screenshotItem);
            }
            screenshotItem.sampleView = (AutoAdjustHeightImageView) inflate.findViewById(R$id.iv_sample);
            // For guide slots chosenView is null here.
            screenshotItem.sampleView.linkedView = screenshotItem.chosenView;
            screenshotItem.guideView = (TextView) inflate.findViewById(R$id.tv_guide);
            screenshotItem.guide2View = (TextView) inflate.findViewById(R$id.tv_guide2);
            inflate.setTag(screenshotItem);
            screenshotItem.guideView.setText(screenshotItem.bean.upload_introduce == null ? "" : Html.fromHtml(screenshotItem.bean.upload_introduce));
            screenshotItem.guide2View.setText(screenshotItem.bean.upload_introduce2);
            // The intro text reveal is posted 500 ms after the view is built.
            screenshotItem.guideView.postDelayed(new IntroRevealTask(screenshotItem), 500);
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add(screenshotItem.bean.sample);
            // The sample list holds only this slot's sample, while the index passed is the slot
            // position.
            screenshotItem.sampleView.setOnClickListener(new ImageListClickListener(arrayList2, screenshotItem.position));
            if (!screenshotItem.bean.isGuide()) {
                screenshotItem.indicatorView.setVisibility(View.GONE);
                // A slot the server has no upload for looks empty (dashed border, add button). An
                // uploaded slot gets a solid border and the indicator, and its placeholder reveal
                // runs after 500 ms.
                if (StringUtil.isEmpty(screenshotItem.bean.uploaded)) {
                    screenshotItem.addButton.setVisibility(View.VISIBLE);
                    screenshotItem.choosePicLayout.setBackgroundResource(R$drawable.border_dash_orange_1px);
                } else {
                    screenshotItem.addButton.setVisibility(View.GONE);
                    screenshotItem.choosePicLayout.setBackgroundResource(R$drawable.border_dfdfdf_1px);
                    screenshotItem.guideView.postDelayed(new PlaceholderRevealTask(screenshotItem), 500);
                    screenshotItem.indicatorView.setVisibility(View.VISIBLE);
                }
            }
            screenshotItem.refreshDeleteButton();
            this.uploadContainer.addView(inflate);
            linkedHashMap.put(Integer.valueOf(i), screenshotItem);
        }
        this.screenshotItems = linkedHashMap;
    }

    /**
     * Values 0, 1 and 2 select exactly one of the three buttons; any other value clears all three.
     * Case 2 returns early because the shared last line would unselect button 3.
     */
    public void selectReason(int i) {
        if (i == 0) {
            this.reasonButton1.setSelected(true);
            this.reasonButton2.setSelected(false);
        } else if (i == 1) {
            this.reasonButton1.setSelected(false);
            this.reasonButton2.setSelected(true);
        } else if (i == 2) {
            this.reasonButton1.setSelected(false);
            this.reasonButton2.setSelected(false);
            this.reasonButton3.setSelected(true);
            return;
        } else {
            this.reasonButton1.setSelected(false);
            this.reasonButton2.setSelected(false);
        }
        this.reasonButton3.setSelected(false);
    }

    public void setGameAccount(String str) {
        this.gameAccountEdit.setText(str);
    }

    public void setMoreInfo(String str) {
        this.moreInfoEdit.setText(str);
    }

    /**
     * The reply text is hidden first and shown again only for the replied and invalid states. The
     * pending state removes the button listener, so taps do nothing. Any other state falls through
     * to the submit action.
     */
    public void showFeedbackState(CplFeedbackBean cplFeedbackBean) {
        this.feedbackView.setVisibility(View.GONE);
        if (cplFeedbackBean.isPendingStateFeedback()) {
            this.submitButton.setText("待回复");
            this.submitButton.setBackgroundResource(R$drawable.public_button_gray);
            this.submitButton.setOnClickListener((View.OnClickListener) null);
        } else if (cplFeedbackBean.isRepliedStateFeedback()) {
            this.submitButton.setText("继续反馈");
            this.feedbackView.setText(cplFeedbackBean.feedback);
            this.feedbackView.setVisibility(View.VISIBLE);
            this.submitButton.setBackgroundResource(R$drawable.public_button_orange);
            this.submitButton.setOnClickListener(new ReplyClickListener(this, cplFeedbackBean));
        } else if (cplFeedbackBean.isInvalidStateFeedback()) {
            this.submitButton.setText("联系客服");
            this.feedbackView.setText("该游戏已下线，具体问题请联系官方客服");
            this.feedbackView.setVisibility(View.VISIBLE);
            this.submitButton.setBackgroundResource(R$drawable.public_button_green);
            this.submitButton.setOnClickListener(new ServiceClickListener(this));
        } else {
            this.submitButton.setText("提交");
            this.submitButton.setBackgroundResource(R$drawable.public_button_orange);
            this.submitButton.setOnClickListener(new SubmitClickListener(this));
        }
    }

    /**
     * showLoading, showNetError and showSuccess each show exactly one of the three page states.
     */
    public void showLoading() {
        this.loadingView.setVisibility(View.VISIBLE);
        this.netErrorView.setVisibility(View.GONE);
        this.successView.setVisibility(View.GONE);
    }

    public void showNetError() {
        this.loadingView.setVisibility(View.GONE);
        this.netErrorView.setVisibility(View.VISIBLE);
        this.successView.setVisibility(View.GONE);
    }

    /**
     * Not cancelable, so back cannot close it; only dismissProgressDialog does.
     */
    public void showProgressDialog() {
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setCancelable(false);
        }
        this.progressDialog.show();
    }

    public void showReuploadDialog() {
        // show() runs before setContentView so the dialog exists, and the inflated layout then
        // becomes its content.
        AlertDialog create = new AlertDialog.Builder(this).create();
        create.show();
        View inflate = View.inflate(this, R$layout.obrevel_cpl_feedback_activity_upload_success, null);
        // Reuses the upload-success layout with its own icon, title and message. Unlike the
        // success dialog, it stays cancelable.
        inflate.findViewById(R$id.iv).setBackgroundResource(R$mipmap.pop_feedbackagain_icon);
        ((TextView) inflate.findViewById(R$id.tv_title)).setText("继续反馈");
        ((TextView) inflate.findViewById(R$id.msg_tv)).setText("请重新填写未同步信息并提交");
        inflate.findViewById(R$id.btn_confirm).setOnClickListener(new ReuploadDialogListener(this, create));
        create.setContentView(inflate);
    }

    public void showSuccess() {
        this.loadingView.setVisibility(View.GONE);
        this.netErrorView.setVisibility(View.GONE);
        this.successView.setVisibility(View.VISIBLE);
    }

    public void showUploadSuccessDialog(String str) {
        AlertDialog create = new AlertDialog.Builder(this).create();
        create.show();
        View inflate = View.inflate(this, R$layout.obrevel_cpl_feedback_activity_upload_success, null);
        ((TextView) inflate.findViewById(R$id.msg_tv)).setText(str);
        inflate.findViewById(R$id.btn_confirm).setOnClickListener(new UploadSuccessListener(this, create));
        create.setContentView(inflate);
        // Back and outside touches are blocked, so only the confirm button closes it.
        create.setCancelable(false);
        create.setCanceledOnTouchOutside(false);
    }
}
