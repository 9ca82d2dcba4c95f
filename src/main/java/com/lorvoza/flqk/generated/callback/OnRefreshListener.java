/*
 * Adapts SwipeRefreshLayout's refresh event to a RefreshCallback that also receives an integer
 * source id, so one callback can serve several refresh layouts and tell them apart by the id fixed
 * at construction.
 */
package com.lorvoza.flqk.generated.callback;

public final class OnRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    public final com.lorvoza.flqk.generated.callback.OnRefreshListener.RefreshCallback mCallback;
    public final int mSourceId;
    public OnRefreshListener(com.lorvoza.flqk.generated.callback.OnRefreshListener.RefreshCallback callback, int sourceId) {
        this.mCallback = callback;
        this.mSourceId = sourceId;
    }
    @Override
    public void onRefresh() {
        this.mCallback._internalCallbackOnRefresh(mSourceId);
    }
    public interface RefreshCallback {
        void _internalCallbackOnRefresh(int sourceId);
    }
}
