/*
 * Concrete binding for the wall fragment: it maps the layout's views, shows the text held in
 * WallModel.data in textView and wires swipe-to-refresh to reload the model. mDirtyFlags holds the
 * state: bit 0x1 marks a change in the observed data LiveData, 0x2 a new WallModel and 0x4 a full
 * invalidation. Setters and the LiveData observer set bits and request a rebind; executeBindings
 * takes and clears the bits under the lock, then updates only what they cover. A refresh gesture
 * reaches onRefresh through mCallback, which calls loadData(false) on the current model.
 */
package com.landario.module_sdk_task_wall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landario.common_conmon.DataBindingManager;
import com.landario.module_sdk_task_wall.R;
import com.landario.module_sdk_task_wall.WallModel;
import com.landario.module_sdk_task_wall.generated.callback.OnRefreshListener;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;

import app.binding.ids.BR;

public class FragWallBindingImpl extends FragWallBinding implements OnRefreshListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv_data takes slot 2 and csj_banner slot 3; slots 0 and 1 are the root
        // SwipeRefreshLayout and the text view, giving the 4 slots passed to mapBindings.
        sViewsWithIds.put(R.id.rv_data, 2);
        sViewsWithIds.put(R.id.csj_banner, 3);
    }

    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mCallback;

    public long mDirtyFlags = -1L;

    public FragWallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragWallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for observing wallModel.data, and the casts follow the
        // slot indices above.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[3]
                , (CustomRecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[0]
                , (TextView) bindings[1]);
        this.swipeRefresh.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Built once with id 1 and reused on every pass; refresh events come back to onRefresh
        // with that id.
        this.mCallback = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so the first pass reads the model. It is also the only
            // bit that installs the refresh listener.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the wallModel id is accepted; any other id returns false so the caller knows
        // nothing was applied.
        if (BR.wallModel == variableId) {
            setWallModel((WallModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWallModel(@Nullable WallModel wallModel) {
        this.wallModel = wallModel;
        synchronized (this) {
            // 0x2 forces executeBindings to reread data from the new model and move the LiveData
            // observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wallModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the data LiveData registered in executeBindings; any other slot
                // reports no change.
                return onDataChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onDataChanged(MutableLiveData<String> datafield, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1, and returning true tells the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a change that arrives
            // mid-pass sets new bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataValue = null;
        WallModel wallModel = this.wallModel;
        MutableLiveData<String> data = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (wallModel != null) {
                    // read wallModel.data
                    data = wallModel.data;
                }
                // Registers data in slot 0 so its value changes reach onFieldChange; passing null
                // when there is no model removes the previous observer.
                updateLiveDataRegistration(0, data);

                if (data != null) {
                    // read wallModel.data.getValue()
                    dataValue = data.getValue();
                }
        }
        // Only a full invalidation installs the refresh listener: flags 0x2 or 0x1 skip this,
        // while flags 0x4 run it.
        if ((dirtyFlags & 0x4L) != 0) {

            DataBindingManager.onRefreshListener(this.swipeRefresh, mCallback, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no value, dataValue stays null and the text view gets null text.
            TextViewBindingAdapter.setText(this.textView, dataValue);
        }
    }

    @Override
    public final void onRefresh(int callbackArg_0) {
        WallModel wallModel = this.wallModel;
        // wallModel != null
        boolean wallModelJavaLangObjectNull = (wallModel) != (null);
        // A refresh gesture that arrives before any model is set does nothing.
        if (wallModelJavaLangObjectNull) {
            wallModel.loadData(false);
        }
    }
}
