package com.lorvoza.flqk.databinding;

import android.widget.ImageView;
import com.youth.banner.Banner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.belnelin.common_dear.widget.TitleView;

/**
 * Binding of the activity_article_red_envelop layout: the views that the program uses, found by
 * their ids.
 */
public abstract class ActivityArticleRedEnvelopBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout g;
    @NonNull
    public final TitleView l;
    @NonNull
    public final RecyclerView b;
    @NonNull
    public final View i;
    @NonNull
    public final Banner a;
    @NonNull
    public final ImageView e;
    @NonNull
    public final TextView h;
    @NonNull
    public final TextView k;
    @NonNull
    public final TextView j;

    protected ActivityArticleRedEnvelopBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout g, TitleView l, RecyclerView b, View i, Banner a, ImageView e, TextView h, TextView k, TextView j) {
        super(_bindingComponent, _root, _localFieldCount);
        this.g = g;
        this.l = l;
        this.b = b;
        this.i = i;
        this.a = a;
        this.e = e;
        this.h = h;
        this.k = k;
        this.j = j;
    }
}
