/*
 * Shows two permission cards, one for page access and one for the floating window, sized from the
 * screen width, and forwards a tap on each card's open button to its own listener. Both listeners
 * are called without a null check, so the matching setter must run before the user can tap, and
 * the Context must be an Activity.
 */
package com.lorvoza.flqk.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.lorvoza.flqk.databinding.WidgetVisitSuspensionBinding;
import com.belnelin.common_dear.utils.ScreenUtil;

/**
 * 访问页面/悬浮窗权限
 */
public class VisitAndSuspensionPermissionView extends LinearLayout {

    public OnOpenVisitPermissionListener visitListener;
    public OnOpenSuspensionPermissionListener suspensionListener;

    public WidgetVisitSuspensionBinding binding;

    public VisitAndSuspensionPermissionView(Context context) {
        super(context);
        initView(context);
    }

    public VisitAndSuspensionPermissionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VisitAndSuspensionPermissionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Widths subtract fixed dp margins from the screen width, and heights keep fixed ratios using
     * integer math. For example, a 1080 px screen where dip2px gives 594 and 150 yields a 486 × 57
     * title (486*21/179) and 930 × 572 cards (930*200/325), both truncated.
     */
    public final void initView(Context context) {
        binding = WidgetVisitSuspensionBinding.inflate(LayoutInflater.from(context), this, true);
        Activity activity = (Activity) context;
        int totalWidth = ScreenUtil.getScreenWidth(activity);
        int titleWidth = totalWidth - ScreenUtil.dip2px(context, 198.0F);
        int cardWidth = totalWidth - ScreenUtil.dip2px(context, 50.0F);
        ScreenUtil.setViewSize(activity, binding.ivTitle, titleWidth, titleWidth * 21 / 179);
        ScreenUtil.setViewSize(activity, binding.rlVisit, cardWidth, cardWidth * 200 / 325);
        ScreenUtil.setViewSize(activity, binding.rlSuspension, cardWidth, cardWidth * 200 / 325);
        binding.tvOpenVisit.setOnClickListener(v -> onVisitClick(v));
        binding.tvOpenSuspension.setOnClickListener(v -> onSuspensionClick(v));
    }

    /**
     * Throws NullPointerException if no visit listener has been set.
     */
    private void onVisitClick(View v) {
        visitListener.onOpen();
    }

    private void onSuspensionClick(View v) {
        suspensionListener.onOpen();
    }

    public void setOnOpenVisitPermissionListener(OnOpenVisitPermissionListener visitListener) {
        this.visitListener = visitListener;
    }

    public void setOnOpenSuspensionPermissionListener(OnOpenSuspensionPermissionListener suspensionListener) {
        this.suspensionListener = suspensionListener;
    }

    public interface OnOpenVisitPermissionListener {
        void onOpen();
    }

    public interface OnOpenSuspensionPermissionListener {
        void onOpen();
    }
}
