/*
 * Fills a cash option row from a CashEntity. setCash, which setVariable also calls, stores the
 * entity and raises dirty bit 0x1, while invalidateAll raises 0x2. executeBindings copies and
 * clears the flags under the lock, reads the entity once, and pushes the title, price, selection
 * and visibility into seven views. The view type decides what shows: type 0 shows the tip icon,
 * type 1 shows icon, type 2 shows the tip text, and the container shows for types 0 and 2. Any
 * other type hides all four.
 */
package com.lorvoza.flqk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.task.BindingAdapters;

public class ItemCashBindingImpl extends ItemCashBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, every slot is filled from the views' binding tags, and the constructor
        // clears each tag after the array is read.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickLinearLayout container;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.ImageView tipIcon;
    @NonNull
    public final android.widget.TextView tipText;

    public ItemCashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root in 0, container in 1, title in 2, price in 3, tip icon in 4, tip text
        // in 5 and icon in 6, as the casts below assign them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.belnelin.common_dear.widget.NoDoubleClickRelativeLayout) bindings[0]
            );
        // icon and root are parent fields set by the super call; their tags are cleared along with
        // those of the five views stored here.
        this.icon.setTag(null);
        this.container = (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[1];
        this.container.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        this.tipIcon = (android.widget.ImageView) bindings[4];
        this.tipIcon.setTag(null);
        this.tipText = (android.widget.TextView) bindings[5];
        this.tipText.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initializer with 0x2. If no entity is set before the first
        // pass, that pass binds the null-entity defaults described in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full rebind. It is kept apart from 0x1 so that a full invalidate and
                // a cash change can both be pending at once.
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
        // 1 is the binding id of the cash variable
        if (1 == variableId) {
            setCash((com.lorvoza.flqk.entity.CashEntity) variable);
        }
        else {
            // An unknown variable id returns false, telling the caller that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCash(@Nullable com.lorvoza.flqk.entity.CashEntity Cash) {
        // The field is written before the flag, so the pass requested below reads the new entity.
        this.mCash = Cash;
        synchronized(this) {
            // The OR keeps any other pending bit, such as 0x2 from invalidateAll, instead of
            // overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1, the same id that setVariable dispatches on.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a setCash that lands during a pass sets a
        // fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cashTopTip = null;
        java.lang.String cashTitle = null;
        boolean cashIsSelect = false;
        boolean cashViewTypeInt2 = false;
        int IntViewVISIBLEIntViewGONE = 0;
        int IntTipTextViewVISIBLEIntTipTextViewGONE = 0;
        boolean cashViewTypeInt1 = false;
        int IntViewVISIBLEIntViewGONE1 = 0;
        boolean cashViewTypeInt0 = false;
        int IntTipIconViewVISIBLEIntTipIconViewGONE = 0;
        com.lorvoza.flqk.entity.CashEntity cash = mCash;
        int cashNeedGold = 0;
        java.lang.String priceString = null;
        java.lang.String needGoldString = null;
        int cashViewType = 0;

        // Either bit 0x1 or bit 0x2 recomputes every value, because all of them come from the one
        // entity.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity the locals keep their defaults: viewType 0, needGold 0, null
                // title and topTip, and not selected. That gives a visible tip icon and container,
                // a gone icon and tip text, and the price 需0金币.
                if (cash != null) {
                    // read cash.topTip
                    cashTopTip = cash.getTopTip();
                    // read cash.title
                    cashTitle = cash.getTitle();
                    // read cash.isSelect
                    cashIsSelect = cash.isSelect;
                    // read cash.viewType
                    cashViewType = cash.getViewType();
                    // read cash.needGold
                    cashNeedGold = cash.getNeedGold();
                }

                // read cash.viewType == 0
                cashViewTypeInt0 = (cashViewType) == (0);
                // read cash.viewType == 1
                cashViewTypeInt1 = (cashViewType) == (1);
                // read cash.viewType == 2
                cashViewTypeInt2 = (cashViewType) == (2);

                // read ("需") + (cash.needGold)
                needGoldString = ("需") + (cashNeedGold);

            // These extra bits are set only on the local copy and record which branch was taken.
            // Every later test masks with 0x3, so they do not change what gets written.
            if((dirtyFlags & 0x3L) != 0) {
                if(cashViewTypeInt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cashViewTypeInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cashViewTypeInt2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read cash.viewType == 0 ? View.VISIBLE : View.GONE
                IntTipIconViewVISIBLEIntTipIconViewGONE = ((cashViewTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read cash.viewType == 1 ? View.VISIBLE : View.GONE
                IntViewVISIBLEIntViewGONE = ((cashViewTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read cash.viewType == 2 ? View.VISIBLE : View.GONE
                IntTipTextViewVISIBLEIntTipTextViewGONE = ((cashViewTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read (("需") + (cash.needGold)) + ("金币")
                priceString = (needGoldString) + ("金币");
        }
        // The container's visibility is computed separately because it combines the type 0 and
        // type 2 results.
        if ((dirtyFlags & 0x3L) != 0) {

                // the container is shown for view types 0 and 2
                boolean showContainer = cashViewTypeInt0 || cashViewTypeInt2;
            if((dirtyFlags & 0x3L) != 0) {
                if(showContainer) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                IntViewVISIBLEIntViewGONE1 = ((showContainer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All the writes happen together on every pass, so no view keeps a value from an earlier
        // entity.
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setVisibility(IntViewVISIBLEIntViewGONE);
            // isSelect goes to the container, title and price through bindSelected, so the three
            // change selection state together.
            BindingAdapters.bindSelected(this.container, cashIsSelect);
            this.container.setVisibility(IntViewVISIBLEIntViewGONE1);
            BindingAdapters.bindSelected(this.titleText, cashIsSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, cashTitle);
            BindingAdapters.bindSelected(this.priceText, cashIsSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceString);
            this.tipIcon.setVisibility(IntTipIconViewVISIBLEIntTipIconViewGONE);
            // The same topTip string feeds both the tip icon image and the tip text, and viewType
            // decides which is visible. For example, viewType 2 with needGold 500 shows the tip as
            // text, the price 需500金币 and the container, while icon and the tip icon are gone.
            BindingAdapters.bindImage(this.tipIcon, cashTopTip, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, cashTopTip);
            this.tipText.setVisibility(IntTipTextViewVISIBLEIntTipTextViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
