/*
 * Abstract RecyclerView view holder whose subclasses bind one item object, passed with an int
 * argument, onto the held item view.
 */
package com.belnelin.common_dear.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseVH extends RecyclerView.ViewHolder {

    public BaseVH(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bindData(Object anyObj, int paramInt);
}
