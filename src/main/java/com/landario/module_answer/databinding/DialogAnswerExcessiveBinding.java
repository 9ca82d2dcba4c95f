/*
 * Binds the views of the dialog_answer_excessive layout by id: an ad container frame and a confirm
 * button under a LinearLayout root. inflate builds the layout and hands it to bind, which checks
 * each required view and throws on the first one it cannot find, naming its id.
 */
package com.landario.module_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landario.module_answer.R;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public final class DialogAnswerExcessiveBinding implements ViewBinding {
    @NonNull
    public final FrameLayout expressContainer;
    @NonNull
    public final NoDoubleClickLinearLayout llOk;
    @NonNull
    public final LinearLayout root;

    public DialogAnswerExcessiveBinding(@NonNull LinearLayout root, @NonNull FrameLayout expressContainer, @NonNull NoDoubleClickLinearLayout llOk) {
        this.root = root;
        this.expressContainer = expressContainer;
        this.llOk = llOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogAnswerExcessiveBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAnswerExcessiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding afterwards lets the parent supply layout params while
        // the inflated view itself stays the root given to bind; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_answer_excessive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAnswerExcessiveBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so leaving the labelled block on a missing view lets the
        // message name exactly that id.
        int id;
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

            // The layout's root must be a LinearLayout for this cast to succeed.
            return new DialogAnswerExcessiveBinding((LinearLayout) rootView, expressContainer, llOk);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
