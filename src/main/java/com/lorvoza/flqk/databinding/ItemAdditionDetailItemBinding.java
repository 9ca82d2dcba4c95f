package com.lorvoza.flqk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAdditionDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final com.belnelin.common_dear.widget.DinTextView additionText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView moneyText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ItemAdditionDetailItemBinding(Object bindingComponent, View root, int localFieldCount, com.belnelin.common_dear.widget.DinTextView additionText, android.widget.TextView dateText, android.widget.TextView titleText, android.widget.TextView moneyText, android.widget.TextView timeText, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.additionText = additionText;
        this.dateText = dateText;
        this.titleText = titleText;
        this.moneyText = moneyText;
        this.timeText = timeText;
        this.recyclerView = recyclerView;
    }
}
