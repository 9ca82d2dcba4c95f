package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvoza.flqk.R;

/**
 * View binding of the included include_task_reward_card_left layout: its views, found by their ids
 * under the include's root.
 */
public final class IncludeTaskRewardCardLeftBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView tipText;

    private IncludeTaskRewardCardLeftBinding(@NonNull View rootView, @NonNull TextView tipText) {
        this.rootView = rootView;
        this.tipText = tipText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeTaskRewardCardLeftBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tip_text;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }
            return new IncludeTaskRewardCardLeftBinding(rootView, tipText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
