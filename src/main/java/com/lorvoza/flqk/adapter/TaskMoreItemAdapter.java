/*
 * Shows a task's steps in a RecyclerView using six holder layouts chosen by view type: screenshot
 * upload, text input, copyable text, example image, title with tips, and QR image with a recognize
 * button. onCreateViewHolder inflates and wires each layout, and onBindViewHolder fills it from
 * the step and routes taps to the upload callback, gallery, clipboard or QR decoder. State shared
 * across binds is the editable/displayState pair that gates uploading, a position-indexed EditText
 * list read back by getTextAt, and QR bitmaps cached by demo URL. replaceData must run before any
 * text row binds, because it sizes that list.
 */
package com.lorvoza.flqk.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.entity.ImgEntity;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.bean.TaskUploadItemEntity;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.UiUtils;

import app.http.ImageLoader;
import app.http.RichTextHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.task.TaskManager;
import app.task.JumpNavigator;

import app.callback.TaskUploadCallback;

public class TaskMoreItemAdapter extends BaseRcAdapter<TaskUploadItemEntity> {

    /**
     * Receives every upload tap: all four upload handlers forward to its onUpload with the step
     * and the position captured when the row was bound.
     */
    public TaskUploadCallback listener;
    /**
     * Width given to demo and local images, half of the screen width after 80 is taken off; e.g. a
     * width of 1080 gives (1080 - 80) / 2 = 500.
     */
    public int itemWidth;
    public Bitmap qrBitmap; // 二维码图片缓存（用于自动识别）
    /**
     * QR bitmaps keyed by demo URL, filled asynchronously by Glide when a QR row binds and read by
     * recognizeQrCode; rows sharing a URL share one entry, and later loads overwrite it.
     */
    private final Map<String, Bitmap> qrBitmaps = new HashMap<>();
    /**
     * Position of the first image-upload row bound; it is set only while negative, so it keeps the
     * first such position, and nothing in this class resets it.
     */
    public int firstPosition = -1;
    /**
     * Status code read only by image-upload rows: with editable set, 4 disables uploading; without
     * it, only 1, -1 and -2 enable it.
     */
    public int displayState;
    /**
     * Chooses which of the two displayState rule sets applies and which pair of upload handlers
     * gets attached.
     */
    public boolean editable;

    /**
     * Slot i holds the EditText currently bound at position i, or null; replaceData builds it with
     * one null per item, so its size matches the data only after that call.
     */
    public List<EditText> editTexts;

    /**
     * itemWidth is computed once here from the screen width and is not recomputed later.
     */
    public TaskMoreItemAdapter(Activity context, TaskUploadCallback listener) {
        super(context);
        int screenWidth = ScreenUtils.getScreenWidth(context);
        itemWidth = (screenWidth - 80) / 2;
        this.listener = listener;
    }

    @Override
    public void replaceData(List<TaskUploadItemEntity> datas) {
        editTexts = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            editTexts.add(i, null);
        }
        super.replaceData(datas);
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        LogUtils.error("打印填充类型==", viewType + "");
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_task_need_upload_img, parent, false);
            ImgViewHolder viewHolder = new ImgViewHolder(view);
            viewHolder.setLocalImage(view.findViewById(R.id.local_img));
            viewHolder.setDemoImage(view.findViewById(R.id.demo_img));
            viewHolder.setPlaceholderLayout(view.findViewById(R.id.group_click_tip));
            viewHolder.setContentLayout(view.findViewById(R.id.root));
            viewHolder.setTipsText(view.findViewById(R.id.tv_tips));
            viewHolder.setNumberText(view.findViewById(R.id.tv_count));
            TaskManager.getInstance().applyRobotoFont(activity, viewHolder.getNumberText());
            viewHolder.setStatusLayout(view.findViewById(R.id.item_status));
            viewHolder.setStatusText(view.findViewById(R.id.tv_status));
            return viewHolder;
        } else if (viewType == 101) {
            View view = inflater.inflate(R.layout.item_task_bill, parent, false);
            TxtViewHolder viewHolder = new TxtViewHolder(view);
            viewHolder.setTipsText(view.findViewById(R.id.tv_tips));
            viewHolder.setNumberText(view.findViewById(R.id.tv_count));
            TaskManager.getInstance().applyRobotoFont(activity, viewHolder.getNumberText());
            viewHolder.setInputEdit(view.findViewById(R.id.et_bill));
            return viewHolder;
        } else if (viewType == 102) {
            View view = inflater.inflate(R.layout.item_task_need_wechat_special, parent, false);
            GongzhongViewHolder viewHolder = new GongzhongViewHolder(view);
            viewHolder.setCopyText(view.findViewById(R.id.tv_copy));
            viewHolder.setTipsText(view.findViewById(R.id.tv_tips));
            viewHolder.setNumberText(view.findViewById(R.id.tv_count));
            TaskManager.getInstance().applyRobotoFont(activity, viewHolder.getNumberText());
            return viewHolder;
        } else if (viewType == 103) {
            View view = inflater.inflate(R.layout.item_task_scan_compare_img, parent, false);
            SimpleImgViewHolder viewHolder = new SimpleImgViewHolder(view);
            viewHolder.setTipsText(view.findViewById(R.id.tv_tips));
            viewHolder.setNumberText(view.findViewById(R.id.tv_count));
            TaskManager.getInstance().applyRobotoFont(activity, viewHolder.getNumberText());
            viewHolder.setDemoImage(view.findViewById(R.id.demo_img));
            return viewHolder;
        } else if (viewType == 104) {
            View view = inflater.inflate(R.layout.item_task_set_input, parent, false);
            UrlViewHolder viewHolder = new UrlViewHolder(view);
            viewHolder.setTipsText(view.findViewById(R.id.tv_tips));
            viewHolder.setNumberText(view.findViewById(R.id.tv_count));
            TaskManager.getInstance().applyRobotoFont(activity, viewHolder.getNumberText());
            viewHolder.setTitleText(view.findViewById(R.id.tv_title));
            return viewHolder;
        } else if (viewType == 106) {
            View view = inflater.inflate(R.layout.item_task_need_upload_scan_img2, parent, false);
            RQCodeImgViewHolder viewHolder = new RQCodeImgViewHolder(view);
            viewHolder.setTipsText(view.findViewById(R.id.tv_tips));
            viewHolder.setNumberText(view.findViewById(R.id.tv_count));
            viewHolder.setRecognizeButton(view.findViewById(R.id.tv_recognize));
            // The recognize label is underlined before the count font is applied; both are calls
            // on the shared TaskManager instance.
            TaskManager.getInstance().underlineText(viewHolder.getRecognizeButton());
            TaskManager.getInstance().applyRobotoFont(activity, viewHolder.getNumberText());
            viewHolder.setDemoImage(view.findViewById(R.id.demo_img));
            return viewHolder;
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Counts only steps with requrieType 2 and treats one as done when local_img_path is
     * non-empty, without checking that the file exists; e.g. three such steps with one path set
     * give "1/3", and no such steps give "0/0".
     */
    public String getUploadProgress() {
        int total = 0;
        int uploadedNum = 0;
        for (int i = 0; i < getItemCount(); i++) {
            TaskUploadItemEntity data = getItem(i);
            if (data.requrieType == 2) {
                total += 1;
                if (!TextUtils.isEmpty(data.local_img_path)) {
                    uploadedNum += 1;
                }
            }
        }
        return uploadedNum + "/" + total;
    }


    @Override
    public void onBindViewHolder(final BaseVH viewHolder, @SuppressLint("RecyclerView") int position) {
        // position is used for three things: the row read from datas, the slot index in editTexts,
        // and the one-based label.
        final TaskUploadItemEntity data = datas.get(position);
        if (viewHolder instanceof ImgViewHolder) {
            ImgViewHolder holder = (ImgViewHolder) viewHolder;
            // Only the first image-upload bind records its position; later binds leave it.
            if (firstPosition < 0) {
                firstPosition = position;
            }
            RichTextHelper.loadRichText(activity, holder.getTipsText(), data.tips);
            // Scales the height to keep the demo's aspect ratio at itemWidth, with integer
            // division truncating; e.g. itemWidth 500, demoLength 1600 and demoWidth 800 give
            // 1000. When demoWidth is 0 or less the step is skipped, which also avoids dividing by
            // zero, and the views keep whatever size they had, which on a reused holder may be
            // another row's.
            if (data.demoWidth > 0) {
                int demo_img_height = itemWidth * data.demoLength / data.demoWidth;
                ScreenUtils.setViewSize(activity, holder.getDemoImage(), itemWidth, demo_img_height);
                // The local image gets the same size as the demo, so the upload slot matches the
                // example.
                ScreenUtils.setViewSize(activity, holder.getLocalImage(), itemWidth, demo_img_height);
            }
            ImageLoader.loadUrlBorderedImage(activity, data.demo, holder.getDemoImage(), 10, activity.getResources().getColor(R.color.demo_image_border), 0.5f);
            // Label is one-based, e.g. position 0 reads "1".
            holder.getNumberText().setText(position + 1 + "");
            holder.getDemoImage().setOnClickListener(view -> showDemo(data, view));
            // Two rule sets: when editable, every state except 4 allows uploading; when not, only
            // states 1, -1 and -2 do. Enabled rows attach handlers to both the whole row and the
            // local image, and both send the step and the bind-time position to listener.
            if (editable) {
                if (displayState == 4) {
                    holder.getContentLayout().setClickable(false);
                    holder.getLocalImage().setClickable(false);
                    holder.getStatusText().setText("截图已提交");
                    // Disabled rows hide the status overlay; click listeners set on an earlier
                    // bind stay attached, and only clickability is turned off.
                    holder.getStatusLayout().setVisibility(View.GONE);
                } else {
                    holder.getContentLayout().setClickable(true);
                    holder.getLocalImage().setClickable(true);
                    holder.getStatusText().setText("点击上传截图");
                    holder.getStatusLayout().setVisibility(View.VISIBLE);
                    holder.getContentLayout().setOnClickListener(view -> onUploadRequired(data, position, view));
                    holder.getLocalImage().setOnClickListener(view -> onUploadOptional(data, position, view));
                }
            } else {
                if (displayState == 1 || displayState == -2 || displayState == -1) {
                    holder.getContentLayout().setClickable(true);
                    holder.getLocalImage().setClickable(true);
                    holder.getStatusText().setText("点击上传截图");
                    holder.getStatusLayout().setVisibility(View.VISIBLE);
                    holder.getContentLayout().setOnClickListener(view -> onUploadAltRequired(data, position, view));
                    holder.getLocalImage().setOnClickListener(view -> onUploadAltOptional(data, position, view));
                } else {
                    holder.getContentLayout().setClickable(false);
                    holder.getLocalImage().setClickable(false);
                    holder.getStatusText().setText("截图已提交");
                    holder.getStatusLayout().setVisibility(View.GONE);
                }
            }

            // Resets to the placeholder first because holders are reused; without this, a recycled
            // row would show the previous step's screenshot. The local image is shown only when
            // the path is non-empty and the file still exists.
            holder.getLocalImage().setVisibility(View.INVISIBLE);
            holder.getPlaceholderLayout().setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.local_img_path)) {
                File file = new File(data.local_img_path);
                if (file.exists()) {
                    ImageLoader.loadFileBorderedImage(activity, file, holder.getLocalImage(), 10, activity.getResources().getColor(R.color.demo_image_border), 0.5f);
                    holder.getLocalImage().setVisibility(View.VISIBLE);
                    holder.getPlaceholderLayout().setVisibility(View.GONE);
                }
            }
        } else if (viewHolder instanceof SimpleImgViewHolder) {
            SimpleImgViewHolder holder = (SimpleImgViewHolder) viewHolder;
            RichTextHelper.loadRichText(activity, holder.getTipsText(), data.tips);
            holder.getNumberText().setText(position + 1 + "");
            if (data.demoWidth > 0) {
                int demo_img_height = itemWidth * data.demoLength / data.demoWidth;
                ScreenUtils.setViewSize(activity, holder.getDemoImage(), itemWidth, demo_img_height);
            }
            ImageLoader.loadUrlBorderedImage(activity, data.demo, holder.getDemoImage(), 10, activity.getResources().getColor(R.color.demo_image_border), 0.5f);
            // Tapping opens the gallery of all example images, starting at this step if it is one
            // of them.
            holder.getDemoImage().setOnClickListener(view -> previewImage(data, view));
        } else if (viewHolder instanceof TxtViewHolder) {
            TxtViewHolder holder = (TxtViewHolder) viewHolder;
            RichTextHelper.loadRichText(activity, holder.getTipsText(), data.tips);
            holder.getNumberText().setText(position + 1 + "");
            // friendlyTips serves as the input hint here, while the copy and title rows show it as
            // text.
            holder.getInputEdit().setHint(data.friendlyTips);
            // Keeps editTexts in step with recycling: if this EditText was last registered at
            // another position, that slot is cleared and the typed text is wiped so it does not
            // appear in the new row. E.g. an EditText moving from 2 to 7 leaves slot 2 null, so
            // getTextAt(2) returns null. Rebinding at the same position keeps the text. set throws
            // if editTexts has fewer than position + 1 slots.
            int oldIndex = editTexts.indexOf(holder.getInputEdit());
            if (oldIndex >= 0 && oldIndex != position) {
                editTexts.set(oldIndex, null);
                holder.getInputEdit().setText("");
            }
            editTexts.set(position, holder.getInputEdit());
        } else if (viewHolder instanceof GongzhongViewHolder) {
            GongzhongViewHolder holder = (GongzhongViewHolder) viewHolder;
            holder.getNumberText().setText(position + 1 + "");
            // The same friendlyTips text is shown here and copied when tapped.
            holder.getCopyText().setText(data.friendlyTips);
            holder.getCopyText().setOnClickListener(view -> copyFriendlyTips(data, view));
            if (!TextUtils.isEmpty(data.tips)) {
                // Only the text before the first | is shown as tips. split drops trailing empty
                // strings, so tips made only of pipes, e.g. "||", give an empty array, which the
                // length check skips.
                String[] tips = data.tips.split("\\|");
                if (tips.length > 0) {
                    RichTextHelper.loadRichText(activity, holder.getTipsText(), tips[0]);
                }
            }
        } else if (viewHolder instanceof UrlViewHolder) {
            UrlViewHolder holder = (UrlViewHolder) viewHolder;
            holder.getNumberText().setText(position + 1 + "");
            holder.getTitleText().setText(data.friendlyTips);
            // A do-nothing listener makes the tips view clickable, so taps on it are taken and
            // nothing happens.
            holder.getTipsText().setOnClickListener(view -> noOpClick(view));
            if (!TextUtils.isEmpty(data.tips)) {
                String[] tips = data.tips.split("\\|");
                if (tips.length > 0) {
                    RichTextHelper.loadRichText(activity, holder.getTipsText(), tips[0]);
                }
            }
        } else if (viewHolder instanceof RQCodeImgViewHolder) {
            RQCodeImgViewHolder holder = (RQCodeImgViewHolder) viewHolder;
            RichTextHelper.loadRichText(activity, holder.getTipsText(), data.tips);
            holder.getNumberText().setText(position + 1 + "");
            if (data.demoWidth > 0) {
                int demo_img_height = itemWidth * data.demoLength / data.demoWidth;
                ScreenUtils.setViewSize(activity, holder.getDemoImage(), itemWidth, demo_img_height);
            }
            // 加载二维码Bitmap用于自动识别
            if (data.isQRCode) {
                // Runs on every bind of a QR row, so the cache entry is reloaded each time. The
                // bitmap arrives later, so a tap on recognize before it lands finds no entry and
                // falls back to the gallery.
                Glide.with(activity)
                        .asBitmap()
                        .load(data.demo)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // qrBitmap holds whichever QR bitmap finished last across all
                                // rows; decoding reads the per-URL map instead.
                                qrBitmap = resource;
                                qrBitmaps.put(data.demo, resource);
                            }
                        });
            }
            ImageLoader.loadUrlBorderedImage(activity, data.demo, holder.getDemoImage(), 10, activity.getResources().getColor(R.color.demo_image_border), 0.5f);
            holder.getDemoImage().setOnClickListener(view -> previewQrImage(data, view));
            // Recognize decodes the bitmap cached for this row's demo URL.
            holder.getRecognizeButton().setOnClickListener(view -> recognizeQrCode(data, view));
        } else {
            // Holder types not handled above are bound by the base adapter.
            super.onBindViewHolder(viewHolder, position);
        }
    }

    /**
     * Does nothing; title-with-tips rows use it so that their tips view takes clicks without
     * acting on them.
     */
    public static void noOpClick(View view) {
    }

    /**
     * Only stores the values and does not notify the adapter, so rows already on screen keep their
     * old upload state until they are rebound.
     */
    public void setDisplayState(boolean editable, int displayState) {
        this.editable = editable;
        this.displayState = displayState;
    }

    /**
     * Holder for the image-upload layout (type 0). Its views are set by onCreateViewHolder after
     * construction, so getters return null before that, and bindData is empty because
     * onBindViewHolder does all the binding.
     */
    public class ImgViewHolder extends BaseVH {
        private ImageView localImage;
        private ImageView demoImage;
        private LinearLayout placeholderLayout;
        private RelativeLayout contentLayout;
        private RelativeLayout statusLayout;
        private TextView statusText;
        private TextView tipsText;
        private TextView numberText;

        public ImgViewHolder(View itemview) {
            super(itemview);
        }


        public ImageView getLocalImage() {
            return localImage;
        }

        /**
         * Each setter in these holders stores the view and returns the same view.
         */
        public ImageView setLocalImage(ImageView localImage) {
            this.localImage = localImage;
            return localImage;
        }

        public ImageView getDemoImage() {
            return demoImage;
        }

        public ImageView setDemoImage(ImageView demoImage) {
            this.demoImage = demoImage;
            return demoImage;
        }

        public LinearLayout getPlaceholderLayout() {
            return placeholderLayout;
        }

        public LinearLayout setPlaceholderLayout(LinearLayout placeholderLayout) {
            this.placeholderLayout = placeholderLayout;
            return placeholderLayout;
        }

        public RelativeLayout getContentLayout() {
            return contentLayout;
        }

        public RelativeLayout setContentLayout(RelativeLayout contentLayout) {
            this.contentLayout = contentLayout;
            return contentLayout;
        }

        public TextView getTipsText() {
            return tipsText;
        }

        public TextView setTipsText(TextView tipsText) {
            this.tipsText = tipsText;
            return tipsText;
        }

        public TextView getNumberText() {
            return numberText;
        }

        public TextView setNumberText(TextView numberText) {
            this.numberText = numberText;
            return numberText;
        }

        public RelativeLayout getStatusLayout() {
            return statusLayout;
        }

        public RelativeLayout setStatusLayout(RelativeLayout statusLayout) {
            this.statusLayout = statusLayout;
            return statusLayout;
        }

        public TextView getStatusText() {
            return statusText;
        }

        public TextView setStatusText(TextView statusText) {
            this.statusText = statusText;
            return statusText;
        }

        @Override
        public void bindData(Object data, int position) {

        }
    }

    /**
     * Holder for the QR layout (type 106): tips, count, demo image and the recognize label, all
     * wired after construction.
     */
    public class RQCodeImgViewHolder extends BaseVH {
        private TextView tipsText;
        private TextView recognizeButton;
        private TextView numberText;
        private ImageView demoImage;

        public RQCodeImgViewHolder(View itemView) {
            super(itemView);
        }


        public TextView getTipsText() {
            return tipsText;
        }

        public TextView setTipsText(TextView tipsText) {
            this.tipsText = tipsText;
            return tipsText;
        }

        public TextView getNumberText() {
            return numberText;
        }

        public TextView setNumberText(TextView numberText) {
            this.numberText = numberText;
            return numberText;
        }

        public TextView getRecognizeButton() {
            return recognizeButton;
        }

        public TextView setRecognizeButton(TextView recognizeButton) {
            this.recognizeButton = recognizeButton;
            return recognizeButton;
        }

        public ImageView getDemoImage() {
            return demoImage;
        }

        public ImageView setDemoImage(ImageView demoImage) {
            this.demoImage = demoImage;
            return demoImage;
        }

        @Override
        public void bindData(Object data, int position) {

        }
    }

    /**
     * Holder for the example-image layout (type 103); it has no upload views.
     */
    public class SimpleImgViewHolder extends BaseVH {

        private TextView tipsText;
        private TextView numberText;
        private ImageView demoImage;

        public SimpleImgViewHolder(View itemView) {
            super(itemView);
        }

        public TextView getTipsText() {
            return tipsText;
        }

        public TextView setTipsText(TextView tipsText) {
            this.tipsText = tipsText;
            return tipsText;
        }

        public TextView getNumberText() {
            return numberText;
        }

        public TextView setNumberText(TextView numberText) {
            this.numberText = numberText;
            return numberText;
        }

        public ImageView getDemoImage() {
            return demoImage;
        }

        public ImageView setDemoImage(ImageView demoImage) {
            this.demoImage = demoImage;
            return demoImage;
        }

        @Override
        public void bindData(Object data, int position) {

        }

    }

    /**
     * Holder for the text-input layout (type 101); inputEdit is the view that onBindViewHolder
     * registers in editTexts.
     */
    public class TxtViewHolder extends BaseVH {

        private TextView tipsText;
        private TextView numberText;
        private EditText inputEdit;

        public EditText getInputEdit() {
            return inputEdit;
        }

        public TxtViewHolder(View itemView) {
            super(itemView);
        }

        public EditText setInputEdit(EditText inputEdit) {
            this.inputEdit = inputEdit;
            return inputEdit;
        }

        public TextView getTipsText() {
            return tipsText;
        }

        public TextView setTipsText(TextView tipsText) {
            this.tipsText = tipsText;
            return tipsText;
        }

        public TextView getNumberText() {
            return numberText;
        }

        public TextView setNumberText(TextView numberText) {
            this.numberText = numberText;
            return numberText;
        }

        @Override
        public void bindData(Object data, int position) {

        }

    }

    /**
     * Holder for the copyable-text layout (type 102); copyText both shows friendlyTips and copies
     * it on tap.
     */
    public class GongzhongViewHolder extends BaseVH {
        private TextView copyText;
        private TextView tipsText;
        private TextView numberText;

        public GongzhongViewHolder(View itemView) {
            super(itemView);
        }

        public TextView getCopyText() {
            return copyText;
        }

        public TextView setCopyText(TextView copyText) {
            this.copyText = copyText;
            return copyText;
        }

        public TextView getTipsText() {
            return tipsText;
        }

        public TextView setTipsText(TextView tipsText) {
            this.tipsText = tipsText;
            return tipsText;
        }

        public TextView getNumberText() {
            return numberText;
        }

        public TextView setNumberText(TextView numberText) {
            this.numberText = numberText;
            return numberText;
        }

        @Override
        public void bindData(Object data, int position) {

        }

    }

    /**
     * Holder for the title-with-tips layout (type 104).
     */
    public class UrlViewHolder extends BaseVH {
        private TextView titleText;
        private TextView tipsText;
        private TextView numberText;

        public UrlViewHolder(View itemView) {
            super(itemView);
        }

        public TextView getTipsText() {
            return tipsText;
        }

        public TextView setTipsText(TextView tipsText) {
            this.tipsText = tipsText;
            return tipsText;
        }

        public TextView getNumberText() {
            return numberText;
        }

        public TextView setNumberText(TextView numberText) {
            this.numberText = numberText;
            return numberText;
        }

        public TextView getTitleText() {
            return titleText;
        }

        public TextView setTitleText(TextView titleText) {
            this.titleText = titleText;
            return titleText;
        }

        @Override
        public void bindData(Object data, int position) {

        }

    }

    /**
     * Returns trimmed input only for steps with requrieType 1 whose EditText is still registered
     * at this index; otherwise it returns null, including when the row was never bound or its
     * EditText moved to another row.
     */
    public String getTextAt(int index) {
        TaskUploadItemEntity data = getItem(index);
        String text = null;
        // The size check stops get from throwing when editTexts holds fewer slots than the index
        // needs.
        if (data.requrieType == 1 && editTexts.size() > index) {
            if (editTexts.get(index) != null) {
                text = editTexts.get(index).getText().toString().trim();
            }
        }
        return text;
    }

    /**
     * Opens the demo URL in the answer-photo screen; the tapped view is not used.
     */
    private void showDemo(TaskUploadItemEntity data, View view) {
        JumpNavigator.getInstance().openAnswerPhoto(activity, data.demo);
    }

    /**
     * The four upload handlers make the same call; which pair is attached depends on editable.
     */
    private void onUploadRequired(TaskUploadItemEntity entity, int position, View view) {
        listener.onUpload(entity, position);
    }

    private void onUploadOptional(TaskUploadItemEntity entity, int position, View view) {
        listener.onUpload(entity, position);
    }

    private void onUploadAltRequired(TaskUploadItemEntity entity, int position, View view) {
        listener.onUpload(entity, position);
    }

    private void onUploadAltOptional(TaskUploadItemEntity entity, int position, View view) {
        listener.onUpload(entity, position);
    }

    private void previewImage(final TaskUploadItemEntity data, View view) {
        previewAllImages(data);
    }

    /**
     * Copies friendlyTips to the clipboard and confirms with a long toast.
     */
    private void copyFriendlyTips(final TaskUploadItemEntity data, View view) {
        ScreenUtils.copyToClipboard(activity, data.friendlyTips);
        UiUtils.showLongToast("已复制到剪贴板");
    }

    // 预览所有图片（二维码用）
    private void previewQrImage(final TaskUploadItemEntity data, View view) {
        previewAllImages(data);
    }

    // 自动识别二维码
    private void recognizeQrCode(final TaskUploadItemEntity data, View view) {
        // Looks up the bitmap by this step's demo URL rather than using qrBitmap. It falls back to
        // a toast and the gallery when the step is not flagged isQRCode or nothing is cached for
        // its URL yet.
        Bitmap itemBitmap = qrBitmaps.get(data.demo);
        if (!data.isQRCode || itemBitmap == null) {
            UiUtils.showLongToast("自动识别失败，请点击右上角保存再按题目要求完成～");
            previewAllImages(data);
            return;
        }

        // Decodes the bitmap loaded for this item's own demo.
        String qrContent = TaskManager.getInstance().decodeQrCode(itemBitmap);
        // Any result that StringUtils.isNotBlank rejects takes the same fallback as a missing
        // bitmap.
        if (StringUtils.isNotBlank(qrContent)) {
            // 解码成功，跳转
            JumpNavigator.getInstance().openHelpPageAsync(activity, qrContent);
        } else {
            // 解码失败，提示并预览所有图片
            UiUtils.showLongToast("自动识别失败，请点击右上角保存再按题目要求完成～");
            previewAllImages(data);
        }
    }

    /**
     * Builds the gallery from every step with requrieType 4 or 10, in list order, and opens it at
     * the entry whose stepDetailId matches the clicked step. E.g. types [2, 4, 10, 4] with the
     * clicked step third give three images and start index 1. If nothing matches, it starts at 0;
     * if several match, the last one wins; with no such steps, nothing opens.
     */
    private void previewAllImages(final TaskUploadItemEntity data) {
        ArrayList<ImgEntity> imgs = new ArrayList<>();
        int clickPosition = 0;
        int imgIndex = 0;

        for (int i = 0; i < getDatas().size(); i++) {
            final TaskUploadItemEntity data2 = getDatas().get(i);
            int requrie = data2.requrieType;
            if (requrie == 4 || requrie == 10) {
                imgs.add(new ImgEntity(data2.demo, data2.demoWidth, data2.demoLength));
                if (data2.stepDetailId == data.stepDetailId) {
                    clickPosition = imgIndex;
                }
                imgIndex++;
            }
        }
        if (imgIndex > 0) {
            JumpNavigator.getInstance().openGallery(activity, clickPosition, imgs);
        }
    }

}
