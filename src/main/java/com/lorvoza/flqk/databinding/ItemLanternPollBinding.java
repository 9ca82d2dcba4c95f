/*
 * View binding for the item_lantern_poll layout, which needs a cover image and two text views
 * under a LinearLayout root. inflate creates the view unattached, adds it to the parent on request
 * and passes it to bind. bind finds each child by id in order and throws on the first one that is
 * absent, naming its resource.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorvoza.flqk.R;

public final class ItemLanternPollBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundedImageView coverView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    public ItemLanternPollBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView coverView, @NonNull TextView titleView,
            @NonNull TextView subtitleView) {
        this.rootView = rootView;
        this.coverView = coverView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLanternPollBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing false keeps the returned view as the layout root, which bind needs. parent must
        // be non-null when attachToRoot is true.
        View root = inflater.inflate(R.layout.item_lantern_poll, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanternPollBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its id, so breaking out of this block leaves id at the view
        // that was not found.
        missingId: {
            id = 2131296934;
            RoundedImageView coverView = ViewBindings.findChildViewById(rootView, 2131296934);
            if (coverView == null) {
                break missingId;
            }
            id = 2131299427;
            TextView titleView = ViewBindings.findChildViewById(rootView, 2131299427);
            if (titleView == null) {
                break missingId;
            }
            id = 2131299551;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, 2131299551);
            if (subtitleView == null) {
                break missingId;
            }
            // The root cast needs the layout's top view to be a LinearLayout.
            return new ItemLanternPollBinding((LinearLayout) rootView, coverView, titleView,
                    subtitleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
