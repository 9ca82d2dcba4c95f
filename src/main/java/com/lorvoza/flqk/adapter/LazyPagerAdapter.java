/*
 * Base for a ViewPager adapter that creates pages ahead of time but resolves a page only when it
 * becomes primary. Pending pages are kept in a SparseArray keyed by position, and the resolved
 * primary page is kept in currentItem.
 */
package com.lorvoza.flqk.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class LazyPagerAdapter<T> extends PagerAdapter {
    public T currentItem;
    public SparseArray<T> views = new SparseArray<T>();

    public abstract T createItem(ViewGroup container, int position);

    public abstract T obtainItem(ViewGroup container, int position);

    public boolean hasView(int position) {
        return views.get(position) != null;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // ViewPager calls this on every primary change, so obtainItem can be called repeatedly for
        // the same position.
        currentItem = obtainItem(container, position);
    }

}
