/*
 * Defers attaching pages: instantiateItem only creates a view and parks it in views. obtainItem,
 * reached from setPrimaryItem, adds that view to the container the first time the page becomes
 * primary. A position tag marks attached views so later calls find them with findViewWithTag.
 */
package com.lorvoza.flqk.adapter;

import android.view.View;
import android.view.ViewGroup;

public abstract class LazyViewPagerAdapter extends LazyPagerAdapter<View> {
    @Override
    public View obtainItem(ViewGroup container, int position) {
        View view = container.findViewWithTag(tagFor(position));

        if (view == null) {
            view = this.views.get(position);
            view.setTag(tagFor(position));

            container.addView(view);

            // Once attached, the view is dropped from views, so hasView returns false for that
            // position from then on.
            views.remove(position);
        }
        return view;
    }

    public final String tagFor(int position) {
        return String.format("Attach #%d to ViewPager", position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = createItem(container, position);
        this.views.put(position, view);
        return view;
    }

    /**
     * Pages are never removed from the container here, so an attached page stays findable by its
     * tag.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
