/*
 * Binds the dilaog_answer_module_fail layout: ad container, confirm button, status text and a
 * second text view, all under a LinearLayout root. bind looks the four views up in a fixed order
 * and throws on the first missing one, naming its resource id. The inflate overloads only inflate
 * the layout and delegate to bind.
 */
package com.landario.module_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landario.module_answer.R;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

/**
 * All five fields are non-null once construction through bind succeeds, so callers can use them
 * without checks.
 */
public final class DilaogAnswerModuleFailBinding implements ViewBinding {
    @NonNull
    public final FrameLayout expressContainer;
    @NonNull
    public final NoDoubleClickLinearLayout llOk;
    @NonNull
    public final NoDoubleClickTextView tvStatus;
    @NonNull
    public final TextView tvYue;
    @NonNull
    public final LinearLayout root;

    public DilaogAnswerModuleFailBinding(@NonNull LinearLayout root, @NonNull FrameLayout expressContainer,
            @NonNull NoDoubleClickLinearLayout llOk, @NonNull NoDoubleClickTextView tvStatus,
            @NonNull TextView tvYue) {
        this.root = root;
        this.expressContainer = expressContainer;
        this.llOk = llOk;
        this.tvStatus = tvStatus;
        this.tvYue = tvYue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DilaogAnswerModuleFailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DilaogAnswerModuleFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding the view afterwards keeps the inflated view as the root
        // passed to bind; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dilaog_answer_module_fail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DilaogAnswerModuleFailBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is express_container, ll_ok, tv_status, tv_yue; when several are missing
        // only the first in this order is reported, because id still holds it when the block is
        // left.
        missingId: {
            id = R.id.express_container;
            FrameLayout expressContainer = rootView.findViewById(id);
            if (expressContainer == null) {
                break missingId;
            }

            id = R.id.ll_ok;
            NoDoubleClickLinearLayout llOk = rootView.findViewById(id);
            if (llOk == null) {
                break missingId;
            }

            id = R.id.tv_status;
            NoDoubleClickTextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_yue;
            TextView tvYue = rootView.findViewById(id);
            if (tvYue == null) {
                break missingId;
            }

            // The cast requires the layout's root view to be a LinearLayout.
            return new DilaogAnswerModuleFailBinding((LinearLayout) rootView, expressContainer, llOk,
                    tvStatus, tvYue);
        }
        // The numeric id is converted to its resource name so the error states which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
