/*
 * Maps AppBarLayout vertical offsets to three states and calls onStateChanged only when the new
 * state differs from the last one recorded.
 */
package com.lorvoza.flqk.widget;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 用于判断AppBarLayout的展开状态
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE //中间状态
    }

    /**
     * Starting as IDLE means a first offset in the middle range fires no callback, while a first
     * offset at either end does.
     */
    public State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            currentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            currentState = State.COLLAPSED;
        } else {
            if (currentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            currentState = State.IDLE;
        }
    }

    /**
     * 状态变化时回调
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
