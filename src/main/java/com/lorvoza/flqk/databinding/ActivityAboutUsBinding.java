package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.belnelin.common_dear.widget.TitleView;

/**
 * Binding of the activity_about_us layout: the views that the program uses, found by their ids.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    @NonNull
    public final TitleView title;
    @NonNull
    public final TextView version;
    @NonNull
    public final TextView content;

    protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleView title, TextView version, TextView content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.version = version;
        this.content = content;
    }
}
