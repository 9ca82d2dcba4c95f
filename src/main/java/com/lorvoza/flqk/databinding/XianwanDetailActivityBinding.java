package com.lorvoza.flqk.databinding;

import com.belnelin.common_dear.widget.DraggableView;
import com.google.android.material.appbar.AppBarLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.widget.ImageView;
import android.widget.FrameLayout;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.belnelin.common_dear.widget.TitleView;

/**
 * Binding of the xianwan_detail_activity layout: the views that the program uses, found by their
 * ids.
 */
public abstract class XianwanDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout o;
    @NonNull
    public final TitleView q;
    @NonNull
    public final IncludeTaskXianwanCplTabBinding h;
    @NonNull
    public final FrameLayout a;
    @NonNull
    public final XianwanDetailActivityGBinding g;
    @NonNull
    public final IncludeTaskXianwanTopBinding i;
    @NonNull
    public final ImageView c;
    @NonNull
    public final View j;
    @NonNull
    public final XianwanDetailActivityFBinding f;
    @NonNull
    public final View l;
    @NonNull
    public final View r;
    @NonNull
    public final AppBarLayout m;
    @NonNull
    public final View k;
    @NonNull
    public final DraggableView e;
    @NonNull
    public final ImageView d;

    protected XianwanDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout o, TitleView q, IncludeTaskXianwanCplTabBinding h, FrameLayout a, XianwanDetailActivityGBinding g, IncludeTaskXianwanTopBinding i, ImageView c, View j, XianwanDetailActivityFBinding f, View l, View r, AppBarLayout m, View k, DraggableView e, ImageView d) {
        super(_bindingComponent, _root, _localFieldCount);
        this.o = o;
        this.q = q;
        this.h = h;
        this.a = a;
        this.g = g;
        this.i = i;
        this.c = c;
        this.j = j;
        this.f = f;
        this.l = l;
        this.r = r;
        this.m = m;
        this.k = k;
        this.e = e;
        this.d = d;
    }
}
