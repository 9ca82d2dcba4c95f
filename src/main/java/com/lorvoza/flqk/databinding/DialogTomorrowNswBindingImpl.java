/*
 * Shows a reward amount in a dialog. setNewUserReward, or setVariable with id 21, stores a float
 * and sets a dirty bit. executeBindings then truncates the float to an int and writes it, between
 * a fixed prefix and a fixed suffix, into rewardText. The constructor finds eight views with
 * mapBindings, passes six to the base class and keeps the root and rewardText. mDirtyFlags,
 * guarded by the object lock, is the shared state: the setters and invalidateAll set bits,
 * hasPendingBindings reads them, and executeBindings takes and clears them.
 */
package com.lorvoza.flqk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public class DialogTomorrowNswBindingImpl extends DialogTomorrowNswBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six ids map to slots 2 to 7. Slots 0 and 1 are the root and rewardText, which
        // mapBindings finds by their binding tags.
        sViewsWithIds.put(2131299575, 2);
        sViewsWithIds.put(2131299777, 3);
        sViewsWithIds.put(2131299735, 4);
        sViewsWithIds.put(2131298868, 5);
        sViewsWithIds.put(2131296572, 6);
        sViewsWithIds.put(2131299380, 7);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView rewardText;

    public DialogTomorrowNswBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogTomorrowNswBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the base parameter order. Three slots are DinTextView, so
        // swapping them would bind the wrong views without a cast failure.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (RoundedImageView) bindings[5]
            , (NoDoubleClickTextView) bindings[7]
            , (DinTextView) bindings[2]
            , (DinTextView) bindings[4]
            , (DinTextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rewardText = (TextView) bindings[1];
        this.rewardText.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, so the first pass writes the text with the default reward
        // 0.0, shown as 0.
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
        // Only variable id 21 is accepted. The cast unboxes a Float, so a null or a Double
        // argument throws instead of returning false.
        if (21 == variableId) {
            setNewUserReward((float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewUserReward(float NewUserReward) {
        this.mNewUserReward = NewUserReward;
        // The flag bit, not the field write, is what makes the next executeBindings rebind.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float newUserReward = mNewUserReward;
        String text = null;
        int newUserRewardInt = 0;

        // Mask 0x3 covers both the reward bit and the invalidate bit, so either one causes the
        // text to be rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // read (int) newUserReward
                newUserRewardInt = ((int) (newUserReward));
                // read "你还有" + newUserRewardInt + "元新人红包未领取"
                text = "你还有" + (newUserRewardInt) + "元新人红包未领取";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.rewardText, text);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newUserReward
        flag 1 (0x2L): null
    flag mapping end*/
}
