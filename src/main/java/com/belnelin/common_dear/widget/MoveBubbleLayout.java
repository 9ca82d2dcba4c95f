/*
 * A RelativeLayout the user drags around the screen with a finger, while its children still
 * receive taps. onInterceptTouchEvent watches each gesture and takes it over once the finger
 * passes touchSlop. onTouchEvent then moves the view with layout() on each move, clamped to the
 * screen below the status bar. On release it stores the position as margins and reports it to the
 * OnMoveListener. Both handlers share the down point and grab offset fields, and onMeasure
 * refreshes the screen limits they clamp against.
 */
package com.belnelin.common_dear.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.belnelin.common_dear.utils.ScreenUtils;

/**
 * 可移动屏幕控件,left值若要单独保存，请调接口setScreen
 *
 */

public class MoveBubbleLayout extends RelativeLayout {
    public OnMoveListener moveListener;
    /**
     * Distance in pixels, on either axis, that separates a drag from a tap; setScreen(listener,
     * slop) replaces it.
     */
    public int touchSlop = 5;//移动阈值
    public float downX;
    public float downY;
    public Context context;
    /**
     * Where the finger grabbed the view: [0] from its left edge, [1] from its top in parent
     * coordinates. Each move subtracts it so the view keeps that grab point instead of jumping its
     * corner under the finger.
     */
    public int[] touchOffset = new int[]{0, 0};
    public boolean moved = false;

    public MoveBubbleLayout(Context context) {
        super(context, null);
        this.context = context;
    }

    public MoveBubbleLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // These are raw screen coordinates, the same as onTouchEvent records. The grab
                // offset is recorded here too, in case a child consumes ACTION_DOWN.
                downX = ev.getRawX();
                downY = ev.getRawY();
                touchOffset[0] = (int) ev.getX();
                touchOffset[1] = (int) ev.getRawY() - getTop();
                moved = false;
                // Returning false lets the children receive the down and handle taps.
                return false;
            case MotionEvent.ACTION_MOVE:
                float mCurrentX = ev.getRawX();
                float mCurrentY = ev.getRawY();
                // Past the slop the gesture is taken over: the child gets a cancel and the
                // remaining events go to onTouchEvent.
                if (Math.abs(mCurrentX - downX) > touchSlop || Math.abs(mCurrentY - downY) > touchSlop) {
                    moved = true;
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                return moved;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public int viewWidth, viewHeight;
    public int screenWidth, usableHeight, statusBarHeight;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // The context must be an Activity; these casts throw ClassCastException otherwise.
        screenWidth = ScreenUtils.getScreenWidth((Activity) context);
        statusBarHeight = ScreenUtils.getStatusBarHeight((Activity) context);
        usableHeight = ScreenUtils.getScreenHeight((Activity) context) - statusBarHeight;
    }

    public int left, top;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        boolean moveToParent = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录手指按下时的横坐标。
                downX = x;
                // 记录手指按下时的纵坐标。
                downY = y;
                touchOffset[0] = (int) event.getX();
                touchOffset[1] = (int) y - getTop();
                break;
            case MotionEvent.ACTION_MOVE:
                // 手指移动时，更新小方块的位置

                left = x - touchOffset[0] ;
                // For example, rawY 900 grabbed 60px below the top gives top = 840, keeping the
                // same grab point.
                top = y - touchOffset[1] ;

                if (left < 0) {
                    left = 0;
                }
                // Lower bound first, then upper, so a view wider than the screen ends with a
                // negative left. For example, on a 1080px screen a 200px view asking for left 950
                // is held at 880.
                if (left > screenWidth - getWidth()) {
                    left = screenWidth - getWidth();
                }
                //上下滑出屏幕处理
                if (top < statusBarHeight) {
                    top = statusBarHeight;
                }
                if (top > usableHeight - getHeight()) {
                    // usableHeight already excludes the status bar, so the lowest top is the
                    // screen height minus the status bar minus the view height.
                    top = usableHeight - getHeight();
                }
                // Moves the view at once without a layout pass; a later pass would place it back
                // by its layout params.
                layout(left, top, left + getWidth(), top + getHeight());
                break;
            case MotionEvent.ACTION_UP:
                // 手指抬起时判断，更新小方块的位置
                if (Math.abs(x - downX) > touchSlop || Math.abs(
                        y - downY) > touchSlop) {
                    // Replaces the layout params with wrap-content ones whose left and top margins
                    // hold the dropped position, so later layout passes keep it there. Any rules
                    // or sizes in the previous params are dropped.
                    LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(getLeft(), getTop(), 0, 0);
                    setLayoutParams(params);
                    if (moveListener != null) {
                        moveListener.onPositionChanged(getLeft(), getTop());
                    }
                    moveToParent = true;
                    break;
                }
                break;
            default:
                break;
        }
        // A finished drag is consumed here, so release does not also act as a click.
        return moveToParent || super.onTouchEvent(event);
    }

    /**
     * 具体移动事件
     *
     * @param moveListener
     */
    public void setScreen(OnMoveListener moveListener, int touchSlop) {
        this.moveListener = moveListener;
        this.touchSlop = touchSlop;
    }

    /**
     * 默认阈值5px情况使用
     *
     * @param moveListener
     */
    public void setScreen(OnMoveListener moveListener) {
        this.moveListener = moveListener;
    }

    public interface OnMoveListener {
        void onPositionChanged(int left, int top);
    }

}
