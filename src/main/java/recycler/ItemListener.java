package recycler;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * A click on a list row (adapter, row view, position), as BaseQuickAdapter reports it.
 */
public interface ItemListener extends OnItemClickListener {
}
