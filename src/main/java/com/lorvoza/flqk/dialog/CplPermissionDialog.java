/*
 * Fixed-width (280 dp) dialog that shows a caller-supplied string as its title and closes on the
 * icon tap without ever calling its DialogCallback.
 */
package com.lorvoza.flqk.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.databinding.DialogCplPermissionBinding;
import com.belnelin.common_dear.utils.ScreenUtils;

import callback.DialogCallback;

public class CplPermissionDialog extends BaseDialog<DialogCplPermissionBinding> {

    /**
     * Read only in loadData, so setContent must be called before the dialog loads; a later call
     * does not update titleText.
     */
    public String content;

    public CplPermissionDialog(Activity context, DialogCallback listener) {
        super(context, listener);
    }

    @Override
    public void createBinding() {
        binding = DialogCplPermissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams windowParams) {
        windowParams.width = ScreenUtils.dp2px(context, 280.0F);
    }

    @Override
    public void initViews() {
        binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plain dismiss; no listener callback is made from this dialog.
                dismiss();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void loadData() {
        binding.titleText.setText(content);
    }

    public void setContent(String content) {
        this.content = content;
    }
}
