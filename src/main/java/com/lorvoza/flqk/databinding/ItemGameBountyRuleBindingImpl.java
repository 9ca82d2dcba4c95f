/*
 * Binds one GameBountyRuleEntity to three text views and an Integer flag to the spacer's
 * visibility. Each setter stores its value, sets its own dirty bit (0x1 for the flag, 0x2 for the
 * entity) and requests a rebind, while invalidateAll uses 0x4. executeBindings snapshots and
 * clears the bits under the lock. It recomputes the spacer only on 0x1 or 0x4 and the texts only
 * on 0x2 or 0x4. Inside the entity work it sets bit 0x40 or 0x20, so only the chosen condition
 * text is built.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvoza.flqk.bounty.entity.GameBountyRuleEntity;

public class ItemGameBountyRuleBindingImpl extends ItemGameBountyRuleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id-only views, so every slot is filled from tagged
        // views.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvVipLevel;
    @NonNull
    public final android.widget.TextView tvCondition;
    @NonNull
    public final android.widget.TextView tvRewardAdd;

    public ItemGameBountyRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the spacer and 2 to 4 the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemGameBountyRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvVipLevel = (android.widget.TextView) bindings[2];
        this.tvVipLevel.setTag(null);
        this.tvCondition = (android.widget.TextView) bindings[3];
        this.tvCondition.setTag(null);
        this.tvRewardAdd = (android.widget.TextView) bindings[4];
        this.tvRewardAdd.setTag(null);
        // The spacer, taken from slot 1 by the base constructor, also has its tag cleared.
        this.viewSpacer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own satisfies both the 0x5 and the 0x6 checks, forcing a full
                // refresh.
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
        // Id 17 takes the Integer flag and id 6 takes the rule entity; any other id returns false.
        if (17 == variableId) {
            setVisibilityFlag((Integer) variable);
        }
        else if (6 == variableId) {
            setRuleEntity((GameBountyRuleEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRuleEntity(@Nullable GameBountyRuleEntity RuleEntity) {
        // Stored before the bit is set, so the pass that clears bit 0x2 reads the new entity.
        this.mRuleEntity = RuleEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setVisibilityFlag(@Nullable Integer VisibilityFlag) {
        // Same order with bit 0x1 and notification id 17.
        this.mVisibilityFlag = VisibilityFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.Integer visibilityFlag = mVisibilityFlag;
        com.lorvoza.flqk.bounty.entity.GameBountyRuleEntity ruleEntity = mRuleEntity;
        int viewSpacerVisibility = 0;
        boolean ruleEntityEndNumInt0 = false;
        int ruleEntityEndNum = 0;
        java.lang.String vipLevelText = null;
        java.lang.String rewardAddText = null;
        java.lang.String rangeText = null;
        java.lang.String minimumText = null;

        // safeUnbox turns a null flag into 0, so null and 0 both make the spacer GONE, while any
        // other value makes it VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            // read safeUnbox(visibilityFlag) != 0
            boolean visibilityFlagNonZero = (androidx.databinding.ViewDataBinding.safeUnbox(visibilityFlag)) != (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(visibilityFlagNonZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read safeUnbox(visibilityFlag) != 0 ? View.VISIBLE : View.GONE
            viewSpacerVisibility = ((visibilityFlagNonZero) ? (View.VISIBLE) : (View.GONE));
        }

        // A null entity leaves endNum, addInt and vipId at 0. That gives VIP0 and 0%, and because
        // endNum is not positive, the minimum form 0元以上.
        if ((dirtyFlags & 0x6L) != 0) {
            int ruleEntityAddInt = 0;
            int ruleEntityVipId = 0;

            if (ruleEntity != null) {
                // read ruleEntity.endNum
                ruleEntityEndNum = ruleEntity.getEndNum();
                // read ruleEntity.addInt
                ruleEntityAddInt = ruleEntity.getAddInt();
                // read ruleEntity.vipId
                ruleEntityVipId = ruleEntity.getVipId();
            }

            // read ruleEntity.endNum > 0
            ruleEntityEndNumInt0 = (ruleEntityEndNum) > (0);
            // read (ruleEntity.addInt) + ("%")
            rewardAddText = (ruleEntityAddInt) + ("%");
            // read ("VIP") + (ruleEntity.vipId)
            vipLevelText = ("VIP") + (ruleEntityVipId);

            // These bits pick the condition format for this pass: 0x40 for a positive endNum, 0x20
            // otherwise.
            if((dirtyFlags & 0x6L) != 0) {
                if(ruleEntityEndNumInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Entered only when one of those bits was set in this pass, and needNum is read from the
        // entity only here.
        if ((dirtyFlags & 0x60L) != 0) {
            int ruleEntityNeedNum = 0;

            if (ruleEntity != null) {
                // read ruleEntity.needNum
                ruleEntityNeedNum = ruleEntity.getNeedNum();
            }
            // With needNum 100 and endNum 500 the range text is 100~500元.
            if ((dirtyFlags & 0x40L) != 0) {
                // read (((ruleEntity.needNum) + ("~")) + (ruleEntity.endNum)) + ("元")
                rangeText = (((ruleEntityNeedNum) + ("~")) + (ruleEntityEndNum)) + ("元");
            }
            // With needNum 100 and an endNum of 0 or less the text is 100元以上.
            if ((dirtyFlags & 0x20L) != 0) {
                // read (ruleEntity.needNum) + ("元以上")
                minimumText = (ruleEntityNeedNum) + ("元以上");
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The same comparison that set 0x40 or 0x20 chooses the string here, so the selected
            // text is always the one that was built.
            String conditionText = ruleEntityEndNumInt0 ? rangeText : minimumText;

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipLevel, vipLevelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCondition, conditionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardAdd, rewardAddText);
        }
        // The spacer is updated only on flag or full-refresh passes, so setting just the entity
        // leaves its visibility as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            this.viewSpacer.setVisibility(viewSpacerVisibility);
        }
    }
}
