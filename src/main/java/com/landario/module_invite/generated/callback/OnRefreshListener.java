/*
 * Adapts SwipeRefreshLayout's refresh callback to a RefreshHandler, passing a position fixed at
 * construction so one handler can tell several listeners apart.
 */
package com.landario.module_invite.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RefreshHandler handler;
    /**
     * Passed unchanged on each refresh.
     */
    public final int position;

    public OnRefreshListener(RefreshHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onRefresh() {
        handler.handleRefresh(position);
    }

    public interface RefreshHandler {
        void handleRefresh(int position);
    }
}
