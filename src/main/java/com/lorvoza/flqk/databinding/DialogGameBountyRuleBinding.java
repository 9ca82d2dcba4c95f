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

/**
 * View binding of the dialog_game_bounty_rule layout: its root and the views that the program uses,
 * found by
 * their ids.
 */
public final class DialogGameBountyRuleBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView imgCover;
    @NonNull
    public final ImageView imgBg;
    @NonNull
    public final TextView contentLayout;

    private DialogGameBountyRuleBinding(@NonNull View rootView, @NonNull ImageView imgCover, @NonNull ImageView imgBg, @NonNull TextView contentLayout) {
        this.rootView = rootView;
        this.imgCover = imgCover;
        this.imgBg = imgBg;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGameBountyRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGameBountyRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_game_bounty_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGameBountyRuleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_cover;
            ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
            if (imgCover == null) {
                break missingId;
            }
            id = R.id.img_bg;
            ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }
            id = R.id.content_layout;
            TextView contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            return new DialogGameBountyRuleBinding(rootView, imgCover, imgBg, contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
