/*
 * A container the user drags inside its parent. While a finger moves, the view follows by
 * translation, clamped to the parent's padded area minus the top and bottom offsets. On release, a
 * SNAP mode either animates the view horizontally to a parent edge or the drop point is stored
 * directly. Either way, commitPosition turns the final spot into layout margins and tells
 * OnDragListener. A touch that never moves more than 5 px counts as a click.
 */
package com.belnelin.common_dear.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * 可拖拽的视图，拖拽范围限制在父容器内。
 * 拖拽结束后，根据 SnapMode 动画吸附到左边缘或右边缘。
 */
public class DraggableView extends FrameLayout {

    public enum SnapMode {
        FREE,       // 自由拖拽，不吸附
        SNAP_LEFT,  // 吸附到左侧
        SNAP_RIGHT, // 吸附到右侧
        SNAP_AUTO   // 根据位置自动吸附左侧或右侧
    }

    /** 拖拽位置变化回调，返回视图左边距和上边距（像素） */
    public interface OnDragListener {
        /**
         * Called only from commitPosition, after the margins are written, with the left and top
         * edges in the parent's coordinates.
         */
        void onPositionChanged(int left, int top);
    }

    /**
     * During a drag the position lives in translation. It is written into layout margins only on
     * release. startLeft/startTop hold where the drag began, and while a snap runs they hold the
     * laid-out position that the translation is relative to.
     */
    public SnapMode snapMode = SnapMode.FREE;
    public OnDragListener dragListener;
    /**
     * Set by animateTo and cleared to null when the snap ends or is cancelled. A new touch cancels
     * a running animator.
     */
    public ValueAnimator animator;

    /**
     * Raw screen coordinates, so moving the view under the finger does not shift the reference
     * point.
     */
    public float downRawX, downRawY;
    public int startLeft, startTop;
    public boolean dragging = false;
    /**
     * Pixels kept free at the top and bottom of the parent's padded area, applied in clampTop.
     */
    public int topOffset = 0;
    public int bottomOffset = 0;

    public DraggableView(Context context) {
        this(context, null);
    }

    public DraggableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnDragListener(OnDragListener listener) {
        this.dragListener = listener;
    }

    public void setSnapMode(SnapMode mode) {
        this.snapMode = mode;
    }

    /**
     * 设置顶部保护区域高度（像素），拖拽时不会进入此区域。
     */
    public void setTopOffset(int topOffset) {
        // Negative values become 0. The dp setters below skip this clamp.
        this.topOffset = Math.max(0, topOffset);
    }

    /**
     * 设置顶部保护区域高度（dp），拖拽时不会进入此区域。
     */
    public void setTopOffsetDp(int dp) {
        this.topOffset = dpToPx(dp);
    }

    /**
     * 设置底部保护区域高度（像素），拖拽时不会进入此区域。
     */
    public void setBottomOffset(int bottomOffset) {
        this.bottomOffset = Math.max(0, bottomOffset);
    }

    /**
     * 设置底部保护区域高度（dp），拖拽时不会进入此区域。
     */
    public void setBottomOffsetDp(int dp) {
        this.bottomOffset = dpToPx(dp);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The drag starts from where the view is drawn, since the laid-out position may
                // not have caught up with newly committed margins yet.
                startLeft = getLeft() + (int) getTranslationX();
                startTop = getTop() + (int) getTranslationY();
                if (animator != null && animator.isRunning()) {
                    animator.cancel();
                }
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // The first move that passes the threshold sets the translation against getLeft()
                // and getTop() again.
                setTranslationX(0);
                setTranslationY(0);
                dragging = false;
                // Stops an ancestor, such as a scrolling container, from taking over the gesture
                // until the finger lifts.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;

            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Example: dx=3 and dy=4 is a distance of exactly 5, which is not above 5, so it
                // still counts as a tap.
                if (!dragging && Math.sqrt(dx * dx + dy * dy) > 5) {
                    dragging = true;
                }
                if (dragging) {
                    // The position is derived from the start point plus the total offset since the
                    // press, not built up move by move, so int truncation does not accumulate.
                    int newLeft = startLeft + (int) dx;
                    int newTop = startTop + (int) dy;
                    newLeft = clampLeft(newLeft);
                    newTop = clampTop(newTop);
                    setTranslationX(newLeft - getLeft());
                    setTranslationY(newTop - getTop());
                }
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (dragging) {
                    int endLeft = getLeft() + (int) getTranslationX();
                    int endTop = getTop() + (int) getTranslationY();
                    int snappedLeft = snapToMode(endLeft);
                    // Snap only to left/right; vertical stays as dropped
                    if (snapMode != SnapMode.FREE && snappedLeft != endLeft) {
                        // Example: laid-out left is 100, the drop is at 340 and the snap target is
                        // 600. Translation then animates from 240 to 500.
                        startLeft = getLeft();
                        startTop = getTop();
                        animateTo(endLeft, endTop, snappedLeft, endTop);
                    } else {
                        commitPosition(endLeft, endTop);
                    }
                } else {
                    // A press that stayed within the threshold is handed to the click listener.
                    performClick();
                }
                return true;
        }
        // Every other action is consumed as well, so the parent never receives this gesture.
        return true;
    }

    private int getMinLeft() {
        ViewGroup parent = (ViewGroup) getParent();
        return parent != null ? parent.getPaddingLeft() : 0;
    }

    private int getMaxLeft() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) return 0;
        int maxLeft = parent.getWidth() - parent.getPaddingRight() - getWidth();
        // If the view is wider than the padded area, the maximum falls back to the minimum and
        // both edges coincide.
        return Math.max(getMinLeft(), maxLeft);
    }

    public final int clampLeft(int left) {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) return left;
        int minLeft = parent.getPaddingLeft();
        int maxLeft = Math.max(minLeft, parent.getWidth() - parent.getPaddingRight() - getWidth());
        // Example: parent width 1080 with no padding and view width 200 allow 0 to 880, so 950
        // becomes 880 and -20 becomes 0.
        return Math.max(minLeft, Math.min(left, maxLeft));
    }

    public final int clampTop(int top) {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) return top;
        int minTop = parent.getPaddingTop() + topOffset;
        // Example: parent height 1920 with no padding, topOffset 100, bottomOffset 200 and view
        // height 300 allow a top between 100 and 1420.
        int maxTop = Math.max(minTop, parent.getHeight() - parent.getPaddingBottom() - bottomOffset - getHeight());
        return Math.max(minTop, Math.min(top, maxTop));
    }

    public final int snapToMode(int left) {
        if (snapMode == SnapMode.FREE) return left;
        if (snapMode == SnapMode.SNAP_LEFT) return getMinLeft();
        if (snapMode == SnapMode.SNAP_RIGHT) return getMaxLeft();
        if (snapMode != SnapMode.SNAP_AUTO) return left;
        // SNAP_AUTO: pick closest side
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null || parent.getWidth() <= 0) return left;
        // The midpoint ignores padding. Example: parent 1080 and view 200 at left 400 give a
        // center of 500, which is below 540, so the view snaps to the left edge.
        int midScreen = parent.getWidth() / 2;
        int viewCenter = left + getWidth() / 2;
        return viewCenter < midScreen ? getMinLeft() : getMaxLeft();
    }

    public final void commitPosition(int left, int top) {
        applyLayoutMargins(left, top);
        // The margins now carry the offset, so the translation is cleared to avoid applying it
        // twice.
        setTranslationX(0);
        setTranslationY(0);
        if (dragListener != null) {
            dragListener.onPositionChanged(left, top);
        }
    }

    public final void applyLayoutMargins(int left, int top) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) params;
            // Rules that tie the view to other edges, siblings or the center would override the
            // margins, so they are removed before the view is anchored to the parent's top-left.
            rlp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            rlp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            rlp.removeRule(RelativeLayout.CENTER_IN_PARENT);
            rlp.removeRule(RelativeLayout.CENTER_HORIZONTAL);
            rlp.removeRule(RelativeLayout.CENTER_VERTICAL);
            rlp.removeRule(RelativeLayout.ALIGN_PARENT_END);
            rlp.removeRule(RelativeLayout.ALIGN_END);
            rlp.removeRule(RelativeLayout.ALIGN_START);
            rlp.removeRule(RelativeLayout.ALIGN_LEFT);
            rlp.removeRule(RelativeLayout.ALIGN_RIGHT);
            rlp.removeRule(RelativeLayout.BELOW);
            rlp.removeRule(RelativeLayout.ABOVE);
            rlp.removeRule(RelativeLayout.RIGHT_OF);
            rlp.removeRule(RelativeLayout.LEFT_OF);
            // 添加锚定规则
            rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            rlp.leftMargin = left;
            rlp.topMargin = top;
            rlp.rightMargin = 0;
            rlp.bottomMargin = 0;
            setLayoutParams(rlp);
        } else if (params instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) params;
            // Top-left gravity makes the margins count from the parent's top-left corner.
            flp.gravity = Gravity.TOP | Gravity.LEFT;
            flp.leftMargin = left;
            flp.topMargin = top;
            setLayoutParams(flp);
        } else if (params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) params;
            llp.leftMargin = left;
            llp.topMargin = top;
            setLayoutParams(llp);
        } else if (params instanceof MarginLayoutParams) {
            MarginLayoutParams mlp = (MarginLayoutParams) params;
            mlp.leftMargin = left;
            mlp.topMargin = top;
            setLayoutParams(mlp);
        }
    }

    /**
     * 动画移动到目标位置。
     */
    public final void animateTo(int fromLeft, int fromTop, int toLeft, int toTop) {
        // Translations are relative to startLeft and startTop, which onTouchEvent sets to the
        // laid-out position just before calling.
        float startX = fromLeft - startLeft;
        float endX = toLeft - startLeft;
        float startY = fromTop - startTop;
        float endY = toTop - startTop;

        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(250);
        animator.setInterpolator(new DecelerateInterpolator(1.5f));
        animator.addUpdateListener(anim -> {
            float fraction = anim.getAnimatedFraction();
            setTranslationX(startX + (endX - startX) * fraction);
            setTranslationY(startY + (endY - startY) * fraction);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator calls onAnimationEnd after onAnimationCancel too. This flag stops the
            // target from overwriting the position already committed on cancel.
            private boolean cancelled;
            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) return;
                commitPosition(toLeft, toTop);
                animator = null;
            }
            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
                int currentLeft = getLeft() + (int) getTranslationX();
                int currentTop = getTop() + (int) getTranslationY();
                commitPosition(currentLeft, currentTop);
                animator = null;
            }
        });
        animator.start();
    }

    public final int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel. 10 dp at density 2.75 gives 27.5 + 0.5, which is
        // 28.
        return (int) (dp * density + 0.5f);
    }
}
