package com.lorvoza.flqk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.task.BindingAdapters;
import com.lorvoza.flqk.withdraw.entity.NSWDayEntity;

public abstract class ItemDayNswBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View bottomDivider;
    @NonNull
    public final android.view.View topDivider;
    @Bindable
    public NSWDayEntity mDayEntity;
    @Bindable
    public int mDayState;

    public ItemDayNswBinding(Object bindingComponent, View root, int localFieldCount, android.view.View bottomDivider, android.view.View topDivider) {
        super(bindingComponent, root, localFieldCount);
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
    }

    public abstract void setDayEntity(@Nullable NSWDayEntity dayEntity);

    public abstract void setDayState(@Nullable int dayState);
}
