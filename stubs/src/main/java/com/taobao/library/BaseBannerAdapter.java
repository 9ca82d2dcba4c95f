// Stand-in for the vertical banner library's adapter (com.taobao.library, not served): it holds
// the entries and builds and fills one row view per entry for VerticalBannerView.
package com.taobao.library;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> {

    private final List<T> data = new ArrayList<>();
    private Runnable onChanged;

    public BaseBannerAdapter(List<T> data) {
        if (data != null) {
            this.data.addAll(data);
        }
    }

    /** Replaces the entries; the banner shows the new ones from its next row on. */
    public void setData(List<T> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        if (onChanged != null) {
            onChanged.run();
        }
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(VerticalBannerView parent);

    public abstract void setItem(View view, T item);

    void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }
}
