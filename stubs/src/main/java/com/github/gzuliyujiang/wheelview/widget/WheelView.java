// Stand-in for the WheelView library's wheel (not served): the platform NumberPicker shows the
// items, each as the formatter gives it (toString() until one is set), and reports the one
// scrolled to.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends FrameLayout {

    public interface OnItemSelected {
        void onItemSelected(int position);
    }

    private final NumberPicker picker;
    private final List<Object> items = new ArrayList<>();
    private WheelFormatter formatter;
    private OnItemSelected onItemSelected;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        picker.setOnValueChangedListener((p, oldVal, newVal) -> {
            if (onItemSelected != null) {
                onItemSelected.onItemSelected(newVal);
            }
        });
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(List<?> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        refresh();
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        refresh();
    }

    public void setOnItemSelected(OnItemSelected listener) {
        this.onItemSelected = listener;
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    private void refresh() {
        picker.setDisplayedValues(null);
        if (items.isEmpty()) {
            picker.setMinValue(0);
            picker.setMaxValue(0);
            return;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            Object item = items.get(i);
            String label = formatter != null ? formatter.formatItem(item) : String.valueOf(item);
            labels[i] = label == null ? "" : label;
        }
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
    }
}
