/*
 * Shows a popup with title, subtitle and cancel buttons whose rows can each be hidden, and dims
 * the activity window behind it. The constructor stores the listener and flags first. Then
 * initViews looks up the views, wires all three buttons to the one listener and applies the flags.
 * Finally initPopup sizes the window and dims the activity.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorvoza.flqk.R;

public class SharePopup extends PopupWindow {

    public final View contentView;

    public LinearLayout titleLayout;
    public TextView titleView;

    public LinearLayout subtitleLayout;
    public TextView subtitleView;

    public LinearLayout cancelLayout;
    public TextView cancelView;

    public View.OnClickListener clickListener;

    public Activity activity;

    // 是否隐藏布局变量
    public boolean hideTitle;
    public boolean hideSubtitle;
    public boolean hideCancel;

    public SharePopup(Activity context, boolean hideTitle, boolean hideSubtitle,
                      boolean hideCancel, View.OnClickListener onClickListener) {
        super(context);
        contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_share_popup_layout, null);
        // Assigned before initViews runs, because initViews hands these fields to the buttons and
        // the visibility setters.
        this.clickListener = onClickListener;
        this.activity = context;
        this.hideTitle = hideTitle;
        this.hideCancel = hideCancel;
        this.hideSubtitle = hideSubtitle;
        initViews();
        initPopup();
    }

    /**
     * 设置窗口透明度
     */
    public void setWindowAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Lowers the activity window's alpha with FLAG_DIM_BEHIND set; nothing in this class
        // restores it, so the dim stays after dismissal unless the caller resets it.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    public final void initPopup() {
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // 0xFFFFFF has a zero alpha byte, so the background is fully transparent; having a
        // background drawable is what lets outside touches dismiss the popup on older Android
        // versions.
        setBackgroundDrawable(new ColorDrawable(0xFFFFFF));
        // Dims at construction time, before the popup is shown, to half alpha.
        setWindowAlpha(activity,0.5f);
    }

    public final void initViews() {
        titleView = (TextView)contentView.findViewById(R.id.dialog_share_title_btn_public);
        subtitleView = (TextView)contentView.findViewById(R.id.dialog_share_subtitle_btn_public);
        cancelView = (TextView)contentView.findViewById(R.id.dialog_share_cancel_btn);
        titleLayout = contentView.findViewById(R.id.dialog_share_title_layout_public);
        subtitleLayout = contentView.findViewById(R.id.dialog_share_subtitle_layout_public);
        cancelLayout = contentView.findViewById(R.id.dialog_share_cancel_layout);

        // All three buttons share one listener, which receives the clicked view to tell them
        // apart.
        titleView.setOnClickListener(clickListener);
        subtitleView.setOnClickListener(clickListener);
        cancelView.setOnClickListener(clickListener);

        setTitleLayoutHidden(hideTitle);
        setSubtitleLayoutHidden(hideSubtitle);
        setCancelLayoutHidden(hideCancel);
    }

    /**
     * 隐藏或显示取消布局
     */
    public void setCancelLayoutHidden(boolean hide){
        if (hide) {
            // GONE also frees the row's space, so the remaining rows close up.
            cancelLayout.setVisibility(View.GONE);
        } else {
            cancelLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏或显示副标布局
     */
    public void setSubtitleLayoutHidden(boolean hide){
        if (hide) {
            subtitleLayout.setVisibility(View.GONE);
        } else {
            subtitleLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏或显示标题布局
     */
    public void setTitleLayoutHidden(boolean hide){
        if (hide) {
            titleLayout.setVisibility(View.GONE);
        } else {
            titleLayout.setVisibility(View.VISIBLE);
        }
    }
}
