/*
 * Shows signList in a vertical RecyclerView below a banner, with views looked up by id in loadData
 * instead of through the binding. The list comes in through the constructor, and loadData builds
 * the adapter and fills it once. A tap on the title dismisses and reports onConfirm, while the
 * close icon only dismisses.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.adapter.SignFiveAdapter;
import com.lorvoza.flqk.databinding.DialogSignFiveBinding;
import com.lorvoza.flqk.entity.SignFiveListEntity;
import com.belnelin.common_dear.utils.ScreenUtils;

import ad.GroMoreBannerManager;
import app.task.TaskManager;
import callback.DialogCallback;

import java.util.List;

public class SignFiveDialog extends BaseDialog<DialogSignFiveBinding> implements View.OnClickListener {

    public int signDay;
    /**
     * May be null or empty; bindSignList then leaves the adapter without data.
     */
    public List<SignFiveListEntity> signList;
    public RecyclerView signRecyclerView;
    public SignFiveAdapter signAdapter;
    public FrameLayout adContainer;
    public TextView titleView;
    public ImageView closeButton;
    public LinearLayout headerLayout;

    /**
     * gravity goes straight to the base constructor.
     */
    public SignFiveDialog(Activity context, int gravity, DialogCallback listener, List<SignFiveListEntity> signList, int signDay) {
        super(context, gravity, listener);
        this.signList = signList;
        this.signDay = signDay;
    }

    @Override
    public void createBinding() {
        binding = DialogSignFiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Empty, so the window keeps whatever size the base class and layout give it.
     */
    @Override
    public void applyLayoutParams(WindowManager.LayoutParams windowParams) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void loadData() {
        // adContainer must be found before loadAd, which reads the field; with the order swapped
        // showBanner would receive null.
        adContainer = (FrameLayout) findViewById(R.id.adContainer1);
        loadAd();

        headerLayout = (LinearLayout) findViewById(R.id.view_header);
        // Header width is the inherited screenWidth minus 76, e.g. 1080 becomes 1004.
        ScreenUtils.setViewWidth((Activity) context, headerLayout, screenWidth - 76);
        signRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        titleView = (TextView) findViewById(R.id.tv_title);
        TaskManager.getInstance().underlineText(titleView);
        // This class is the click listener for both views, and onClick tells them apart by id.
        titleView.setOnClickListener(this);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this);
        // 签到
        signAdapter = new SignFiveAdapter((Activity) context);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        signRecyclerView.setLayoutManager(mLayoutManager);
        signRecyclerView.setAdapter(signAdapter);
        // Fixed size lets RecyclerView skip re-measuring itself when adapter contents change.
        signRecyclerView.setHasFixedSize(true);
        // Filled last, after the layout manager and adapter are attached.
        bindSignList();
    }

    /**
     * Replaces the inherited adHelper; adContainer must already be assigned, as loadData does just
     * before.
     */
    public final void loadAd() {
        adHelper = new GroMoreBannerManager((Activity) context);
        adHelper.showBanner(adContainer, "102356172",
                300
                , 0);
    }

    /**
     * replaceData is called only with a non-empty list.
     */
    public final void bindSignList() {
        if (signList != null && signList.size() > 0) {
            signAdapter.replaceData(signList);
        }
    }

    @Override
    public void onClick(View view) {
        // Ids other than the two handled here fall through with no effect.
        int id = view.getId();
        if (id == R.id.tv_title) {
            dismiss();
            if (listener != null) {
                listener.onConfirm(null);
            }
        } else if (id == R.id.iv_close) {
            dismiss();
        }
    }

}
