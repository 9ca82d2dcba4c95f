/*
 * Shows a 270dp-wide notice for a failed login. The error string is split on '|' into an ID line
 * and an optional message. The icon only closes the dialog, while confirm notifies the callback
 * and then closes it.
 */
package com.lorvoza.flqk.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.databinding.DialogLoginErrorMsgBinding;
import com.belnelin.common_dear.utils.ScreenUtil;

import callback.DialogCallback;

/**
 * 登录账号异常提示窗口
 */
public class LoginErrorDialog extends BaseDialog<DialogLoginErrorMsgBinding> {

    public final int errorCode;
    public final String errorInfo;

    public LoginErrorDialog(Activity mContext, int errorCode, String errorInfo, DialogCallback listener) {
        super(mContext, listener);
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    @Override
    public void createBinding() {
        binding = DialogLoginErrorMsgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = ScreenUtil.dpToPx(context, 270.0F);
    }

    @Override
    public void initViews() {
        binding.imageIcon.setOnClickListener(this::onIconClicked);
        binding.buttonConfirm.setOnClickListener(this::onConfirmClicked);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void loadData() {
        try {
            // The pattern escapes '|' because split takes a regex, and trailing empty parts are
            // dropped. So "A|B" gives title "ID: A" and message "B", and "A" or "A|" give one part
            // and hide the message. "|" gives no parts, so both views keep their layout text.
            String[] texts = errorInfo.split("\\|");
            if (texts.length > 1) {
                binding.textTitle.setText("ID: " + texts[0]);
                binding.textMessage.setText(texts[1]);
                binding.textMessage.setVisibility(View.VISIBLE);
            } else if (texts.length > 0) {
                binding.textTitle.setText("ID: " + texts[0]);
                binding.textMessage.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onIconClicked(View view) {
        dismiss();
    }

    private void onConfirmClicked(View view) {
        if (listener != null) {
            listener.onConfirm(null);
        }
        dismiss();
    }
}
