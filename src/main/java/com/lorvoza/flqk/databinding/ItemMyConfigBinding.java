/*
 * Holds view references for a row layout: a name, a progress view, a balance, an action button, a
 * hint and a divider. It declares no bindable variables, so it only keeps the views that the
 * generated subclass passes into the constructor.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.MyProgressView;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public abstract class ItemMyConfigBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameView;

    @NonNull
    public final MyProgressView progressView;

    @NonNull
    public final DinTextView balanceView;

    @NonNull
    public final NoDoubleClickTextView actionView;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final View divider;

    /**
     * The parameter order differs from the slot order the subclass uses, so the subclass maps each
     * slot to its parameter explicitly.
     */
    public ItemMyConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nameView, MyProgressView progressView, DinTextView balanceView,
            NoDoubleClickTextView actionView, TextView hintView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.progressView = progressView;
        this.balanceView = balanceView;
        this.actionView = actionView;
        this.hintView = hintView;
        this.divider = divider;
    }
}
