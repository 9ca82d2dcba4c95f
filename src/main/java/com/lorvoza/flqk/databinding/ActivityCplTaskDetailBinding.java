package com.lorvoza.flqk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCplTaskDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout a;
    @NonNull
    public final android.widget.ImageView b;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickImageView c;
    @NonNull
    public final android.widget.ImageView d;
    @NonNull
    public final com.belnelin.common_dear.widget.DraggableView e;
    @NonNull
    public final android.widget.ImageView f;
    @NonNull
    public final com.lorvoza.flqk.databinding.IncludeTaskBottomLayoutBinding g;
    @NonNull
    public final com.lorvoza.flqk.databinding.IncludeTaskCplInfoBinding h;
    @NonNull
    public final com.lorvoza.flqk.databinding.IncludeTaskCplTabBinding i;
    @NonNull
    public final com.lorvoza.flqk.databinding.IncludeTaskCplTopBinding j;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.LinearLayout l;
    @NonNull
    public final android.widget.LinearLayout m;
    @NonNull
    public final android.widget.LinearLayout n;
    @NonNull
    public final android.widget.LinearLayout o;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout p;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView q;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView r;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView s;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView t;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout J;
    @NonNull
    public final androidx.appcompat.widget.Toolbar N;
    @NonNull
    public final android.widget.TextView L;
    @NonNull
    public final com.belnelin.common_dear.widget.TitleView M;
    @NonNull
    public final android.view.View logoImageE22;
    @NonNull
    public final android.view.View pE32;

    public ActivityCplTaskDetailBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout a, android.widget.ImageView b, com.belnelin.common_dear.widget.NoDoubleClickImageView c, android.widget.ImageView d, com.belnelin.common_dear.widget.DraggableView e, android.widget.ImageView f, com.lorvoza.flqk.databinding.IncludeTaskBottomLayoutBinding g, com.lorvoza.flqk.databinding.IncludeTaskCplInfoBinding h, com.lorvoza.flqk.databinding.IncludeTaskCplTabBinding i, com.lorvoza.flqk.databinding.IncludeTaskCplTopBinding j, android.widget.LinearLayout bottomLayout, android.widget.LinearLayout l, android.widget.LinearLayout m, android.widget.LinearLayout n, android.widget.LinearLayout o, com.google.android.material.appbar.AppBarLayout p, androidx.recyclerview.widget.RecyclerView q, androidx.recyclerview.widget.RecyclerView r, androidx.recyclerview.widget.RecyclerView s, androidx.recyclerview.widget.RecyclerView t, androidx.swiperefreshlayout.widget.SwipeRefreshLayout J, androidx.appcompat.widget.Toolbar N, android.widget.TextView L, com.belnelin.common_dear.widget.TitleView M, android.view.View logoImageE22, android.view.View pE32) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.bottomLayout = bottomLayout;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.J = J;
        this.N = N;
        this.L = L;
        this.M = M;
        this.logoImageE22 = logoImageE22;
        this.pE32 = pE32;
    }
}
