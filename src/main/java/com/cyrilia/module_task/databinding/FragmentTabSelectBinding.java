/*
 * Declares the abstract binding for a layout that holds one ViewPager, which is stored in a final
 * field from the constructor argument the subclass passes in.
 */
package com.cyrilia.module_task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentTabSelectBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager vp;

    public FragmentTabSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager vp
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vp = vp;
    }

}
