/*
 * Binds one CashEntity to the cash item views. setCashEntity stores the entity, sets dirty bit 0x1
 * and schedules a rebind. executeBindings later reads the entity once and pushes title, gold text,
 * selection state, top tip image and visibilities into the views. Dirty bits live in mDirtyFlags
 * under the object's lock: 0x1 means the entity changed, and 0x2, set by invalidateAll, means
 * rebind everything. The viewType value decides which of the image, the linear layout, the top tip
 * image and the top tip text are visible.
 */
package com.landario.module_project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ids.BR;

import com.landario.common_conmon.DataBindingManager;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public class ItemCashBindingImpl extends ItemCashBinding  {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * mapBindings finds every view through its binding tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * bind runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final NoDoubleClickLinearLayout noDoubleClickLinearLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView goldView;
    @NonNull
    public final ImageView topTipImageView;
    @NonNull
    public final TextView topTipView;

    /**
     * mapBindings walks root and returns a 7-slot array indexed by each view's binding tag number,
     * which the second constructor reads by index.
     */
    public ItemCashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this (bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)
        );
    }
    /**
     * Slot 0 (the root NoDoubleClickRelativeLayout) and slot 6 (the ImageView) go to the
     * superclass; slots 1 to 5 fill the fields below.
     */
    public ItemCashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.belnelin.common_dear.widget.NoDoubleClickRelativeLayout) bindings[0]
            );
        // Clearing each mapped view's tag removes the binding tag text that mapBindings used to
        // find it.
        this.imageView.setTag(null);
        this.noDoubleClickLinearLayout = (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[1];
        this.noDoubleClickLinearLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.goldView = (android.widget.TextView) bindings[3];
        this.goldView.setTag(null);
        this.topTipImageView = (android.widget.ImageView) bindings[4];
        this.topTipImageView.setTag(null);
        this.topTipView = (android.widget.TextView) bindings[5];
        this.topTipView.setTag(null);
        this.noDoubleClickRelativeLayout.setTag(null);
        // Links root to this binding so DataBindingUtil.getBinding(root) can return it, then
        // queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 overlaps the 0x3 mask in executeBindings, so the first pass sets every view
                // even if no entity has been given yet.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including 0x2 right after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so generic callers can
        // tell the value was ignored.
        boolean variableSet = true;
        if (BR.cashEntity == variableId) {
            setCashEntity((com.landario.module_project.cash.CashEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCashEntity(@Nullable com.landario.module_project.cash.CashEntity CashEntity) {
        // Only the dirty bit is guarded by the lock, not the field write. Views change later:
        // requestRebind schedules executeBindings, and executePendingBindings forces it at once.
        this.mCashEntity = CashEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cashEntity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a change inside the same
        // CashEntity does not rebind; calling setCashEntity again does.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means a setter running during this
        // pass sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from one entity even if setCashEntity
        // runs meanwhile.
        com.landario.module_project.cash.CashEntity cashEntity = mCashEntity;
        java.lang.String cashEntityTopTip = null;
        java.lang.String cashEntityTitle = null;
        java.lang.String goldText = null;
        boolean cashEntityIsSelect = false;
        boolean cashEntityViewTypeInt0 = false;
        boolean cashEntityViewTypeInt2 = false;
        int imageViewVisibility = 0;
        int topTipImageVisibility = 0;
        int topTipViewVisibility = 0;
        int layoutVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                int cashEntityViewType = 0;
                int cashEntityNeedGold = 0;

                // With a null entity the defaults stand: viewType 0, needGold 0, isSelect false
                // and null strings. The view-type-0 views then show, the texts are empty and the
                // gold text still carries 0.
                if (cashEntity != null) {
                    cashEntityTopTip = cashEntity.getTopTip();
                    cashEntityTitle = cashEntity.getTitle();
                    cashEntityIsSelect = cashEntity.isSelect;
                    cashEntityViewType = cashEntity.viewType;
                    cashEntityNeedGold = cashEntity.getNeedGold();
                }

                cashEntityViewTypeInt0 = cashEntityViewType == 0;
                boolean cashEntityViewTypeInt1 = cashEntityViewType == 1;
                cashEntityViewTypeInt2 = cashEntityViewType == 2;

                // each bit pair records which branch of a conditional was taken
                if (cashEntityViewTypeInt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                // These branch bits are ORed into the local copy only; mDirtyFlags is already
                // zero, so they do not leave a pending rebind.
                dirtyFlags |= cashEntityViewTypeInt1 ? 0x800L : 0x400L;
                dirtyFlags |= cashEntityViewTypeInt2 ? 0x8L : 0x4L;

                // For viewType 1, imageView is VISIBLE, the top tip image and top tip text are
                // GONE, and the layout below is GONE because 1 is neither 0 nor 2. Any value
                // outside 0 to 2 hides all four.
                topTipImageVisibility = cashEntityViewTypeInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
                imageViewVisibility = cashEntityViewTypeInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                topTipViewVisibility = cashEntityViewTypeInt2 ? android.view.View.VISIBLE : android.view.View.GONE;
                // needGold is placed unformatted between two fixed literals, so 25 becomes the
                // prefix, then 25, then the suffix.
                goldText = "\u9700" + cashEntityNeedGold + "\u91d1\u5e01";
        }

        // Uses the view-type flags computed in the block above under the same mask; when that
        // block is skipped they keep their false defaults.
        if ((dirtyFlags & 0x3L) != 0) {
                // the linear layout is shown for view types 0 and 2
                boolean showLayout = cashEntityViewTypeInt0 || cashEntityViewTypeInt2;
                dirtyFlags |= showLayout ? 0x80L : 0x40L;
                layoutVisibility = showLayout ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Views are written only when bit 0x1 or 0x2 was set; with neither, every view keeps its
        // last state.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setVisibility(imageViewVisibility);
            // The same isSelect value goes to the layout, the title and the gold text, so all
            // three change selection state together.
            DataBindingManager.setSelect(this.noDoubleClickLinearLayout, cashEntityIsSelect);
            this.noDoubleClickLinearLayout.setVisibility(layoutVisibility);
            DataBindingManager.setSelect(this.titleView, cashEntityIsSelect);
            TextViewBindingAdapter.setText(this.titleView, cashEntityTitle);
            DataBindingManager.setSelect(this.goldView, cashEntityIsSelect);
            TextViewBindingAdapter.setText(this.goldView, goldText);
            this.topTipImageView.setVisibility(topTipImageVisibility);
            // The topTip string is used twice: as the image source for topTipImageView and as the
            // text of topTipView. viewType 0 or 2 decides which of them is visible.
            DataBindingManager.loadImage(this.topTipImageView, cashEntityTopTip, false, null, null);
            TextViewBindingAdapter.setText(this.topTipView, cashEntityTopTip);
            this.topTipView.setVisibility(topTipViewVisibility);
        }
    }
}
