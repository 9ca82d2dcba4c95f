package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.lorvoza.flqk.model.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout agreementLayout;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final EditText logoImage;
    @NonNull
    public final ImageView agreeCheckImage;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView codeLoginEntry;
    @NonNull
    public final ImageView userAgreementText;
    @NonNull
    public final ImageView loginTypeLayout;
    @NonNull
    public final LinearLayout codeLoginLayout;
    @NonNull
    public final NoDoubleClickLinearLayout oneKeyBottomLayout;
    @NonNull
    public final LinearLayout oneKeyTopLayout;
    @NonNull
    public final LinearLayout loginTypeText;
    @NonNull
    public final NoDoubleClickLinearLayout wechatTipText;
    @NonNull
    public final TextView getCodeButton;
    @NonNull
    public final TextView codeLoginButton;
    @NonNull
    public final TextView helpText;
    @NonNull
    public final TextView oneKeyLoginButton;
    @NonNull
    public final TextView privacyPolicyText;
    @NonNull
    public final View viewE2d;
    @NonNull
    public final View viewE3d;
    @NonNull
    public final android.widget.EditText phoneEdit;
    @Bindable
    public LoginViewModel mModel;

    public ActivityLoginBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout agreementLayout, EditText codeEdit, EditText logoImage, ImageView agreeCheckImage, ImageView backImage, ImageView codeLoginEntry, ImageView userAgreementText, ImageView loginTypeLayout, LinearLayout codeLoginLayout, NoDoubleClickLinearLayout oneKeyBottomLayout, LinearLayout oneKeyTopLayout, LinearLayout loginTypeText, NoDoubleClickLinearLayout wechatTipText, TextView getCodeButton, TextView codeLoginButton, TextView helpText, TextView oneKeyLoginButton, TextView privacyPolicyText, View viewE2d, View viewE3d, android.widget.EditText phoneEdit) {
        super(bindingComponent, root, localFieldCount);
        this.agreementLayout = agreementLayout;
        this.codeEdit = codeEdit;
        this.logoImage = logoImage;
        this.agreeCheckImage = agreeCheckImage;
        this.backImage = backImage;
        this.codeLoginEntry = codeLoginEntry;
        this.userAgreementText = userAgreementText;
        this.loginTypeLayout = loginTypeLayout;
        this.codeLoginLayout = codeLoginLayout;
        this.oneKeyBottomLayout = oneKeyBottomLayout;
        this.oneKeyTopLayout = oneKeyTopLayout;
        this.loginTypeText = loginTypeText;
        this.wechatTipText = wechatTipText;
        this.getCodeButton = getCodeButton;
        this.codeLoginButton = codeLoginButton;
        this.helpText = helpText;
        this.oneKeyLoginButton = oneKeyLoginButton;
        this.privacyPolicyText = privacyPolicyText;
        this.viewE2d = viewE2d;
        this.viewE3d = viewE3d;
        this.phoneEdit = phoneEdit;
    }

    public abstract void setViewModel(@Nullable LoginViewModel model);
}
