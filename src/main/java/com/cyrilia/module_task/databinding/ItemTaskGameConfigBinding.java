/*
 * Abstract binding for a game config item: it keeps the logo image view and a top view found by
 * id, and requires the concrete class to accept a MyEarnAndWithdrawEntity through setGame. The
 * constructor hands the component, root and local field count to ViewDataBinding before storing
 * the two views.
 */
package com.cyrilia.module_task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrilia.module_task.entity.MyEarnAndWithdrawEntity;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;

public abstract class ItemTaskGameConfigBinding extends ViewDataBinding {
    @NonNull
    public final NoDoubleClickImageView imgLogo;
    @NonNull
    public final View viewTop;

    public ItemTaskGameConfigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belnelin.common_dear.widget.NoDoubleClickImageView imgLogo, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.viewTop = viewTop;
    }
    public abstract void setGame(@Nullable MyEarnAndWithdrawEntity game);
}
