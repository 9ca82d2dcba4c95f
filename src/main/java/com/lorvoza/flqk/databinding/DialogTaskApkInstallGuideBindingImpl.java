package com.lorvoza.flqk.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ids.BR;
import com.lorvoza.flqk.R;

/**
 * Slot 0 is the root (tag "layout/dialog_task_apk_install_guide_0"); the other views are found by
 * their ids.
 * onCloseClick and onConfirmClick serve ivClose and tvConfirm; guideText shows in tvGuide.
 */
public class DialogTaskApkInstallGuideBindingImpl extends DialogTaskApkInstallGuideBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_guide, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.tv_guide, 4);
    }

    public long mDirtyFlags = -1L;

    public DialogTaskApkInstallGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogTaskApkInstallGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.onCloseClick == variableId) {
            setOnCloseClick((View.OnClickListener) variable);
            return true;
        }
        if (BR.onConfirmClick == variableId) {
            setOnConfirmClick((View.OnClickListener) variable);
            return true;
        }
        if (BR.guideText == variableId) {
            setGuideText((SpannableString) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnCloseClick(@Nullable View.OnClickListener onCloseClick) {
        this.mOnCloseClick = onCloseClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onCloseClick);
        super.requestRebind();
    }

    @Override
    public void setOnConfirmClick(@Nullable View.OnClickListener onConfirmClick) {
        this.mOnConfirmClick = onConfirmClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onConfirmClick);
        super.requestRebind();
    }

    @Override
    public void setGuideText(@Nullable SpannableString guideText) {
        this.mGuideText = guideText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.guideText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.ivClose.setOnClickListener(mOnCloseClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvConfirm.setOnClickListener(mOnConfirmClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvGuide, mGuideText);
        }
    }
}
