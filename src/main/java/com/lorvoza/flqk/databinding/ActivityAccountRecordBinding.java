package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.belnelin.common_dear.widget.TitleView;

/**
 * Binding of the activity_account_record layout: the views that the program uses, found by their
 * ids.
 */
public abstract class ActivityAccountRecordBinding extends ViewDataBinding {
    @NonNull
    public final TitleView title;
    @NonNull
    public final FrameLayout root;

    protected ActivityAccountRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleView title, FrameLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.root = root;
    }
}
