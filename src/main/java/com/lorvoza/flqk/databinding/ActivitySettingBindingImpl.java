package com.lorvoza.flqk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;
import com.belnelin.common_dear.widget.TitleView;
import com.lorvoza.flqk.R;

/**
 * Slot 0 is the root (tag "layout/activity_setting_0"); the other views are found by their ids.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.account_item, 1);
        sViewsWithIds.put(R.id.account_icon, 2);
        sViewsWithIds.put(R.id.arrow_icon, 3);
        sViewsWithIds.put(R.id.cache_item, 4);
        sViewsWithIds.put(R.id.about_item, 5);
        sViewsWithIds.put(R.id.feedback_item, 6);
        sViewsWithIds.put(R.id.privacy_item, 7);
        sViewsWithIds.put(R.id.update_item, 8);
        sViewsWithIds.put(R.id.logout_item, 9);
        sViewsWithIds.put(R.id.help_item, 10);
        sViewsWithIds.put(R.id.service_item, 11);
        sViewsWithIds.put(R.id.cache_text, 12);
        sViewsWithIds.put(R.id.version_text, 13);
        sViewsWithIds.put(R.id.account_text, 14);
        sViewsWithIds.put(R.id.notice_text, 15);
        sViewsWithIds.put(R.id.status_text, 16);
        sViewsWithIds.put(R.id.push_switch, 17);
        sViewsWithIds.put(R.id.title_view, 18);
    }

    public long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (NoDoubleClickLinearLayout) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (NoDoubleClickLinearLayout) bindings[4]
                , (NoDoubleClickLinearLayout) bindings[5]
                , (NoDoubleClickLinearLayout) bindings[6]
                , (NoDoubleClickLinearLayout) bindings[7]
                , (NoDoubleClickLinearLayout) bindings[8]
                , (NoDoubleClickLinearLayout) bindings[9]
                , (NoDoubleClickLinearLayout) bindings[10]
                , (NoDoubleClickLinearLayout) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (NoDoubleClickTextView) bindings[15]
                , (TextView) bindings[16]
                , (Switch) bindings[17]
                , (TitleView) bindings[18]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
