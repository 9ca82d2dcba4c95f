package com.lorvoza.flqk.databinding;

import android.widget.ImageView;
import com.youth.banner.Banner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belnelin.common_dear.widget.TitleView;
import com.lorvoza.flqk.R;

/**
 * Slot 0 is the root (tag "layout/activity_article_red_envelop_0"); the other views are found by
 * their ids.
 */
public class ActivityArticleRedEnvelopBindingImpl extends ActivityArticleRedEnvelopBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.g, 1);
        sViewsWithIds.put(R.id.l, 2);
        sViewsWithIds.put(R.id.b, 3);
        sViewsWithIds.put(R.id.i, 4);
        sViewsWithIds.put(R.id.a, 5);
        sViewsWithIds.put(R.id.e, 6);
        sViewsWithIds.put(R.id.h, 7);
        sViewsWithIds.put(R.id.k, 8);
        sViewsWithIds.put(R.id.j, 9);
    }

    public long mDirtyFlags = -1L;

    public ActivityArticleRedEnvelopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivityArticleRedEnvelopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SwipeRefreshLayout) bindings[1]
                , (TitleView) bindings[2]
                , (RecyclerView) bindings[3]
                , (View) bindings[4]
                , (Banner) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
