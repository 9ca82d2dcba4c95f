/*
 * Fills a hot task card from a TabHomeDoingListEntity: icon, title and description. setHotItem
 * stores the entry, sets bit 0x1, notifies BR.item observers and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings snapshots and clears the bits under lock, reads icon,
 * title and desc when either bit is set, and writes them to the icon view and slots 2 and 3. ll_bg
 * and tv_num are only located by id and get no values here.
 */
package com.cyrilia.module_task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrilia.module_task.R;

import app.binding.ids.BR;

public class ItemTaskHotBindingImpl extends ItemTaskHotBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_bg and tv_num have ids but no expressions, so they take slots 4 and 5 after the
        // tagged views 0 to 3.
        sViewsWithIds.put(R.id.ll_bg, 4);
        sViewsWithIds.put(R.id.tv_num, 5);
    }
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickFrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemTaskHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, icon 1, title 2, description 3 and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemTaskHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.belnelin.common_dear.widget.DinTextView) bindings[5]
            );
        // The base constructor stores iconImage, so its tag is cleared here rather than next to a
        // field assignment below.
        this.iconImage.setTag(null);
        this.mboundView0 = (com.belnelin.common_dear.widget.NoDoubleClickFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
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
        if (BR.item == variableId) {
            setHotItem((com.landario.common_conmon.commomn_http.entity.TabHomeDoingListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotItem(@Nullable com.landario.common_conmon.commomn_http.entity.TabHomeDoingListEntity HotItem) {
        this.mHotItem = HotItem;
        synchronized(this) {
            // OR keeps a pending 0x2 full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Snapshot and reset happen together, so a setter that runs during the pass marks the
            // flags again and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String hotItemGetIcon = null;
        java.lang.String hotItemGetTitle = null;
        java.lang.String hotItemGetDesc = null;
        com.landario.common_conmon.commomn_http.entity.TabHomeDoingListEntity hotItem = mHotItem;

        if ((dirtyFlags & 0x3L) != 0) {

                    // A null item leaves icon, title and description null for the writes below.
                    if (hotItem != null) {
                        // read hotItem.icon
                        hotItemGetIcon = hotItem.icon;
                        // read hotItem.title
                        hotItemGetTitle = hotItem.title;
                        // read hotItem.desc
                        hotItemGetDesc = hotItem.desc;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon field drives the image; the false and null arguments pass to the shared
            // loader unchanged.
            com.landario.common_conmon.DataBindingManager.loadImage(this.iconImage, hotItemGetIcon, false, null, null);
            TextViewBindingAdapter.setText(this.mboundView2, hotItemGetTitle);
            TextViewBindingAdapter.setText(this.mboundView3, hotItemGetDesc);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
