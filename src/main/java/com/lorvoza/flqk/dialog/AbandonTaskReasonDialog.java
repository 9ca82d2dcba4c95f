/*
 * Shows a list of abandon reasons fetched from TaskService, lets the user pick one, and reports
 * the pick through the ObjectCallbackAdapter. loadData builds the adapter on the reasons list,
 * attaches it to the RecyclerView and replaces its rows when the fetch returns. initViews wires
 * row taps and the two buttons. A tap stores the reason in selectedReasonId, which the confirm
 * button then hands to onSelected.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorvoza.flqk.adapter.AbandonTaskReasonAdapter;
import com.lorvoza.flqk.databinding.DialogAbandonTaskReasonBinding;
import com.lorvoza.flqk.entity.AbandonTaskReasonEntity;
import com.belnelin.common_dear.utils.ScreenUtils;

import ad.GroMoreBannerManager;

import app.callback.GenericCallback;
import app.callback.ObjectCallbackAdapter;

import api.TaskService;

import java.util.ArrayList;
import java.util.List;

public class AbandonTaskReasonDialog extends BaseDialog<DialogAbandonTaskReasonBinding> {

    public AbandonTaskReasonAdapter adapter;
    public List<AbandonTaskReasonEntity> reasons = new ArrayList<>();
    /**
     * Stays 0 until a row is tapped, so confirming with no selection reports 0.
     */
    public int selectedReasonId = 0;

    public AbandonTaskReasonDialog(Activity context, ObjectCallbackAdapter callback) {
        super(context, callback);
    }

    @Override
    public void createBinding() {
        binding = DialogAbandonTaskReasonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dp2px(context, 280.0F);
    }

    @Override
    public void initViews() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Here adapter is the clicked list's adapter parameter, not the field. Clearing
                // every flag first keeps at most one row selected: tapping row 2 after row 0
                // leaves only row 2 marked.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((AbandonTaskReasonEntity) adapter.getItem(i)).isSelect = false;
                }
                AbandonTaskReasonEntity item = (AbandonTaskReasonEntity) adapter.getItem(position);
                item.isSelect = true;
                selectedReasonId = item.reasonId;
                // A full refresh is needed so the row that was selected before is also redrawn as
                // unselected.
                adapter.notifyDataSetChanged();
            }
        });

        binding.confirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm reports the selection but leaves the dialog open.
                if (listener != null) {
                    ((ObjectCallbackAdapter) listener).onSelected(selectedReasonId);
                }
            }
        });
        
        binding.cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel(null);
                }
                // Cancel always closes the dialog, after notifying the listener if one is set.
                dismiss();
            }
        });
    }

    @Override
    public void loadData() {
        adHelper = new GroMoreBannerManager((Activity) context);
        // The banner width of 280 matches the 280 dp dialog width set in applyLayoutParams.
        adHelper.showBanner(binding.frameLayout, "YOUR_BANNER_AD_UNIT_ID", 280, 0);
        // An adapter that already exists is reused rather than replaced, so a repeated loadData
        // keeps its rows and its click listener.
        if (adapter == null) {
            adapter = new AbandonTaskReasonAdapter(reasons);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        // The reasons arrive asynchronously. Until then the list shows whatever the reasons field
        // holds, which is empty by default.
        TaskService.getInstance().getAbandonReasons((Activity) context, new GenericCallback<List<AbandonTaskReasonEntity>>() {
            @Override
            public void onResult(List<AbandonTaskReasonEntity> entities) {
                if (adapter != null) {
                    // setList swaps in the fetched entities, so rows from an earlier load are not
                    // kept.
                    adapter.setList(entities);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

}
