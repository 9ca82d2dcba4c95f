/*
 * A LinearLayout that the user can drag around the screen. onMeasure caches screen bounds from the
 * host Activity. onTouchEvent records the down point and moves the view with layout() on each
 * move, clamped to those bounds. On release, if the finger moved more than touchSlop pixels, it
 * stores the position as FrameLayout margins and reports it through OnMoveListener. Short taps
 * fall through to LinearLayout, so normal click handling is kept.
 */
package com.dravibex.ksvideo.custom;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import module.common.base.util.ViewUtil;

public class MoveLinearLayout extends LinearLayout {
    public Context context;
    /**
     * The last clamped top-left position, taken from raw screen coordinates and applied as
     * coordinates in the parent.
     */
    public int posX, posY;
    public int[] touchOffset = {0, 0};
    /**
     * Measured in pixels and compared on each axis separately.
     */
    public int touchSlop = 10;
    public int downX, downY;
    public int screenWidth;
    public int minTop;
    public int screenHeight;
    public OnMoveListener moveListener;

    public MoveLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public MoveLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MoveLinearLayout(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The casts require the context to be an Activity; any other context throws
        // ClassCastException on the first measure.
        screenWidth = ViewUtil.getScreenWidth((Activity) context);
        minTop = ViewUtil.getStatusBarHeight((Activity) context);
        // The bottom limit is the screen height minus the status bar and minus a further 60dp.
        screenHeight = ViewUtil.getScreenHeight((Activity) context) - minTop - ViewUtil.dp2px(context, 60);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();

        boolean isHandled = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = rawX;
                downY = rawY;
                touchOffset[0] = (int) event.getX();
                touchOffset[1] = rawY - getTop();// 只准确计算了y轴上的触摸点偏移,x轴不精确
                break;
            case MotionEvent.ACTION_MOVE:
                // For example, with screenWidth 1080 and a width of 200, posX is clamped to the
                // range 0 to 880.
                posX = rawX - touchOffset[0];
                posY = rawY - touchOffset[1];
                // 限制边界值
                if (posX < 0) posX = 0;
                if (posX > screenWidth - getWidth()) posX = screenWidth - getWidth();
                if (posY < minTop) posY = minTop;
                if (posY > screenHeight - getHeight()) posY = screenHeight - getHeight();

                // layout() moves the view at once without changing its LayoutParams; writing the
                // margins on ACTION_UP keeps the position through a later layout pass.
                layout(posX, posY, posX + getWidth(), posY + getHeight());
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(rawX - downX) > touchSlop || Math.abs(rawY - downY) > touchSlop) {
                    // 距离较大，是拖动操作
                    isHandled = true;
                    // The margins take effect when the parent is a FrameLayout.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(getLeft(), getTop(), 0, 0);
                    this.setLayoutParams(params);
                    if (moveListener != null) {
                        moveListener.onMoved(getLeft(), getTop());
                    }
                }

                break;
        }

        // A drag returns true without passing ACTION_UP to super, so no click fires. Down, move
        // and short taps go to LinearLayout, and its result decides the return value.
        if (!isHandled) {
            if (!super.onTouchEvent(event)) return false;
        }
        return true;
    }

    public void setOnMoveListener(OnMoveListener moveListener) {
        this.moveListener = moveListener;
    }

    /**
     * Called after a drag with the view's new left and top inside its parent.
     */
    public interface OnMoveListener {
        void onMoved(int x, int y);
    }
}
