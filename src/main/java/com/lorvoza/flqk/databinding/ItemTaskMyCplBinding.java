/*
 * Abstract data binding for a task row. It exposes a rounded icon, a title view and the bindable
 * TaskEntity, and declares setEntity for a subclass to implement.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.bean.TaskEntity;

public abstract class ItemTaskMyCplBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView iconImage;
    @NonNull
    public final TextView titleText;

    @Bindable
    public TaskEntity mEntity;

    public ItemTaskMyCplBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RoundedImageView iconImage, TextView titleText) {
        // Stores the two views exactly as passed; mEntity is not set here and stays null until
        // setEntity assigns it.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    public abstract void setEntity(@Nullable TaskEntity entity);
}
