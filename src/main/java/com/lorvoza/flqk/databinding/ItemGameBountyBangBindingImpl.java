/*
 * Binds one GameBountyBangEntity to an avatar image and four text views. setBangEntity stores the
 * entity, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * snapshots and clears the flags under the lock; when either bit is present, it reads the entity,
 * formats its amounts and pushes all values to the views in one pass. ivBang is kept only as a
 * view reference and receives no bound value.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvoza.flqk.bounty.entity.GameBountyBangEntity;
import com.belnelin.common_dear.utils.StringUtils;

import app.task.BindingAdapters;

public class ItemGameBountyBangBindingImpl extends ItemGameBountyBangBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivBang has no binding expression, so it is found by its id and placed in slot 6. The
        // root takes slot 0 and the five tagged views take slots 1 to 5, which is why mapBindings
        // is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvoza.flqk.R.id.iv_bang, 6);
    }
    /**
     * Starts with every bit set, so a pending bind is reported until the first pass clears it.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;
    @NonNull
    public final android.widget.TextView tvNickName;
    @NonNull
    public final android.widget.TextView tvVipAdd;
    @NonNull
    public final android.widget.TextView tvReward;
    @NonNull
    public final com.belnelin.common_dear.widget.DinTextView tvTotal;

    public ItemGameBountyBangBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemGameBountyBangBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivBang comes from slot 6 and goes to the base constructor, and the local field count of
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.ivAvatar = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.tvNickName = (android.widget.TextView) bindings[2];
        this.tvNickName.setTag(null);
        this.tvVipAdd = (android.widget.TextView) bindings[3];
        this.tvVipAdd.setTag(null);
        this.tvReward = (android.widget.TextView) bindings[4];
        this.tvReward.setTag(null);
        this.tvTotal = (com.belnelin.common_dear.widget.DinTextView) bindings[5];
        this.tvTotal.setTag(null);
        // setRootTag links the binding to its root, and invalidateAll queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough to enter the single 0x3 branch in executeBindings.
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
        // Only id 6 is accepted; any other id returns false and leaves the binding unchanged.
        if (6 == variableId) {
            setBangEntity((GameBountyBangEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBangEntity(@Nullable GameBountyBangEntity BangEntity) {
        // The entity is stored before the bit is set, so the pass that clears bit 0x1 sees the new
        // value.
        this.mBangEntity = BangEntity;
        synchronized(this) {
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
            // Copying and clearing under the lock keeps bits set by concurrent setters for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvoza.flqk.bounty.entity.GameBountyBangEntity bangEntity = mBangEntity;
        java.lang.String bangEntityFaceUrl = null;
        java.lang.String bangEntityNickName = null;
        java.lang.String addTotalText = null;
        java.lang.String rewardTotalText = null;
        java.lang.String vipAddText = null;

        // Both bits lead to the same work, so any change recomputes all five views together.
        if ((dirtyFlags & 0x3L) != 0) {
            float bangEntityAddTotal = 0f;
            float bangEntityVipAdd = 0f;
            float bangEntityRewardTotal = 0f;

            // With a null entity the URL and nickname stay null and the three amounts stay 0, and
            // they still pass through the formatting below. The VIP bonus is multiplied by 100 and
            // truncated by the int cast, so 0.129f gives 加成12% and 0.25f gives 加成25%.
            if (bangEntity != null) {
                // read bangEntity.addTotal
                bangEntityAddTotal = bangEntity.getAddTotal();
                // read bangEntity.faceUrl
                bangEntityFaceUrl = bangEntity.getFaceUrl();
                // read bangEntity.vipAdd
                bangEntityVipAdd = bangEntity.getVipAdd();
                // read bangEntity.nickName
                bangEntityNickName = bangEntity.getNickName();
                // read bangEntity.rewardTotal
                bangEntityRewardTotal = bangEntity.getRewardTotal();
            }

            // read StringUtils.formatNumberWithCommas(bangEntity.addTotal, 2)
            java.lang.String addTotalFormatted = StringUtils.formatNumberWithCommas(bangEntityAddTotal, 2);
            // read StringUtils.formatNumberWithCommas(bangEntity.rewardTotal, 2)
            java.lang.String rewardTotalFormatted = StringUtils.formatNumberWithCommas(bangEntityRewardTotal, 2);
            // read ("") + (StringUtils.formatNumberWithCommas(bangEntity.addTotal, 2))
            addTotalText = ("") + (addTotalFormatted);
            // read (("赚取 ") + (StringUtils.formatNumberWithCommas(bangEntity.rewardTotal, 2))) + ("元")
            rewardTotalText = (("赚取 ") + (rewardTotalFormatted)) + ("元");
            // read (("加成") + ((int) ((bangEntity.vipAdd) * (100f)))) + ("%")
            vipAddText = (("加成") + ((int) ((bangEntityVipAdd) * (100f)))) + ("%");
        }
        // tvReward gets the formatted reward total wrapped in 赚取 and 元, while tvTotal gets the
        // formatted add total on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindImage(this.ivAvatar,bangEntityFaceUrl,false,null,null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, bangEntityNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipAdd, vipAddText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReward, rewardTotalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, addTotalText);
        }
    }
}
