/*
 * Configurable dialog with an optional image, title, content and up to two buttons. The
 * constructor sets the texts, colors and gravities. imageSpec, imageResId, imageWidth and
 * imageHeight are public fields that must be set before the dialog is first shown, because
 * bindData reads them during onCreate. Each part is hidden when its text or image is empty, and
 * each button reports to the callback before dismissing.
 */
package app.dialog2;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.common_dear.R;
import com.belnelin.common_dear.databinding.DialogCommomSimpleBinding;
import com.belnelin.common_dear.utils.StringUtil;
import com.belnelin.common_dear.utils.ScreenUtil;

import analytics.ImageLoader;
import callback.DialogCallback;

public class SimpleDialog extends BaseDialog<DialogCommomSimpleBinding> {
    public String primaryText;
    public String secondaryText;
    public String leftButtonText;
    public String rightButtonText;

    /**
     * Passed to ScreenUtil.setViewSize, and only on the imageResId path when both values are
     * positive.
     */
    public int imageWidth;
    public int imageHeight;
    // image url, optionally followed by ";width;height"
    public String imageSpec;

    /**
     * -1 hides the image view, 0 shows it with whatever the layout already holds, and positive
     * values are drawable ids.
     */
    public int imageResId = -1;

    /**
     * These are color resource ids resolved with getColor in bindData, not color values.
     */
    public int primaryColor = R.color.black;
    public int secondaryColor = R.color.soft;

    public int primaryGravity = Gravity.CENTER;
    public int secondaryGravity = Gravity.CENTER;

    public SimpleDialog(Activity context,
                        String primaryText,
                        String secondaryText,
                        String leftButtonText,
                        String rightButtonText,
                        int primaryColor,
                        int primaryGravity,
                        int secondaryColor,
                        int secondaryGravity,
                        DialogCallback callback) {
        super(context, false, false, callback);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.leftButtonText = leftButtonText;
        this.rightButtonText = rightButtonText;

        this.primaryColor = primaryColor;
        this.primaryGravity = primaryGravity;

        this.secondaryColor = secondaryColor;
        this.secondaryGravity = secondaryGravity;
    }

    @Override
    public void inflateLayout() {
        binding = DialogCommomSimpleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        // Sets the width to screen width minus 40dp, overriding the base 300dp.
        lp.width = ScreenUtil.getScreenWidth((Activity) context) - ScreenUtil.dp2px(context, 40);
    }

    @Override
    public void bindListeners() {
        binding.tvLeft.setOnClickListener(this::onLeftClicked);
        binding.tvRight.setOnClickListener(this::onRightClicked);
    }

    @Override
    public void bindData() {
        // A non-empty imageSpec takes precedence over imageResId. "pic.png;200;100" splits into
        // three parts, so the view is sized 200 by 100 through ScreenUtil.setViewSize; with one or
        // two parts the size is left alone. Non-numeric sizes make Integer.parseInt throw
        // NumberFormatException.
        if (StringUtil.isNotEmpty(imageSpec)) {
            binding.ivImage.setVisibility(View.VISIBLE);
            String[] specs = imageSpec.split(";");
            ImageLoader.loadImage(context, specs[0], binding.ivImage);
            if (specs.length >= 3) {
                ScreenUtil.setViewSize((Activity) context, binding.ivImage, Integer.parseInt(specs[1]), Integer.parseInt(specs[2]));
            }
        } else {
            // imageWidth and imageHeight apply only in this resource branch, never to imageSpec.
            if (imageResId > 0) {
                binding.ivImage.setVisibility(View.VISIBLE);
                binding.ivImage.setImageResource(imageResId);
                if (imageWidth > 0 && imageHeight > 0) {
                    ScreenUtil.setViewSize((Activity) context, binding.ivImage, imageWidth, imageHeight);
                }
            } else if (imageResId == 0) {
                binding.ivImage.setVisibility(View.VISIBLE);
            } else {
                binding.ivImage.setVisibility(View.GONE);
            }
        }

        // Null or empty texts hide their views, so a dialog given only rightButtonText shows a
        // single button.
        if (StringUtil.isNotEmpty(primaryText)) {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(primaryText);
        } else {
            binding.tvTitle.setVisibility(View.GONE);
        }

        if (StringUtil.isNotEmpty(secondaryText)) {
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.tvContent.setText(secondaryText);
        } else {
            binding.tvContent.setVisibility(View.GONE);
        }

        if (StringUtil.isNotEmpty(leftButtonText)) {
            binding.tvLeft.setText(leftButtonText);
            binding.tvLeft.setVisibility(View.VISIBLE);
        } else {
            binding.tvLeft.setVisibility(View.GONE);
        }

        if (StringUtil.isNotEmpty(rightButtonText)) {
            binding.tvRight.setVisibility(View.VISIBLE);
            binding.tvRight.setText(rightButtonText);
        } else {
            binding.tvRight.setVisibility(View.GONE);
        }

        // Colors and gravities are applied even when the views are hidden.
        binding.tvTitle.setTextColor(getContext().getResources().getColor(primaryColor));
        binding.tvTitle.setGravity(primaryGravity);
        binding.tvContent.setTextColor(getContext().getResources().getColor(secondaryColor));
        binding.tvContent.setGravity(secondaryGravity);
    }

    /**
     * The callback is optional here. Both handlers pass null and notify the callback before
     * dismissing.
     */
    private void onLeftClicked(View v) {
        if (callback != null)
            callback.onCancel(null);
        dismiss();
    }

    private void onRightClicked(View view) {
        if (callback != null)
            callback.onConfirm(null);
        dismiss();
    }
}
