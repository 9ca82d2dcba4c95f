/*
 * Holds direct references to the views of one list row, built either by inflating the row layout
 * or from an existing root view. inflate inflates without attaching, optionally adds the root to
 * the parent, and then passes the root to bind. bind resolves each required child by id and throws
 * with the resource name of the first child it cannot find. The root view doubles as
 * layoutContainer.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aiyingli.ibxmodule.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public final class ItemDoingRecyclerviewBinding implements ViewBinding {

    @NonNull
    public final NoDoubleClickLinearLayout rootView;

    /**
     * Refers to the same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final NoDoubleClickLinearLayout layoutContainer;

    @NonNull
    public final RoundedImageView ivCover;

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvLast;

    public ItemDoingRecyclerviewBinding(@NonNull NoDoubleClickLinearLayout rootView,
            @NonNull RoundedImageView ivCover, @NonNull TextView tvFirst,
            @NonNull TextView tvSecond, @NonNull TextView tvTime, @NonNull TextView tvLast,
            @NonNull NoDoubleClickLinearLayout layoutContainer) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvTime = tvTime;
        this.tvLast = tvLast;
        this.layoutContainer = layoutContainer;
    }

    @Override
    @NonNull
    public NoDoubleClickLinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemDoingRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards keeps root equal to the
        // inflated row itself, which is what bind expects. When attachToParent is true, parent
        // must be non-null.
        View root = inflater.inflate(2131493203, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDoingRecyclerviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is not found.
        int id;
        missingId: {
            id = 2131296894;
            // Children are checked in the order ivCover, tvFirst, tvSecond, tvTime, tvLast, so
            // when several are missing the error names the earliest in that order.
            RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = 2131299594;
            TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvFirst == null) {
                break missingId;
            }

            id = 2131299696;
            TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = 2131299755;
            TextView tvLast = ViewBindings.findChildViewById(rootView, id);
            if (tvLast == null) {
                break missingId;
            }

            // The root must itself be a NoDoubleClickLinearLayout, and any other type fails here
            // with a ClassCastException.
            NoDoubleClickLinearLayout layoutContainer = (NoDoubleClickLinearLayout) rootView;

            return new ItemDoingRecyclerviewBinding((NoDoubleClickLinearLayout) rootView, ivCover,
                    tvFirst, tvSecond, tvTime, tvLast, layoutContainer);
        }
        // Reached only through a break, and getResourceName turns the numeric id into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
