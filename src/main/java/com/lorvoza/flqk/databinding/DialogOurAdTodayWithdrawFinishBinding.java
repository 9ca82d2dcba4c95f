/*
 * Abstract data binding base holding a frame container, an icon and a confirm text button, plus
 * the bindable withdrawCount that the concrete subclass turns into message text.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public abstract class DialogOurAdTodayWithdrawFinishBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;
    /**
     * This is a plain field written by the subclass's setWithdrawCount. Assigning it directly sets
     * no dirty bit, so the message text is not refreshed.
     */
    @Bindable
    public int withdrawCount;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final NoDoubleClickTextView confirmButton;

    public DialogOurAdTodayWithdrawFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,FrameLayout frameContainer, ImageView iconImage, NoDoubleClickTextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.iconImage = iconImage;
        this.confirmButton = confirmButton;
    }

}
