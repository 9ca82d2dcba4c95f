/*
 * Adapts SwipeRefreshLayout's refresh event to a RefreshCallback and passes the fixed id given at
 * construction, so one callback can serve several listeners and tell them apart.
 */
package com.landario.module_lantern.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RefreshCallback mCallback;
    public final int mId;
    public OnRefreshListener(RefreshCallback callback, int id) {
        mCallback = callback;
        mId = id;
    }

    @Override
    public void onRefresh() {
        mCallback.handle(mId);
    }

    public interface RefreshCallback {
        void handle(int id);
    }
}
