package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvoza.flqk.R;

/**
 * View binding of the dialog_task_back_intercept layout: its root and the views that the program
 * uses, found by
 * their ids.
 */
public final class DialogTaskBackInterceptBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView openText;
    @NonNull
    public final View closeView;
    @NonNull
    public final TextView rewardText;
    @NonNull
    public final TextView cashText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final FrameLayout adContainer;

    private DialogTaskBackInterceptBinding(@NonNull View rootView, @NonNull TextView openText, @NonNull View closeView, @NonNull TextView rewardText, @NonNull TextView cashText, @NonNull TextView titleText, @NonNull ImageView logoImage, @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.openText = openText;
        this.closeView = closeView;
        this.rewardText = rewardText;
        this.cashText = cashText;
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTaskBackInterceptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTaskBackInterceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_task_back_intercept, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTaskBackInterceptBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.open_text;
            TextView openText = ViewBindings.findChildViewById(rootView, id);
            if (openText == null) {
                break missingId;
            }
            id = R.id.close_view;
            View closeView = ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }
            id = R.id.reward_text;
            TextView rewardText = ViewBindings.findChildViewById(rootView, id);
            if (rewardText == null) {
                break missingId;
            }
            id = R.id.cash_text;
            TextView cashText = ViewBindings.findChildViewById(rootView, id);
            if (cashText == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.logo_image;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            return new DialogTaskBackInterceptBinding(rootView, openText, closeView, rewardText, cashText, titleText, logoImage, adContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
