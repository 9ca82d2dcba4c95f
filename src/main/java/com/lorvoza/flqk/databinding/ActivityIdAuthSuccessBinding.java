package com.lorvoza.flqk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityIdAuthSuccessBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button tvDesc;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlBg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout view14a;
    @NonNull
    public final android.widget.EditText inputAccount;
    @NonNull
    public final android.widget.ImageView photoImage;
    @NonNull
    public final android.widget.TextView tvIdCard;
    @NonNull
    public final android.widget.TextView tvRealName;
    @NonNull
    public final android.widget.TextView btnSubmit;
    @NonNull
    public final android.widget.TextView iAccount;
    @NonNull
    public final com.belnelin.common_dear.widget.TitleView headerLayout;

    public ActivityIdAuthSuccessBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button tvDesc, androidx.constraintlayout.widget.ConstraintLayout rlBg, androidx.constraintlayout.widget.ConstraintLayout view14a, android.widget.EditText inputAccount, android.widget.ImageView photoImage, android.widget.TextView tvIdCard, android.widget.TextView tvRealName, android.widget.TextView btnSubmit, android.widget.TextView iAccount, com.belnelin.common_dear.widget.TitleView headerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.tvDesc = tvDesc;
        this.rlBg = rlBg;
        this.view14a = view14a;
        this.inputAccount = inputAccount;
        this.photoImage = photoImage;
        this.tvIdCard = tvIdCard;
        this.tvRealName = tvRealName;
        this.btnSubmit = btnSubmit;
        this.iAccount = iAccount;
        this.headerLayout = headerLayout;
    }
}
