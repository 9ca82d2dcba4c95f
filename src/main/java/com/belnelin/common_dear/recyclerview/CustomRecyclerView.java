/*
 * RecyclerView subclass that reads layout, divider, span and parent-scroll options from XML
 * attributes, builds the matching LayoutManager and divider in its attribute constructor, and on
 * each touch decides whether the parent view may intercept the gesture. Only that constructor
 * configures the view. After the one-argument constructor, the layoutManager field stays null
 * until setLayoutStyle is called. During ACTION_MOVE the drag direction since the last
 * ACTION_DOWN, and whether the list can still scroll that way, choose what to pass to
 * requestDisallowInterceptTouchEvent.
 */
package com.belnelin.common_dear.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.common_dear.R;

public class CustomRecyclerView extends RecyclerView {

    /*布局样式
      0:横向线性布局

      1:纵向线性布局(默认)

      2:纵向网格布局

      3:横向网格布局

      4:禁止滑动的线性布局

      5.可滘动的线性布局

      6.网格布局(禁止滘动)
   */
    public int layoutStyle;

    /* 分割线样式
   0:无分割线(默认)

     1:横向分割线

     2:纵向分割线
  */
    public int divideLineStyle;
    /**
     * Passed to requestDisallowInterceptTouchEvent on horizontal drags; true keeps the parent from
     * intercepting them.
     */
    public boolean horizontalParent;
    public boolean verticalParent;

    /**
     * Raw screen coordinates of the last ACTION_DOWN; every ACTION_MOVE measures its offset from
     * these.
     */
    public float lastDownX, lastDownY;
    /**
     * Read only when a grid style (2, 3 or 6) builds its GridLayoutManager, so it must be set
     * before setLayoutStyle for a new value to take effect.
     */
    public int spanCount;

    /*GridLayoutManager 网格布局用的  目前只用了这2个
     LinearLayoutManager 其他布局用的*/
    public LayoutManager layoutManager;

    /**
     * Returns this field rather than the manager held by the base class, so a manager passed
     * straight to setLayoutManager is not what this returns.
     */
    @Nullable
    @Override
    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Any value outside 0 and 2 to 6 falls to the vertical linear case. Each call builds a new
     * manager and replaces the previous one.
     */
    public void setLayoutStyle(int style) {
        switch (style) {
            case 0:
                layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
                break;
            case 2:
                layoutManager = new GridLayoutManager(getContext(), spanCount, RecyclerView.VERTICAL, false);
                break;
            case 3:
                layoutManager = new GridLayoutManager(getContext(), spanCount, RecyclerView.HORIZONTAL, false);
                break;
            case 4:
                // Items are laid out vertically, but both scroll checks report false, so the list
                // does not scroll by dragging.
                layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                break;
            case 5:
                // Horizontal list that reports only horizontal scrolling as possible.
                layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return true;
                    }
                };
                break;
            case 6:
                // Vertical grid of spanCount columns with both scroll checks reporting false.
                layoutManager = new GridLayoutManager(getContext(), spanCount, RecyclerView.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                break;
            case 1:
            default:
                layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                break;
        }
        setLayoutManager(layoutManager);
    }

    /**
     * Style 0 adds nothing. Style 1 adds a divider with VERTICAL orientation, and 2 or any other
     * value adds one with HORIZONTAL orientation. Each call adds a further decoration, and it is
     * called once, from the attribute constructor.
     */
    private void setDivideLineStyle(int style) {
        switch (style) {
            case 0:
                break;
            case 1:
                addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
                break;
            case 2:
            default:
                addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL));
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastDownX = ev.getRawX();
                lastDownY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A positive value means the finger moved down. Example: down at y=500 and now at
                // y=560 gives 60; if the x offset is 20, the vertical branch runs.
                final float downY = ev.getRawY() - lastDownY;
                final float downX = ev.getRawX() - lastDownX;
                if (Math.abs(downY) > Math.abs(downX)) {//纵向滑动
                    // At the top edge while dragging down, or at the bottom edge while dragging
                    // up, the parent is allowed to intercept so it can scroll instead.
                    if (downY > 0 && !canScrollVertically(-1)) {
                        // 此时手指下滑，且 RecyclerView 在竖直方向上已到达顶部 （canScrollVertically 可参考 ScrollView）
                        getParent().requestDisallowInterceptTouchEvent(false);//不去拦截事件 交给父布局去处理
                    } else if (downY < 0 && !canScrollVertically(1)) {
                        // 此时手指上滑，且 RecyclerView 在竖直方向上已到达底部（canScrollVertically 可参考 ScrollView）
                        getParent().requestDisallowInterceptTouchEvent(false);//不去拦截事件 交给父布局去处理
                    } else {
                        // Mid-list vertical drags pass verticalParent: true keeps the gesture
                        // here, false lets the parent intercept.
                        getParent().requestDisallowInterceptTouchEvent(verticalParent);//告诉系统，我要去拦截事件   (直接写个true齐活儿)
                    }
                } else {//横向滑动
                    // Ties, where the x and y offsets are equal, also reach this horizontal
                    // branch.
                    getParent().requestDisallowInterceptTouchEvent(horizontalParent);//如果父布局需要横向滑动此处设置为true  或想不拦截滚动事件设置true
                }
                break;
        }
        // Always hands the event to the base class, so normal scrolling runs whatever was decided
        // above.
        return super.dispatchTouchEvent(ev);
    }

    public void setIsVerticalParent(boolean isParent) {//父布局会只有竖向滘动事件时调用这个方法  设置所有滚动事件交给父布局处理
        verticalParent = isParent;
    }

    /**
     * No layout manager or divider is set here, and spanCount stays 0, so setLayoutStyle must be
     * called before use.
     */
    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.CustomRecyclerView);
        // A missing layout_style attribute reads as 0, which builds a horizontal linear layout.
        layoutStyle = typed.getInt(R.styleable.CustomRecyclerView_layout_style, 0);
        divideLineStyle = typed.getInt(R.styleable.CustomRecyclerView_divide_line_style, 0);
        spanCount = typed.getInteger(R.styleable.CustomRecyclerView_spanCount, 2);
        horizontalParent = typed.getBoolean(R.styleable.CustomRecyclerView_isHorizontalParent, false);
        verticalParent = typed.getBoolean(R.styleable.CustomRecyclerView_isVerticalParent, false);
        // Every value is read into a field before the array is recycled, so nothing touches it
        // afterwards.
        typed.recycle();
        // Runs after spanCount is read because the grid styles use it.
        setLayoutStyle(layoutStyle);
        setDivideLineStyle(divideLineStyle);
    }
}
