package com.lorvoza.flqk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the fragment_game_des layout: the views that the program uses, found by their ids.
 */
public abstract class FragmentGameDesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView a;

    protected FragmentGameDesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView a) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
    }
}
