/*
 * ViewPager that asks a LazyPagerAdapter to create a neighbouring page only once a swipe has moved
 * past a set fraction of the page. setAdapter keeps the adapter only when it is a
 * LazyPagerAdapter. onPageScrolled then compares the swipe offset with initLazyItemOffset and, if
 * the adapter has a view for the page being revealed, creates it between startUpdate and
 * finishUpdate calls before passing the event to ViewPager.
 */
package com.lorvoza.flqk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.adapter.LazyPagerAdapter;

/**
 * ViewPager
 */
public class LazyViewPager extends ViewPager {
    public LazyPagerAdapter lazyAdapter;
    // 只有滑动到下一页偏移量大于这个值则进行下一页item的初始化(ViewpagerItem View)
    public float initLazyItemOffset = 0.5f;

    public LazyViewPager(Context context) {
        super(context);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LazyViewPager);
        // Reads attribute index 0 with a default of 0.5; values outside (0, 1] are ignored by the
        // setter, so the field keeps 0.5.
        setInitLazyItemOffset(ta.getFloat(0, 0.5f));
        ta.recycle();
    }
    // 提前加载ViewPager的ItemView
    // page position offset: [0,1)
    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        if (lazyAdapter != null) {
            // If the current item equals position, the swipe is revealing page position + 1; if
            // the current item is greater, page position is the one coming in from the left.
            if (getCurrentItem() == position) {
                // 向右滑动触发加载下一个item
                if (offset >= initLazyItemOffset && lazyAdapter.hasView(position + 1)) {
                    // startUpdate and finishUpdate enclose obtainItem, following the PagerAdapter
                    // order for changes to the pager's pages.
                    lazyAdapter.startUpdate(this);
                    lazyAdapter.obtainItem(this, position + 1);
                    lazyAdapter.finishUpdate(this);
                }
            } else if(getCurrentItem() > position) {
                // 向左滑动触发加载上一个item
                if (1 - offset >= initLazyItemOffset && lazyAdapter.hasView(position)) {
                    lazyAdapter.startUpdate(this);
                    lazyAdapter.obtainItem(this, position);
                    lazyAdapter.finishUpdate(this);
                }
            }
        }
        // ViewPager's own scroll handling runs after any preloading.
        super.onPageScrolled(position, offset, offsetPixels);
    }
    //设置viewpager 适配器来更改形式
    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // Any other adapter type sets lazyAdapter to null, which turns off preloading in
        // onPageScrolled.
        lazyAdapter = (adapter != null && adapter instanceof LazyPagerAdapter)
                ? (LazyPagerAdapter)adapter : null;
    }
    //设置触发预加载的偏移量，只接受 (0,1] 内的值
    public void setInitLazyItemOffset(float offset) {
        if (offset > 0f && offset <= 1f) {
            initLazyItemOffset = offset;
        }
    }
}
