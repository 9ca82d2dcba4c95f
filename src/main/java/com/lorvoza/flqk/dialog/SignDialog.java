/*
 * Sign-in dialog with two modes. Mode 1 shows how many videos have been watched out of maxCount,
 * and any other mode shows a draw-count message. loadData wires both buttons to onClick and
 * renders; callers update progress through setWatchedCount, which re-renders. Confirm notifies the
 * callback and, in mode 1, keeps the dialog open until the count is nearly reached.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.DialogSignBinding;
import com.belnelin.common_dear.utils.LogUtil;

import callback.DialogCallback;

/**
 * 签到
 */
public class SignDialog extends BaseDialog<DialogSignBinding> implements View.OnClickListener {
    public int maxCount;
    public int mode;
    /**
     * Set from the constructor's needCount argument and shown as the watched figure in mode 1.
     */
    public int watchedCount;

    public SignDialog(Activity mContext, int count, int mode, int needCount, DialogCallback listener) {
        super(mContext, false, false, listener);
        this.maxCount = count;
        this.mode = mode;
        this.watchedCount = needCount;
    }

    @Override
    public void createBinding() {
        binding = DialogSignBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {

    }

    @Override
    public void initViews() {
    }

    @Override
    public void loadData() {
        binding.confirmButton.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);

        refreshView();
    }

    /**
     * Switches which views show for each mode. For example, mode 1 with watchedCount 2 and
     * maxCount 5 shows "已看2/5次".
     */
    public final void refreshView() {
        if (mode == 1) {
            LogUtil.error("signDialog", "==" + watchedCount);
            binding.progressIcon.setVisibility(View.VISIBLE);
            binding.progressText.setVisibility(View.VISIBLE);
            binding.drawText.setVisibility(View.GONE);

            binding.maxCountText.setText("" + maxCount);
            binding.progressText.setText("已看" + (watchedCount) + "/" + (maxCount) + "次");
        } else {
            binding.progressIcon.setVisibility(View.GONE);
            binding.progressText.setVisibility(View.GONE);
            binding.drawText.setVisibility(View.VISIBLE);
            binding.drawText.setText((maxCount) + "次抽奖啦～");
        }
    }

    public void setWatchedCount(int watchedCount) {
        this.watchedCount = watchedCount;
        refreshView();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.confirmButton) {
            if (listener != null) {
                listener.onConfirm(null);
            }
            if (mode == 1) {
                // Closes once watchedCount reaches maxCount - 1: with maxCount 3, a count of 2
                // closes and a count of 1 keeps it open. The listener is notified before this
                // check, so it runs on every press.
                if (watchedCount >= (maxCount - 1)) {
                    dismiss();
                }
            } else {
                dismiss();
            }
        } else if (id == R.id.closeButton) {
            // Close dismisses without notifying the listener.
            dismiss();
        }
    }
}
