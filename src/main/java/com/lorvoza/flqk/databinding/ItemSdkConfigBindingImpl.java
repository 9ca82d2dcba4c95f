/*
 * Data-binding implementation that shows a MySDKEntity. setEntity stores the entity, sets dirty
 * flag 0x1 and requests a rebind. executeBindings then reads title, logo and comment from the
 * entity and pushes them to a TextView and two images. Each method reads and writes the dirty
 * flags under a lock on this binding. The constructor clears view tags and calls invalidateAll, so
 * the first pass binds everything.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.task.BindingAdapters;

public class ItemSdkConfigBindingImpl extends ItemSdkConfigBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No ids are mapped; mapBindings finds the four views by their tags instead.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemSdkConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the logo image at 1, the title text at 2 and the comment
        // image at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSdkConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            );
        // Each view's tag is cleared once mapBindings has picked the view up.
        this.logoImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.commentImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag; it passes the 0x3 mask in executeBindings, so
                // every view is refreshed even with no entity set.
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
        // Only variable id 6 is accepted; any other id returns false so the caller knows nothing
        // was applied, and a value of another type throws ClassCastException.
        if (6 == variableId) {
            setEntity((com.lorvoza.flqk.entity.MySDKEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.lorvoza.flqk.entity.MySDKEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // OR-ing keeps any flag already pending, such as 0x2 from invalidateAll before the
            // first pass.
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
            // Flags are copied and reset under the lock, so a setEntity call during the pass sets
            // a fresh flag and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvoza.flqk.entity.MySDKEntity entity = mEntity;
        java.lang.String entityTitle = null;
        java.lang.String entityLogo = null;
        java.lang.String entityComment = null;

        // 0x3 covers both the entity flag and the invalidate-all flag.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity all three strings stay null, and those nulls are what get
                // bound.
                if (entity != null) {
                    // read entity.title
                    entityTitle = entity.getTitle();
                    // read entity.logo
                    entityLogo = entity.getLogo();
                    // read entity.comment
                    entityComment = entity.getComment();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // bindImage receives the logo and comment strings with the same fixed extra arguments,
            // false, null and null.
            BindingAdapters.bindImage(this.logoImage, entityLogo, false, null, null);
            BindingAdapters.bindImage(this.commentImage, entityComment, false, null, null);
            this.mboundView2.setText(entityTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
