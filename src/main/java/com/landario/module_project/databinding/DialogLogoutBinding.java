/*
 * Wraps the dialog_logout layout in a holder whose view fields are all final. inflate builds the
 * view tree without attaching it, adds the root to the parent only when asked, and then hands the
 * root to bind. bind looks up four required child views by id and passes them, with the root cast
 * to LinearLayout, to the constructor. If the root is not a LinearLayout, the cast throws
 * ClassCastException. If a child view is missing, bind throws NullPointerException naming that
 * view's resource.
 */
package com.landario.module_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landario.module_project.R;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class DialogLogoutBinding implements ViewBinding {

    @NonNull public final LinearLayout rootLayout;


    @NonNull public final FrameLayout csjBanner;

    @NonNull public final NoDoubleClickTextView tvCancel;

    @NonNull public final TextView tvDes;

    @NonNull public final NoDoubleClickTextView tvOk;


    public DialogLogoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout csjBanner,
        @NonNull NoDoubleClickTextView tvCancel, @NonNull TextView tvDes,
        @NonNull NoDoubleClickTextView tvOk) {
      this.rootLayout = rootView;
        this.csjBanner = csjBanner;
        this.tvCancel = tvCancel;
        this.tvDes = tvDes;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;

    }

    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root rather than the parent,
        // which is the view bind must receive; the attach step is done separately below.
        View root = inflater.inflate(R.layout.dialog_logout, parent, false);
        if (attachToParent) {
                parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLogoutBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
            int id;
            // Every lookup shares one failure path: each check first stores the id it is about to
            // search for, so break leaves the block with that id in place.
            missingId: {
                    id = R.id.csj_banner;
                FrameLayout csjBanner = rootView.findViewById(id);
                if (csjBanner == null) {
                        break missingId;
                    }

                    id = R.id.tv_cancel;
                NoDoubleClickTextView tvCancel = rootView.findViewById(id);
                if (tvCancel == null) {
                        break missingId;
                    }

                    id = R.id.tv_des;
                TextView tvDes = rootView.findViewById(id);
                if (tvDes == null) {
                        break missingId;
                    }

                    id = R.id.tv_ok;
                NoDoubleClickTextView tvOk = rootView.findViewById(id);
                if (tvOk == null) {
                        break missingId;
                    }

                    // This line is reached only when all four lookups return a view.
                    return new DialogLogoutBinding((LinearLayout) rootView, csjBanner, tvCancel,
                        tvDes, tvOk);
            }
            // Example: if tv_des is missing, id still holds R.id.tv_des here, and the message ends
            // with that id's full resource name.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
