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
 * View binding of the dialog_give_up_task layout: its root and the views that the program uses,
 * found by
 * their ids.
 */
public final class DialogGiveUpTaskBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final FrameLayout frameLayout;

    private DialogGiveUpTaskBinding(@NonNull View rootView, @NonNull TextView confirmText, @NonNull TextView titleText, @NonNull TextView cancelText, @NonNull TextView subtitleText, @NonNull FrameLayout frameLayout) {
        this.rootView = rootView;
        this.confirmText = confirmText;
        this.titleText = titleText;
        this.cancelText = cancelText;
        this.subtitleText = subtitleText;
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGiveUpTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGiveUpTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_give_up_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGiveUpTaskBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.confirm_text;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.cancel_text;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }
            return new DialogGiveUpTaskBinding(rootView, confirmText, titleText, cancelText, subtitleText, frameLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
