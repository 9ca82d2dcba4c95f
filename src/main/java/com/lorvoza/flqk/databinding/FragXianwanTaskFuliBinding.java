package com.lorvoza.flqk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the frag_xianwan_task_fuli layout: the views that the program uses, found by their
 * ids.
 */
public abstract class FragXianwanTaskFuliBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected FragXianwanTaskFuliBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
