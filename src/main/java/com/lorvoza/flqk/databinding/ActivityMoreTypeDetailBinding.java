package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityMoreTypeDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final IncludeTaskBikanBinding c;
    @NonNull
    public final IncludeTaskBottomLayoutBinding d;
    @NonNull
    public final IncludeTaskDetailStepDesLayoutBinding e;
    @NonNull
    public final IncludeTaskDetailTopLayoutBinding f;
    @NonNull
    public final SwipeRefreshLayout g;
    @NonNull
    public final LayoutTaskDetailStatusNotifyBinding h;
    @NonNull
    public final LinearLayout thirdSectionLayout;
    @NonNull
    public final LinearLayout j;
    @NonNull
    public final LinearLayout k;
    @NonNull
    public final LinearLayout l;
    @NonNull
    public final LinearLayout m;
    @NonNull
    public final CustomRecyclerView n;
    @NonNull
    public final TextView o;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final NestedScrollView q;
    @NonNull
    public final TitleView r;
    @NonNull
    public final View s;

    public ActivityMoreTypeDetailBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout a, ImageView b, IncludeTaskBikanBinding c, IncludeTaskBottomLayoutBinding d, IncludeTaskDetailStepDesLayoutBinding e, IncludeTaskDetailTopLayoutBinding f, SwipeRefreshLayout g, LayoutTaskDetailStatusNotifyBinding h, LinearLayout thirdSectionLayout, LinearLayout j, LinearLayout k, LinearLayout l, LinearLayout m, CustomRecyclerView n, TextView o, RelativeLayout rootLayout, NestedScrollView q, TitleView r, View s) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.thirdSectionLayout = thirdSectionLayout;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.rootLayout = rootLayout;
        this.q = q;
        this.r = r;
        this.s = s;
    }
}
