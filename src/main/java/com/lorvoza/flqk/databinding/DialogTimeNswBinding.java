/*
 * Declares a data-binding class for a layout with a FrameLayout, a rounded image and a
 * click-guarded text view, plus a bindable position variable. The static inflate methods build it
 * through ViewDataBinding.inflateInternal with no parent. setPosition is left abstract for a
 * subclass to supply.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public abstract class DialogTimeNswBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frame;
    @Bindable
    public int mPosition;
    @NonNull
    public final RoundedImageView roundedImage;
    @NonNull
    public final NoDoubleClickTextView textView;

    public DialogTimeNswBinding(Object obj, View view, int i, FrameLayout frameLayout, RoundedImageView roundedImageView, NoDoubleClickTextView noDoubleClickTextView) {
        super(obj, view, i);
        this.frame = frameLayout;
        this.roundedImage = roundedImageView;
        this.textView = noDoubleClickTextView;
    }

    @NonNull
    public static DialogTimeNswBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates to the two-argument overload, passing the DataBindingUtil default component as
        // the binding component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTimeNswBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflated with a null parent and attachToRoot false, so the root's XML layout params are
        // not applied. The result is cast to this type.
        return (DialogTimeNswBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493105, null, false, obj);
    }

    public abstract void setPosition(int i);
}
