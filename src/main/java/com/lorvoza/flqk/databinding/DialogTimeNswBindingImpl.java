/*
 * Shows a position number as text in a data-binding dialog layout. setPosition, or setVariable
 * with id 7, stores the number and sets a dirty bit; executeBindings later writes the number plus
 * a fixed suffix into hoursText. The constructor locates five views through mapBindings, passes
 * three of them to the base class and keeps the root and hoursText itself. mDirtyFlags, guarded by
 * the object lock, is the shared state: the setters and invalidateAll set bits, hasPendingBindings
 * reads them, and executeBindings takes and clears them in one step.
 */
package com.lorvoza.flqk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public class DialogTimeNswBindingImpl extends DialogTimeNswBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids map to binding slots 2 to 4. Slots 0 and 1, the root and hoursText, are not
        // listed here, so mapBindings finds them by their binding tags.
        sViewsWithIds.put(2131299302, 2);
        sViewsWithIds.put(2131298868, 3);
        sViewsWithIds.put(2131296572, 4);
    }
    // views
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final TextView hoursText;

    public DialogTimeNswBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots cover the root, hoursText and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogTimeNswBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (RoundedImageView) bindings[3]
            , (NoDoubleClickTextView) bindings[2]
            );
        // The tags used to locate these two views are cleared once the references are held.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.hoursText = (TextView) bindings[1];
        this.hoursText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings writes the text even if setPosition is never
        // called; it then shows the default position 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, from construction until executeBindings has run.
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
        // Only variable id 7 is handled. The cast unboxes an Integer, so a null or non-Integer
        // argument throws instead of returning false.
        if (7 == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        // The field is written before the lock is taken; the flag bit set under the lock is what
        // makes the next executeBindings use the new value.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during binding sets a
            // fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        String text = null;

        // Mask 0x3 covers both the position bit and the invalidate bit. For example,
        // setPosition(5) leaves the flags at 0x1, so text becomes "5" followed by the suffix.
        if ((dirtyFlags & 0x3L) != 0) {



                // read position + "小时"
                text = position + "小时";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.hoursText, text);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): null
    flag mapping end*/
}
