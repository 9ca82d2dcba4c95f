package com.lorvoza.flqk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_commen_problem layout: the views that the program uses, found by their
 * ids.
 */
public abstract class FragmentCommenProblemBinding extends ViewDataBinding {

    protected FragmentCommenProblemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
