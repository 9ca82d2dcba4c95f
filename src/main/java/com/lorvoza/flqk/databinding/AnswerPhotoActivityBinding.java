package com.lorvoza.flqk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the answer_photo_activity layout: the views that the program uses, found by their ids.
 */
public abstract class AnswerPhotoActivityBinding extends ViewDataBinding {

    protected AnswerPhotoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
