package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lorvoza.flqk.R;

/**
 * View binding of the item_xianwan_task_fuli_top layout: its root and the views that the program
 * uses, found by
 * their ids.
 */
public final class ItemXianwanTaskFuliTopBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ItemXianwanTaskFuliTopBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemXianwanTaskFuliTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemXianwanTaskFuliTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_xianwan_task_fuli_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemXianwanTaskFuliTopBinding bind(@NonNull View rootView) {
        return new ItemXianwanTaskFuliTopBinding(rootView);
    }
}
