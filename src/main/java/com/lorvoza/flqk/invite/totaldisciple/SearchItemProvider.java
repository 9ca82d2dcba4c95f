/*
 * Renders the search row (view type 6), forwarding each submitted keyword to its listener and
 * letting the adapter clear the typed text. It keeps the most recently bound binding so that
 * clearing can reach the visible search view.
 */
package com.lorvoza.flqk.invite.totaldisciple;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemTotalDiscipleSearchBinding;

public class SearchItemProvider extends BaseItemProvider<TotalDiscipleEntity> {

    public SearchListener listener;
    public ItemTotalDiscipleSearchBinding searchBinding;

    private void dispatchSearch(String s) {
        listener.onSearch(s);
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    public void clearInput() {
        // Before the first bind there is no binding, so clearing does nothing.
        if (searchBinding != null) {
            searchBinding.searchView.clearKeyword();
        }
    }

    @Override
    public void convert(BaseViewHolder helper, TotalDiscipleEntity data) {
        // Overwritten on every bind; the fragment builds one search row per list, so this stays
        // the live one.
        searchBinding = (ItemTotalDiscipleSearchBinding) helper.getBinding();
        if (searchBinding != null) {
            searchBinding.searchView.setOnKeywordSearchListener(s -> dispatchSearch(s));
            searchBinding.executePendingBindings();
        }
    }

    @Override
    public int getItemViewType() {
        return 6;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_total_disciple_search;
    }

    public void setListener(SearchListener e) {
        this.listener = e;
    }

    public interface SearchListener {
        void onSearch(String s);
    }
}
