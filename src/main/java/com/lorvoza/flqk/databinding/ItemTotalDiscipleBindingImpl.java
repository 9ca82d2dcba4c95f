/*
 * Fills one disciple row from a TotalDiscipleEntity and attaches a click listener to its confirm
 * button. setEntity sets dirty bit 0x1, setClickListener sets bit 0x2 and invalidateAll sets 0x4.
 * executeBindings snapshots and clears these bits, refreshes the entity-driven views under mask
 * 0x5 and reattaches the listener under mask 0x6. Changing one variable therefore leaves the
 * other's views untouched. The confirm flag chooses the button's background, label and text colour
 * together.
 */
package com.lorvoza.flqk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.kwad.sdk.R;
import com.lorvoza.flqk.invite.totaldisciple.TotalDiscipleEntity;
import com.belnelin.common_dear.utils.DateUtils;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public class ItemTotalDiscipleBindingImpl extends ItemTotalDiscipleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found through binding tags, and none is listed by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView4;

    public ItemTotalDiscipleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the user id text, 2 the name, 3 the income, 4 the date and 5
        // the confirm button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemTotalDiscipleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (NoDoubleClickTextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.incomeText.setTag(null);
        this.nameText.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // A full refresh on creation means a row with no entity yet shows the unconfirmed state
        // and zero values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits under both masks 0x5 and 0x6, so one full invalidation redraws every
                // view and reattaches the listener.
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
        // The entity id is 6 and the listener id is 26; any other id returns false and stores
        // nothing.
        if (6 == variableId) {
            setEntity((TotalDiscipleEntity) variable);
        }
        else if (26 == variableId) {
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
            // OR-ing keeps a pending listener bit or full invalidation intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 only triggers the listener step, so the texts are not recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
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
            // Snapshot and clear under the lock, so setter calls made during the pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TotalDiscipleEntity entity = mEntity;
        View.OnClickListener clickListener = mClickListener;
        Drawable confirmButtonBackground = null;
        boolean confirmFlagEquals0 = false;
        int confirmButtonTextColor = 0;
        String entityNickName = null;
        String entitySonUserIdString = null;
        String entityCreateTimeString = null;
        String entityTotalIncomeString = null;
        String confirmButtonText = null;

        if ((dirtyFlags & 0x5L) != 0) {
            int entityConfirmFlag = 0;
            int entitySonUserId = 0;
            long entityCreateTime = 0L;
            float entityTotalIncome = 0.0F;

                // With a null entity the locals keep their defaults: confirm flag 0, the user id
                // shown as "0", the income as "+0.0" plus its suffix, and the name set to null.
                if (entity != null) {
                    // read entity.confirmFlag
                    entityConfirmFlag = entity.confirmFlag;
                    // read entity.nickName
                    entityNickName = entity.nickName;
                    // read entity.sonUserId
                    entitySonUserId = entity.sonUserId;
                    // read entity.createTime
                    entityCreateTime = entity.createTime;
                    // read entity.totalIncome
                    entityTotalIncome = entity.totalIncome;
                }

                // read entity.confirmFlag == 0
                confirmFlagEquals0 = (entityConfirmFlag) == (0);
                // read String.valueOf(entity.sonUserId)
                entitySonUserIdString = String.valueOf(entitySonUserId);
                // read DateUtils.formatMonthDayDot(entity.createTime)
                entityCreateTimeString = DateUtils.formatMonthDayDot(entityCreateTime);
                // read "+" + entity.totalIncome
                String entityTotalIncomePlus = "+" + entityTotalIncome;
            // Only flag 0 counts as unconfirmed; any other value, negatives included, takes the
            // confirmed branch.
            if((dirtyFlags & 0x5L) != 0) {
                if(confirmFlagEquals0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // background drawable depends on whether the disciple is confirmed
                confirmButtonBackground = AppCompatResources.getDrawable(this.confirmButton.getContext(), ((confirmFlagEquals0) ? (2131231855) : (2131231848)));
                // read entity.confirmFlag == 0 ? "确认" : "已确认"
                confirmButtonText = ((confirmFlagEquals0) ? ("确认") : ("已确认"));
                // read entity.confirmFlag == 0 ? R.color.white : grey text color
                confirmButtonTextColor = ViewDataBinding.getColorFromResource(this.confirmButton, ((confirmFlagEquals0) ? (R.color.white) : (2131099873)));

                // read "+" + entity.totalIncome + "元"
                entityTotalIncomeString = (entityTotalIncomePlus) + ("元");
        }
        // Example: confirmFlag 1, totalIncome 12.5 and sonUserId 1001 give the user id "1001" and
        // the income "+12.5" plus its suffix. The button gets the second drawable, the second
        // label and the non-white colour. Flag 0 gives white text on the first drawable.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, entitySonUserIdString);
            TextViewBindingAdapter.setText(this.mboundView4, entityCreateTimeString);
            TextViewBindingAdapter.setText(this.incomeText, entityTotalIncomeString);
            TextViewBindingAdapter.setText(this.nameText, entityNickName);
            ViewBindingAdapter.setBackground(this.confirmButton, confirmButtonBackground);
            TextViewBindingAdapter.setText(this.confirmButton, confirmButtonText);
            // Background, label and colour are set in one step from the same flag, so they always
            // agree.
            this.confirmButton.setTextColor(confirmButtonTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only when a listener change or a full invalidation is pending; an entity change
            // alone keeps the current listener.
            this.confirmButton.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
