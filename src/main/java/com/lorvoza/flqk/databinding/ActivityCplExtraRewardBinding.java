package com.lorvoza.flqk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCplExtraRewardBinding extends ViewDataBinding {
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView a;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickConstrainLayout b;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickConstrainLayout c;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickConstrainLayout d;
    @NonNull
    public final android.widget.LinearLayout e;
    @NonNull
    public final android.widget.LinearLayout L;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout g;
    @NonNull
    public final com.belnelin.common_dear.recyclerview.CustomRecyclerView h;
    @NonNull
    public final com.belnelin.common_dear.widget.ScrollNestScrollView i;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout j;
    @NonNull
    public final android.widget.TextView k;
    @NonNull
    public final android.widget.TextView l;
    @NonNull
    public final android.widget.TextView m;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickTextView n;
    @NonNull
    public final android.widget.TextView o;
    @NonNull
    public final android.widget.TextView p;
    @NonNull
    public final android.widget.TextView q;
    @NonNull
    public final android.widget.TextView r;
    @NonNull
    public final android.widget.TextView s;
    @NonNull
    public final android.widget.TextView t;
    @NonNull
    public final com.belnelin.common_dear.widget.TitleView J;
    @NonNull
    public final android.view.View M;
    @NonNull
    public final android.view.View N;
    @NonNull
    public final android.view.View O;
    @NonNull
    public final android.view.View viewE31;
    @NonNull
    public final android.view.View viewE33;

    public ActivityCplExtraRewardBinding(Object bindingComponent, View root, int localFieldCount, com.makeramen.roundedimageview.RoundedImageView a, com.belnelin.common_dear.widget.NoDoubleClickConstrainLayout b, com.belnelin.common_dear.widget.NoDoubleClickConstrainLayout c, com.belnelin.common_dear.widget.NoDoubleClickConstrainLayout d, android.widget.LinearLayout e, android.widget.LinearLayout L, com.google.android.material.appbar.AppBarLayout g, com.belnelin.common_dear.recyclerview.CustomRecyclerView h, com.belnelin.common_dear.widget.ScrollNestScrollView i, androidx.swiperefreshlayout.widget.SwipeRefreshLayout j, android.widget.TextView k, android.widget.TextView l, android.widget.TextView m, com.belnelin.common_dear.widget.NoDoubleClickTextView n, android.widget.TextView o, android.widget.TextView p, android.widget.TextView q, android.widget.TextView r, android.widget.TextView s, android.widget.TextView t, com.belnelin.common_dear.widget.TitleView J, android.view.View M, android.view.View N, android.view.View O, android.view.View viewE31, android.view.View viewE33) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.L = L;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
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
        this.M = M;
        this.N = N;
        this.O = O;
        this.viewE31 = viewE31;
        this.viewE33 = viewE33;
    }
}
