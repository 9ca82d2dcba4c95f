/*
 * A RelativeLayout that follows the finger while it is dragged and stays where it is dropped. It
 * has no onInterceptTouchEvent, so onTouchEvent receives a gesture only when no child consumes its
 * down event. Down records the grab point, and each move repositions the view with layout(),
 * clamped to the screen below the status bar. A release beyond touchSlop stores the position as
 * margins and reports it to OnDragListener.
 */
package com.belnelin.common_dear.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.belnelin.common_dear.utils.ScreenUtils;

public class MyDragView1 extends RelativeLayout {
    public OnDragListener dragListener;
    public int touchSlop = 5;//移动阈值
    public int downX;
    public int downY;
    public Context context;
    /**
     * Grab point inside the view at down: [0] from its left edge, [1] from its top in parent
     * coordinates. Moves subtract it so the view doesn't jump under the finger.
     */
    public int[] touchOffset = new int[]{0, 0};

    public MyDragView1(Context context) {
        super(context, null);
        this.context = context;
    }

    public MyDragView1(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    public int viewWidth, viewHeight;
    public int screenWidth, usableHeight, statusBarHeight;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // The context must be an Activity, or these casts throw ClassCastException.
        screenWidth = ScreenUtils.getScreenWidth((Activity) context);
        statusBarHeight = ScreenUtils.getStatusBarHeight((Activity) context);
        usableHeight = ScreenUtils.getScreenHeight((Activity) context) - statusBarHeight;
    }

    public int left, top;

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
                touchOffset[1] = y - getTop();
                break;
            case MotionEvent.ACTION_MOVE:
                // 手指移动时，更新小方块的位置
                left = x - touchOffset[0];
                // For example, rawY 700 grabbed 40px below the top gives top = 660.
                top = y - touchOffset[1];
                if (left < 0) {
                    left = 0;
                }
                // The lower bound is applied before the upper, so if the view is wider than the
                // screen the upper bound wins and left goes negative.
                if (left > screenWidth - getWidth()) {
                    left = screenWidth - getWidth();
                }
                //上下滑出屏幕处理
                if (top < statusBarHeight) {
                    top = statusBarHeight;
                }
                // Keeps the bottom edge inside the screen; usableHeight is the screen height minus
                // the status bar.
                if (top > usableHeight - getHeight()) {
                    top = usableHeight - getHeight();
                }
                layout(left, top, left + getWidth(), top + getHeight());
                break;
            case MotionEvent.ACTION_UP:
                // 手指抬起时判断，更新小方块的位置
                if (Math.abs(x - downX) > touchSlop || Math.abs(
                        y - downY) > touchSlop) {
                    // Writes the dropped position into fresh wrap-content params, so the next
                    // layout pass doesn't move the view back. Earlier rules or sizes are dropped.
                    LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(getLeft(), getTop(), 0, 0);
                    setLayoutParams(params);
                    if (dragListener != null) {
                        dragListener.onPositionChanged(getLeft(), getTop());
                    }
                    moveToParent = true;
                    break;
                }
                break;
            default:
                break;
        }
        // Consuming the release after a real drag keeps it from also being handled as a click.
        return moveToParent || super.onTouchEvent(event);
    }

    /**
     * 具体移动事件
     *
     * @param dragListener
     */
    public void setScreen(OnDragListener dragListener, int touchSlop) {
        this.dragListener = dragListener;
        this.touchSlop = touchSlop;
    }

    /**
     * 默认阈值5px情况使用
     *
     * @param dragListener
     */
    public void setScreen(OnDragListener dragListener) {
        this.dragListener = dragListener;
    }

    public interface OnDragListener {
        void onPositionChanged(int left, int top);
    }

}
