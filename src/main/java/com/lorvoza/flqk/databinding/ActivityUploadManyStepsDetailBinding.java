package com.lorvoza.flqk.databinding;

import android.widget.ImageView;
import com.lorvoza.flqk.widget.TaskUploadItemsView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.widget.FrameLayout;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.belnelin.common_dear.widget.TitleView;

/**
 * Binding of the activity_upload_many_steps_detail layout: the views that the program uses, found
 * by their ids.
 */
public abstract class ActivityUploadManyStepsDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout a;
    @NonNull
    public final ActivityUploadManyStepsDetailFBinding f;
    @NonNull
    public final ActivityUploadManyStepsDetailCBinding c;
    @NonNull
    public final SwipeRefreshLayout p;
    @NonNull
    public final TitleView M;
    @NonNull
    public final TaskUploadItemsView L;
    @NonNull
    public final ActivityUploadManyStepsDetailDBinding d;
    @NonNull
    public final NestedScrollView K;
    @NonNull
    public final TextView q;
    @NonNull
    public final ImageView g;
    @NonNull
    public final ActivityUploadManyStepsDetailEBinding e;
    @NonNull
    public final TextView J;
    @NonNull
    public final View m;
    @NonNull
    public final ActivityUploadManyStepsDetailBBinding b;

    protected ActivityUploadManyStepsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout a, ActivityUploadManyStepsDetailFBinding f, ActivityUploadManyStepsDetailCBinding c, SwipeRefreshLayout p, TitleView M, TaskUploadItemsView L, ActivityUploadManyStepsDetailDBinding d, NestedScrollView K, TextView q, ImageView g, ActivityUploadManyStepsDetailEBinding e, TextView J, View m, ActivityUploadManyStepsDetailBBinding b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.f = f;
        this.c = c;
        this.p = p;
        this.M = M;
        this.L = L;
        this.d = d;
        this.K = K;
        this.q = q;
        this.g = g;
        this.e = e;
        this.J = J;
        this.m = m;
        this.b = b;
    }
}
