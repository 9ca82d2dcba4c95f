/*
 * View binding for a row whose LinearLayout root holds a TaskMoreItemsView. inflate builds the
 * layout and calls bind. bind finds that view by id and throws NullPointerException naming the
 * id's resource when the view is absent.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.widget.TaskMoreItemsView;

public final class ItemTaskMoreBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TaskMoreItemsView itemsView;

    public ItemTaskMoreBinding(@NonNull LinearLayout rootView,
                               @NonNull TaskMoreItemsView itemsView) {
        this.rootView = rootView;
        this.itemsView = itemsView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static ItemTaskMoreBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and attaching happens below. Passing
        // attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.item_task_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskMoreBinding bind(@NonNull View rootView) {
        int id;
        // id is set before the lookup so the code after the block can name the view that was
        // missing.
        missingId: {
            id = 2131299839;
            TaskMoreItemsView itemsView = ViewBindings.findChildViewById(rootView, id);
            if (itemsView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new ItemTaskMoreBinding((LinearLayout) rootView, itemsView);
        }
        // Reached only through the break above; the message names the missing view's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
