package tablayout;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * A tab layout's selection events, by position: a new tab selected, or the current one tapped
 * again.
 */
public abstract class TabSelectListener implements OnTabSelectListener {
    public abstract void onTabSelected(int position);

    public abstract void onTabReselected(int position);

    @Override
    public void onTabSelect(int position) {
        onTabSelected(position);
    }

    @Override
    public void onTabReselect(int position) {
        onTabReselected(position);
    }
}
