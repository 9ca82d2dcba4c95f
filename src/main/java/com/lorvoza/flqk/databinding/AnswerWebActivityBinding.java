package com.lorvoza.flqk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.belnelin.common_dear.widget.TitleView;

/**
 * Binding of the answer_web_activity layout: the views that the program uses, found by their ids.
 */
public abstract class AnswerWebActivityBinding extends ViewDataBinding {
    @NonNull
    public final TitleView titleBar;

    protected AnswerWebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleView titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }
}
