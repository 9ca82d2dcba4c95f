package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemTaskTopBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final SimpleDraweeView iconImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View lineView;

    public ItemTaskTopBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView iconImage,
            @NonNull TextView nameText, @NonNull TextView descText, @NonNull LinearLayout rootLayout,
            @NonNull View lineView) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.descText = descText;
        this.rootLayout = rootLayout;
        this.lineView = lineView;
    }

    /**
     * Children are looked up in order, and the first missing one stops the lookup and throws
     * NullPointerException with its resource name.
     */
    @NonNull
    public static ItemTaskTopBinding bind(@NonNull View view) {
        // id of the child view currently being looked up, reported if it is missing
        int id = 2131297061;
        SimpleDraweeView iconImage = (SimpleDraweeView) ViewBindings.findChildViewById(view, 2131297061);
        if (iconImage != null) {
            id = 2131299539;
            TextView nameText = (TextView) ViewBindings.findChildViewById(view, 2131299539);
            if (nameText != null) {
                id = 2131299755;
                TextView descText = (TextView) ViewBindings.findChildViewById(view, 2131299755);
                if (descText != null) {
                    // The root view must itself be a LinearLayout or this cast throws
                    // ClassCastException.
                    LinearLayout rootLayout = (LinearLayout) view;
                    id = 2131299872;
                    View lineView = ViewBindings.findChildViewById(view, 2131299872);
                    if (lineView != null) {
                        // The same root object is passed as both rootView and rootLayout.
                        return new ItemTaskTopBinding(rootLayout, iconImage, nameText, descText, rootLayout, lineView);
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if id is not a known resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
