/*
 * Implements the addition detail screen binding: the constructor finds the views through
 * mapBindings, creates a refresh callback and marks everything dirty. The first executeBindings
 * hands that callback to DataBindingManager together with swipeRefresh. Each later refresh reaches
 * perform, which calls loadData(false) on whatever model was last set.
 */
package com.landario.module_game_bounty.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landario.common_conmon.DataBindingManager;
import com.landario.module_game_bounty.R;
import com.landario.module_game_bounty.generated.callback.OnRefreshListener;
import com.landario.module_game_bounty.model.GameBountyAdditionDetailModel;

import app.binding.generated.BindingVariables;

public class ActivityAdditionDetailBindingImpl extends ActivityAdditionDetailBinding implements com.landario.module_game_bounty.generated.callback.OnRefreshListener.RefreshHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the list and the title are looked up by view id, at binding indices 2 and 3. The
        // root at index 0 and swipeRefresh at index 1 are matched through layout tags, which the
        // constructor then clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_data, 2);
        sViewsWithIds.put(R.id.v_title, 3);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mCallback1;

    // state
    public long mDirtyFlags = -1L;
    
    public ActivityAdditionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of bound view slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityAdditionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            , (com.belnelin.common_dear.widget.TitleView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This line assigns rather than ORs: bit 0x2 stands for a full rebind, and it is
                // the only bit that makes executeBindings attach the refresh listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.model == variableId) {
            setModel((GameBountyAdditionDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable GameBountyAdditionDetailModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. executeBindings does no work for it alone,
            // because the callback reads model only when a refresh happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made while bindings run
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            DataBindingManager.onRefreshListener(this.swipeRefresh, this.mCallback1, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void perform(int sourceId) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        GameBountyAdditionDetailModel model = this.model;



        // The model is read once into a local; a refresh that arrives before setModel, or after
        // the model was set to null, does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            model.loadData(false);
        }
    }
}
