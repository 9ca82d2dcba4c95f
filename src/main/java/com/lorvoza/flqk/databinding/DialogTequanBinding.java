/*
 * Binds a layout with a LinearLayout root, keeping a vertical banner, two image views, a
 * LinearLayout, a RelativeLayout and one untyped view, all found by ID. inflate() creates the
 * layout from a resource, may attach it to a parent and calls bind(). bind() performs six lookups
 * in a fixed order and throws an exception naming the first ID it cannot find. Only after all six
 * succeed does it cast the root and build the instance, and getRoot() returns that root.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taobao.library.VerticalBannerView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;

public final class DialogTequanBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final VerticalBannerView bannerView;
    /**
     * Filled by the second lookup. Its ID number is the same one DialogTaskRepeatBinding uses for
     * its imageView, but here the view is cast to NoDoubleClickImageView.
     */
    @NonNull
    public final NoDoubleClickImageView image;
    @NonNull
    public final ImageView imageClickable;
    /**
     * This is filled from the local linearLayout in bind().
     */
    @NonNull
    public final LinearLayout divider;
    /**
     * Filled by the fifth lookup. It is a child RelativeLayout, separate from the LinearLayout
     * root.
     */
    @NonNull
    public final RelativeLayout relativeLayout;
    /**
     * Looked up as a plain View with no cast, so a linearLayout of any type under that ID is accepted.
     */
    @NonNull
    public final View linearLayout;

    /**
     * The argument order matches bind()'s lookup order. The local linearLayout is passed as
     * divider, and the final untyped view is passed as linearLayout.
     */
    public DialogTequanBinding(@NonNull LinearLayout rootView, @NonNull VerticalBannerView bannerView, @NonNull NoDoubleClickImageView image, @NonNull ImageView imageClickable, @NonNull LinearLayout divider, @NonNull RelativeLayout relativeLayout, @NonNull View linearLayout) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.image = image;
        this.imageClickable = imageClickable;
        this.divider = divider;
        this.relativeLayout = relativeLayout;
        this.linearLayout = linearLayout;
    }

    @NonNull
    public static DialogTequanBinding bind(@NonNull View view) {
        // i records the ID under test, so the throw at the end names the first missing view. For
        // example, a layout lacking only the RelativeLayout leaves i at that fifth ID.
        int i = 2131296386;
        VerticalBannerView verticalBannerView = (VerticalBannerView) ViewBindings.findChildViewById(view, 2131296386);
        if (verticalBannerView != null) {
            i = 2131296871;
            NoDoubleClickImageView noDoubleClickImageView = (NoDoubleClickImageView) ViewBindings.findChildViewById(view, 2131296871);
            if (noDoubleClickImageView != null) {
                i = 2131296889;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296889);
                if (imageView != null) {
                    i = 2131298401;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131298401);
                    if (linearLayout != null) {
                        i = 2131298408;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131298408);
                        if (relativeLayout != null) {
                            i = 2131299867;
                            View findChildViewById = ViewBindings.findChildViewById(view, 2131299867);
                            if (findChildViewById != null) {
                                return new DialogTequanBinding((LinearLayout) view, verticalBannerView, noDoubleClickImageView, imageView, linearLayout, relativeLayout, findChildViewById);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogTequanBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogTequanBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached. If z is true, the caller's viewGroup must be non-null, since
        // addView is called on it directly.
        View inflate = layoutInflater.inflate(2131493104, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
