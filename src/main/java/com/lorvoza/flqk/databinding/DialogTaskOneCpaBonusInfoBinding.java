package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvoza.flqk.R;

/**
 * View binding of the included dialog_task_one_cpa_bonus_info layout: its views, found by their ids
 * under the include's root.
 */
public final class DialogTaskOneCpaBonusInfoBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView bonusText;

    private DialogTaskOneCpaBonusInfoBinding(@NonNull View rootView, @NonNull TextView bonusText) {
        this.rootView = rootView;
        this.bonusText = bonusText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTaskOneCpaBonusInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bonus_text;
            TextView bonusText = ViewBindings.findChildViewById(rootView, id);
            if (bonusText == null) {
                break missingId;
            }
            return new DialogTaskOneCpaBonusInfoBinding(rootView, bonusText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
