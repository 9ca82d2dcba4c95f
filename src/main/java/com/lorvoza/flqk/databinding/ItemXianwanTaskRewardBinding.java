package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvoza.flqk.R;

/**
 * View binding of the item_xianwan_task_reward layout: its root and the views that the program
 * uses, found by
 * their ids.
 */
public final class ItemXianwanTaskRewardBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView indexText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView statusText;

    private ItemXianwanTaskRewardBinding(@NonNull View rootView, @NonNull TextView indexText, @NonNull TextView amountText, @NonNull FrameLayout containerLayout, @NonNull TextView labelText, @NonNull TextView statusText) {
        this.rootView = rootView;
        this.indexText = indexText;
        this.amountText = amountText;
        this.containerLayout = containerLayout;
        this.labelText = labelText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemXianwanTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemXianwanTaskRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_xianwan_task_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemXianwanTaskRewardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.index_text;
            TextView indexText = ViewBindings.findChildViewById(rootView, id);
            if (indexText == null) {
                break missingId;
            }
            id = R.id.amount_text;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }
            id = R.id.container_layout;
            FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }
            id = R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            return new ItemXianwanTaskRewardBinding(rootView, indexText, amountText, containerLayout, labelText, statusText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
