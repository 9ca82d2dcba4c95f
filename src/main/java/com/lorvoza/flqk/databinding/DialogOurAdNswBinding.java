/*
 * Abstract data binding base for an ad dialog layout. It holds seven final view references: a
 * notice row, a frame container, a rounded icon, a confirm image button and three text views. The
 * concrete subclass looks the views up and passes them to the constructor, so the references are
 * fixed from then on.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public abstract class DialogOurAdNswBinding extends ViewDataBinding {

    @NonNull
    public final NoDoubleClickLinearLayout noticeLayout;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final RoundedImageView iconImage;
    @NonNull
    public final NoDoubleClickImageView confirmButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final NoDoubleClickTextView actionText;

    /**
     * Arguments arrive in a different order from the field declarations (noticeLayout comes
     * fourth), so callers must follow this parameter list. _localFieldCount goes to
     * ViewDataBinding as the number of observed fields.
     */
    public DialogOurAdNswBinding(Object _bindingComponent, View _root, int _localFieldCount,FrameLayout frameContainer, RoundedImageView iconImage, NoDoubleClickImageView confirmButton, NoDoubleClickLinearLayout noticeLayout,  TextView titleText, TextView messageText, NoDoubleClickTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.iconImage = iconImage;
        this.confirmButton = confirmButton;
        this.noticeLayout = noticeLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
    }

}
