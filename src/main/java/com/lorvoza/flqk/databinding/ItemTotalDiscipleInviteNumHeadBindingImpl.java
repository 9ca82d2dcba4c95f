/*
 * Shows an entity's validNumAll count in numText and puts the click listener on the whole header
 * root. setEntity marks bit 0x1, setClickListener marks bit 0x2 and invalidateAll marks 0x4.
 * executeBindings snapshots and clears these bits, rewrites the count under mask 0x5 and
 * reattaches the listener under mask 0x6.
 */
package com.lorvoza.flqk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvoza.flqk.invite.totaldisciple.TotalDiscipleEntity;
import com.belnelin.common_dear.widget.DinTextView;

public class ItemTotalDiscipleInviteNumHeadBindingImpl extends ItemTotalDiscipleInviteNumHeadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ItemTotalDiscipleInviteNumHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemTotalDiscipleInviteNumHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DinTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numText.setTag(null);
        setRootTag(root);
        // The initial full refresh shows "0" until an entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // The entity id is 6 and the listener id is 19; any other id returns false.
        if (6 == variableId) {
            setEntity((TotalDiscipleEntity) variable);
        }
        else if (19 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable TotalDiscipleEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // OR-ing keeps other pending bits, so a listener change made in the same frame is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot, then clear, so setter calls made during the pass queue a new one.
            mDirtyFlags = 0;
        }
        TotalDiscipleEntity entity = mEntity;
        int entityValidNumAll = 0;
        String entityValidNumAllString = null;
        View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null entity leaves the count at 0, so the text reads "0"; for example,
                // validNumAll 12 gives "12".
                if (entity != null) {
                    // read entity.validNumAll
                    entityValidNumAll = entity.validNumAll;
                }


                // read "" + entity.validNumAll
                entityValidNumAllString = "" + entityValidNumAll;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener goes on the root, so a tap anywhere on the header fires it. Only a
            // listener change or a full refresh reattaches it.
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.numText, entityValidNumAllString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
