package com.lorvoza.flqk.databinding;

import com.youth.banner.Banner;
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
 * View binding of the dialog_harmony_os layout: its root and the views that the program uses, found
 * by
 * their ids.
 */
public final class DialogHarmonyOsBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final Banner banner;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView btnClose;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final FrameLayout adContainer;

    private DialogHarmonyOsBinding(@NonNull View rootView, @NonNull Banner banner, @NonNull TextView tvTip, @NonNull TextView btnClose, @NonNull TextView btnConfirm, @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.banner = banner;
        this.tvTip = tvTip;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHarmonyOsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHarmonyOsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_harmony_os, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHarmonyOsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }
            id = R.id.btn_close;
            TextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            return new DialogHarmonyOsBinding(rootView, banner, tvTip, btnClose, btnConfirm, adContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
