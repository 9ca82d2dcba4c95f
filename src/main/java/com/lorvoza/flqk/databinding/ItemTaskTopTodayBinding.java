/*
 * Holds a row with two text views whose root is a LinearLayout. bind finds both children by id and
 * throws if either is missing, and the root serves as both rootView and rootLayout.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTaskTopTodayBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final LinearLayout rootLayout;

    public ItemTaskTopTodayBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
            @NonNull TextView valueText, @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.valueText = valueText;
        this.rootLayout = rootLayout;
    }

    /**
     * Lookups run in order, and the first missing child stops the method. For example, a missing
     * titleText is reported even if valueText exists.
     */
    @NonNull
    public static ItemTaskTopTodayBinding bind(@NonNull View view) {
        // id of the child view currently being looked up, reported if it is missing
        int id = 2131299594;
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131299594);
        if (titleText != null) {
            id = 2131299766;
            TextView valueText = (TextView) ViewBindings.findChildViewById(view, 2131299766);
            if (valueText != null) {
                // The same view object fills both rootView and rootLayout.
                LinearLayout rootLayout = (LinearLayout) view;
                return new ItemTaskTopTodayBinding(rootLayout, titleText, valueText, rootLayout);
            }
        }
        // id still holds the id of the lookup that failed, so the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
