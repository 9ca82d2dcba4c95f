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
 * View binding of the item_cpl_extra_reward layout: its root and the views that the program uses,
 * found by
 * their ids.
 */
public final class ItemCplExtraRewardBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final FrameLayout rewardLayout;
    @NonNull
    public final View valueView;
    @NonNull
    public final TextView titleView;

    private ItemCplExtraRewardBinding(@NonNull View rootView, @NonNull TextView hintView, @NonNull TextView amountView, @NonNull FrameLayout rewardLayout, @NonNull View valueView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.hintView = hintView;
        this.amountView = amountView;
        this.rewardLayout = rewardLayout;
        this.valueView = valueView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCplExtraRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCplExtraRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_cpl_extra_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCplExtraRewardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.hint_view;
            TextView hintView = ViewBindings.findChildViewById(rootView, id);
            if (hintView == null) {
                break missingId;
            }
            id = R.id.amount_view;
            TextView amountView = ViewBindings.findChildViewById(rootView, id);
            if (amountView == null) {
                break missingId;
            }
            id = R.id.reward_layout;
            FrameLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
            if (rewardLayout == null) {
                break missingId;
            }
            id = R.id.value_view;
            View valueView = ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }
            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            return new ItemCplExtraRewardBinding(rootView, hintView, amountView, rewardLayout, valueView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
