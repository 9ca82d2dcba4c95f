package com.lorvoza.flqk.databinding;

import android.widget.ImageView;
import android.widget.FrameLayout;
import com.lorvoza.flqk.widget.TaskUploadItemsView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.belnelin.common_dear.widget.TitleView;

/**
 * Binding of the activity_upload_one_step_detail layout: the views that the program uses, found by
 * their ids.
 */
public abstract class ActivityUploadOneStepDetailBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout o;
    @NonNull
    public final TitleView L;
    @NonNull
    public final TaskUploadItemsView K;
    @NonNull
    public final FrameLayout a;
    @NonNull
    public final ActivityUploadOneStepDetailDBinding d;
    @NonNull
    public final View j;
    @NonNull
    public final View k;
    @NonNull
    public final NestedScrollView J;
    @NonNull
    public final ActivityUploadOneStepDetailEBinding e;
    @NonNull
    public final ActivityUploadOneStepDetailCBinding c;
    @NonNull
    public final TextView p;
    @NonNull
    public final ImageView f;
    @NonNull
    public final TextView t;
    @NonNull
    public final View l;
    @NonNull
    public final ActivityUploadOneStepDetailBBinding b;

    protected ActivityUploadOneStepDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout o, TitleView L, TaskUploadItemsView K, FrameLayout a, ActivityUploadOneStepDetailDBinding d, View j, View k, NestedScrollView J, ActivityUploadOneStepDetailEBinding e, ActivityUploadOneStepDetailCBinding c, TextView p, ImageView f, TextView t, View l, ActivityUploadOneStepDetailBBinding b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.o = o;
        this.L = L;
        this.K = K;
        this.a = a;
        this.d = d;
        this.j = j;
        this.k = k;
        this.J = J;
        this.e = e;
        this.c = c;
        this.p = p;
        this.f = f;
        this.t = t;
        this.l = l;
        this.b = b;
    }
}
