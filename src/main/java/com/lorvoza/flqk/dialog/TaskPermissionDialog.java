/*
 * Permission prompt, 280dp wide, whose only wired action is a confirm button that forwards to the
 * callback. loadData disables back presses and outside touches, so the dialog cannot be cancelled.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.databinding.DialogTaskPermissionBinding;
import com.belnelin.common_dear.utils.ScreenUtils;

import callback.DialogCallback;

public class TaskPermissionDialog  extends BaseDialog<DialogTaskPermissionBinding>  {
    public TaskPermissionDialog(Activity context, DialogCallback dialogCallback) {
        super(context, dialogCallback);

    }

    @Override
    public void createBinding() {
        binding = DialogTaskPermissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dpToPx(context, 280);
    }

    @Override
    public void initViews() {
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss the dialog, and since it cannot be cancelled, closing
                // it has to happen outside this class.
                if (listener != null) {
                    listener.onConfirm(null);
                }
            }
        });
    }

    @Override
    public void loadData() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
