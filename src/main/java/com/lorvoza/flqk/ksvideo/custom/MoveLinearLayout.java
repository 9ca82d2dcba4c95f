/*
 * A layout the user can drag with one finger, kept within the screen width and between the status
 * bar and a bottom limit. onMeasure refreshes those limits from the hosting Activity. onTouchEvent
 * records the grab point on DOWN and moves the view with layout() on each MOVE. On UP, if the
 * finger travelled more than touchSlop, it writes the position into FrameLayout margins and
 * reports it to the OnMoveListener. Shorter taps fall through to the parent class so they still
 * act as clicks.
 */
package com.lorvoza.flqk.ksvideo.custom;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public class MoveLinearLayout extends NoDoubleClickLinearLayout {
    public int screenWidth;
    public int topLimit;
    public int bottomLimit;
    /** 触摸点位于View的偏移量 */
    public int[] touchOffset = {0, 0};
    /** 位置 */
    public int posX, posY;
    /** 最小化位移，控制拖动最小间距 */
    public int touchSlop = 10;
    /** DOWN事件的坐标 */
    public int downX, downY;

    public Context context;
    public MoveLinearLayout(Context context) {
        super(context);
        this.context = context;
    }

    public MoveLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MoveLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The context must be an Activity or this cast throws ClassCastException. Example: screen
        // height 2000 px, status bar 80 px and 60 dp = 180 px give topLimit 80 and bottomLimit
        // 1740.
        Activity activity = (Activity) context;
        screenWidth = ScreenUtils.getScreenWidth(activity);
        topLimit = ScreenUtils.getStatusBarHeight(activity);
        bottomLimit = ScreenUtils.getScreenHeight(activity)- topLimit - ScreenUtils.dip2px(context,60F);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean bShouldMove = false;
        int iEventX = (int) event.getRawX();
        int iEventY = (int) event.getRawY();
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = iEventX;
                downY = iEventY;
                touchOffset[0] = (int) event.getX();
                touchOffset[1] = iEventY - getTop();
                break;
            case MotionEvent.ACTION_UP:
                if(Math.abs(iEventX - downX) > touchSlop
                        || Math.abs(iEventY - downY) > touchSlop) {
                    bShouldMove = true;
                    FrameLayout.LayoutParams llp = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    // A position set only by layout() is undone by the next layout pass, so the
                    // dragged position is stored as margins, which needs a FrameLayout parent.
                    llp.setMargins(getLeft(), getTop(), 0, 0);
                    setLayoutParams(llp);
                    if(moveListener != null) {
                        moveListener.onPositionChanged(getLeft(), getTop());
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Keeps the grab point under the finger. The later clamp of each pair wins, so a
                // view wider than the screen ends at a negative posX; e.g. screenWidth 1080 and
                // width 200 allow posX from 0 to 880.
                posX = iEventX - touchOffset[0];
                posY = iEventY - touchOffset[1];
                if(posX < 0) {
                    posX = 0;
                }
                if(posX > screenWidth - getWidth()) {
                    posX = (screenWidth - getWidth());
                }
                if(posY < topLimit) {
                    posY = topLimit;
                }
                if(posY > bottomLimit - getHeight()) {
                    posY = bottomLimit - getHeight();
                }

                layout(posX, posY, posX + getWidth(), posY + getHeight());
                break;
            default:
                break;
        }

        // After a drag the parent handler is skipped so no click fires. Otherwise it decides, and
        // later MOVE and UP events arrive only if it returns true for DOWN.
        return bShouldMove || super.onTouchEvent(event);

    }

    /***
     * 设置位置改变侦听器
     * @param listener
     */
    public void setOnMoveListener(OnMoveListener listener) {
        moveListener = listener;
    }

    public OnMoveListener moveListener;

    //位置改变监听
    public interface OnMoveListener {
        public void onPositionChanged(int left, int top);
    }

}
