package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvoza.flqk.R;

/**
 * View binding of the included fragment_task_ing_nothing_layout layout: its views, found by their
 * ids under the include's root.
 */
public final class FragmentTaskIngNothingLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView nothingButton;

    private FragmentTaskIngNothingLayoutBinding(@NonNull View rootView, @NonNull TextView nothingButton) {
        this.rootView = rootView;
        this.nothingButton = nothingButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTaskIngNothingLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.nothing_button;
            TextView nothingButton = ViewBindings.findChildViewById(rootView, id);
            if (nothingButton == null) {
                break missingId;
            }
            return new FragmentTaskIngNothingLayoutBinding(rootView, nothingButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
