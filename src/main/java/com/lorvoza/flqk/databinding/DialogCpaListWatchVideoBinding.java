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
 * View binding of the dialog_cpa_list_watch_video layout: its root and the views that the program
 * uses, found by
 * their ids.
 */
public final class DialogCpaListWatchVideoBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView actionImage;
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView rewardText;
    @NonNull
    public final TextView unitText;

    private DialogCpaListWatchVideoBinding(@NonNull View rootView, @NonNull ImageView actionImage, @NonNull TextView closeButton, @NonNull FrameLayout adContainer, @NonNull TextView titleText, @NonNull TextView rewardText, @NonNull TextView unitText) {
        this.rootView = rootView;
        this.actionImage = actionImage;
        this.closeButton = closeButton;
        this.adContainer = adContainer;
        this.titleText = titleText;
        this.rewardText = rewardText;
        this.unitText = unitText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCpaListWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCpaListWatchVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_cpa_list_watch_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCpaListWatchVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.action_image;
            ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
            if (actionImage == null) {
                break missingId;
            }
            id = R.id.close_button;
            TextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.reward_text;
            TextView rewardText = ViewBindings.findChildViewById(rootView, id);
            if (rewardText == null) {
                break missingId;
            }
            id = R.id.unit_text;
            TextView unitText = ViewBindings.findChildViewById(rootView, id);
            if (unitText == null) {
                break missingId;
            }
            return new DialogCpaListWatchVideoBinding(rootView, actionImage, closeButton, adContainer, titleText, rewardText, unitText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
