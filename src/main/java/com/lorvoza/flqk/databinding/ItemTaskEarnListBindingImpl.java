/*
 * Binds a MyEarnAndWithdrawEntity to the row's logo and two text views. setEntity stores the
 * entity, sets dirty bit 0x1 and asks for a rebind; invalidateAll sets bit 0x2. executeBindings
 * snapshots and clears the flags under the lock. If either bit was set, it reads title, subtitle
 * and logo from the entity and pushes them to titleText2, subtitleText and logoImage.
 */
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
import com.lorvoza.flqk.entity.MyEarnAndWithdrawEntity;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

import app.task.BindingAdapters;

public class ItemTaskEarnListBindingImpl extends ItemTaskEarnListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slot 4 is found by id. Slots 0 to 3 are the root and the bound views, which
        // mapBindings finds through the layout's binding tags.
        sViewsWithIds.put(2131299468, 4);
    }
    // views
    @NonNull
    public final NoDoubleClickLinearLayout rootLayout;
    @NonNull
    public final RoundedImageView logoImage;
    @NonNull
    public final TextView titleText2;
    @NonNull
    public final TextView subtitleText;

    public ItemTaskEarnListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemTaskEarnListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's titleText is slot 4, the id-mapped view. It is a different view from
        // titleText2, which is the one that receives the entity title.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            );
        this.rootLayout = (NoDoubleClickLinearLayout) bindings[0];
        // Each bound view has its lookup tag cleared once found; slot 4 carries none and is left
        // alone.
        this.rootLayout.setTag(null);
        this.logoImage = (RoundedImageView) bindings[1];
        this.logoImage.setTag(null);
        this.titleText2 = (TextView) bindings[2];
        this.titleText2.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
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
            // 6 is the only id handled, the same id setEntity passes to notifyPropertyChanged;
            // other ids return false.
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
            // Bit 0x1 is set under the same lock that executeBindings uses for its snapshot. A
            // change made after a snapshot therefore stays flagged for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told property 6 changed; requestRebind then schedules
        // executeBindings.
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
        // Read once, so all three values come from the same entity object.
        MyEarnAndWithdrawEntity entity = mEntity;
        String entityTitle = null;
        String entityLogo = null;
        String entitySubTitle = null;

        // 0x3 covers both the entity bit and the invalidate-all bit. For example, right after
        // construction the flags are 0x2, so 0x2 & 0x3 is nonzero. The views are then written even
        // if no entity was set, using nulls.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null entity the three locals stay null and null is passed to each view.
                if (entity != null) {
                    // read entity.title
                    entityTitle = entity.getTitle();
                    // read entity.subTitle
                    entitySubTitle = entity.getSubTitle();
                    // read entity.logo
                    entityLogo = entity.getLogo();
                }
        }
        // Same mask as above, so views are written exactly on passes that read the values; a pass
        // with flags 0 changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindImage(this.logoImage, entityLogo, false, null, null);
            TextViewBindingAdapter.setText(this.titleText2, entityTitle);
            TextViewBindingAdapter.setText(this.subtitleText, entitySubTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
