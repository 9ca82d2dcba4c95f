// Stand-in for the vertical banner library's view (com.taobao.library, not served): it shows one
// adapter entry at a time and, once started, slides the next one up from below every few seconds,
// round the list, until stopped.
package com.taobao.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class VerticalBannerView extends FrameLayout {

    private static final long INTERVAL_MS = 4000;
    private static final long ANIM_MS = 500;

    private BaseBannerAdapter<?> adapter;
    private int position;
    private boolean running;
    private View current;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!running || adapter == null || adapter.getCount() < 2) {
                return;
            }
            position = (position + 1) % adapter.getCount();
            View old = current;
            current = bind(position);
            if (current != null) {
                int h = getHeight();
                current.setTranslationY(h);
                current.animate().translationY(0).setDuration(ANIM_MS).start();
                if (old != null) {
                    old.animate().translationY(-h).setDuration(ANIM_MS).withEndAction(() -> removeView(old)).start();
                }
            }
            postDelayed(this, INTERVAL_MS);
        }
    };

    public VerticalBannerView(Context context) {
        this(context, null);
    }

    public VerticalBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseBannerAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setOnChanged(this::showFirst);
        showFirst();
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        postDelayed(next, INTERVAL_MS);
    }

    public void stop() {
        running = false;
        removeCallbacks(next);
    }

    private void showFirst() {
        removeAllViews();
        position = 0;
        current = bind(0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private View bind(int index) {
        if (adapter == null || index >= adapter.getCount()) {
            return null;
        }
        BaseBannerAdapter a = adapter;
        View view = a.getView(this);
        a.setItem(view, a.getItem(index));
        addView(view);
        return view;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
