/*
 * Adapts SwipeRefreshLayout's no-argument refresh callback to a handler that takes an int, passing
 * along the position fixed at construction so one handler can tell several refresh sources apart.
 */
package com.landario.module_game_bounty.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final OnRefreshListener.RefreshHandler callback;
    public final int position;
    public OnRefreshListener(OnRefreshListener.RefreshHandler callback, int position) {
        this.callback = callback;
        this.position = position;
    }
    @Override
    public void onRefresh() {
        callback.perform(this.position);
    }

    public interface RefreshHandler {
        void perform(int position);
    }
}
