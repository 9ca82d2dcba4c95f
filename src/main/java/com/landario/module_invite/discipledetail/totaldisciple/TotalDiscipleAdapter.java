/*
 * Creates six row providers in its constructor and wires the item-action and keyword providers to
 * one DiscipleActionListener set by the fragment. In h it maps each row's viewType to the type
 * returned for that row. resetFooter lets the fragment reset the keyword provider before a reload.
 */
package com.landario.module_invite.discipledetail.totaldisciple;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import e.h.a.a.a.i.d;
import app.shared.invite.ui.widget.EmptyStateProvider;
import app.shared.invite.ui.widget.HeaderProvider;
import app.shared.invite.ui.widget.ItemActionProvider;
import app.shared.invite.ui.widget.KeywordProvider;
import app.shared.invite.ui.widget.LoadingProvider;
import app.shared.invite.ui.widget.SectionProvider;

import java.util.List;

public class TotalDiscipleAdapter extends BaseProviderMultiAdapter<TotalDiscipleEntity> implements d {
    /**
     * Both forwarding methods read this without a null check, so setActionListener must run before
     * any provider callback fires.
     */
    public DiscipleActionListener listener;
    public final KeywordProvider footerProvider;

    public interface DiscipleActionListener {
        void onKeywordSelected(String keyword);
        void onItemClick(int position, TotalDiscipleEntity entity);
    }

    public TotalDiscipleAdapter() {
        d(new HeaderProvider());
        d(new EmptyStateProvider());
        d(new SectionProvider());
        d(new LoadingProvider());

        ItemActionProvider provider = new ItemActionProvider();
        provider.setOnActionListener(this::onItemAction);
        d(provider);

        // Kept in a field, unlike the other providers, so resetFooter can reach it later.
        footerProvider = new KeywordProvider();
        footerProvider.setOnKeywordListener(this::onKeywordAction);
        d(footerProvider);
    }

    private void onKeywordAction(String keyword) {
        listener.onKeywordSelected(keyword);
    }

    private void onItemAction(int position, TotalDiscipleEntity totalDiscipleEntity) {
        listener.onItemClick(position, totalDiscipleEntity);
    }

    // Unknown view types fall back to the regular item layout (5)
    @Override
    public int h(List<? extends TotalDiscipleEntity> list, int position) {
        // Values 1 to 6 pass through as they are, so a row with viewType 4 gets 4, while 0 or 7
        // reaches the final return.
        if (list.get(position).viewType == 1) {
            return 1;
        }
        if (list.get(position).viewType == 2) {
            return 2;
        }
        if (list.get(position).viewType == 3) {
            return 3;
        }
        if (list.get(position).viewType == 4) {
            return 4;
        }
        if (list.get(position).viewType == 5) {
            return 5;
        }
        if (list.get(position).viewType == 6) {
            return 6;
        }
        return 5;
    }

    public void resetFooter() {
        if (null != footerProvider) {
            footerProvider.reset();
        }
    }

    /**
     * Replaces any earlier listener, since the adapter holds only one.
     */
    public void setActionListener(DiscipleActionListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
