/*
 * Abstract holder for the views of one task-dialog step row: an icon, three text views, two
 * dividers and the bindable step entity. The constructor only stores the views it is given.
 * ItemTaskDialogAdapterBindingImpl finds those views and passes them in.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.bean.TaskDialogStepEntity;

public abstract class ItemTaskDialogAdapterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;

    /**
     * Set by the subclass through setVariable or setStep; nothing in this class reads it.
     */
    @Bindable
    public TaskDialogStepEntity mStep;

    public ItemTaskDialogAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView iconImage, TextView titleText, TextView subtitleText, TextView actionText,
                                        View topDivider, View bottomDivider) {
        // _localFieldCount goes straight to ViewDataBinding; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
