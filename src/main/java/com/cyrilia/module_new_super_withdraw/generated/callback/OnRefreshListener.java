/*
 * Adapts SwipeRefreshLayout's no-argument refresh event to a callback that takes an int. One
 * callback object can then serve several refresh layouts, each told apart by the position its
 * listener was built with.
 */
package com.cyrilia.module_new_super_withdraw.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final RefreshCallback callback;
    public final int position;

    public OnRefreshListener(RefreshCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    public interface RefreshCallback {
        void refresh(int position);
    }

    
    @Override()
    public void onRefresh() {
        this.callback.refresh(position);
    }
}
