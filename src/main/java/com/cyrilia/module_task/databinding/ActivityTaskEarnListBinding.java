/*
 * Abstract binding for the task-earn-list activity layout. It exposes the layout's TitleView, so
 * callers can set up the title without looking it up by id.
 */
package com.cyrilia.module_task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityTaskEarnListBinding extends ViewDataBinding {


    @NonNull
    public final TitleView titleView;


    public ActivityTaskEarnListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleView titleView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView2;
    }

}
