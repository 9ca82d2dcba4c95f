/*
 * Adapts a SwipeRefreshLayout pull-to-refresh gesture into a call on RefreshCallback, passing the
 * fixed position given at construction so one callback can tell several refresh sources apart.
 */
package com.landario.module_project.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    public final RefreshCallback callback;
    public final int position;
    
    public OnRefreshListener(final RefreshCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }
    
    @Override
    public void onRefresh() {
        this.callback.refresh(this.position);
    }
    
    public interface RefreshCallback
    {
        void refresh(final int position);
    }
}
