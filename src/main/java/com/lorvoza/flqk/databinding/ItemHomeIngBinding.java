/*
 * View binding for the item_home_ing layout. inflate builds the layout unattached, optionally adds
 * it to the parent, then passes the root to bind. bind looks up the two icons, the content layout
 * and three text views by id in a fixed order and builds the binding from them. The first lookup
 * that comes back null stops the search and raises an exception naming that view's resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.flqk.R;

public final class ItemHomeIngBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView leftIconView;

    @NonNull
    public final ImageView rightIconView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final ConstraintLayout containerLayout;

    public ItemHomeIngBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftIconView,
            @NonNull ImageView rightIconView, @NonNull LinearLayout contentLayout,
            @NonNull TextView titleView, @NonNull TextView subtitleView,
            @NonNull TextView timeView, @NonNull ConstraintLayout containerLayout) {
        this.rootView = rootView;
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHomeIngBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing false keeps the returned view as the layout's own root rather than the parent,
        // which bind needs; attaching is then done by addView.
        View root = inflater.inflate(R.layout.item_home_ing, parent, false);
        if (attachToRoot) {
            // When attachToRoot is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeIngBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the id of the view that was
        // not found.
        missingId: {
            id = 2131296922;
            ImageView leftIconView = ViewBindings.findChildViewById(rootView, 2131296922);
            if (leftIconView == null) {
                break missingId;
            }
            id = 2131296924;
            ImageView rightIconView = ViewBindings.findChildViewById(rootView, 2131296924);
            if (rightIconView == null) {
                break missingId;
            }
            id = 2131298436;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, 2131298436);
            if (contentLayout == null) {
                break missingId;
            }
            id = 2131299594;
            TextView titleView = ViewBindings.findChildViewById(rootView, 2131299594);
            if (titleView == null) {
                break missingId;
            }
            id = 2131299595;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, 2131299595);
            if (subtitleView == null) {
                break missingId;
            }
            id = 2131299755;
            TextView timeView = ViewBindings.findChildViewById(rootView, 2131299755);
            if (timeView == null) {
                break missingId;
            }
            // the root layout is also exposed under its own id
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;
            // This cast fails if the layout root is not a ConstraintLayout. The same object fills
            // both rootView and containerLayout.
            return new ItemHomeIngBinding(containerLayout, leftIconView, rightIconView,
                    contentLayout, titleView, subtitleView, timeView, containerLayout);
        }
        // Converts the id into its resource name for the message. Because lookups stop at the
        // first absent view, only that one is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
