package com.lorvoza.flqk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_task_sign layout: the views that the program uses, found by their ids.
 */
public abstract class ActivityTaskSignBinding extends ViewDataBinding {

    protected ActivityTaskSignBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
