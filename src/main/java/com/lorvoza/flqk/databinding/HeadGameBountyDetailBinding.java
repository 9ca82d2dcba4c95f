package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the head_game_bounty_detail layout: the views that the program uses, found by their
 * ids.
 */
public abstract class HeadGameBountyDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView headImage;

    protected HeadGameBountyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
    }
}
