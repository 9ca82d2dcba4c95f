/*
 * Binds the login screen's views to the ActivityLoginBinding parent. A static table maps 21 view
 * ids to slots in a 22-entry array, which mapBindings fills from the inflated root. The
 * constructor then passes each slot, cast to its widget type, to the parent. The only variable is
 * a LoginViewModel under id 36, and it is just stored. executeBindings evaluates no expressions
 * and only clears the pending flags that invalidateAll sets.
 */
package com.lorvoza.flqk.databinding;

import com.lorvoza.flqk.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvoza.flqk.model.LoginViewModel;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Null because this layout maps no included layouts through the framework table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are slot indexes in the bindings array. Slot 0 is
        // not listed, because the constructor reads the root NestedScrollView from bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297033, 1);
        sViewsWithIds.put(2131296900, 2);
        sViewsWithIds.put(2131297121, 3);
        sViewsWithIds.put(2131299901, 4);
        sViewsWithIds.put(2131299885, 5);
        sViewsWithIds.put(2131298507, 6);
        sViewsWithIds.put(2131299396, 7);
        sViewsWithIds.put(2131298536, 8);
        sViewsWithIds.put(2131296583, 9);
        sViewsWithIds.put(2131297086, 10);
        sViewsWithIds.put(2131296714, 11);
        sViewsWithIds.put(2131296718, 12);
        sViewsWithIds.put(2131299401, 13);
        sViewsWithIds.put(2131299469, 14);
        sViewsWithIds.put(2131298392, 15);
        sViewsWithIds.put(2131298563, 16);
        sViewsWithIds.put(2131297024, 17);
        sViewsWithIds.put(2131299789, 18);
        sViewsWithIds.put(2131299634, 19);
        sViewsWithIds.put(2131298566, 20);
        sViewsWithIds.put(R.id.phone_edit, 21);
    }
    // pending rebind flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final NestedScrollView mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, one more than the highest index in sViewsWithIds, so bindings[21]
        // (phone_edit) stays in range. Adding a slot above 21 means raising this number too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable is watched. Each cast must match the widget that
        // slot holds in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[9]
            , (EditText) bindings[11]
            , (EditText) bindings[12]
            , (ImageView) bindings[2]
            , (ImageView) bindings[17]
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[15]
            , (NoDoubleClickLinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[16]
            , (NoDoubleClickLinearLayout) bindings[20]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (View) bindings[5]
            , (View) bindings[4]
                , (android.widget.EditText) bindings[21]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's tag so it no longer carries the marker that mapBindings used to locate
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any other pending bits are replaced by the
                // full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 36 is the only id this binding knows. Any other id leaves state unchanged and returns
        // false, so the caller can tell the variable does not belong here.
        if (36 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel Model) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock is the whole pass, since the layout has no binding
        // expressions; hasPendingBindings returns false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
