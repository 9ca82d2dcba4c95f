/*
 * Binds a MyConfigEntity to a configuration row, writing only its subtitle and comment text. The
 * progress, status and go views are located and kept as fields but are not written here. setConfig
 * marks bit 0x1 and schedules a rebind, invalidateAll marks bit 0x2, and executeBindings clears
 * both under the lock before reading the entity.
 */
package com.landario.module_project.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.module_project.R;

import app.binding.ids.BR;

public class ItemMyConfigBindingImpl extends ItemMyConfigBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.tv_go, 5);
        // Four views are looked up by id into slots 3 to 6; slots 0 to 2 are filled from view
        // tags.
        sViewsWithIds.put(R.id.view_bottom, 6);
    }
    // views
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickLinearLayout layoutRoot;

    public ItemMyConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemMyConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.belnelin.common_dear.widget.MyProgressView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // layoutRoot exists only in this class and is taken from slot 0.
        this.layoutRoot = (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvComment.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the row is filled without waiting for setConfig.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and it falls inside mask 0x3, so the next pass rewrites
                // both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and leaves the config unchanged.
        if (BR.item == variableId) {
            setConfig((com.belnelin.common_dear.bean.MyConfigEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.belnelin.common_dear.bean.MyConfigEntity Config) {
        // The field is written before the flag so the scheduled pass reads this entity.
        this.config = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setConfig during this pass re-marks the
            // binding for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String configSubTitle = null;
        java.lang.String configComment = null;
        java.lang.String configCommentStr = null;
        com.belnelin.common_dear.bean.MyConfigEntity config = this.config;

        // Both texts are recomputed whenever the entity changed or the whole binding was
        // invalidated.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null config leaves both subtitle and comment null.
                if (config != null) {
                    // read config.subTitle
                    configSubTitle = config.getSubTitle();
                    // read config.comment
                    configComment = config.getComment();
                }


                // read ("")+(config.comment)
                configCommentStr = ("" + configComment);
        }
        // configCommentStr is built as "" + configComment, so a null comment or null config
        // reaches tvComment as the text "null", while a null subtitle goes to setText as null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, configSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, configCommentStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): null
    flag mapping end*/
}
