/*
 * Lets the user attach one screenshot per sample row and submit them, together with optional text
 * fields. onCreate reads flags, ids and samples from the launching Intent and builds one
 * UploadItem per sample into itemHolders, keyed by position in display order. Tapping an empty row
 * opens an image picker, and onActivityResult resolves the returned Uri to a file path and loads
 * it into that row. Submit validates the required fields and screenshot completeness, then asks
 * for confirmation. The upload itself works through UploadView methods such as getUploadedParams,
 * showProgress and showSuccessDialog.
 */
package com.obrevel.sdk.screenshot_task;

import internal.common.lang.text.TextBuilderFactory;
import internal.sdk.core.app.AppHost;
import internal.sdk.core.app.AppRuntime;
import internal.sdk.core.base.BaseActivity2;
import internal.sdk.core.dialog.MessageDialog;
import internal.sdk.core.image.ImageLoader;
import internal.sdk.core.screenshot.CommitListener;
import internal.sdk.core.screenshot.ConfirmSubmitListener;
import internal.sdk.core.screenshot.CopyListener;
import internal.sdk.core.screenshot.GuideTextRunnable;
import internal.sdk.core.screenshot.LoadLocalImageRunnable;
import internal.sdk.core.screenshot.PreviewClickListener;
import internal.sdk.core.screenshot.UploadHelper;
import internal.sdk.core.screenshot.UploadView;
import internal.sdk.core.util.StringUtil;
import internal.sdk.core.util.ToastRunnable;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentUris;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obrevel.sdk.R;
import com.obrevel.sdk.cpl_task.UploadScreenshotBean;
import com.obrevel.sdk.customer_view.AutoAdjustHeightImageView;
import com.obrevel.sdk.imagezoomdrag.ImageDetailActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Implements UploadView so the upload code can read the files to send and drive the progress and
 * success dialogs. The activity is also the click listener for the back button, the submit button
 * and every row's image and delete views.
 */
public class UploadScreenshotActivity extends BaseActivity2 implements View.OnClickListener, UploadView {
  public String successSubTitle;
  public String successMainTitle;
  /**
   * Number of screenshots the task asks for; it appears as the denominator on the submit button.
   */
  public int requestNumber;
  public String taskId;
  public int subTaskMainId;
  public ViewGroup container;
  public Button submitButton;
  public ArrayList<UploadScreenshotBean> samples;
  /**
   * Row holders keyed by position. The LinkedHashMap keeps insertion order, so every loop below
   * walks the rows top to bottom.
   */
  public Map<Integer, UploadItem> itemHolders;
  public EditText gameAccountInput;
  public EditText gameIdInput;
  public EditText gameOrderNumberInput;
  public EditText mobileInput;
  public boolean needGameAccount;
  public boolean needGameId;
  public boolean needGameOrderNumber;
  public boolean needMobile;//获得用户手机号
  public ProgressDialog progressDialog;
  public UploadHelper uploadHelper;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.obrevel_activity_upload_screenshot_new);
    findViewById(R.id.maintab_activity_head_left_btn).setOnClickListener(this);

    // Each flag reveals its input row and binds its EditText. An input field stays null when its
    // flag is false, and onClick reads only the fields whose flag is set.
    needGameAccount = getIntent().getBooleanExtra("needGameAccount", false);
    needGameId = getIntent().getBooleanExtra("needGameID", false);
    needGameOrderNumber = getIntent().getBooleanExtra("needGameOrderNumber", false);
    needMobile = getIntent().getBooleanExtra("needMobile", false);
    if (needGameAccount || needGameId || needGameOrderNumber || needMobile) {
      findViewById(R.id.layout_extra_param).setVisibility(View.VISIBLE);
      if (needGameAccount) {
        findViewById(R.id.layout_game_account).setVisibility(View.VISIBLE);
        gameAccountInput = (EditText) findViewById(R.id.et_game_account);
      }
      if (needGameId) {
        findViewById(R.id.layout_game_id).setVisibility(View.VISIBLE);
        gameIdInput = (EditText) findViewById(R.id.et_game_id);
      }
      if (needGameOrderNumber) {
        findViewById(R.id.layout_game_order_number).setVisibility(View.VISIBLE);
        gameOrderNumberInput = (EditText) findViewById(R.id.et_game_order_number);
      }
      if (needMobile) {
        findViewById(R.id.layout_mobile_id).setVisibility(View.VISIBLE);
        mobileInput = (EditText) findViewById(R.id.et_mobile_id);
      }
    }

    taskId = getIntent().getStringExtra("task_id");

    successSubTitle = getIntent().getStringExtra("success_dialog_sub_title");
    successMainTitle = getIntent().getStringExtra("success_dialog_main_title");

    // getExtras() is dereferenced directly, so the Intent must carry extras. The
    // screenshot_samples list must also be present, because the loop below calls size() on it.
    subTaskMainId = getIntent().getExtras().getInt("sub_task_main_id");
    requestNumber = getIntent().getExtras().getInt("screenshot_request_number");
    samples = getIntent().getParcelableArrayListExtra("screenshot_samples");

    container = (ViewGroup) findViewById(R.id.layout_container);
    submitButton = (Button) findViewById(R.id.submit_btn);
    submitButton.setOnClickListener(this);
    // Rows are rebuilt from scratch. Each row gets its index as position, which also serves as the
    // map key and as the input to getActualIndex.
    container.removeAllViews();
    Map<Integer, UploadItem> t = new LinkedHashMap<>();
    for (int i = 0; i < samples.size(); i++) {
      UploadItem holder = new UploadItem();
      View view = holder.createView(samples.get(i), i, UploadScreenshotActivity.this);
      container.addView(view);
      t.put(i, holder);
    }
    // Assigned only after every row is built, so the submit label is computed from the complete
    // map.
    itemHolders = t;
    updateSubmitCount();

    uploadHelper = new UploadHelper(this);
  }

  public static String getTaskId(UploadScreenshotActivity activity) {
    return activity.taskId;
  }

  /**
   * Row that launched the current image picker; onActivityResult accepts only a result whose
   * request code matches this row.
   */
  public UploadItem pendingItem;

  // The path is retrieved as follows:
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
    // A cancelled pick, a missing pending row or a different request code is ignored and leaves
    // the row unchanged.
    if (pendingItem == null || resultCode != RESULT_OK || requestCode != pendingItem.requestCode) {
      return;
    }
    Uri uri = resultData.getData();
    pendingItem.pickedUri = uri;
    // The Uri is stored before the null check, so even a failed pick overwrites pickedUri.
    if (uri == null) {
      AppRuntime.showToast("", Toast.LENGTH_LONG);
      return;
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // Here we need to deal with the different returns to the 19 API of the photo path
      pendingItem.localPath = null;
      if (DocumentsContract.isDocumentUri(UploadScreenshotActivity.this, pendingItem.pickedUri)) {
        // If the type is Document, then get the uri through the id processing in the Document
        String imageId = DocumentsContract.getDocumentId(pendingItem.pickedUri);
        if ("com.android.providers.media.documents"
            .equals(pendingItem.pickedUri.getAuthority())) {
          // Media document ids have a type prefix before a colon; the second colon-separated part
          // is passed as the selection when querying the images table.
          String selection = "" + imageId.split(":")[1];
          pendingItem.localPath = queryImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
        } else if ("com.android.providers.downloads.documents"
            .equals(pendingItem.pickedUri.getAuthority())) {
          try {
            // A downloads id is parsed as a number and appended to the public downloads Uri. A
            // non-numeric id throws NumberFormatException, which leaves the path null so the toast
            // below fires.
            Uri contentUri = ContentUris.withAppendedId(
                Uri.parse("content://downloads/public_downloads"), Long.valueOf(imageId));
            pendingItem.localPath = queryImagePath(contentUri, null);
          } catch (NumberFormatException e) {
            pendingItem.localPath = null;
          }
        }
      } else if ("content".equalsIgnoreCase(pendingItem.pickedUri.getScheme())) {
        // if the type is content, just use the normal method
        pendingItem.localPath = queryImagePath(pendingItem.pickedUri, null);
      } else if ("file".equalsIgnoreCase(pendingItem.pickedUri.getScheme())) {
        //if the type is file uri,just return the file path normally
        pendingItem.localPath = pendingItem.pickedUri.getPath();
      }
    } else {
      // normal method
      pendingItem.localPath = queryImagePath(pendingItem.pickedUri, null);
    }
    // Catches every route that produced no file path, including an empty cursor from
    // queryImagePath.
    if (pendingItem.localPath == null) {
      AppRuntime.showToast("", Toast.LENGTH_LONG);
      return;
    }

    // The count is refreshed only when the bitmap decoded. On failure, loadLocalImage has already
    // cleared the row and shown its own toast.
    if (pendingItem.loadLocalImage()) {
      updateSubmitCount();
    }
  }

  /**
   * Reads the DATA column of the first matching row. Returns null when the resolver gives no
   * cursor or the cursor is empty, and closes any non-null cursor.
   */
  public final String queryImagePath(Uri uri, String selection) {
    String path = null;
    Cursor cursor = getContentResolver().query(uri,
        new String[]{MediaStore.Images.Media.DATA}, selection,
        null, null);
    if (cursor != null) {
      if (cursor.moveToFirst()) {
        path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
      }
      cursor.close();
    }
    return path;
  }

  @Override
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.maintab_activity_head_left_btn) {
      finish();
    } else if (id == R.id.submit_btn) {
      // Checks run in the order account, id, mobile, order number. The first failing field posts a
      // toast to the main thread and stops, so each tap shows at most one message.
      String gameAccount = null;
      String gameId = null;
      String gameOrderNumber = null;
      String mobile = null;

      if (needGameAccount) {
        gameAccount = gameAccountInput.getText().toString();
        if (StringUtil.isEmpty(gameAccount)) {
          ((AppHost) AppRuntime.host).getMainThreadHandler().post(
              new ToastRunnable("请输入完整信息后继续操作", Toast.LENGTH_LONG));
          return;
        }
      }
      if (needGameId) {
        gameId = gameIdInput.getText().toString();
        if (StringUtil.isEmpty(gameId)) {
          ((AppHost) AppRuntime.host).getMainThreadHandler().post(
              new ToastRunnable("请输入完整信息后继续操作", Toast.LENGTH_LONG));
          return;
        }
      }
      if (needMobile) {
        mobile = mobileInput.getText().toString();
        // The mobile number must be exactly 11 digits starting with 1. A 1 followed by ten digits
        // passes; a 10-digit number, or one starting with 2, fails.
        if (StringUtil.isEmpty(mobile) || !Pattern.compile("^1[0-9]{10}$").matcher(mobile).matches()) {
          ((AppHost) AppRuntime.host).getMainThreadHandler().post(
              new ToastRunnable("请输入正确的手机号码", Toast.LENGTH_LONG));
          return;
        }
      }
      if (needGameOrderNumber) {
        gameOrderNumber = gameOrderNumberInput.getText().toString();
        if (StringUtil.isEmpty(gameOrderNumber)) {
          ((AppHost) AppRuntime.host).getMainThreadHandler().post(
              new ToastRunnable("请输入完整信息后继续操作", Toast.LENGTH_LONG));
          return;
        }
      }

      // Screenshots are checked only after all text fields pass, and submission still waits for
      // the confirmation dialog.
      if (getChosenPathsReady()) {
        confirmSubmit(gameAccount, gameId, gameOrderNumber, mobile);
      } else {
        ((AppHost) AppRuntime.host).getMainThreadHandler().post(
            new ToastRunnable("请选择完截图后再上传", Toast.LENGTH_LONG));
      }
    } else if (id == R.id.iv_chosen) {
      // The row holder is stored under tag1, which leaves the view's default tag free for another
      // value.
      final UploadItem holder = (UploadItem) view.getTag(R.id.tag1);
      // A row with a local image previews all locally chosen images, starting at this row's index
      // in that list rather than at its row position.
      if (holder.hasScreenshot) {
        Intent intent;
        intent = ImageDetailActivity.createIntent(this, getChosenPaths(),
            getActualIndex(holder.position), ImageDetailActivity.TYPE_LOCAL);
        startActivity(intent);
      } else {
        if (StringUtil.isEmpty(holder.bean.uploaded)) {
          pendingItem = holder;
          Intent intent = new Intent();
          // Launch the image list in the default
          intent.setType("image/*");
          intent.setAction(Intent.ACTION_GET_CONTENT);
          startActivityForResult(intent, pendingItem.requestCode);
        } else {
          ArrayList<String> images = new ArrayList<>();
          // An already uploaded row previews a single remote image whose address comes from the
          // view's default tag.
          images.add(view.getTag().toString());
          Intent intent = ImageDetailActivity.createIntent(this, images, 0,
              ImageDetailActivity.TYPE_REMOTE);
          startActivity(intent);
        }
      }
    } else if (id == R.id.delete_iv) {
      // Clearing keeps the row's localPath, but hasScreenshot turns false, so the path drops out
      // of getChosenPaths and getUploadedParams.
      final UploadItem holder = (UploadItem) view.getTag();
      holder.clearImage();
      updateSubmitCount();
    }
  }

  /**
   * Nothing is sent here. ConfirmSubmitListener receives the activity and the validated field
   * values, which are null for fields that were not required.
   */
  public void confirmSubmit(final String gameAccount, final String gameId, final String gameOrderNumber, final String mobile) {
    MessageDialog dialog = new MessageDialog(UploadScreenshotActivity.this);
    dialog.titleView.setText("");
    dialog.contentView.setText(Html.fromHtml("提交后将不能再修改"));
    dialog.prepare().setConfirmButton("", new ConfirmSubmitListener(this, gameAccount, gameId, gameOrderNumber, mobile)).show();
  }

  /**
   * Maps a row position to an index in getChosenPaths: for each row without a local image (guide
   * rows included) whose position is below the running index, the index is decremented. Example:
   * rows 0, 1 and 2 where only row 1 lacks an image; tapping row 2 gives 2 - 1 = 1, the second
   * entry in the chosen list.
   */
  public int getActualIndex(int holderIndex) {
    if (itemHolders != null) {
      for (Map.Entry<Integer, UploadItem> entry : itemHolders.entrySet()) {
        UploadItem holder = entry.getValue();
        if (!holder.hasScreenshot) {
          if (holder.position < holderIndex) {
            holderIndex--;
          }
        }
      }
    }
    return holderIndex;
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void showToast(String toast) {
    Toast.makeText(this, toast, Toast.LENGTH_LONG).show();
  }

  @Override
  public void showProgress() {
    // A single dialog is created on first use, made non-cancelable and reused by later calls.
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(this);
      progressDialog.setCancelable(false);
    }
    progressDialog.show();
  }

  @Override
  public void hideProgress() {
    // Does nothing when no dialog was ever created or it is already hidden.
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  @Override
  public void showSuccessDialog() {
    // The sub task's main id is passed as the result code rather than as Intent data.
    setResult(subTaskMainId);
    final AlertDialog dialog = new AlertDialog.Builder(this)
        .create();
    // Shown before setContentView, so the custom layout replaces the default content of a window
    // that already exists.
    dialog.show();
    View layout = View.inflate(this, R.layout.obrevel_dialog_upload_screenshot_success, null);
    ((TextView) layout.findViewById(R.id.tv_main)).setText(successMainTitle);
    ((TextView) layout.findViewById(R.id.tv_sub)).setText(successSubTitle);
    layout.findViewById(R.id.btn_commit).setOnClickListener(new CommitListener(this));

    dialog.setContentView(layout);
    // Back presses and outside touches cannot dismiss it, so it stays up until code such as the
    // commit button's listener closes it.
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
  }

  @Override
  public Map<String, String> getUploadedParams() {
    // Maps each sample id to a local file path, but only for rows with a newly chosen image. Rows
    // whose bean already has an uploaded value are skipped, and entries follow row order.
    LinkedHashMap<String, String> t = new LinkedHashMap<String, String>();
    if (itemHolders != null) {
      for (Map.Entry<Integer, UploadItem> entry : itemHolders.entrySet()) {
        UploadItem holder = entry.getValue();
        if (holder.hasScreenshot) {
          if (StringUtil.isEmpty(holder.bean.uploaded)) {//需要真实上传的图片。
            t.put(holder.bean.id, holder.localPath);
          }
        }
      }
    }
    return t;
  }

  /**
   * Returns false when rows were never built. Otherwise it returns true unless some non-guide row
   * has neither a local image nor an uploaded value, so an empty row map counts as ready.
   */
  public boolean getChosenPathsReady() {
    if (itemHolders == null) {
      return false;
    }
    for (Map.Entry<Integer, UploadItem> entry : itemHolders.entrySet()) {
      UploadItem holder = entry.getValue();
      if (!holder.hasScreenshot && !holder.bean.isGuide()) {
        if (StringUtil.isEmpty(holder.bean.uploaded)) {//需要真实上传的图片
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Local paths of rows that have an image, in row order; getActualIndex computes its indexes
   * against this ordering.
   */
  public ArrayList<String> getChosenPaths() {
    ArrayList<String> t = new ArrayList<String>();
    if (itemHolders != null) {
      for (Map.Entry<Integer, UploadItem> entry : itemHolders.entrySet()) {
        UploadItem holder = entry.getValue();
        if (holder.hasScreenshot) {//将所有选择的图片地址，取出来。
          t.add(holder.localPath);
        }
      }
    }
    return t;
  }

  /**
   * Counts rows that have a local image or an uploaded value. For example, one uploaded row plus
   * one picked row with requestNumber 3 gives "2/3)".
   */
  public void updateSubmitCount() {
    if (itemHolders != null) {
      int i = 0;
      for (Map.Entry<Integer, UploadItem> entry : itemHolders.entrySet()) {
        UploadItem holder = entry.getValue();
        if (holder.hasScreenshot || !StringUtil.isEmpty(holder.bean.uploaded)) {
          i++;
        }
      }
      submitButton.setText(i + "/" + requestNumber + ")");
    } else {
      submitButton.setText(TextBuilderFactory.newBuilder("").append(requestNumber).append(")").toString());
    }
  }

  /**
   * Holds one row's views and pick state. Guide rows inflate a layout without picker views, so
   * chosenImage, deleteView and the other picker fields stay null for them.
   */
  public static class UploadItem {
    public int position;
    public View chooseLayout;
    public AutoAdjustHeightImageView sampleImage;//教程图
    public ImageView chosenImage;//已传或待传的截图

    public TextView copyText;
    public View addButtonView;
    public View deleteView;
    public View customerIndicator;
    public TextView guideText;
    public Uri pickedUri;
    public String localPath;
    /**
     * Used both to launch the picker and to match its result in onActivityResult.
     */
    public int requestCode;
    public UploadScreenshotBean bean;
    public boolean hasScreenshot;

    public View createView(UploadScreenshotBean bean, int position, View.OnClickListener listener) {
      this.bean = bean;
      this.position = position;
      View root;
      if (bean.isGuide()) {
        root = View.inflate(((AppHost) AppRuntime.host).context, R.layout.obrevel_activity_upload_screenshot_list_item_guide_lay, null);
      } else {
        root = View.inflate(((AppHost) AppRuntime.host).context,R.layout.obrevel_activity_upload_screenshot_list_item_lay, null);
        chosenImage = (ImageView) root.findViewById(R.id.iv_chosen);
        chosenImage.setOnClickListener(listener);
        chosenImage.setTag(R.id.tag1, this);
        chooseLayout = root.findViewById(R.id.layout_choose_pic);
        customerIndicator = root.findViewById(R.id.iv_customer_indicator);
        deleteView = root.findViewById(R.id.delete_iv);
        addButtonView = root.findViewById(R.id.btn_add_screenshot);
        copyText = (TextView) root.findViewById(R.id.btn_copy);
        copyText.setOnClickListener(new CopyListener(this, bean));
        deleteView.setOnClickListener(listener);
        deleteView.setTag(this);
      }
      sampleImage = (AutoAdjustHeightImageView) root.findViewById(R.id.iv_sample);
      // For guide rows this links a null chosenImage, since that field is set only in the
      // non-guide branch.
      sampleImage.linkedImageView = chosenImage;
      guideText = (TextView) root.findViewById(R.id.tv_guide);
      root.setTag(this);
      guideText.setText(bean.upload_introduce == null ? "" : Html.fromHtml(bean.upload_introduce));
      // The guide text runnable, and for uploaded rows the image load, are posted 500 ms later on
      // guideText's queue.
      guideText.postDelayed(new GuideTextRunnable(this), 500);

      ArrayList<String> images = new ArrayList<String>();
      images.add(bean.sample);
      sampleImage.setOnClickListener(new PreviewClickListener(this, images));

      if (!bean.isGuide()) {
        customerIndicator.setVisibility(View.GONE);
        // Rows that are already uploaded start with a solid border and a visible indicator; their
        // image comes from the delayed runnable rather than from a pick.
        if (StringUtil.isEmpty(bean.uploaded)) {//说明还没有被真正上传过
          addButtonView.setVisibility(View.VISIBLE);
          chooseLayout.setBackgroundResource(R.drawable.border_dash_orange_1px);
        } else {
          addButtonView.setVisibility(View.GONE);
          chooseLayout.setBackgroundResource(R.drawable.border_dfdfdf_1px);
          guideText.postDelayed(new LoadLocalImageRunnable(this), 500);
          customerIndicator.setVisibility(View.VISIBLE);
        }
        if (StringUtil.isEmpty(bean.copyContent)) {
          copyText.setVisibility(View.GONE);
        } else {
          copyText.setVisibility(View.VISIBLE);
          copyText.setText(TextBuilderFactory.newBuilder("").append(bean.copyContent).toString());
        }
      }

      updateDeleteVisibility();
      return root;
    }

    /**
     * Decodes localPath at ImageLoader's default size. On success the row is marked as having a
     * screenshot and the add button is swapped for the indicator; a null bitmap resets the row and
     * shows a toast.
     */
    public boolean loadLocalImage() {
      AppRuntime.log(localPath);
      Bitmap bitmap;
      bitmap = ImageLoader.decodeBitmap(localPath,
          ImageLoader.defaultSize, ImageLoader.defaultSize, false);
      if (bitmap != null) {
        hasScreenshot = true;
        chosenImage.setImageBitmap(bitmap);
        chooseLayout.setBackgroundResource(R.drawable.border_dfdfdf_1px);
        addButtonView.setVisibility(View.GONE);
        customerIndicator.setVisibility(View.VISIBLE);
        updateDeleteVisibility();
        return true;
      } else {
        clearImage();
        AppRuntime.showToast("", Toast.LENGTH_LONG);
        return false;
      }
    }

    public void updateDeleteVisibility() {
      // Guide rows return early because they have no deleteView.
      if (bean.isGuide()) {
        return;
      }
      deleteView.setVisibility(StringUtil.isEmpty(bean.uploaded) && hasScreenshot ? View.VISIBLE : View.GONE);//只有真实上传，并且已经有了图片才显示删除按钮
    }

    /**
     * Returns the row to its empty look. localPath and pickedUri are kept but ignored while
     * hasScreenshot is false.
     */
    public void clearImage() {
      hasScreenshot = false;
      chosenImage.setImageDrawable(null);
      addButtonView.setVisibility(View.VISIBLE);
      customerIndicator.setVisibility(View.GONE);
      chooseLayout.setBackgroundResource(R.drawable.border_dash_orange_1px);
      updateDeleteVisibility();
    }
  }
}
