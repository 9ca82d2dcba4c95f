package com.lorvoza.flqk.databinding;

import com.lorvoza.flqk.widget.AdvanceSwipeRefreshLayout;
import com.lorvoza.flqk.widget.ListInitView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of the fragment_task_upload layout: the views that the program uses, found by their ids.
 */
public abstract class FragmentTaskUploadBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout headerLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ListInitView listView;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final AdvanceSwipeRefreshLayout refreshLayout;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final TextView contentLayout;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final FragmentTaskUploadTopLayoutBinding topLayout;
    @NonNull
    public final View appBar;

    protected FragmentTaskUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout headerLayout, ImageView backImage, ListInitView listView, RecyclerView firstList, AdvanceSwipeRefreshLayout refreshLayout, ImageView shareImage, TextView contentLayout, RecyclerView secondList, FragmentTaskUploadTopLayoutBinding topLayout, View appBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.backImage = backImage;
        this.listView = listView;
        this.firstList = firstList;
        this.refreshLayout = refreshLayout;
        this.shareImage = shareImage;
        this.contentLayout = contentLayout;
        this.secondList = secondList;
        this.topLayout = topLayout;
        this.appBar = appBar;
    }
}
