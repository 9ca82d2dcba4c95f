package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lorvoza.flqk.R;

/**
 * View binding of the dialog_sign_five_give_up layout: its root and the views that the program
 * uses, found by
 * their ids.
 */
public final class DialogSignFiveGiveUpBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private DialogSignFiveGiveUpBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSignFiveGiveUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSignFiveGiveUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_sign_five_give_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSignFiveGiveUpBinding bind(@NonNull View rootView) {
        return new DialogSignFiveGiveUpBinding(rootView);
    }
}
