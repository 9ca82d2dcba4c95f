/*
 * Data-binding implementation that shows an item's 1-based position and its title, passed through
 * StringUtils.urlDecode, in two TextViews. Each setter stores its value, sets its own dirty bit
 * and requests a rebind. executeBindings takes and clears the bits under a lock and updates only
 * the text views whose inputs changed. Bit 0x1 belongs to position, 0x2 to item and 0x4 to
 * invalidateAll, which the constructor calls so the first pass fills both views.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSuspensionBindingImpl extends ItemSuspensionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image view has an id here; it lands in slot 3, while slots 0 to 2 are found by
        // tag.
        sViewsWithIds.put(2131297103, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemSuspensionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSuspensionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
                // 0x4 sits in both the 0x5 and 0x6 masks, so invalidating refreshes both text
                // views.
                mDirtyFlags = 0x4L;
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
        // Id 17 sets position and id 6 sets item; a null position throws NullPointerException when
        // the Integer is unboxed.
        if (17 == variableId) {
            setPosition((Integer) variable);
        }
        else if (6 == variableId) {
            setItem((com.belnelin.common_dear.bean.SuspensionItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position owns bit 0x1, which only the 0x5 mask tests, so a position change leaves
            // the title view untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.belnelin.common_dear.bean.SuspensionItemEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        // Values are read after the flags are taken, so a setter running now is picked up through
        // its own new flag on the next pass.
        int position = mPosition;
        com.belnelin.common_dear.bean.SuspensionItemEntity item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String positionInteger = null;
        java.lang.String suspensionItemEntityTitleComLangBelnelinCommonDearUtilsStringUtilsUrlDecodeSuspensionItemEntityTitle = null;
        java.lang.String indexJavaLangObjectNullITitle = null;

        // 0x5 means the position changed or the whole binding was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read String.valueOf(position+1)
                    positionInteger = java.lang.String.valueOf(position+1);


                // The shown text is position plus one: position 0 becomes "1", position 4 becomes
                // "5".
                indexJavaLangObjectNullITitle = positionInteger;
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item the title stays null, and urlDecode is still called with that
                // null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                }
                // read com.belnelin.common_dear.utils.StringUtils.urlDecode(item.title)
                suspensionItemEntityTitleComLangBelnelinCommonDearUtilsStringUtilsUrlDecodeSuspensionItemEntityTitle = com.belnelin.common_dear.utils.StringUtils.urlDecode(itemTitle);
        }
        // setItem alone sets only 0x2, which fails this 0x5 test, so the position text keeps its
        // last value.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, indexJavaLangObjectNullITitle);
        }
        // 0x6 means the item changed or the whole binding was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, suspensionItemEntityTitleComLangBelnelinCommonDearUtilsStringUtilsUrlDecodeSuspensionItemEntityTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
