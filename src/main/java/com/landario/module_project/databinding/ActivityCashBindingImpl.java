/*
 * Binds the cash screen's views to a CashModel. The model's seven LiveData fields (alipay, status,
 * cash, account, user, nswCanNotWithdraw, note) are observed under local field ids 0 to 6, and
 * each change or a new model sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits, rereads only the dirty LiveData values, derives texts, visibilities
 * and selection states, and writes them to the views through DataBindingManager and
 * TextViewBindingAdapter. A swipe-refresh pull comes back through _internalCallbackOnRefresh,
 * which asks the current model to reload. mDirtyFlags is shared between the observers and the
 * binding pass and is only touched under the instance lock.
 */
package com.landario.module_project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrilia.module_new_super_withdraw.entity.NSWCanNotWithdrawEntity;
import com.landario.common_conmon.DataBindingManager;
import com.landario.module_project.R;
import com.landario.module_project.cash.CashEntity;
import com.landario.module_project.cash.CashModel;
import com.landario.module_project.generated.callback.OnRefreshListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.taobao.library.VerticalBannerView;
import com.belnelin.common_dear.bean.AccountEntity;
import com.belnelin.common_dear.bean.AlipayEntity;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

import app.binding.ids.BR;
import core.common.util.text.StringUtils;

/**
 * Implements RefreshCallback so that the OnRefreshListener built in the constructor can route
 * refresh events back into this binding.
 */
public class ActivityCashBindingImpl extends ActivityCashBinding implements OnRefreshListener.RefreshCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 14 to 31 of the bindings array. Slots 0 to 13 hold the root and
        // the views whose tags the constructor resets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.view_bg, 15);
        sViewsWithIds.put(R.id.ll_top, 16);
        sViewsWithIds.put(R.id.ll_question, 17);
        sViewsWithIds.put(R.id.csj_banner, 18);
        sViewsWithIds.put(R.id.rv_data, 19);
        sViewsWithIds.put(R.id.ll_wx, 20);
        sViewsWithIds.put(R.id.ll_zfb, 21);
        sViewsWithIds.put(R.id.ll_title, 22);
        sViewsWithIds.put(R.id.img_back, 23);
        sViewsWithIds.put(R.id.tv_title, 24);
        sViewsWithIds.put(R.id.ll_banner, 25);
        sViewsWithIds.put(R.id.banner_cash, 26);
        sViewsWithIds.put(R.id.ll_right, 27);
        sViewsWithIds.put(R.id.tv_right, 28);
        sViewsWithIds.put(R.id.ll_bottom, 29);
        sViewsWithIds.put(R.id.tv_bottom_coin, 30);
        sViewsWithIds.put(R.id.tv_cash_go, 31);
    }
    /**
     * Bit set of pending work. Bits 0x1 to 0x40 follow the seven LiveData fields in local field id
     * order, 0x80 marks a new model and 0x100 a full invalidation. Higher bits are set only inside
     * executeBindings, to record which side of each null check ran. It starts at -1, but the
     * constructor's invalidateAll replaces that with 0x100.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final NoDoubleClickTextView tvRedPacket;
    @NonNull
    public final TextView tvTips;
    /**
     * The single refresh listener, built once in the constructor and installed on refreshLayout
     * whenever the 0x100 bit is bound.
     */
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mCallback1;

    public ActivityCashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 32 slots, one past the highest index 31 used in sViewsWithIds, and fills them
        // from the inflated view tree before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public ActivityCashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the local field count, matching LiveData ids 0 to 6 in onFieldChange. The
        // casts must follow the superclass constructor's parameter order; a wrong slot index
        // stores the wrong view in a field or throws ClassCastException.
        super(bindingComponent, root, 7
            , (VerticalBannerView) bindings[26]
            , (FrameLayout) bindings[18]
            , (NoDoubleClickImageView) bindings[23]
            , (RoundedImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[29]
            , (NoDoubleClickLinearLayout) bindings[4]
            , (NoDoubleClickLinearLayout) bindings[17]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[16]
            , (NoDoubleClickLinearLayout) bindings[20]
            , (NoDoubleClickLinearLayout) bindings[21]
            , (CustomRecyclerView) bindings[19]
            , (NestedScrollView) bindings[14]
            , (SwipeRefreshLayout) bindings[1]
            , (TextView) bindings[30]
            , (TextView) bindings[13]
            , (NoDoubleClickTextView) bindings[31]
            , (TextView) bindings[12]
            , (DinTextView) bindings[2]
            , (TextView) bindings[3]
            , (NoDoubleClickTextView) bindings[28]
            , (TextView) bindings[24]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (View) bindings[15]
            );
        // Resets the tag of each view taken from slots 0 to 13 to null once a field holds it.
        this.ivAvatar.setTag(null);
        this.ivSelectWx.setTag(null);
        this.ivSelectZfb.setTag(null);
        this.llRedPacket.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRedPacket = (NoDoubleClickTextView) bindings[5];
        this.tvRedPacket.setTag(null);
        this.tvTips = (TextView) bindings[6];
        this.tvTips.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvNote.setTag(null);
        this.tvBindZfb.setTag(null);
        this.tvCoin.setTag(null);
        this.tvCoinMoney.setTag(null);
        this.tvZfbAccount.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the listener exists when the first binding pass
        // installs it. Source id 1 is what _internalCallbackOnRefresh receives.
        mCallback1 = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 alone is enough because every section mask in
                // executeBindings includes it, so the whole screen is rebound.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.model == variableId) {
            setModel((CashModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CashModel Model) {
        this.model = Model;
        synchronized(this) {
            // 0x80 is in every section mask except the listener's 0x100 mask. A new model
            // therefore makes the next pass reread all seven LiveData fields and re-register their
            // observers.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings. Ids
        // and handlers must stay paired, or a change marks the wrong section dirty. Unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAlipay((MutableLiveData<AlipayEntity>) object, fieldId);
            case 1 :
                return onChangeStatus((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeCash((MutableLiveData<CashEntity>) object, fieldId);
            case 3 :
                return onChangeAccount((MutableLiveData<AccountEntity>) object, fieldId);
            case 4 :
                return onChangeUser((MutableLiveData<UserEntity>) object, fieldId);
            case 5 :
                return onChangeNswCanNotWithdraw((MutableLiveData<NSWCanNotWithdrawEntity>) object, fieldId);
            case 6 :
                return onChangeNote((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAlipay(MutableLiveData<AlipayEntity> ModelAlipay, int fieldId) {
        // Only a whole-value change (BR._all) counts, and returning true reports that the binding
        // became dirty. Each sibling handler below works the same way with its own bit, 0x2
        // through 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatus(MutableLiveData<Integer> ModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCash(MutableLiveData<CashEntity> ModelCash, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAccount(MutableLiveData<AccountEntity> ModelAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUser(MutableLiveData<UserEntity> ModelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNswCanNotWithdraw(MutableLiveData<NSWCanNotWithdrawEntity> ModelNswCanNotWithdraw, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNote(MutableLiveData<String> ModelNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes a snapshot of the flags and zeroes them under the lock. A change that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CashModel model = this.model;
        AlipayEntity modelAlipayValue;
        boolean hasAlipay;
        boolean zfbSelected;
        AccountEntity modelAccountValue;
        boolean hasAccount;
        UserEntity modelUserValue;
        boolean hasUser;
        int redPacketVisibility;
        String modelNoteValue;
        int alipayVisibility;
        int noAlipayVisibility;
        boolean wxSelected;
        String modelCashValueTips;
        String redPacketText;

        // any flag of the model or its live data is dirty
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 combines the alipay bit with the model and invalidation bits. The masks 0x182,
            // 0x184, 0x188, 0x190, 0x1a0 and 0x1c0 guard the other fields the same way.
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData modelAlipay = null;
                if (model != null) {
                    modelAlipay = model.alipay;
                }
                // Moves the observer to whatever LiveData the model now holds, or drops it when
                // that is null. This registration is what makes onChangeAlipay fire on later
                // updates.
                updateLiveDataRegistration(0, modelAlipay);
                modelAlipayValue = null;
                if (modelAlipay != null) {
                    modelAlipayValue = (AlipayEntity) modelAlipay.getValue();
                }
                hasAlipay = modelAlipayValue != null;
                if((dirtyFlags & 0x181L) != 0) {
                    // Records which branch ran: 0x400 later allows the pay id to be read, while
                    // 0x200 leaves it unread.
                    if(hasAlipay) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                // With an alipay value, ivSelectZfb and tvZfbAccount show and tvBindZfb is GONE.
                // Without one it is the reverse. GONE frees the layout space.
                alipayVisibility = hasAlipay ? View.VISIBLE : View.GONE;
                noAlipayVisibility = hasAlipay ? View.GONE : View.VISIBLE;
            } else {
                modelAlipayValue = null;
                hasAlipay = false;
                alipayVisibility = 0;
                noAlipayVisibility = 0;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData modelStatus = null;
                if (model != null) {
                    modelStatus = model.status;
                }
                updateLiveDataRegistration(1, modelStatus);
                // A null LiveData or value unboxes to 0, so neither selector is checked. 2 selects
                // ivSelectWx, 1 selects ivSelectZfb, and any other value clears both.
                int modelStatusValue = ViewDataBinding.safeUnbox(modelStatus != null ? (Integer) modelStatus.getValue() : null);
                wxSelected = modelStatusValue == 2;
                zfbSelected = modelStatusValue == 1;
            } else {
                zfbSelected = false;
                wxSelected = false;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData modelCash = null;
                if (model != null) {
                    modelCash = model.cash;
                }
                updateLiveDataRegistration(2, modelCash);
                CashEntity modelCashValue = null;
                if (modelCash != null) {
                    modelCashValue = (CashEntity) modelCash.getValue();
                }
                modelCashValueTips = null;
                if (modelCashValue != null) {
                    modelCashValueTips = modelCashValue.getTips();
                }
            } else {
                modelCashValueTips = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData modelAccount = null;
                if (model != null) {
                    modelAccount = model.account;
                }
                updateLiveDataRegistration(3, modelAccount);
                modelAccountValue = null;
                if (modelAccount != null) {
                    modelAccountValue = (AccountEntity) modelAccount.getValue();
                }
                // 0x10000 and 0x1000000 enable the coin texts computed further down. 0x8000 and
                // 0x800000 leave them to the fixed zero defaults.
                hasAccount = modelAccountValue != null;
                if((dirtyFlags & 0x188L) != 0) {
                    if(hasAccount) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                modelAccountValue = null;
                hasAccount = false;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData modelUser = null;
                if (model != null) {
                    modelUser = model.user;
                }
                updateLiveDataRegistration(4, modelUser);
                modelUserValue = null;
                if (modelUser != null) {
                    modelUserValue = (UserEntity) modelUser.getValue();
                }
                // 0x4000 and 0x400000 allow faceUrl and nickName to be read. 0x2000 and 0x200000
                // lead to empty strings instead.
                hasUser = modelUserValue != null;
                if((dirtyFlags & 0x190L) != 0) {
                    if(hasUser) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                modelUserValue = null;
                hasUser = false;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData modelNswCanNotWithdraw = null;
                if (model != null) {
                    modelNswCanNotWithdraw = model.nswCanNotWithdraw;
                }
                updateLiveDataRegistration(5, modelNswCanNotWithdraw);
                NSWCanNotWithdrawEntity modelNswCanNotWithdrawValue = null;
                if (modelNswCanNotWithdraw != null) {
                    modelNswCanNotWithdrawValue = (NSWCanNotWithdrawEntity) modelNswCanNotWithdraw.getValue();
                }
                long modelNswCanNotWithdrawGold = 0L;
                if (modelNswCanNotWithdrawValue != null) {
                    modelNswCanNotWithdrawGold = modelNswCanNotWithdrawValue.gold;
                }
                // Zero or negative gold counts as none. Example: gold 25000 gives hasGold true,
                // and 25000 / 10000f = 2.5 is passed to formatNumber with 1 as its second
                // argument.
                boolean hasGold = modelNswCanNotWithdrawGold > 0L;
                float goldFloat = modelNswCanNotWithdrawGold;
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(hasGold) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // INVISIBLE rather than GONE keeps llRedPacket's space in the layout when there is
                // no gold. The text is still built in that case.
                redPacketVisibility = hasGold ? View.VISIBLE : View.INVISIBLE;
                // gold is shown in yuan, 10000 gold per yuan
                redPacketText = "\u542b" + StringUtils.formatNumber(goldFloat / 10000f, 1) + "\u5143\u65b0\u4eba\u7ea2\u5305";
            } else {
                redPacketText = null;
                redPacketVisibility = 0;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData modelNote = null;
                if (model != null) {
                    modelNote = model.note;
                }
                updateLiveDataRegistration(6, modelNote);
                modelNoteValue = null;
                if (modelNote != null) {
                    modelNoteValue = (String) modelNote.getValue();
                }
            } else {
                modelNoteValue = null;
            }
        } else {
            // When nothing is dirty, these defaults only satisfy Java's definite-assignment rule.
            // No view is written below, because every setter block is masked by bits that are then
            // clear.
            wxSelected = false;
            redPacketText = null;
            alipayVisibility = 0;
            modelAlipayValue = null;
            hasAlipay = false;
            modelAccountValue = null;
            zfbSelected = false;
            hasAccount = false;
            redPacketVisibility = 0;
            modelUserValue = null;
            hasUser = false;
            modelCashValueTips = null;
            noAlipayVisibility = 0;
            modelNoteValue = null;
        }

        String modelAlipayGetPayId = null;
        // payId is read only on the hasAlipay branch (0x400), so a null alipay value is never
        // dereferenced.
        if ((dirtyFlags & 0x400L) != 0 && modelAlipayValue != null) {
            modelAlipayGetPayId = modelAlipayValue.getPayId();
        }
        String coinMoneyText;
        String coinText;
        // 0x1010000 is either account-present bit. Example: hulubi 12000 plus hulubi_send 3000
        // gives totalCoin 15000. coinText becomes "15000", and 1.5 is passed to formatNumber with
        // 2 as its second argument.
        if ((dirtyFlags & 0x1010000L) != 0) {
            int modelAccountValueHulubi = 0;
            int modelAccountValueHulubiSend = 0;
            if (modelAccountValue != null) {
                modelAccountValueHulubi = modelAccountValue.getHulubi();
                modelAccountValueHulubiSend = modelAccountValue.getHulubi_send();
            }
            int totalCoin = modelAccountValueHulubi + modelAccountValueHulubiSend;
            if ((dirtyFlags & 0x1000000L) != 0) {
                coinMoneyText = "\u2248" + StringUtils.formatNumber(totalCoin / 10000f, 2) + "\u5143";
            } else {
                coinMoneyText = null;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                coinText = "" + totalCoin;
            } else {
                coinText = null;
            }
        } else {
            coinMoneyText = null;
            coinText = null;
        }
        // Each user field is read only on its hasUser branch bit. Otherwise it starts as null and
        // is replaced just below.
        String modelUserValueFaceUrl = (dirtyFlags & 0x4000L) != 0 && modelUserValue != null ? modelUserValue.faceUrl : null;
        String modelUserValueNickName = (dirtyFlags & 0x400000L) != 0 && modelUserValue != null ? modelUserValue.nickName : null;
        // Without alipay the account text is empty. Null means the alipay section is not dirty,
        // and its setter block is then skipped too.
        String payIdText = (dirtyFlags & 0x181L) != 0 ? (hasAlipay ? modelAlipayGetPayId : "") : null;
        // A missing user yields empty strings, not null, for both the avatar URL and the nickname.
        if ((dirtyFlags & 0x190L) != 0) {
            if (!hasUser) {
                modelUserValueFaceUrl = "";
            }
            if (!hasUser) {
                modelUserValueNickName = "";
            }
        } else {
            modelUserValueFaceUrl = null;
            modelUserValueNickName = null;
        }
        // A missing account overrides both coin texts with fixed zero values. Outside this mask
        // both are null but unused, since their setter block shares the mask.
        if ((dirtyFlags & 0x188L) != 0) {
            if (!hasAccount) {
                coinText = "0";
            }
            if (!hasAccount) {
                coinMoneyText = "\u22480\u5143";
            }
        } else {
            coinMoneyText = null;
            coinText = null;
        }

        // Each setter block uses the same mask as its compute section, so a view is written only
        // when its inputs were recomputed in this pass.
        if((dirtyFlags & 0x190L) != 0) {
            DataBindingManager.loadRoundedImage(this.ivAvatar, modelUserValueFaceUrl);
            TextViewBindingAdapter.setText(this.tvNickname, modelUserValueNickName);
        }
        if((dirtyFlags & 0x182L) != 0) {
            DataBindingManager.setSelect(this.ivSelectWx, wxSelected);
            DataBindingManager.setSelect(this.ivSelectZfb, zfbSelected);
        }
        if((dirtyFlags & 0x181L) != 0) {
            this.ivSelectZfb.setVisibility(alipayVisibility);
            this.tvBindZfb.setVisibility(noAlipayVisibility);
            TextViewBindingAdapter.setText(this.tvZfbAccount, payIdText);
            this.tvZfbAccount.setVisibility(alipayVisibility);
        }
        if((dirtyFlags & 0x1a0L) != 0) {
            this.llRedPacket.setVisibility(redPacketVisibility);
            TextViewBindingAdapter.setText(this.tvRedPacket, redPacketText);
        }
        if((dirtyFlags & 0x184L) != 0) {
            DataBindingManager.setRichText(this.tvTips, modelCashValueTips);
        }
        // The listener is installed only on full invalidation (0x100), not on setModel. The
        // callback reads this.model when the refresh happens, so a model set later is still used.
        if((dirtyFlags & 0x100L) != 0) {
            DataBindingManager.onRefreshListener(this.refreshLayout, this.mCallback1, null);
        }
        if((dirtyFlags & 0x1c0L) != 0) {
            DataBindingManager.setRichText(this.tvNote, modelNoteValue);
        }
        if((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.tvCoin, coinText);
            TextViewBindingAdapter.setText(this.tvCoinMoney, coinMoneyText);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        boolean modelJavaLangObjectNull = false;
        CashModel model = this.model;


        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.loadData(false);
        }
    }
}
