/*
 * Combines the row providers into one multi-type list with load-more support, and funnels disciple
 * taps and search keywords into a single AdapterListener. getItemType picks the provider from each
 * entity's viewType field. The search provider is kept in a field so clearSearchInput can reset
 * its text.
 */
package com.lorvoza.flqk.invite.totaldisciple;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import f8.ActionCallback;
import f8.PrintDialogListener;
import f8.LogUtil;
import f8.DiscipleSectionProvider;

import java.util.List;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class TotalDiscipleAdapter extends BaseProviderMultiAdapter<TotalDiscipleEntity> implements LoadMoreModule {

    public final SearchItemProvider searchProvider;
    public AdapterListener listener;

    public TotalDiscipleAdapter() {
        super();
        addItemProvider(new DiscipleSectionProvider());
        addItemProvider(new ActionCallback());
        addItemProvider(new PrintDialogListener());
        addItemProvider(new LogUtil());
        DiscipleItemProvider discipleItemProvider = new DiscipleItemProvider();
        // Taps and searches are forwarded to the adapter's own listener, which must be set before
        // the first tap or search.
        discipleItemProvider.setListener((position, entity) -> {
            dispatchItemClick(position, entity);
        });
        addItemProvider(discipleItemProvider);

        searchProvider = new SearchItemProvider();
        searchProvider.setListener(s -> {
            dispatchSearch(s);
        });
        addItemProvider(searchProvider);
    }

    private void dispatchItemClick(int position, TotalDiscipleEntity entity) {
        listener.onItemClick(position, entity);
    }

    private void dispatchSearch(String s) {
        listener.onSearch(s);
    }

    @Override
    public int getItemType(List<? extends TotalDiscipleEntity> data, int position) {
        // Values 1 to 6 map to themselves; anything else, such as the default 0 of an entity never
        // tagged, falls back to 5, the disciple row.
        if (data.get(position).viewType == 1) {
            return 1;
        } else if (data.get(position).viewType == 2) {
            return 2;
        } else if (data.get(position).viewType == 3) {
            return 3;
        } else if (data.get(position).viewType == 4) {
            return 4;
        } else if (data.get(position).viewType == 5) {
            return 5;
        } else if (data.get(position).viewType == 6) {
            return 6;
        }
        return 5;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    public void clearSearchInput() {
        // No-op until the search row has been bound once.
        if (searchProvider != null) {
            searchProvider.clearInput();
        }
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the fragment: taps open the confirm dialog, and searches restart paging at
     * page 1 with the keyword.
     */
    public interface AdapterListener {
        void onItemClick(int position, TotalDiscipleEntity data);
        void onSearch(String s);
    }
}
