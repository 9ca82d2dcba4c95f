/*
 * Declares the binding for the wall fragment layout: a frame container, the recycler list, the
 * swipe-to-refresh wrapper and a text view, plus one bindable WallModel variable. Subclasses fill
 * the view fields from a mapped view array and implement setWallModel to store the model and
 * schedule a rebind.
 */
package com.landario.module_sdk_task_wall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landario.module_sdk_task_wall.WallModel;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;

public abstract class FragWallBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final CustomRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView textView;

    /**
     * Read by the concrete binding on each pass; assign it through setWallModel, since a direct
     * assignment sets no dirty bit and queues no rebind.
     */
    @Bindable
    public WallModel wallModel;


    public FragWallBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameLayout
            , CustomRecyclerView recyclerView
            , SwipeRefreshLayout swipeRefresh
            , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.textView = textView;
    }

    /**
     * Implementations must store the model, mark it dirty and request a rebind.
     */
    public abstract void setWallModel(@Nullable WallModel wallModel);
}
