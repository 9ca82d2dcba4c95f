/*
 * Keeps a layout's views in step with a BubbleModel. The model's three LiveData fields (bubble
 * list, account, daka) are observed through slots 0 to 2. Each change sets a dirty bit, and
 * requestRebind later runs executeBindings, which snapshots the bits, reads current values and
 * writes only the views those bits reach. Up to five bubble positions are shown: each needs a list
 * longer than its index, shows its gold number as text and is selected when its status is 1. A
 * swipe on refreshLayout goes through mCallback2 to _internalCallbackOnRefresh, which calls
 * onLoadResult(false) on the model.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvoza.flqk.entity.BubbleEntity;
import com.lorvoza.flqk.entity.DaKaEntity;
import com.lorvoza.flqk.model.BubbleModel;
import com.youth.banner.Banner;
import com.belnelin.common_dear.bean.AccountEntity;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.MoveBubbleLayout;
import com.belnelin.common_dear.widget.NoDoubleClickFrameLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;
import com.belnelin.common_dear.widget.ScrollNestScrollView;

import java.util.List;

import app.task.BindingAdapters;

/**
 * Implements RefreshCallback so the OnRefreshListener built in the constructor can hand each swipe
 * back to this binding with its index.
 */
public class FragBubbleBindingImpl extends FragBubbleBinding implements com.lorvoza.flqk.generated.callback.OnRefreshListener.RefreshCallback {

    /**
     * There are no included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 18 to 38 of the bindings
     * array, after the tagged bound views in slots 0 to 17.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131298767, 18);
        sViewsWithIds.put(2131298408, 19);
        sViewsWithIds.put(2131299365, 20);
        sViewsWithIds.put(2131299475, 21);
        sViewsWithIds.put(2131296737, 22);
        sViewsWithIds.put(2131299651, 23);
        sViewsWithIds.put(2131296738, 24);
        sViewsWithIds.put(2131299652, 25);
        sViewsWithIds.put(2131296739, 26);
        sViewsWithIds.put(2131299653, 27);
        sViewsWithIds.put(2131299654, 28);
        sViewsWithIds.put(2131299655, 29);
        sViewsWithIds.put(2131296787, 30);
        sViewsWithIds.put(2131299418, 31);
        sViewsWithIds.put(2131299416, 32);
        sViewsWithIds.put(2131299417, 33);
        sViewsWithIds.put(2131298923, 34);
        sViewsWithIds.put(2131296385, 35);
        sViewsWithIds.put(2131298919, 36);
        sViewsWithIds.put(2131298842, 37);
        sViewsWithIds.put(2131296397, 38);
    }
    /**
     * These bound views in slots 0, 17, 3 and 4 get no field from FragBubbleBinding. mboundView4
     * takes position 0's visibility, mboundView17 today's money text and mboundView3 the converted
     * balance text.
     */
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final DinTextView mboundView17;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final RelativeLayout mboundView4;
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mCallback2;

    /**
     * mapBindings walks root once and fills a 39-slot array: tagged views by their tag number, the
     * rest through sViewsWithIds.
     */
    public FragBubbleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    public FragBubbleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields the base class tracks, matching LiveData slots 0
        // to 2 in executeBindings. Each cast must match the view type in that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 3
            , (Banner) bindings[35]
            , (Banner) bindings[38]
            , (NoDoubleClickFrameLayout) bindings[22]
            , (NoDoubleClickFrameLayout) bindings[24]
            , (NoDoubleClickFrameLayout) bindings[26]
            , (NoDoubleClickFrameLayout) bindings[11]
            , (NoDoubleClickFrameLayout) bindings[14]
            , (FrameLayout) bindings[30]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[15]
            , (RelativeLayout) bindings[19]
            , (ScrollNestScrollView) bindings[18]
            , (MoveBubbleLayout) bindings[37]
            , (CustomRecyclerView) bindings[36]
            , (CustomRecyclerView) bindings[34]
            , (SwipeRefreshLayout) bindings[1]
            , (NoDoubleClickTextView) bindings[20]
            , (TextView) bindings[32]
            , (NoDoubleClickTextView) bindings[33]
            , (TextView) bindings[31]
            , (DinTextView) bindings[6]
            , (DinTextView) bindings[8]
            , (DinTextView) bindings[10]
            , (DinTextView) bindings[13]
            , (DinTextView) bindings[16]
            , (NoDoubleClickTextView) bindings[21]
            , (TextView) bindings[2]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            );
        // Each view that mapBindings found through its layout tag has that tag cleared once it
        // sits in its field.
        this.rightFrame.setTag(null);
        this.topFrame.setTag(null);
        this.bottomLayout.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.topLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (DinTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.refreshLayout.setTag(null);
        this.coinRecordText.setTag(null);
        this.rateText.setTag(null);
        this.scoreText.setTag(null);
        this.totalText.setTag(null);
        this.valueText.setTag(null);
        this.noteText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Created once and kept, so the same listener instance is passed on every full rebind. The
        // swipe ends up in _internalCallbackOnRefresh.
        mCallback2 = new com.lorvoza.flqk.generated.callback.OnRefreshListener(this, 1);
        // Leaves only the full-rebind bit set, so the first executeBindings pass writes every
        // bound view and installs the refresh listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, which loses nothing: 0x10 lies in
                // every mask executeBindings tests (0x19, 0x1a, 0x1c, 0x1f), so it covers any
                // pending bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any change has not yet been written by executeBindings. There are no
        // child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 12, the property setBubbleModel notifies, is accepted. Any other id returns
     * false so the caller can tell nothing was applied, and a value that is not a BubbleModel
     * throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setBubbleModel((com.lorvoza.flqk.model.BubbleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBubbleModel(@Nullable com.lorvoza.flqk.model.BubbleModel BubbleModel) {
        this.bubbleModel = BubbleModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19, 0x1a and 0x1c, so the next pass rereads all three
            // LiveData fields of the new model and moves each observer off the old one.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBubbleModelBubbleListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.lorvoza.flqk.entity.BubbleEntity>>) object, fieldId);
            case 1 :
                return onChangeBubbleModelAccountLiveData((androidx.lifecycle.MutableLiveData<com.belnelin.common_dear.bean.AccountEntity>) object, fieldId);
            case 2 :
                return onChangeBubbleModelDakaLiveData((androidx.lifecycle.MutableLiveData<com.lorvoza.flqk.entity.DaKaEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData updates arrive with fieldId 0, so only that case marks the list dirty (0x1). Any
     * other fieldId is ignored and returns false.
     */
    public final boolean onChangeBubbleModelBubbleListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.lorvoza.flqk.entity.BubbleEntity>> BubbleModelBubbleListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the list handler's pattern for the account slot, with bit 0x2.
     */
    public final boolean onChangeBubbleModelAccountLiveData(androidx.lifecycle.MutableLiveData<com.belnelin.common_dear.bean.AccountEntity> BubbleModelAccountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the list handler's pattern for the daka slot, with bit 0x4.
     */
    public final boolean onChangeBubbleModelDakaLiveData(androidx.lifecycle.MutableLiveData<com.lorvoza.flqk.entity.DaKaEntity> BubbleModelDakaLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock. A LiveData change that lands while
        // views are being written then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BubbleModel bubbleModel = this.bubbleModel;
        List<BubbleEntity> bubbleList;
        boolean hasBubbleList;
        AccountEntity account;
        boolean hasAccount;
        DaKaEntity daka;
        boolean hasDaka;

        // 0x1f is any of the five base bits. With none set nothing is read, and every value stays
        // null or false.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means list, model or full rebind. The large bits ORed in below exist only in
            // this local copy: the first group marks a non-null list, the second a null one, and
            // later blocks run only under their marker.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<List<BubbleEntity>> bubbleListLiveData = null;
                if (bubbleModel != null) {
                    // read bubbleModel.bubbleListLiveData
                    bubbleListLiveData = bubbleModel.bubbleListLiveData;
                }
                // Moves the slot-0 observer to the current LiveData. When the model is null this
                // passes null, which just drops the observer, so list updates stop.
                updateLiveDataRegistration(0, bubbleListLiveData);
                if (bubbleListLiveData != null) {
                    bubbleList = bubbleListLiveData.getValue();
                } else {
                    bubbleList = null;
                }
                hasBubbleList = bubbleList != null;
                if (hasBubbleList) {
                    dirtyFlags |= 0x1000L | 0x4000000L | 0x100000000L | 0x1000000000000L | 0x10000000000000L;
                } else {
                    dirtyFlags |= 0x800L | 0x2000000L | 0x80000000L | 0x800000000000L | 0x8000000000000L;
                }
            } else {
                hasBubbleList = false;
                bubbleList = null;
            }

            // 0x1a means account, model or full rebind. Bits 0x40000000 and 0x100000000000000 mark
            // a non-null account and gate the balance texts below.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<AccountEntity> accountLiveData = null;
                if (bubbleModel != null) {
                    // read bubbleModel.accountLiveData
                    accountLiveData = bubbleModel.accountLiveData;
                }
                updateLiveDataRegistration(1, accountLiveData);
                if (accountLiveData != null) {
                    account = accountLiveData.getValue();
                } else {
                    account = null;
                }
                hasAccount = account != null;
                if (hasAccount) {
                    dirtyFlags |= 0x40000000L | 0x100000000000000L;
                } else {
                    dirtyFlags |= 0x20000000L | 0x80000000000000L;
                }
            } else {
                account = null;
                hasAccount = false;
            }

            // 0x1c means daka, model or full rebind. Bit 0x40000 marks a non-null daka and gates
            // the today-money text.
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<DaKaEntity> dakaLiveData = null;
                if (bubbleModel != null) {
                    // read bubbleModel.dakaLiveData
                    dakaLiveData = bubbleModel.dakaLiveData;
                }
                updateLiveDataRegistration(2, dakaLiveData);
                if (dakaLiveData != null) {
                    daka = dakaLiveData.getValue();
                } else {
                    daka = null;
                }
                hasDaka = daka != null;
                if (hasDaka) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            } else {
                daka = null;
                hasDaka = false;
            }
        } else {
            daka = null;
            account = null;
            hasAccount = false;
            hasDaka = false;
            bubbleList = null;
            hasBubbleList = false;
        }

        // whether the bubble at each position exists in the list
        boolean show0;
        boolean show1;
        boolean show2;
        boolean show3;
        boolean show4;
        // This mask is exactly the five bits set for a non-null list, so size is read only then.
        // Position i shows when the list holds more than i items. With 3 items, show0 to show2 are
        // true and show3 and show4 are false.
        if ((dirtyFlags & 0x11000104001000L) != 0) {
            int size;
            if (bubbleList != null) {
                size = bubbleList.size();
            } else {
                size = 0;
            }
            show1 = (dirtyFlags & 0x1000000000000L) != 0 && size > 1;
            show4 = (dirtyFlags & 0x100000000L) != 0 && size > 4;
            show2 = (dirtyFlags & 0x10000000000000L) != 0 && size > 2;
            show0 = (dirtyFlags & 0x1000L) != 0 && size > 0;
            show3 = (dirtyFlags & 0x4000000L) != 0 && size > 3;
        } else {
            show3 = false;
            show1 = false;
            show2 = false;
            show0 = false;
            show4 = false;
        }

        String yuanText;
        String coinText;
        // The mask is the two non-null-account bits. Example: hulubi 30000 and hulubi_send 5000
        // give coinTotal 35000. yuanText then passes 3.5 and 2 to formatNumberWithCommas between
        // fixed characters, and coinText appends 35000 to a fixed label.
        if ((dirtyFlags & 0x100000040000000L) != 0) {
            int hulubi;
            int hulubiSend;
            if (account != null) {
                hulubi = account.getHulubi();
                hulubiSend = account.getHulubi_send();
            } else {
                hulubiSend = 0;
                hulubi = 0;
            }
            int coinTotal = hulubi + hulubiSend;
            if ((dirtyFlags & 0x100000000000000L) != 0) {
                yuanText = "\u2248" + StringUtils.formatNumberWithCommas(coinTotal / 10000.0F, 2) + "\u5143";
            } else {
                yuanText = null;
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                coinText = "\u91d1\u5e01\u4f59\u989d: " + coinTotal;
            } else {
                coinText = null;
            }
        } else {
            yuanText = null;
            coinText = null;
        }

        String todayMoney;
        if ((dirtyFlags & 0x40000L) != 0) {
            // The text is "+" followed by getMoneyToday(). It is built only when bit 0x40000 says
            // daka is non-null.
            todayMoney = "+" + (daka != null ? daka.getMoneyToday() : 0);
        } else {
            todayMoney = null;
        }

        int bubble0Visibility;
        int bubble3Visibility;
        int bubble4Visibility;
        if ((dirtyFlags & 0x19L) != 0) {
            // A null list forces every position hidden, even if earlier markers were set.
            if (!hasBubbleList) {
                show0 = false;
                show3 = false;
                show4 = false;
                show1 = false;
                show2 = false;
            }
            // Each position's show value sets one of two marker bits. Those markers decide below
            // whether that position's entry is read from the list.
            if (show0) {
                dirtyFlags |= 0x40L | 0x400L | 0x400000L;
            } else {
                dirtyFlags |= 0x20L | 0x200L | 0x200000L;
            }
            if (show3) {
                dirtyFlags |= 0x1000000L | 0x10000000000L | 0x40000000000000L;
            } else {
                dirtyFlags |= 0x800000L | 0x8000000000L | 0x20000000000000L;
            }
            if (show4) {
                dirtyFlags |= 0x4000L | 0x100000000000L | 0x4000000000000L;
            } else {
                dirtyFlags |= 0x2000L | 0x80000000000L | 0x2000000000000L;
            }
            if (show1) {
                dirtyFlags |= 0x100000L | 0x40000000000L;
            } else {
                dirtyFlags |= 0x80000L | 0x20000000000L;
            }
            if (show2) {
                dirtyFlags |= 0x400000000L | 0x4000000000L;
            } else {
                dirtyFlags |= 0x200000000L | 0x2000000000L;
            }
            // Only positions 0, 3 and 4 drive a visibility. Positions 1 and 2 change only their
            // text and selection.
            bubble0Visibility = show0 ? View.VISIBLE : View.GONE;
            bubble3Visibility = show3 ? View.VISIBLE : View.GONE;
            bubble4Visibility = show4 ? View.VISIBLE : View.GONE;
        } else {
            bubble3Visibility = 0;
            show3 = false;
            bubble4Visibility = 0;
            show1 = false;
            bubble0Visibility = 0;
            show2 = false;
            show0 = false;
            show4 = false;
        }

        String todayMoneyText;
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null daka shows "+0" instead of a computed text.
            todayMoneyText = hasDaka ? todayMoney : "+0";
        } else {
            todayMoneyText = null;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // A null account swaps in fixed zero-balance strings for both texts. Outside account
            // passes both stay null and are not written.
            if (!hasAccount) {
                coinText = "\u91d1\u5e01\u4f59\u989d: 0";
                yuanText = "\u22480\u5143";
            }
        } else {
            yuanText = null;
            coinText = null;
        }

        boolean active4;
        String gold4;
        // This mask holds only the markers set when show4 is true, which needs more than 4 items,
        // so get(4) stays in range. The later get(2), get(1), get(3) and get(0) blocks are each
        // gated the same way by their own position's markers.
        if ((dirtyFlags & 0x4000000004000L) != 0) {
            BubbleEntity bubble4;
            if (bubbleList != null) {
                bubble4 = bubbleList.get(4);
            } else {
                bubble4 = null;
            }
            if ((dirtyFlags & 0x4000000000000L) != 0) {
                // Status 1 means selected. A null entry counts as status 0.
                active4 = (bubble4 != null ? bubble4.getStatus() : 0) == 1;
            } else {
                active4 = false;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                // The gold number becomes text, for example 25 becomes "25".
                gold4 = "" + (bubble4 != null ? bubble4.getGoldNum() : 0);
            } else {
                gold4 = null;
            }
        } else {
            active4 = false;
            gold4 = null;
        }

        String gold2;
        boolean active2;
        if ((dirtyFlags & 0x4400000000L) != 0) {
            BubbleEntity bubble2;
            if (bubbleList != null) {
                bubble2 = bubbleList.get(2);
            } else {
                bubble2 = null;
            }
            if ((dirtyFlags & 0x4000000000L) != 0) {
                gold2 = "" + (bubble2 != null ? bubble2.getGoldNum() : 0);
            } else {
                gold2 = null;
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                active2 = (bubble2 != null ? bubble2.getStatus() : 0) == 1;
            } else {
                active2 = false;
            }
        } else {
            gold2 = null;
            active2 = false;
        }

        String gold1;
        boolean active1;
        if ((dirtyFlags & 0x40000100000L) != 0) {
            BubbleEntity bubble1;
            if (bubbleList != null) {
                bubble1 = bubbleList.get(1);
            } else {
                bubble1 = null;
            }
            if ((dirtyFlags & 0x40000000000L) != 0) {
                active1 = (bubble1 != null ? bubble1.getStatus() : 0) == 1;
            } else {
                active1 = false;
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                gold1 = "" + (bubble1 != null ? bubble1.getGoldNum() : 0);
            } else {
                gold1 = null;
            }
        } else {
            gold1 = null;
            active1 = false;
        }

        String gold3;
        boolean active3;
        if ((dirtyFlags & 0x40000001000000L) != 0) {
            BubbleEntity bubble3;
            if (bubbleList != null) {
                bubble3 = bubbleList.get(3);
            } else {
                bubble3 = null;
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                active3 = (bubble3 != null ? bubble3.getStatus() : 0) == 1;
            } else {
                active3 = false;
            }
            if ((dirtyFlags & 0x40000000000000L) != 0) {
                gold3 = "" + (bubble3 != null ? bubble3.getGoldNum() : 0);
            } else {
                gold3 = null;
            }
        } else {
            active3 = false;
            gold3 = null;
        }

        boolean active0;
        String gold0;
        if ((dirtyFlags & 0x400400L) != 0) {
            BubbleEntity bubble0;
            if (bubbleList != null) {
                bubble0 = bubbleList.get(0);
            } else {
                bubble0 = null;
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                active0 = (bubble0 != null ? bubble0.getStatus() : 0) == 1;
            } else {
                active0 = false;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                gold0 = "" + (bubble0 != null ? bubble0.getGoldNum() : 0);
            } else {
                gold0 = null;
            }
        } else {
            active0 = false;
            gold0 = null;
        }

        String gold2Text;
        // Hidden positions get empty text and no selection. A list shrinking from 5 to 3 items
        // therefore blanks positions 3 and 4 instead of leaving old values.
        if ((dirtyFlags & 0x19L) != 0) {
            if (!show0) {
                gold0 = "";
            }
            if (!show4) {
                gold4 = "";
            }
            if (!show1) {
                gold1 = "";
            }
            if (!show0) {
                active0 = false;
            }
            if (!show3) {
                active3 = false;
            }
            if (!show2) {
                active2 = false;
            }
            gold2Text = show2 ? gold2 : "";
            if (!show1) {
                active1 = false;
            }
            if (!show4) {
                active4 = false;
            }
            if (!show3) {
                gold3 = "";
            }
            dirtyFlags |= active0 ? 0x10000000L : 0x8000000L;
            dirtyFlags |= active3 ? 0x100L : 0x80L;
            dirtyFlags |= active2 ? 0x400000000000L : 0x200000000000L;
            dirtyFlags |= active1 ? 0x1000000000L : 0x800000000L;
            dirtyFlags |= active4 ? 0x10000L : 0x8000L;
        } else {
            active0 = false;
            gold3 = null;
            active1 = false;
            gold0 = null;
            active2 = false;
            gold2Text = null;
            active3 = false;
            gold4 = null;
            active4 = false;
            gold1 = null;
        }

        // Positions map to views as follows: 0 to bottomLayout, coinRecordText and mboundView4; 1
        // to leftLayout and rateText; 2 to rightLayout and scoreText; 3 to tabLayout, totalText
        // and rightFrame; 4 to topLayout, valueText and topFrame.
        if ((dirtyFlags & 0x19L) != 0) {
            this.rightFrame.setVisibility(bubble3Visibility);
            this.topFrame.setVisibility(bubble4Visibility);
            BindingAdapters.bindSelected(this.bottomLayout, active0);
            BindingAdapters.bindSelected(this.leftLayout, active1);
            BindingAdapters.bindSelected(this.rightLayout, active2);
            BindingAdapters.bindSelected(this.tabLayout, active3);
            BindingAdapters.bindSelected(this.topLayout, active4);
            this.mboundView4.setVisibility(bubble0Visibility);
            TextViewBindingAdapter.setText(this.coinRecordText, gold0);
            TextViewBindingAdapter.setText(this.rateText, gold1);
            TextViewBindingAdapter.setText(this.scoreText, gold2Text);
            TextViewBindingAdapter.setText(this.totalText, gold3);
            TextViewBindingAdapter.setText(this.valueText, gold4);
        }
        // Written only on daka, model or full-rebind passes.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, todayMoneyText);
        }
        // Both balance texts are written together on account, model or full-rebind passes.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, yuanText);
            TextViewBindingAdapter.setText(this.noteText, coinText);
        }
        // Only a full rebind (invalidateAll) hands mCallback2 to bindRefreshColors. The listener
        // instance never changes, so model and LiveData passes skip this.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.bindRefreshColors(this.refreshLayout, mCallback2, null);
        }
    }

    /**
     * index is ignored, since this binding has one callback. With no model set the swipe does
     * nothing here. Otherwise onLoadResult(false) goes to whichever model is current when the
     * swipe happens.
     */
    @Override
    public final void _internalCallbackOnRefresh(int index) {
        // localize variables for thread safety
        BubbleModel bubbleModel = this.bubbleModel;
        if (bubbleModel != null) {
            bubbleModel.onLoadResult(false);
        }
    }
    // dirty flag: 0x1 bubble list, 0x2 account, 0x4 daka, 0x8 bubbleModel, 0x10 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
