package com.lorvoza.flqk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorvoza.flqk.entity.TabHomeDoingListEntity;
import com.belnelin.common_dear.widget.NoDoubleClickFrameLayout;

import app.task.BindingAdapters;

public class ItemTaskHotBindingImpl extends ItemTaskHotBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills every slot without an id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final NoDoubleClickFrameLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descText;

    public ItemTaskHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the icon, the title and the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemTaskHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            );
        // The icon is stored by the parent constructor, so its tag can only be cleared after super
        // returns.
        this.iconImage.setTag(null);
        this.rootLayout = (NoDoubleClickFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.descText = (TextView) bindings[3];
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // The same id 6 that setEntity notifies; other ids return false.
            if (6 == variableId) {
                setEntity((TabHomeDoingListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable TabHomeDoingListEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // OR keeps a pending invalidate bit: flags of 0x2 become 0x3, and one pass handles
            // both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the icon, title and desc all come from the same entity.
        TabHomeDoingListEntity entity = mEntity;
        String entityIcon = null;
        String entityTitle = null;
        String entityDesc = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero. The views are
        // therefore written even before any entity is set.
        if ((dirtyFlags & 0x3L) != 0) {
                // Fields are read directly rather than through getters; a null entity leaves all
                // three values null, and those nulls are passed on.
                if (entity != null) {
                    // read entity.icon
                    entityIcon = entity.icon;
                    // read entity.title
                    entityTitle = entity.title;
                    // read entity.desc
                    entityDesc = entity.desc;
                }
        }
        // Same mask, so writes happen exactly on passes that read values; a pass with flags 0
        // changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindImage(this.iconImage, entityIcon, false, null, null);
            TextViewBindingAdapter.setText(this.titleText, entityTitle);
            TextViewBindingAdapter.setText(this.descText, entityDesc);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
