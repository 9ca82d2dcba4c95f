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
 * View binding of the sign_dialog layout: its root and the views that the program uses, found by
 * their ids.
 */
public final class SignDialogBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final View cancelView;
    @NonNull
    public final View skipView;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final View highTag;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView rewardText;
    @NonNull
    public final ImageView lotteryImage;
    @NonNull
    public final ImageView contentImage;
    @NonNull
    public final View newUserCardView;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final FrameLayout lotteryLayout;
    @NonNull
    public final FrameLayout normalLayout;
    @NonNull
    public final TextView lotteryText;
    @NonNull
    public final ImageView lightImage;

    private SignDialogBinding(@NonNull View rootView, @NonNull View cancelView, @NonNull View skipView, @NonNull TextView actionText, @NonNull View highTag, @NonNull TextView scoreText, @NonNull TextView rewardText, @NonNull ImageView lotteryImage, @NonNull ImageView contentImage, @NonNull View newUserCardView, @NonNull FrameLayout adContainer, @NonNull FrameLayout lotteryLayout, @NonNull FrameLayout normalLayout, @NonNull TextView lotteryText, @NonNull ImageView lightImage) {
        this.rootView = rootView;
        this.cancelView = cancelView;
        this.skipView = skipView;
        this.actionText = actionText;
        this.highTag = highTag;
        this.scoreText = scoreText;
        this.rewardText = rewardText;
        this.lotteryImage = lotteryImage;
        this.contentImage = contentImage;
        this.newUserCardView = newUserCardView;
        this.adContainer = adContainer;
        this.lotteryLayout = lotteryLayout;
        this.normalLayout = normalLayout;
        this.lotteryText = lotteryText;
        this.lightImage = lightImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SignDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sign_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cancel_view;
            View cancelView = ViewBindings.findChildViewById(rootView, id);
            if (cancelView == null) {
                break missingId;
            }
            id = R.id.skip_view;
            View skipView = ViewBindings.findChildViewById(rootView, id);
            if (skipView == null) {
                break missingId;
            }
            id = R.id.action_text;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }
            id = R.id.high_tag;
            View highTag = ViewBindings.findChildViewById(rootView, id);
            if (highTag == null) {
                break missingId;
            }
            id = R.id.score_text;
            TextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }
            id = R.id.reward_text;
            TextView rewardText = ViewBindings.findChildViewById(rootView, id);
            if (rewardText == null) {
                break missingId;
            }
            id = R.id.lottery_image;
            ImageView lotteryImage = ViewBindings.findChildViewById(rootView, id);
            if (lotteryImage == null) {
                break missingId;
            }
            id = R.id.content_image;
            ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
            if (contentImage == null) {
                break missingId;
            }
            id = R.id.new_user_card_view;
            View newUserCardView = ViewBindings.findChildViewById(rootView, id);
            if (newUserCardView == null) {
                break missingId;
            }
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.lottery_layout;
            FrameLayout lotteryLayout = ViewBindings.findChildViewById(rootView, id);
            if (lotteryLayout == null) {
                break missingId;
            }
            id = R.id.normal_layout;
            FrameLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
            if (normalLayout == null) {
                break missingId;
            }
            id = R.id.lottery_text;
            TextView lotteryText = ViewBindings.findChildViewById(rootView, id);
            if (lotteryText == null) {
                break missingId;
            }
            id = R.id.light_image;
            ImageView lightImage = ViewBindings.findChildViewById(rootView, id);
            if (lightImage == null) {
                break missingId;
            }
            return new SignDialogBinding(rootView, cancelView, skipView, actionText, highTag, scoreText, rewardText, lotteryImage, contentImage, newUserCardView, adContainer, lotteryLayout, normalLayout, lotteryText, lightImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
