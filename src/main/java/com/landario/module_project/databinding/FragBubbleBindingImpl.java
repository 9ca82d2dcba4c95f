/*
 * Binds a BubbleModel to a bubble screen. Five reward bubbles come from the model's bubble list,
 * and a balance line and yuan estimate come from its account LiveData. setBubbleModel and the two
 * LiveData observers set low dirty bits: 0x1 for the list, 0x2 for the account, 0x4 for a new
 * model and 0x8 for a full invalidation. requestRebind then leads to executeBindings, which takes
 * and clears those bits, re-registers the observers, derives texts, visibility and selection, and
 * writes only the views whose inputs changed. Higher bits are set inside executeBindings to record
 * which side of each null or size test was taken, so later steps compute only what that side
 * needs. A pull-to-refresh calls loadData(false) on the current model.
 */
package com.landario.module_project.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landario.common_conmon.DataBindingManager;
import com.landario.module_project.R;
import com.landario.module_project.bubble.BubbleEntity;
import com.landario.module_project.bubble.BubbleModel;
import com.landario.module_project.generated.callback.OnRefreshListener;
import com.belnelin.common_dear.bean.AccountEntity;

import lib.common.base.util.StringUtils;
import app.binding.ids.BR;

import java.util.List;

/**
 * The class is its own refresh callback target: mRefreshCallback routes a swipe-to-refresh into
 * _internalCallbackOnRefresh on this instance.
 */
public class FragBubbleBindingImpl extends FragBubbleBinding implements OnRefreshListener.RefreshCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its fixed slot in the bindings array. Slots 16 to 32 hold views
        // found only by id, and slots 0 to 15 hold the views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_bg, 16);
        sViewsWithIds.put(R.id.tv_cash, 17);
        sViewsWithIds.put(R.id.fl1, 18);
        sViewsWithIds.put(R.id.tv_status1, 19);
        sViewsWithIds.put(R.id.fl2, 20);
        sViewsWithIds.put(R.id.tv_status2, 21);
        sViewsWithIds.put(R.id.fl3, 22);
        sViewsWithIds.put(R.id.tv_status3, 23);
        sViewsWithIds.put(R.id.tv_status4, 24);
        sViewsWithIds.put(R.id.tv_status5, 25);
        sViewsWithIds.put(R.id.frame_banner, 26);
        sViewsWithIds.put(R.id.img_answer, 27);
        sViewsWithIds.put(R.id.img_fuli, 28);
        sViewsWithIds.put(R.id.img_choujiang, 29);
        sViewsWithIds.put(R.id.img_kanshipin, 30);
        sViewsWithIds.put(R.id.img_expect, 31);
        sViewsWithIds.put(R.id.img_nothing, 32);
    }
    /**
     * Taken from slot 2; it shows the yuan estimate, or the fixed zero text when there is no
     * account.
     */
    @NonNull
    public final TextView tvAmount;
    /**
     * Taken from slot 3; it is shown only when the bubble list has at least one item.
     */
    @NonNull
    public final RelativeLayout bubbleLayout;
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mRefreshCallback;

    public FragBubbleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the slot count, one more than the highest slot index, 32, used by the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public FragBubbleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Slot 0 is the bubble list LiveData and
        // slot 1 the account LiveData, matching onFieldChange and the updateLiveDataRegistration
        // calls.
        super(bindingComponent, root, 2
            , (com.belnelin.common_dear.widget.NoDoubleClickFrameLayout) bindings[18]
            , (com.belnelin.common_dear.widget.NoDoubleClickFrameLayout) bindings[20]
            , (com.belnelin.common_dear.widget.NoDoubleClickFrameLayout) bindings[22]
            , (com.belnelin.common_dear.widget.NoDoubleClickFrameLayout) bindings[10]
            , (com.belnelin.common_dear.widget.NoDoubleClickFrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[26]
            , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[27]
            , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[29]
            , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[31]
            , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[28]
            , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[30]
            , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[17]
            , (com.belnelin.common_dear.widget.DinTextView) bindings[5]
            , (com.belnelin.common_dear.widget.DinTextView) bindings[7]
            , (com.belnelin.common_dear.widget.DinTextView) bindings[9]
            , (com.belnelin.common_dear.widget.DinTextView) bindings[12]
            , (com.belnelin.common_dear.widget.DinTextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // Each of the slot 0 to 15 views has its tag cleared once it is stored in a field.
        this.fl4.setTag(null);
        this.fl5.setTag(null);
        this.llAnswer.setTag(null);
        this.llChoujiang.setTag(null);
        this.llExpect.setTag(null);
        this.llKanshipin.setTag(null);
        this.llWatch.setTag(null);
        this.tvAmount = (android.widget.TextView) bindings[2];
        this.tvAmount.setTag(null);
        this.bubbleLayout = (android.widget.RelativeLayout) bindings[3];
        this.bubbleLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvNum1.setTag(null);
        this.tvNum2.setTag(null);
        this.tvNum3.setTag(null);
        this.tvNum4.setTag(null);
        this.tvNum5.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        // The 1 is the callback index handed back to _internalCallbackOnRefresh, which does not
        // check it.
        mRefreshCallback = new OnRefreshListener(this, 1);
        // Forces a first pass over every view before any model is set. With no model, both texts
        // get the zero values, and the bubble views are hidden and emptied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, since 0x8 lies inside every input mask (0xd, 0xe,
                // 0xf). It alone drives all branches, including the listener attach at the end of
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // Only the bubbleModel variable is known here. Any other id returns false, so the caller
        // can tell the value was not taken.
        boolean variableSet = true;
        if (BR.bubbleModel == variableId) {
            setBubbleModel((com.landario.module_project.bubble.BubbleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBubbleModel(@Nullable com.landario.module_project.bubble.BubbleModel BubbleModel) {
        // The field is written before the bit is set. 0x4 lies in both 0xd and 0xe, so the next
        // pass re-reads both LiveData fields of the new model and moves the observers onto them.
        this.mBubbleModel = BubbleModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bubbleModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBubbleModelBubbleList((androidx.lifecycle.MutableLiveData<java.util.List<com.landario.module_project.bubble.BubbleEntity>>) object, fieldId);
            case 1 :
                return onChangeBubbleModelAccountEntity((androidx.lifecycle.MutableLiveData<com.belnelin.common_dear.bean.AccountEntity>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBubbleModelBubbleList(androidx.lifecycle.MutableLiveData<java.util.List<com.landario.module_project.bubble.BubbleEntity>> BubbleModelBubbleList, int fieldId) {
        // A LiveData emission arrives as BR._all, so any new value counts as a change of the whole
        // list. Bit 0x1 recomputes only the list-driven views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBubbleModelAccountEntity(androidx.lifecycle.MutableLiveData<com.belnelin.common_dear.bean.AccountEntity> BubbleModelAccountEntity, int fieldId) {
        // As with the list, any emission counts. Bit 0x2 recomputes only tvAmount and tvTip.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works on one instance.
        BubbleModel bubbleModel = mBubbleModel;
        List<BubbleEntity> bubbleList;
        boolean hasBubbleList;
        AccountEntity accountEntity;
        boolean hasAccountEntity;

        // 0xf covers all four input bits. 0xd leaves out the account bit and 0xe leaves out the
        // list bit.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // read bubbleModel.bubbleList
                LiveData<List<BubbleEntity>> bubbleModelBubbleList = bubbleModel != null ? bubbleModel.bubbleList : null;
                // Moves observer slot 0 onto the current list LiveData, or drops it when that is
                // null, so the list of a replaced model stops causing rebinds.
                updateLiveDataRegistration(0, bubbleModelBubbleList);
                bubbleList = bubbleModelBubbleList != null ? bubbleModelBubbleList.getValue() : null;
                hasBubbleList = bubbleList != null;
                if (hasBubbleList) {
                    // These five bits mark "list present" for the five size tests that follow.
                    dirtyFlags |= 0x2000L | 0x2000000L | 0x20000000L | 0x200000000000L | 0x2000000000000L;
                }
                else {
                    dirtyFlags |= 0x1000L | 0x1000000L | 0x10000000L | 0x100000000000L | 0x1000000000000L;
                }
            }
            else {
                bubbleList = null;
                hasBubbleList = false;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read bubbleModel.accountEntity
                LiveData<AccountEntity> bubbleModelAccountEntity = bubbleModel != null ? bubbleModel.accountEntity : null;
                updateLiveDataRegistration(1, bubbleModelAccountEntity);
                accountEntity = bubbleModelAccountEntity != null ? bubbleModelAccountEntity.getValue() : null;
                hasAccountEntity = accountEntity != null;
                if (hasAccountEntity) {
                    dirtyFlags |= 0x80L | 0x20000000000000L;
                }
                else {
                    dirtyFlags |= 0x40L | 0x10000000000000L;
                }
            }
            else {
                accountEntity = null;
                hasAccountEntity = false;
            }
        }
        else {
            accountEntity = null;
            bubbleList = null;
            hasBubbleList = false;
            hasAccountEntity = false;
        }

        boolean bubbleListSizeGt0;
        boolean bubbleListSizeGt1;
        boolean bubbleListSizeGt2;
        boolean bubbleListSizeGt3;
        boolean bubbleListSizeGt4;
        // The mask is the union of the five "list present" bits, so the size is read only when the
        // list is non-null.
        if ((dirtyFlags & 0x2200022002000L) != 0) {
            int bubbleListSize = bubbleList != null ? bubbleList.size() : 0;
            // Each test needs both its presence bit and the size. For example, a list of 3 gives
            // Gt0, Gt1 and Gt2 true, and Gt3 and Gt4 false.
            bubbleListSizeGt1 = (dirtyFlags & 0x200000000000L) != 0 && bubbleListSize > 1;
            bubbleListSizeGt4 = (dirtyFlags & 0x20000000L) != 0 && bubbleListSize > 4;
            bubbleListSizeGt2 = (dirtyFlags & 0x2000000000000L) != 0 && bubbleListSize > 2;
            bubbleListSizeGt0 = (dirtyFlags & 0x2000L) != 0 && bubbleListSize > 0;
            bubbleListSizeGt3 = (dirtyFlags & 0x2000000L) != 0 && bubbleListSize > 3;
        }
        else {
            bubbleListSizeGt3 = false;
            bubbleListSizeGt0 = false;
            bubbleListSizeGt2 = false;
            bubbleListSizeGt4 = false;
            bubbleListSizeGt1 = false;
        }

        String amountText;
        String balanceText;
        // The mask is the two "account present" bits, so the getters are called only on a real
        // account.
        if ((dirtyFlags & 0x20000000000080L) != 0) {
            int hulubi;
            int hulubiSend;
            if (accountEntity != null) {
                hulubi = accountEntity.getHulubi();
                hulubiSend = accountEntity.getHulubi_send();
            }
            else {
                hulubiSend = 0;
                hulubi = 0;
            }
            // Example: hulubi 25000 plus hulubi_send 5000 gives 30000, shown as the balance figure
            // and as 3.0 before StringUtils formats the yuan amount.
            int totalHulubi = hulubi + hulubiSend;
            if ((dirtyFlags & 0x20000000000000L) != 0) {
                // 10000 coins make one yuan
                amountText = "≈" + StringUtils.formatDecimal(totalHulubi / 10000.0F, 2) + "元";
            }
            else {
                amountText = null;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                balanceText = "余额: " + totalHulubi;
            }
            else {
                balanceText = null;
            }
        }
        else {
            amountText = null;
            balanceText = null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A missing account replaces both texts with fixed zero values. When an account is
            // present, the texts computed above are kept.
            if (!hasAccountEntity) {
                balanceText = "余额: 0";
                amountText = "≈0元";
            }
        }
        else {
            // Reached only when no account input changed, and then tvAmount and tvTip are not
            // written.
            amountText = null;
            balanceText = null;
        }

        int fl4Visibility;
        int fl5Visibility;
        int bubbleLayoutVisibility;
        if ((dirtyFlags & 0xdL) != 0) {
            if (!hasBubbleList) {
                // A null list forces all five size tests false, so every bubble slot is treated as
                // empty.
                bubbleListSizeGt0 = false;
                bubbleListSizeGt3 = false;
                bubbleListSizeGt4 = false;
                bubbleListSizeGt1 = false;
                bubbleListSizeGt2 = false;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (bubbleListSizeGt0) {
                    // These bits gate the reads of index 0 further down. The Gt3, Gt4, Gt1 and Gt2
                    // branches below do the same for indices 3, 4, 1 and 2, so get(i) runs only
                    // when the list has more than i items.
                    dirtyFlags |= 0x20L | 0x800L | 0x200000L;
                }
                else {
                    dirtyFlags |= 0x10L | 0x400L | 0x100000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (bubbleListSizeGt3) {
                    dirtyFlags |= 0x800000L | 0x2000000000L | 0x8000000000000L;
                }
                else {
                    dirtyFlags |= 0x400000L | 0x1000000000L | 0x4000000000000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (bubbleListSizeGt4) {
                    dirtyFlags |= 0x8000L | 0x20000000000L | 0x800000000000L;
                }
                else {
                    dirtyFlags |= 0x4000L | 0x10000000000L | 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (bubbleListSizeGt1) {
                    dirtyFlags |= 0x80000L | 0x8000000000L;
                }
                else {
                    dirtyFlags |= 0x40000L | 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (bubbleListSizeGt2) {
                    dirtyFlags |= 0x80000000L | 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L | 0x400000000L;
                }
            }
            // Example: a list of 4 shows bubbleLayout and fl4 but hides fl5. No visibility here
            // depends on Gt1 or Gt2.
            bubbleLayoutVisibility = bubbleListSizeGt0 ? View.VISIBLE : View.GONE;
            fl4Visibility = bubbleListSizeGt3 ? View.VISIBLE : View.GONE;
            fl5Visibility = bubbleListSizeGt4 ? View.VISIBLE : View.GONE;
        }
        else {
            // These defaults are never applied, because the views that use them are written only
            // under the same 0xd mask.
            fl5Visibility = 0;
            bubbleListSizeGt3 = false;
            bubbleListSizeGt0 = false;
            bubbleLayoutVisibility = 0;
            bubbleListSizeGt2 = false;
            fl4Visibility = 0;
            bubbleListSizeGt4 = false;
            bubbleListSizeGt1 = false;
        }

        boolean bubbleListGet4Selected;
        String bubbleListGet4GoldNum;
        // The mask holds only bits set when the list has more than 4 items, so get(4) cannot go
        // past the end.
        if ((dirtyFlags & 0x800000008000L) != 0) {
            // read bubbleModel.bubbleList.getValue().get(4)
            BubbleEntity bubbleListGet4 = bubbleList != null ? bubbleList.get(4) : null;
            // An item counts as selected only when its status equals 1. A null entry reads as
            // status 0 and so stays unselected.
            bubbleListGet4Selected = (dirtyFlags & 0x800000000000L) != 0
                    && (bubbleListGet4 != null ? bubbleListGet4.getStatus() : 0) == 1;
            if ((dirtyFlags & 0x8000L) != 0) {
                // Prefixing an empty string turns the int gold number into text. A null entry
                // shows "0".
                bubbleListGet4GoldNum = "" + (bubbleListGet4 != null ? bubbleListGet4.getGoldNum() : 0);
            }
            else {
                bubbleListGet4GoldNum = null;
            }
        }
        else {
            bubbleListGet4Selected = false;
            bubbleListGet4GoldNum = null;
        }

        boolean bubbleListGet2Selected;
        String bubbleListGet2GoldNum;
        // Guarded like index 4; both bits are set only when the list has more than 2 items.
        if ((dirtyFlags & 0x880000000L) != 0) {
            // read bubbleModel.bubbleList.getValue().get(2)
            BubbleEntity bubbleListGet2 = bubbleList != null ? bubbleList.get(2) : null;
            if ((dirtyFlags & 0x800000000L) != 0) {
                bubbleListGet2GoldNum = "" + (bubbleListGet2 != null ? bubbleListGet2.getGoldNum() : 0);
            }
            else {
                bubbleListGet2GoldNum = null;
            }
            bubbleListGet2Selected = (dirtyFlags & 0x80000000L) != 0
                    && (bubbleListGet2 != null ? bubbleListGet2.getStatus() : 0) == 1;
        }
        else {
            bubbleListGet2GoldNum = null;
            bubbleListGet2Selected = false;
        }

        boolean bubbleListGet1Selected;
        String bubbleListGet1GoldNum;
        // Both bits are set only when the list has more than 1 item, so get(1) stays in range.
        if ((dirtyFlags & 0x8000080000L) != 0) {
            // read bubbleModel.bubbleList.getValue().get(1)
            BubbleEntity bubbleListGet1 = bubbleList != null ? bubbleList.get(1) : null;
            bubbleListGet1Selected = (dirtyFlags & 0x8000000000L) != 0
                    && (bubbleListGet1 != null ? bubbleListGet1.getStatus() : 0) == 1;
            if ((dirtyFlags & 0x80000L) != 0) {
                bubbleListGet1GoldNum = "" + (bubbleListGet1 != null ? bubbleListGet1.getGoldNum() : 0);
            }
            else {
                bubbleListGet1GoldNum = null;
            }
        }
        else {
            bubbleListGet1GoldNum = null;
            bubbleListGet1Selected = false;
        }

        boolean bubbleListGet3Selected;
        String bubbleListGet3GoldNum;
        // Both bits are set only when the list has more than 3 items, so get(3) stays in range.
        if ((dirtyFlags & 0x8000000800000L) != 0) {
            // read bubbleModel.bubbleList.getValue().get(3)
            BubbleEntity bubbleListGet3 = bubbleList != null ? bubbleList.get(3) : null;
            bubbleListGet3Selected = (dirtyFlags & 0x800000L) != 0
                    && (bubbleListGet3 != null ? bubbleListGet3.getStatus() : 0) == 1;
            if ((dirtyFlags & 0x8000000000000L) != 0) {
                bubbleListGet3GoldNum = "" + (bubbleListGet3 != null ? bubbleListGet3.getGoldNum() : 0);
            }
            else {
                bubbleListGet3GoldNum = null;
            }
        }
        else {
            bubbleListGet3Selected = false;
            bubbleListGet3GoldNum = null;
        }

        boolean bubbleListGet0Selected;
        String bubbleListGet0GoldNum;
        // Both bits are set only when the list is non-empty, so get(0) stays in range.
        if ((dirtyFlags & 0x200800L) != 0) {
            // read bubbleModel.bubbleList.getValue().get(0)
            BubbleEntity bubbleListGet0 = bubbleList != null ? bubbleList.get(0) : null;
            bubbleListGet0Selected = (dirtyFlags & 0x200000L) != 0
                    && (bubbleListGet0 != null ? bubbleListGet0.getStatus() : 0) == 1;
            if ((dirtyFlags & 0x800L) != 0) {
                bubbleListGet0GoldNum = "" + (bubbleListGet0 != null ? bubbleListGet0.getGoldNum() : 0);
            }
            else {
                bubbleListGet0GoldNum = null;
            }
        }
        else {
            bubbleListGet0Selected = false;
            bubbleListGet0GoldNum = null;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // bubbles beyond the list size show no number and are not selected
            if (!bubbleListSizeGt0) {
                // An empty string rather than null is written, so a number left from an earlier,
                // longer list is cleared from the view.
                bubbleListGet0GoldNum = "";
                bubbleListGet0Selected = false;
            }
            if (!bubbleListSizeGt4) {
                bubbleListGet4GoldNum = "";
                bubbleListGet4Selected = false;
            }
            if (!bubbleListSizeGt1) {
                bubbleListGet1GoldNum = "";
                bubbleListGet1Selected = false;
            }
            if (!bubbleListSizeGt3) {
                bubbleListGet3Selected = false;
                bubbleListGet3GoldNum = "";
            }
            if (!bubbleListSizeGt2) {
                bubbleListGet2Selected = false;
                bubbleListGet2GoldNum = "";
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= bubbleListGet0Selected ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= bubbleListGet3Selected ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= bubbleListGet2Selected ? 0x80000000000L : 0x40000000000L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= bubbleListGet1Selected ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= bubbleListGet4Selected ? 0x20000L : 0x10000L;
            }
        }
        else {
            // These defaults apply only when no list input changed, and then the bubble views are
            // not written.
            bubbleListGet4GoldNum = null;
            bubbleListGet1Selected = false;
            bubbleListGet3GoldNum = null;
            bubbleListGet0GoldNum = null;
            bubbleListGet1GoldNum = null;
            bubbleListGet3Selected = false;
            bubbleListGet2GoldNum = null;
            bubbleListGet4Selected = false;
            bubbleListGet2Selected = false;
            bubbleListGet0Selected = false;
        }

        // Indices 0 to 4 map in order to llAnswer, llChoujiang, llExpect, llKanshipin and llWatch
        // for selection, and to tvNum1 to tvNum5 for gold numbers.
        if ((dirtyFlags & 0xdL) != 0) {
            this.fl4.setVisibility(fl4Visibility);
            this.fl5.setVisibility(fl5Visibility);
            DataBindingManager.setSelect(this.llAnswer, bubbleListGet0Selected);
            DataBindingManager.setSelect(this.llChoujiang, bubbleListGet1Selected);
            DataBindingManager.setSelect(this.llExpect, bubbleListGet2Selected);
            DataBindingManager.setSelect(this.llKanshipin, bubbleListGet3Selected);
            DataBindingManager.setSelect(this.llWatch, bubbleListGet4Selected);
            this.bubbleLayout.setVisibility(bubbleLayoutVisibility);
            TextViewBindingAdapter.setText(this.tvNum1, bubbleListGet0GoldNum);
            TextViewBindingAdapter.setText(this.tvNum2, bubbleListGet1GoldNum);
            TextViewBindingAdapter.setText(this.tvNum3, bubbleListGet2GoldNum);
            TextViewBindingAdapter.setText(this.tvNum4, bubbleListGet3GoldNum);
            TextViewBindingAdapter.setText(this.tvNum5, bubbleListGet4GoldNum);
        }
        // tvAmount gets the yuan estimate and tvTip gets the balance line.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvAmount, amountText);
            TextViewBindingAdapter.setText(this.tvTip, balanceText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full invalidation (0x8) attaches the refresh callback, so setting a new model
            // does not attach it again.
            DataBindingManager.onRefreshListener(this.refreshLayout, mRefreshCallback, null);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int index) {
        // The index is not checked. The model is read when the refresh fires, so the current one
        // is used, and a refresh with no model set does nothing.
        com.landario.module_project.bubble.BubbleModel vmBubbleModel = mBubbleModel;
        boolean javaLangObjectNull = (vmBubbleModel) != (null);
        if (javaLangObjectNull) {


            vmBubbleModel.loadData(false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
