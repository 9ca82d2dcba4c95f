package com.lorvoza.flqk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.belnelin.common_dear.widget.TitleView;

/**
 * Binding of the activity_task_earn_list layout: the views that the program uses, found by their
 * ids.
 */
public abstract class ActivityTaskEarnListBinding extends ViewDataBinding {
    @NonNull
    public final TitleView titleView;

    protected ActivityTaskEarnListBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}
