/*
 * Concrete binding for item_suspension that shows a one-based position in the first TextView and
 * the entity's title in the second. Each setter stores its value, ORs its bit into mDirtyFlags
 * (0x1 for position, 0x2 for entity), notifies observers and requests a rebind. executeBindings
 * later copies and clears the flags under the object lock and updates only the views whose bits
 * were set. invalidateAll sets bit 0x4. Both masks, 0x5 and 0x6, include that bit, so an
 * invalidated binding refreshes both texts; the constructor calls it so that the first pass fills
 * everything.
 */
package com.landario.common_conmon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ids.BR;
import com.landario.common_conmon.R;

import app.common.base.util.StringUtil;

public class ItemSuspensionBindingImpl extends ItemSuspensionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view is found by id, in slot 3; slots 0 to 2 (the root and the two
        // TextViews) are found through their binding tags.
        sViewsWithIds.put(R.id.iv_pic, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSuspensionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a four-slot array, matching the indices used
        // by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSuspensionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are cleared once the views are captured, so the tags are not read
        // again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the 0x4 bit, which executeBindings treats as
                // dirtying both views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pass is pending while any bit remains set; only executeBindings resets the flags
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.position == variableId) {
            // The cast unboxes an Integer, so a position must be passed here as a non-null
            // Integer.
            setPosition((int) variable);
        }
        else if (BR.entity == variableId) {
            setEntity((com.belnelin.common_dear.bean.SuspensionItemEntity) variable);
        }
        else {
            // Ids this layout does not declare are rejected with false rather than an exception.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // The OR keeps bits set by other setters, so several changes before one pass are drawn
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setEntity(@Nullable com.belnelin.common_dear.bean.SuspensionItemEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entity);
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
            // Copying and clearing the flags in one locked step means a setter that runs during
            // the pass sets bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int positionInt0 = mPosition;
        com.belnelin.common_dear.bean.SuspensionItemEntity entity = mEntity;
        java.lang.String positionText = null;
        java.lang.String entityTitle = null;

        // Mask 0x5 matches a position change or a full invalidate; position 0 becomes positionInt0
        // 1 and the text "1".
        if ((dirtyFlags & 0x5L) != 0) {



                // read position + 1
                positionInt0 = (positionInt0) + (1);


                // read String.valueOf(position + 1)
                positionText = java.lang.String.valueOf(positionInt0);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read StringUtil.nullToEmpty(entity.title)
                entityTitle = StringUtil.nullToEmpty(entity != null ? entity.title : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, positionText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityTitle);
        }
    }
    /**
     * The all-ones start value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): entity
        flag 2 (0x4L): null
    flag mapping end*/
}
