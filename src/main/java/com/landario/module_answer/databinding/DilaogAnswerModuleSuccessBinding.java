/*
 * Binds the dilaog_answer_module_success layout: ad container, two images, confirm button,
 * description, reward and status texts, a second text view and a bottom view, all under a
 * LinearLayout root. The inflate overloads inflate the layout and pass it to bind, which finds
 * each of the nine views by id in a fixed order and only then builds the binding. A missing view
 * stops the lookup at once and raises an exception carrying that view's resource name.
 */
package com.landario.module_answer.databinding;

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

import com.landario.module_answer.R;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

/**
 * The fields are filled only after every lookup in bind has succeeded, so none is null in an
 * instance built there, and they never change afterwards.
 */
public final class DilaogAnswerModuleSuccessBinding implements ViewBinding {
    @NonNull
    public final FrameLayout expressContainer;
    @NonNull
    public final ImageView imgDes;
    @NonNull
    public final ImageView imgTop;
    @NonNull
    public final NoDoubleClickLinearLayout llOk;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final DinTextView tvReward;
    @NonNull
    public final NoDoubleClickTextView tvStatus;
    @NonNull
    public final TextView tvYue;
    @NonNull
    public final View viewBottom;
    @NonNull
    public final LinearLayout root;

    /**
     * The constructor only stores its arguments; all checking happens in bind before it is called.
     */
    public DilaogAnswerModuleSuccessBinding(@NonNull LinearLayout root,
            @NonNull FrameLayout expressContainer, @NonNull ImageView imgDes,
            @NonNull ImageView imgTop, @NonNull NoDoubleClickLinearLayout llOk,
            @NonNull TextView tvDes, @NonNull DinTextView tvReward,
            @NonNull NoDoubleClickTextView tvStatus, @NonNull TextView tvYue,
            @NonNull View viewBottom) {
        this.root = root;
        this.expressContainer = expressContainer;
        this.imgDes = imgDes;
        this.imgTop = imgTop;
        this.llOk = llOk;
        this.tvDes = tvDes;
        this.tvReward = tvReward;
        this.tvStatus = tvStatus;
        this.tvYue = tvYue;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DilaogAnswerModuleSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflated root gets no layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DilaogAnswerModuleSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added afterwards so the inflated view itself, not
        // the parent, becomes the root handed to bind; attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dilaog_answer_module_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DilaogAnswerModuleSuccessBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before looking it up, so when the block is left early id holds
        // the view that was not found.
        missingId: {
            // Order matters for the error only: if both img_des and tv_reward are missing, img_des
            // is the one reported because it is checked first.
            id = R.id.express_container;
            FrameLayout expressContainer = rootView.findViewById(id);
            if (expressContainer == null) {
                break missingId;
            }

            id = R.id.img_des;
            ImageView imgDes = rootView.findViewById(id);
            if (imgDes == null) {
                break missingId;
            }

            id = R.id.img_top;
            ImageView imgTop = rootView.findViewById(id);
            if (imgTop == null) {
                break missingId;
            }

            id = R.id.ll_ok;
            NoDoubleClickLinearLayout llOk = rootView.findViewById(id);
            if (llOk == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_reward;
            DinTextView tvReward = rootView.findViewById(id);
            if (tvReward == null) {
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

            // view_bottom is a plain View, so any view type with this id passes.
            id = R.id.view_bottom;
            View viewBottom = rootView.findViewById(id);
            if (viewBottom == null) {
                break missingId;
            }

            // Reaching this line means all nine views were found; the cast requires the layout's
            // root to be a LinearLayout.
            return new DilaogAnswerModuleSuccessBinding((LinearLayout) rootView, expressContainer,
                    imgDes, imgTop, llOk, tvDes, tvReward, tvStatus, tvYue, viewBottom);
        }
        // getResourceName turns the stored numeric id into a readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
