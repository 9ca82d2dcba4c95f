/*
 * Holds four text views under a LinearLayout root. bind looks them up by id in order, throws at
 * the first one missing, and otherwise builds the binding with the root view.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTaskUploadTopBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView hintText;

    public ItemTaskUploadTopBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
            @NonNull TextView contentText, @NonNull TextView countText, @NonNull TextView hintText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.countText = countText;
        this.hintText = hintText;
    }

    /**
     * Each lookup first stores its id in id, so the exception names whichever child was absent.
     * For example, if countText is missing, the third id is reported.
     */
    @NonNull
    public static ItemTaskUploadTopBinding bind(@NonNull View view) {
        // id of the child view currently being looked up, reported if it is missing
        int id = 2131299304;
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131299304);
        if (titleText != null) {
            id = 2131299486;
            TextView contentText = (TextView) ViewBindings.findChildViewById(view, 2131299486);
            if (contentText != null) {
                id = 2131299530;
                TextView countText = (TextView) ViewBindings.findChildViewById(view, 2131299530);
                if (countText != null) {
                    id = 2131299784;
                    TextView hintText = (TextView) ViewBindings.findChildViewById(view, 2131299784);
                    if (hintText != null) {
                        // The root is cast only after all four children are found. A root that is
                        // not a LinearLayout throws ClassCastException here.
                        return new ItemTaskUploadTopBinding((LinearLayout) view, titleText, contentText, countText, hintText);
                    }
                }
            }
        }
        // Converts the failed id into its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
