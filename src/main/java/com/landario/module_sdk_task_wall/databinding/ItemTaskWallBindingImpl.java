/*
 * Concrete binding for a task wall row: it holds the root layout, icon, title and subtitle views
 * and copies the bound TaskWallEntity's icon, title and subTitle into them. In mDirtyFlags, bit
 * 0x1 marks a new entity and 0x2 a full invalidation. setEntity and invalidateAll set bits and
 * request a rebind, and executeBindings takes and clears them under the lock before writing the
 * views.
 */
package com.landario.module_sdk_task_wall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.landario.common_conmon.DataBindingManager;
import com.landario.module_sdk_task_wall.TaskWallEntity;
import com.makeramen.roundedimageview.RoundedImageView;

import app.binding.ids.BR;

public class ItemTaskWallBindingImpl extends ItemTaskWallBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is found by id alone; all four are found through their binding tags in slots 0
        // to 3.
        sViewsWithIds = null;
    }

    @NonNull
    public final RoundedImageView iconView;
    @NonNull
    public final TextView subTitleView;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickLinearLayout rootLayout;
    @NonNull
    public final TextView titleView;

    public long mDirtyFlags = -1L;

    public ItemTaskWallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root layout 0, icon 1, title 2, subtitle 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemTaskWallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (RoundedImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subTitleView = (TextView) bindings[3];
        this.subTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so a new binding writes all three views on its first
            // pass even before an entity is set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than entity returns false and leaves the binding unchanged.
        if (BR.entity == variableId) {
            setEntity((TaskWallEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable TaskWallEntity entity) {
        this.entity = entity;
        synchronized (this) {
            // Any call sets 0x1, including one with the same or a null entity, so all three views
            // are written again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The entity's fields are read directly and not observed, so later field changes appear
        // only after setEntity or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during the pass set new bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskWallEntity entity = this.entity;
        String titleStr = null;
        String subTitleStr = null;
        String iconStr = null;


        // With a null entity the three strings stay null, so the text views get null text and
        // loadImage receives a null icon string rather than the recycled row's values.
        if ((dirtyFlags & 0x3L) != 0 && entity != null) {
            iconStr = entity.icon;
            titleStr = entity.title;
            subTitleStr = entity.subTitle;
        }
        // Either bit leads here, for example flags 0x1 after setEntity or 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingManager.loadImage(this.iconView, iconStr, false, null, null);
            TextViewBindingAdapter.setText(this.titleView, titleStr);
            TextViewBindingAdapter.setText(this.subTitleView, subTitleStr);
        }
    }
}
