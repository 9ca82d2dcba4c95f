/*
 * Binds a MyEarnAndWithdrawEntity to one tab label inside a LinearLayout row. The label shows the
 * entity's title, bold flag and selected flag on the tabText view. Callers set the entity through
 * setEntity or through setVariable with id 6; either path sets a dirty bit and requests a rebind.
 * executeBindings later reads the entity and pushes its values to the view. The bit field
 * mDirtyFlags is shared by the setters and executeBindings, and every access to it is synchronized
 * on the binding.
 */
package com.lorvoza.flqk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvoza.flqk.entity.MyEarnAndWithdrawEntity;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public class ItemTabConfigBindingImpl extends ItemTabConfigBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    // 脏结构
    public long mDirtyFlags = -1L;


    /**
     * mapBindings walks the root for 2 bound views: index 0 is the root LinearLayout and index 1
     * is the tab text passed to the superclass.
     */
    public ItemTabConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemTabConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NoDoubleClickTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings found these views through their layout tags, so the tags are cleared once
        // each view is held in a field.
        this.mboundView0.setTag(null);
        this.tabText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2 and schedules the first bind, so a new binding
        // draws once even if no entity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 means everything is stale. Assigning instead of OR-ing drops bit 0x1,
                // which does no harm because executeBindings tests both bits with the same mask
                // 0x3.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the only variable this layout accepts; any other id returns false so the caller
        // can tell it was not consumed. A value of the wrong type throws ClassCastException.
        if (6 == variableId) {
            setEntity((MyEarnAndWithdrawEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable MyEarnAndWithdrawEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // The entity bit 0x1 is set before the rebind is requested so executeBindings sees the
            // change; notifyPropertyChanged(6) informs observers of the bindable property.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a setter that runs during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // entity
        MyEarnAndWithdrawEntity entity = mEntity;
        // entity.isSelected
        boolean entitySelected = false;
        // entity != null
        boolean entityJavaLangObjectNull = false;
        // entity.title
        String entityTitle = null;
        // entity.isBold
        boolean entityBold = false;

        // With a null entity the defaults stay (title null, bold false, selected false), so the
        // label is cleared and shown plain and unselected.
        if ((dirtyFlags & 0x3L) != 0) {
            // entity != null
            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {
                entitySelected = entity.isSelected();
                entityTitle = entity.getTitle();
                entityBold = entity.isBold();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Bold and selected states go through app.task.BindingAdapters, and the title goes
            // through the library TextViewBindingAdapter.
            app.task.BindingAdapters.bindStrongText(this.tabText, entityBold);
            app.task.BindingAdapters.bindSelected(this.tabText, entitySelected);
            TextViewBindingAdapter.setText(this.tabText, entityTitle);
        }
    }
}
