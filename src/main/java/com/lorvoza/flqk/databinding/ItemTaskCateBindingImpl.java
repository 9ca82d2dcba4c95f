/*
 * Renders a TaskCateEntity into a category cell. The title text comes from typeName, the title and
 * the root ConstraintLayout follow isSelect, and the icon is shown only while unReadCount is
 * positive. setTaskCate, or setVariable with id 6, stores the entity, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the binding's lock, then reads the entity once and updates four view properties.
 */
package com.lorvoza.flqk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvoza.flqk.entity.TaskCateEntity;

public class ItemTaskCateBindingImpl extends ItemTaskCateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    // 脏结构
    public long mDirtyFlags = -1L;


    /**
     * mapBindings collects 3 views: index 0 is the root, index 1 the title text and index 2 the
     * icon. The superclass constructor takes the icon before the title, so index 2 is passed
     * before index 1.
     */
    public ItemTaskCateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemTaskCateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // The tags used to locate these views are cleared once each view is held in a field.
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 marks a full rebind. The constructor's call replaces the initial -1, so only
                // the two known bits are ever set.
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
        // Only id 6 is handled and any other id returns false; a value that is not a
        // TaskCateEntity throws ClassCastException.
        if (6 == variableId) {
            setTaskCate((TaskCateEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskCate(@Nullable TaskCateEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are reset under the lock, so an entity set while this pass runs raises new
            // bits and schedules another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // entity.unReadCount
        int entityUnReadCount = 0;
        // entity
        TaskCateEntity entity = mEntity;
        // entity.isSelect
        boolean entityIsSelect = false;
        // entity.mUnReadCount > 0
        boolean entityMUnReadCountGt0 = false;
        // entity.typeName
        String entityTypeName = null;
        // VISIBLE : GONE
        int viewVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null entity leaves the count at 0, the title null and the selection false, so the
            // icon hides, the title clears and both views show as unselected.
            if (entity != null) {
                // read entity.unReadCount
                entityUnReadCount = entity.unReadCount;
                // read entity.typeName
                entityTypeName = entity.typeName;
                // read entity.isSelect
                entityIsSelect = entity.isSelect;
            }


            // read entity.mUnReadCount > 0
            entityMUnReadCountGt0 = (entityUnReadCount) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(entityMUnReadCountGt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read VISIBLE : GONE
            viewVISIBLEGONE = (entityMUnReadCountGt0) ? (View.VISIBLE) : (View.GONE);
        }
        // For example, an unReadCount of 3 makes the icon VISIBLE, while 0 or a negative count
        // makes it GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setVisibility(viewVISIBLEGONE);
            // Selection drives both the root's selected state and the title's bold text through
            // app.task.BindingAdapters.
            app.task.BindingAdapters.bindSelected(this.mboundView0, entityIsSelect);
            app.task.BindingAdapters.bindStrongText(this.titleView, entityIsSelect);
            TextViewBindingAdapter.setText(this.titleView, entityTypeName);
        }
    }
}
