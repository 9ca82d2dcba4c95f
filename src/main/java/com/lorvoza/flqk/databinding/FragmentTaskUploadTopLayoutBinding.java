package com.lorvoza.flqk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvoza.flqk.R;

/**
 * View binding of the included fragment_task_upload_top_layout layout: its views, found by their
 * ids under the include's root.
 */
public final class FragmentTaskUploadTopLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final View cbAll;
    @NonNull
    public final View cbFree;
    @NonNull
    public final View cbHigh;
    @NonNull
    public final View cbNew;

    private FragmentTaskUploadTopLayoutBinding(@NonNull View rootView, @NonNull View cbAll, @NonNull View cbFree, @NonNull View cbHigh, @NonNull View cbNew) {
        this.rootView = rootView;
        this.cbAll = cbAll;
        this.cbFree = cbFree;
        this.cbHigh = cbHigh;
        this.cbNew = cbNew;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTaskUploadTopLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cb_all;
            View cbAll = ViewBindings.findChildViewById(rootView, id);
            if (cbAll == null) {
                break missingId;
            }
            id = R.id.cb_free;
            View cbFree = ViewBindings.findChildViewById(rootView, id);
            if (cbFree == null) {
                break missingId;
            }
            id = R.id.cb_high;
            View cbHigh = ViewBindings.findChildViewById(rootView, id);
            if (cbHigh == null) {
                break missingId;
            }
            id = R.id.cb_new;
            View cbNew = ViewBindings.findChildViewById(rootView, id);
            if (cbNew == null) {
                break missingId;
            }
            return new FragmentTaskUploadTopLayoutBinding(rootView, cbAll, cbFree, cbHigh, cbNew);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
