package com.lorvoza.flqk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the answer_popupwindow layout: the views that the program uses, found by their ids.
 */
public abstract class AnswerPopupwindowBinding extends ViewDataBinding {

    protected AnswerPopupwindowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
