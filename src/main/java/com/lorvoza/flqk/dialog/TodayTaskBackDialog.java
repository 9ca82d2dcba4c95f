/*
 * Fixed-width (280 dp) prompt that formats a resource string with the amount, highlights the
 * amount in colour, and loads a banner. loadData makes it non-cancelable, so only the three tap
 * targets close it. These three views share this class as their click listener.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.text.SpannableString;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.DialogTodayTaskBackBinding;
import com.belnelin.common_dear.utils.ScreenUtils;

import ad.GroMoreBannerManager;
import analytics.StatEvents;
import app.http.SpannableTextHelper;
import callback.DialogCallback;

import java.math.BigDecimal;

public class TodayTaskBackDialog extends BaseDialog<DialogTodayTaskBackBinding> implements View.OnClickListener {

    /**
     * Set in applyLayoutParams to 280 dp in pixels; it stays 0 until then.
     */
    public int dialogWidth;

    /**
     * Turned into text by concatenation, so null appears as "null"; BigDecimal.toString may use
     * exponent form, e.g. new BigDecimal("1E+3") prints 1E+3.
     */
    public BigDecimal amount;

    /**
     * 构造
     *
     * @param context Activity
     */
    public TodayTaskBackDialog(Activity context, BigDecimal amount, DialogCallback listener) {
        // The two false flags go to the base constructor; loadData also turns cancelling off.
        super(context, false, false, listener);
        this.amount = amount;
    }

    @Override
    public void createBinding() {
        binding = DialogTodayTaskBackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams windowParams) {
        dialogWidth = ScreenUtils.dp2px(context, 280.0F);
        windowParams.width = dialogWidth;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void loadData() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        //需要显示的部分拼接在一起
        String myJbText = "" + amount;
        // A format string with a placeholder that String.format fills with the amount text.
        String str = context.getResources().getString(R.string.today_task_back_text);
        String text = String.format(str, myJbText);
        // The same amount string is the highlight target, so it must appear verbatim in the
        // formatted text; it is coloured with c_FF7133.
        SpannableString ss1 = SpannableTextHelper.instance.highlightText(
                text, "" + amount,
                context.getResources().getColor(R.color.c_FF7133));
        binding.titleText.setText(ss1);
        // Listeners are attached here because initViews is left empty.
        binding.statusText.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
        binding.amountText.setOnClickListener(this);

        adHelper = new GroMoreBannerManager((Activity) context);
        adHelper.showBanner(binding.frameLayout, "102356172",
                280
                ,0);
    }

    /**
     * Routing is by the bound view: the status button reports onConfirm, the subtitle logs its event
     * and reports onCancel, and the amount view only dismisses. The listener is always called before dismiss.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.statusText) {
            if (listener != null) {
                listener.onConfirm(null);
            }
            dismiss();
        } else if (v == binding.subtitleText) {
            // The event is logged before the listener call and the dismiss; StatEvents handles the
            // once-per-day limit.
            StatEvents.onEventOncePerDay(context, "um_today_task_page_no_finish_dialog");
            if (listener != null) {
                listener.onCancel(null);
            }
            dismiss();
        } else if (v == binding.amountText) {
            dismiss();
        }
    }

}
