/*
 * Two-button choice dialog with a banner on top, whose views are looked up by id in loadData
 * rather than through the binding. Each clickable view uses this class as its listener, and
 * onClick turns the tap into a dismiss followed by onConfirm or onCancel. Only context, gravity
 * and listener reach the base constructor.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.DialogSignFiveGiveUpBinding;
import com.belnelin.common_dear.bean.TaskDialogEntity;

import ad.GroMoreBannerManager;
import callback.DialogCallback;

import java.util.List;

public class SignFiveGiveUpDialog extends BaseDialog<DialogSignFiveGiveUpBinding> implements View.OnClickListener {

    public FrameLayout adContainer; // 广告视图
    public RelativeLayout rewardLayout;
    public LinearLayout innerLayout;
    public TextView giveUpButton;
    public TextView continueButton;

    public SignFiveGiveUpDialog(Activity context, int gravity, DialogCallback listener, List<TaskDialogEntity> dialogList, int signCount) {
        super(context, gravity, listener);
    }

    @Override
    public void createBinding() {
        binding = DialogSignFiveGiveUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Empty, so window size comes from the base class and the layout.
     */
    @Override
    public void applyLayoutParams(WindowManager.LayoutParams windowParams) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void loadData() {
        // Assigned before loadAd, because loadAd reads adContainer and would otherwise pass null.
        adContainer = (FrameLayout) findViewById(R.id.adContainer1);
        loadAd();

        rewardLayout = (RelativeLayout) findViewById(R.id.rl_reward);
        rewardLayout.setOnClickListener(this);

        innerLayout = (LinearLayout) findViewById(R.id.view_header);

        giveUpButton = (TextView) findViewById(R.id.tv_title);
        giveUpButton.setOnClickListener(this);
        continueButton = (TextView) findViewById(R.id.tv_continue);
        continueButton.setOnClickListener(this);
        // The close icon is not kept in a field; onClick still recognises it by id.
        findViewById(R.id.iv_close).setOnClickListener(this);
    }

    /**
     * Replaces the inherited adHelper with a new banner manager, width argument 300.
     */
    public final void loadAd() {
        adHelper = new GroMoreBannerManager((Activity) context);
        adHelper.showBanner(adContainer, "102356172",
                300
                , 0);
    }

    /**
     * tv_title reports onConfirm. iv_close and tv_continue share one branch and report onCancel.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_title) {
            // In both branches the dialog is dismissed before the listener is called.
            dismiss();
            if (listener != null) {
                listener.onConfirm(null);
            }
        } else if (id == R.id.iv_close || id == R.id.tv_continue) {
            dismiss();
            if (listener != null) {
                listener.onCancel(null);
            }
        }
    }

}
