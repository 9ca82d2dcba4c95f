/*
 * Holds direct references to the views of the item_task_not_done layout, with no variables or
 * dirty tracking. inflate creates the view tree, adds it to the parent when asked, and passes it
 * to bind. bind finds each required child by id and builds the holder, and a missing child aborts
 * with an exception naming that id. containerView and rootView refer to the same root object.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.flqk.R;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public final class ItemTaskNotDoneBinding implements ViewBinding {
    @NonNull
    public final NoDoubleClickLinearLayout rootView;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView rewardView;

    @NonNull
    public final TextView remainDayView;

    @NonNull
    public final NoDoubleClickLinearLayout containerView;

    public ItemTaskNotDoneBinding(@NonNull NoDoubleClickLinearLayout rootView,
                                   @NonNull ImageView logoView, @NonNull TextView titleView, @NonNull TextView rewardView,
                                   @NonNull TextView remainDayView, @NonNull NoDoubleClickLinearLayout containerView) {
        this.rootView = rootView;
        this.logoView = logoView;
        this.titleView = titleView;
        this.rewardView = rewardView;
        this.remainDayView = remainDayView;
        this.containerView = containerView;
    }

    @Override
    @NonNull
    public NoDoubleClickLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskNotDoneBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding by hand keeps the returned view as the
        // root rather than the parent; with attachToParent true, a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_task_not_done, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskNotDoneBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so breaking out of this labelled block leaves id naming the
        // view that was not found.
        missingId: {
            id = R.id.logoView;
            ImageView logoView = ViewBindings.findChildViewById(rootView, id);
            if (logoView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.rewardView;
            TextView rewardView = ViewBindings.findChildViewById(rootView, id);
            if (rewardView == null) {
                break missingId;
            }

            id = R.id.remainDayView;
            TextView remainDayView = ViewBindings.findChildViewById(rootView, id);
            if (remainDayView == null) {
                break missingId;
            }

            // The root itself is cast here, so a root that is not a NoDoubleClickLinearLayout
            // throws ClassCastException.
            NoDoubleClickLinearLayout containerView = (NoDoubleClickLinearLayout) rootView;

            return new ItemTaskNotDoneBinding((NoDoubleClickLinearLayout) rootView, logoView, titleView,
                    rewardView, remainDayView, containerView);
        }
        // This is reached only after a break; getResourceName turns the failing id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
