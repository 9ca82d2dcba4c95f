package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvoza.flqk.R;

/**
 * View binding of the dialog_sign layout: its root and the views that the program uses, found by
 * their ids.
 */
public final class DialogSignBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final ProgressBar progressIcon;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView drawText;
    @NonNull
    public final TextView maxCountText;

    private DialogSignBinding(@NonNull View rootView, @NonNull TextView confirmButton, @NonNull TextView closeButton, @NonNull ProgressBar progressIcon, @NonNull TextView progressText, @NonNull TextView drawText, @NonNull TextView maxCountText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
        this.progressIcon = progressIcon;
        this.progressText = progressText;
        this.drawText = drawText;
        this.maxCountText = maxCountText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSignBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.confirmButton;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.closeButton;
            TextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.progress_icon;
            ProgressBar progressIcon = ViewBindings.findChildViewById(rootView, id);
            if (progressIcon == null) {
                break missingId;
            }
            id = R.id.progress_text;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }
            id = R.id.draw_text;
            TextView drawText = ViewBindings.findChildViewById(rootView, id);
            if (drawText == null) {
                break missingId;
            }
            id = R.id.max_count_text;
            TextView maxCountText = ViewBindings.findChildViewById(rootView, id);
            if (maxCountText == null) {
                break missingId;
            }
            return new DialogSignBinding(rootView, confirmButton, closeButton, progressIcon, progressText, drawText, maxCountText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
