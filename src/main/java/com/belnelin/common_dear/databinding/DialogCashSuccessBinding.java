package com.belnelin.common_dear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belnelin.common_dear.R;

/**
 * View binding of the dialog_cash_success layout: its root and the views that the program uses,
 * found by
 * their ids.
 */
public final class DialogCashSuccessBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvOurAd;
    @NonNull
    public final TextView tvOk;

    private DialogCashSuccessBinding(@NonNull View rootView, @NonNull TextView tvMsg, @NonNull TextView tvOurAd, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.tvMsg = tvMsg;
        this.tvOurAd = tvOurAd;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCashSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCashSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_cash_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCashSuccessBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }
            id = R.id.tv_our_ad;
            TextView tvOurAd = ViewBindings.findChildViewById(rootView, id);
            if (tvOurAd == null) {
                break missingId;
            }
            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }
            return new DialogCashSuccessBinding(rootView, tvMsg, tvOurAd, tvOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
