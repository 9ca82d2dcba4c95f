/*
 * Shows a full-width bottom sheet where the signed-in user enters a real name and an ID number to
 * verify the account. BaseDialog's onCreate inflates the binding, then loadData fills in the
 * nickname and avatar from the cached user, then initViews wires the privacy link and the close
 * and submit buttons. Submit trims and checks both inputs before authentication sends them through
 * UserService. The reply observer is given the dialog's disposables, which BaseDialog disposes
 * when the window detaches. On success the listener receives true and the dialog closes; on
 * failure only the server message is toasted.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.DialogAuthenticationBinding;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.DeviceInfoUtils;
import com.belnelin.common_dear.utils.ListenerClickableSpan;
import com.belnelin.common_dear.utils.ScreenUtil;
import com.belnelin.common_dear.utils.UiUtils;

import image.ImageHelper;

import api.UserService;

import app.net.observer.ResultObserver;

import app.task.JumpNavigator;

import callback.DialogCallback;

public class AuthDialog extends BaseDialog<DialogAuthenticationBinding> {
    public UserEntity userEntity;

    public AuthDialog(Activity context, DialogCallback listener) {
        // The string-place constructor picks the bounce style and bottom gravity. Both false flags
        // stop a back press or an outside touch from closing the dialog, so it closes only through
        // the close image or a successful submit.
        super(context, "bottom", false, false, listener);
    }

    @Override
    public void createBinding() {
        binding = DialogAuthenticationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        // Overrides BaseDialog's 300dp default so the sheet spans the whole screen width.
        lp.width = ScreenUtil.getScreenWidth((Activity) context);
    }

    @Override
    public void initViews() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder("我们承诺不透露您的身份信息，仅用于本次账户校验，具体可见《用户隐私协议》");
        spannableString.setSpan(new ListenerClickableSpan(context.getResources().getColor(R.color.color_53A2FF),
                true,
                true,
                (v, span) -> {
                    onPrivacyClick(v, span);
                }),
                spannableString.length() - 8, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.hintText.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps on to the clickable span.
        binding.hintText.setMovementMethod(LinkMovementMethod.getInstance());

        binding.closeImage.setOnClickListener(v -> {
            onCancelClick(v);
        });

        binding.submitText.setOnClickListener(v -> {
            onConfirmClick(v);
        });
    }

    @Override
    public void loadData() {
        userEntity = BaseApplication.getInstance().getUserInfo();
        // With no cached user, the name label and avatar keep whatever the layout defines.
        if (userEntity != null) {
            binding.nameLabel.setText(userEntity.nickName + "");
            ImageHelper.loadImage(context, userEntity.faceUrl, binding.avatarImage);
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Both fields are trimmed. The request goes out only when both are non-empty and the ID number
     * has at least 15 characters; anything else only shows a toast.
     */
    private void onConfirmClick(View view) {
        String idCard = binding.idEdit.getText().toString().trim();
        String name = binding.nameEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(idCard) && !TextUtils.isEmpty(name) && idCard.length() >= 15) {
            authentication(idCard, name);
        } else {
            UiUtils.showLongToast("请填写完整");
        }
    }

    public final void authentication(String id_card, String real_name) {
        UserService.getInstance().authenticate(id_card, real_name, new ResultObserver<BaseEntity>(disposables) {
            @Override
            public void onSuccess(BaseEntity data, String msg) {
                // The listener is told true before the toast and the dismiss, and all three sit
                // inside this null check.
                if (listener != null) {
                    listener.onConfirm(true);
                    UiUtils.showLongToast(msg);
                    dismiss();
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                UiUtils.showLongToast(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    private void onPrivacyClick(View view, ListenerClickableSpan span) {
        // Opens the privacy URL from DeviceInfoUtils in the app's web view page, using the policy
        // name as its title.
        JumpNavigator.getInstance().openWebViewPage(((Activity) context), DeviceInfoUtils.getPrivacyPolicyUrl(getContext()), true, "隐私协议");
    }
}
