/*
 * Binds a layout whose root is a NoDoubleClickLinearLayout, keeping one image, one inner
 * LinearLayout and one TextView found by ID. inflate() creates the layout, may attach it, and
 * passes the root to bind(). bind() checks the three children in order and throws an exception
 * naming the first missing ID.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.zbsdk.R;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public final class DialogTaskRepeatBinding implements ViewBinding {
    @NonNull
    public final NoDoubleClickLinearLayout rootView;
    @NonNull
    public final ImageView imageView;
    /**
     * Names the same object as rootView, so any listener or state set through clickRoot also
     * affects what getRoot() returns.
     */
    @NonNull
    public final NoDoubleClickLinearLayout clickRoot;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView titleText;

    public DialogTaskRepeatBinding(@NonNull NoDoubleClickLinearLayout rootView, @NonNull ImageView imageView, @NonNull NoDoubleClickLinearLayout clickRoot, @NonNull LinearLayout linearLayout, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.clickRoot = clickRoot;
        this.linearLayout = linearLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogTaskRepeatBinding bind(@NonNull View view) {
        int i = 2131296871;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296871);
        if (imageView != null) {
            // The root is cast here, after only the first lookup. A root of the wrong type throws
            // ClassCastException only when the image is present; if the image is absent, the
            // missing-ID exception is thrown instead.
            NoDoubleClickLinearLayout noDoubleClickLinearLayout = (NoDoubleClickLinearLayout) view;
            // This ID is taken from the imported com.yj.zbsdk R class rather than written as a
            // number like the other two.
            i = R.id.ll_top;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_top);
            if (linearLayout != null) {
                i = 2131299542;
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131299542);
                if (titleText != null) {
                    // The root is passed twice, once as rootView and once as
                    // clickRoot.
                    return new DialogTaskRepeatBinding(noDoubleClickLinearLayout, imageView, noDoubleClickLinearLayout, linearLayout, titleText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogTaskRepeatBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogTaskRepeatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflated unattached. If z is true, the root is attached by hand, so the same view
        // reaches bind() either way.
        View inflate = layoutInflater.inflate(2131493101, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public NoDoubleClickLinearLayout getRoot() {
        return this.rootView;
    }
}
