/*
 * Binds one TaskEntity to a list row: the title, a remaining-days text built from remainDay, and a
 * reward text built from totalReward. setEntity (or setVariable with id 6) stores the entity and
 * sets dirty bit 0x1, invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings
 * later takes and clears the bits under the lock and, when either bit is set, reads the entity and
 * writes all three texts. mDirtyFlags is the state shared between these callers and the binding
 * pass, which is why each method reads and writes it under this object's lock.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvoza.flqk.R;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.utils.StringUtils;

public class ItemTaskMyCplBindingImpl extends ItemTaskMyCplBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only btnView is located by id, and mapBindings puts it in slot 4; the other views fill
        // their slots from their layout tags.
        sViewsWithIds.put(R.id.btnView, 4);
    }
    // views
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickLinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView remainDayView;

    public ItemTaskMyCplBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 5-slot array of views, which the
        // second constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemTaskMyCplBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // has nothing to handle; slots 4 and 2 are handed to the base class.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.remainDayView = (android.widget.TextView) bindings[3];
        this.remainDayView.setTag(null);
        this.titleText.setTag(null);
        // setRootTag records this binding on the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped; but 0x2 alone
                // still passes the 0x3 test in executeBindings, so the full bind still reads the
                // current entity.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is handled, and a value of another type fails the cast with
        // ClassCastException; any other id returns false and changes nothing.
        if (6 == variableId) {
            setEntity((TaskEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable TaskEntity entity) {
        this.mEntity = entity;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Snapshot and clear happen in one locked step; a setEntity that lands after this sets
            // a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String remainDayException = null;
        java.lang.String strRemainDay = null;
        java.lang.String strTotalReward = null;

        int entityRemainDay1 = 0;
        float entityTotalReward = 0f;
        java.lang.String entityTitle1 = null;
        java.lang.String formatNumberWithCommasEntityTotalRewardException = null;
        // The entity is read once into a local, so the whole pass works on one object.
        com.belnelin.common_dear.bean.TaskEntity entity = this.mEntity;
        java.lang.String strTotalRewardJavaLangStringDateBakException = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the defaults stand: remainDay 0, totalReward 0f and title
                // null, giving an empty title and the remaining text "剩0天".
                if (entity != null) {
                    // read entity.remainDay
                    entityRemainDay1 = entity.remainDay;
                    // read entity.totalReward
                    entityTotalReward = entity.totalReward;
                    // read entity.title
                    entityTitle1 = entity.title;
                }


                // read ("剩") + (entity.remainDay)
                strRemainDay = "剩" + (entityRemainDay1);


                // read StringUtils.formatNumberWithCommas(entity.totalReward, 2)
                formatNumberWithCommasEntityTotalRewardException = StringUtils.formatNumberWithCommas(entityTotalReward, 2);
            // Example: remainDay 5 gives "剩5天"; the reward text is the StringUtils result with "元"
            // appended, and a null entity formats 0f.
            strTotalReward = formatNumberWithCommasEntityTotalRewardException;
            // read (strRemainDay) + ("天")
            remainDayException = (strRemainDay) + ("天");


            // read (strTotalReward) + ("元")
            strTotalRewardJavaLangStringDateBakException = (strTotalReward) + ("元");
        }
        // This uses the same mask as above, so the texts are written exactly when they were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, entityTitle1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainDayView, remainDayException);
            // titleText, the base-class view from slot 2, shows the reward string, not the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, strTotalRewardJavaLangStringDateBakException);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
