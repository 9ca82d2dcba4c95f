/*
 * Wraps the dialog_new_version layout: the root LinearLayout, a FrameLayout, an ImageView, a
 * MyProgressView and a TextView. inflate creates the view tree unattached, optionally adds it to
 * the given parent, and passes the root to bind. bind finds each required child by id in a fixed
 * order and then builds the holder. The first missing view ends the search with a
 * NullPointerException carrying its resource name, and a root that is not a LinearLayout fails the
 * cast in the return.
 */
package com.landario.module_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landario.module_project.R;
import com.belnelin.common_dear.widget.MyProgressView;

public final class DialogNewVersionBinding implements ViewBinding {

    @NonNull public final LinearLayout rootLayout;


    @NonNull public final FrameLayout flBg;

    @NonNull public final ImageView ivClose;

    @NonNull public final MyProgressView tvGo;

    @NonNull public final TextView tvTips;


    public DialogNewVersionBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBg,
        @NonNull ImageView ivClose, @NonNull MyProgressView tvGo, @NonNull TextView tvTips) {
      this.rootLayout = rootView;
        this.flBg = flBg;
        this.ivClose = ivClose;
        this.tvGo = tvGo;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;

    }

    @NonNull
    public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the root's layout params from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so that root is the layout's own view. Attaching inside
        // inflate would return the parent and hand bind the wrong view.
        View root = inflater.inflate(R.layout.dialog_new_version, parent, false);
        if (attachToParent) {
                parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewVersionBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
            int id;
            // The labeled block gives the four checks one exit: id is set before each lookup, so
            // breaking out leaves the failing id for the error below.
            missingId: {
                    id = R.id.fl_bg;
                FrameLayout flBg = rootView.findViewById(id);
                if (flBg == null) {
                        break missingId;
                    }

                    id = R.id.iv_close;
                ImageView ivClose = rootView.findViewById(id);
                if (ivClose == null) {
                        break missingId;
                    }

                    id = R.id.tv_go;
                MyProgressView tvGo = rootView.findViewById(id);
                if (tvGo == null) {
                        break missingId;
                    }

                    id = R.id.tv_tips;
                TextView tvTips = rootView.findViewById(id);
                if (tvTips == null) {
                        break missingId;
                    }

                    // This line is reached only when fl_bg, iv_close, tv_go and tv_tips were all
                    // found.
                    return new DialogNewVersionBinding((LinearLayout) rootView, flBg, ivClose, tvGo,
                        tvTips);
            }
            // Example: when iv_close is absent, the loop breaks with id equal to R.id.iv_close,
            // and getResourceName turns it into the full resource name used in the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
