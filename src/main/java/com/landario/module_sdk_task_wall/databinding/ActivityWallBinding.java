/*
 * Holds the binding for the wall activity layout: it exposes the layout's TitleView as a final
 * field, passes the rest to ViewDataBinding and declares no bindable variables.
 */
package com.landario.module_sdk_task_wall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityWallBinding extends ViewDataBinding {

    @NonNull
    public final TitleView title;


    public ActivityWallBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TitleView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
}
