/*
 * Holds the views of a row with an avatar, two texts and a divider. bind looks up each child by id
 * in a fixed order, stops at the first one missing and throws, and otherwise returns all the views
 * together. getRoot returns the view that was passed to bind.
 */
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
    public final SimpleDraweeView avatarImage;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View dividerView;

    public ItemTaskTopBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView avatarImage,
            @NonNull TextView valueText, @NonNull TextView titleText, @NonNull LinearLayout contentLayout,
            @NonNull View dividerView) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.valueText = valueText;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
    }

    /**
     * The root itself must be a LinearLayout. If it is not, the cast below throws
     * ClassCastException, after the first three children have been found.
     */
    @NonNull
    public static ItemTaskTopBinding bind(@NonNull View view) {
        // id of the child view currently being looked up, reported if it is missing
        int id = 2131297061;
        SimpleDraweeView avatarImage = (SimpleDraweeView) ViewBindings.findChildViewById(view, 2131297061);
        if (avatarImage != null) {
            // id is reassigned before each lookup, so a failure reports the exact child that is
            // absent. For example, if the avatar is found but valueText is not, the message names
            // valueText's resource.
            id = 2131299539;
            TextView valueText = (TextView) ViewBindings.findChildViewById(view, 2131299539);
            if (valueText != null) {
                id = 2131299755;
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131299755);
                if (titleText != null) {
                    // The root is cast here, before the divider lookup. A missing divider is
                    // therefore reported only when the root really is a LinearLayout.
                    LinearLayout contentLayout = (LinearLayout) view;
                    id = 2131299872;
                    View dividerView = ViewBindings.findChildViewById(view, 2131299872);
                    if (dividerView != null) {
                        // The same root object is passed as both rootView and contentLayout.
                        return new ItemTaskTopBinding(contentLayout, avatarImage, valueText, titleText, contentLayout, dividerView);
                    }
                }
            }
        }
        // Turns the id of the failed lookup into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
