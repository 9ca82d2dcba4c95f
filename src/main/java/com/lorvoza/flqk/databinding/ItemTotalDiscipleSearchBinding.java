package com.lorvoza.flqk.databinding;

import com.lorvoza.flqk.invite.widget.SearchInviteView;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_total_disciple_search layout: the views that the program uses, found by their
 * ids.
 */
public abstract class ItemTotalDiscipleSearchBinding extends ViewDataBinding {
    @NonNull
    public final SearchInviteView searchView;

    protected ItemTotalDiscipleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, SearchInviteView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchView = searchView;
    }
}
