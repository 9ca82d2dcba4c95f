/*
 * Abstract binding for a hot task card built from a TabHomeDoingListEntity. It exposes the icon
 * image, the background layout and the number text, and the concrete class fills the icon, title
 * and description from the bindable hot item when setHotItem is called. Construction passes the
 * component, root and local field count to ViewDataBinding, then stores the views.
 */
package com.cyrilia.module_task.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landario.common_conmon.commomn_http.entity.TabHomeDoingListEntity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.widget.DinTextView;

public abstract class ItemTaskHotBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView iconImage;
    @NonNull
    public final LinearLayout bgLayout;
    @NonNull
    public final DinTextView numText;

    @Bindable
    public TabHomeDoingListEntity mHotItem;

    public ItemTaskHotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView iconImage, android.widget.LinearLayout bgLayout, com.belnelin.common_dear.widget.DinTextView numText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.bgLayout = bgLayout;
        this.numText = numText;
    }
    public abstract void setHotItem(@Nullable TabHomeDoingListEntity hotItem);
}
