/*
 * Opens a bottom-anchored, screen-wide dialog with a wheel of CplBangSelectDataEntity options,
 * each labelled by its monthDayStr, and returns the chosen entry through listener.onConfirm. The
 * choice starts at the first option and follows the index reported by the wheel; tapping the title
 * closes the dialog without calling the listener.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.DialogOptionWheelBinding;
import com.lorvoza.flqk.entity.CplBangSelectDataEntity;
import com.belnelin.common_dear.utils.ScreenUtils;

import java.util.List;

import callback.DialogCallback;

public class OptionWheelDialog extends BaseDialog<DialogOptionWheelBinding> {
    public List<CplBangSelectDataEntity> options;
    /**
     * Starts as the first option in loadData, so confirming without scrolling returns
     * options.get(0).
     */
    public CplBangSelectDataEntity selected;

    public OptionWheelDialog(Activity context,
                             List<CplBangSelectDataEntity> options,
                             DialogCallback listener) {
        super(context, "bottom", listener);
        this.options = options;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.getScreenWidth((Activity) context);
    }

    @Override
    public void createBinding() {
        binding = DialogOptionWheelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initViews() {
        binding.confirmText.setOnClickListener(this::onConfirmClick);
        binding.titleText.setOnClickListener(this::onCancelClick);
    }

    private void onConfirmClick(View v) {
        if (listener != null)
            listener.onConfirm(selected);
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    @Override
    public void loadData() {
        // The list must be non-empty: get(0) throws IndexOutOfBoundsException on an empty list and
        // NullPointerException on a null one.
        selected = options.get(0);
        binding.wheelLayout.setStyle(R.style.WheelStyle);
        binding.wheelLayout.setData(options);
        binding.wheelLayout.setOnOptionSelectedListener((index, item) -> {
            // The index is looked up in options, so the wheel's data and this list must keep the
            // same order.
            selected = options.get(index);
        });
        binding.wheelLayout.getWheelView().setFormatter(item -> {
            // Items of any other type show as empty text.
            if (item instanceof CplBangSelectDataEntity) {
                return ((CplBangSelectDataEntity) item).monthDayStr;
            }
            return "";
        });
    }
}
