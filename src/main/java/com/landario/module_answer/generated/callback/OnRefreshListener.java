/*
 * Adapts the swipe-to-refresh callback to a single-method action: each instance keeps an action
 * and a fixed position, and every onRefresh call forwards that position to action.perform.
 */
package com.landario.module_answer.generated.callback;

public final class OnRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    public final OnRefreshAction action;
    public final int position;

    public OnRefreshListener(OnRefreshAction action, int position) {
        this.action = action;
        this.position = position;
    }
    @Override
    public void onRefresh() {
        action.perform(position);
    }
    public interface OnRefreshAction {
        void perform(int position);
    }
}
