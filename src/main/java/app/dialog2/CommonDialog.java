/*
 * Two-button dialog with an optional title and content. Each button dismisses the dialog first and
 * then reports the tap to the callback's left or right handler.
 */
package app.dialog2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.common_dear.databinding.DialogCommonBinding;
import com.belnelin.common_dear.utils.ScreenUtil;

import callback.DialogCallback;

public class CommonDialog extends BaseDialog<DialogCommonBinding> {
    public String title = "";
    public String content = "";

    public String[] buttons;

    /**
     * Uses the cancelable dialog_style constructor. callback must be non-null, because the click
     * handlers call it without a check.
     */
    public CommonDialog(Activity context, DialogCallback callback, String title, String content, String... items) {
        super(context, callback);
        this.buttons = items;
        this.title = title;
        this.content = content;
    }

    @Override
    public void inflateLayout() {
        binding = DialogCommonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = ScreenUtil.dp2px(context, 280);
    }

    @Override
    public void bindListeners() {
        // tvCancel leads to onLeftClick and tvConfirm leads to onRightClick, through the handlers
        // named onConfirmClicked and onCancelClicked respectively.
        binding.tvCancel.setOnClickListener(this::onConfirmClicked);
        binding.tvConfirm.setOnClickListener(this::onCancelClicked);
    }

    @Override
    public void bindData() {
        // A null or empty string leaves the layout's own text in place.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            binding.tvContent.setText(content);
        }
    }

    private void onConfirmClicked(View v) {
        dismiss();
        callback.onLeftClick(v);
    }

    private void onCancelClicked(View v) {
        dismiss();
        callback.onRightClick(v);
    }

}
