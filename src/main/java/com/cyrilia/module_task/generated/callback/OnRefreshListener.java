/*
 * Turns a swipe-to-refresh gesture into a Callback call that carries the fixed int given at
 * construction, so one Callback can serve several listeners and tell them apart by that number.
 */
package com.cyrilia.module_task.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Callback callback;
    public final int position;

    public OnRefreshListener(Callback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onRefresh() {
        callback.accept(position);
    }

    public interface Callback {
        void accept(int position);
    }
}
