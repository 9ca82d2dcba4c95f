/*
 * Binds the cash screen to a CashModel by observing seven LiveData fields of the model and pushing
 * their values into views. Each observed source owns one bit of mDirtyFlags. setCashModel,
 * invalidateAll and the LiveData observers set bits and request a rebind. executeBindings then
 * takes and clears the bits under a lock and updates only the views whose inputs changed. Pulling
 * down the SwipeRefreshLayout reaches _internalCallbackOnRefresh, which asks the model to reload.
 * The constructor must store every view and the refresh listener before invalidateAll schedules
 * the first pass, because that pass touches all of them.
 */
package com.lorvoza.flqk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorvoza.flqk.entity.CashEntity;
import com.lorvoza.flqk.generated.callback.OnRefreshListener;
import com.lorvoza.flqk.model.CashModel;
import com.lorvoza.flqk.withdraw.entity.NSWCanNotWithdrawEntity;
import com.taobao.library.VerticalBannerView;
import com.belnelin.common_dear.bean.AccountEntity;
import com.belnelin.common_dear.bean.AlipayEntity;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

import app.task.BindingAdapters;

/**
 * Implements RefreshCallback so the OnRefreshListener can route swipe gestures back here. Only one
 * listener, with source id 1, is created, and the callback does not look at the id.
 */
public class ActivityCashBindingImpl extends ActivityCashBinding implements OnRefreshListener.RefreshCallback {

    /**
     * There are no included layouts, so mapBindings builds no nested bindings and
     * hasPendingBindings only needs this binding's own flags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to binding-array slots 13 to 41 for views found by id. Slots 0 to 12
     * hold the root and the views found by their binding tags, which the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Created once in the constructor and later handed to bindRefreshColors. Because it is final,
     * it can only be assigned after the super call returns.
     */
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mCallback1;

    /**
     * Bits 0x1 to 0x40 mark the seven LiveData sources in local-field order, 0x80 marks a new
     * model and 0x100 a full invalidation. Higher bits are added inside executeBindings to record
     * which branch a presence check took. The value starts at -1, with every bit set, until the
     * constructor's invalidateAll replaces it with 0x100.
     */
    public long mDirtyFlags = -1L;

    /**
     * These views in slots 0, 5 and 6 have no field in the base class, so this class keeps its own
     * handles to them.
     */
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final NoDoubleClickTextView mboundView5;
    @NonNull
    public final TextView mboundView6;

    static {
        // mapBindings compares only the numeric id, so each entry works only if its number equals
        // the id of a view in the inflated layout.
        sViewsWithIds.put(com.kwad.sdk.R.id.scrollView, 13);
        sViewsWithIds.put(2131299859, 14);
        sViewsWithIds.put(com.yj.zbsdk.R.id.ll_top, 15);
        sViewsWithIds.put(2131296587, 16);
        sViewsWithIds.put(2131298525, 17);
        sViewsWithIds.put(2131298524, 18);
        sViewsWithIds.put(2131299771, 19);
        sViewsWithIds.put(2131296932, 20);
        sViewsWithIds.put(2131298547, 21);
        sViewsWithIds.put(2131296572, 22);
        sViewsWithIds.put(2131299366, 23);
        sViewsWithIds.put(2131298924, 24);
        sViewsWithIds.put(2131298398, 25);
        sViewsWithIds.put(2131299328, 26);
        sViewsWithIds.put(2131299875, 27);
        sViewsWithIds.put(2131298622, 28);
        sViewsWithIds.put(2131299790, 29);
        sViewsWithIds.put(2131298624, 30);
        sViewsWithIds.put(2131298606, 31);
        sViewsWithIds.put(2131299827, 32);
        sViewsWithIds.put(2131296860, 33);
        sViewsWithIds.put(2131299755, 34);
        sViewsWithIds.put(2131298401, 35);
        sViewsWithIds.put(2131296382, 36);
        sViewsWithIds.put(2131298553, 37);
        sViewsWithIds.put(2131299619, 38);
        sViewsWithIds.put(2131298412, 39);
        sViewsWithIds.put(2131299341, 40);
        sViewsWithIds.put(2131299367, 41);
    }

    public ActivityCashBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // A slot count of 42 covers indexes 0 to 41, the highest being the last sViewsWithIds
        // entry. mapBindings fills the array, then the three-argument constructor casts each slot.
        this(component, root, ViewDataBinding.mapBindings(component, root, 42, sIncludes, sViewsWithIds));
    }

    public ActivityCashBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // A local field count of 7 matches registration ids 0 to 6 in executeBindings. The slot
        // order must follow the base constructor's parameters. A slot cast to an incompatible type
        // throws ClassCastException as soon as the binding is created.
        super(component, root, 7
                , (VerticalBannerView) bindings[36]
                , (FrameLayout) bindings[22]
                , (ConstraintLayout) bindings[16]
                , (ImageView) bindings[33]
                , (NoDoubleClickImageView) bindings[20]
                , (RoundedImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[10]
                , (NoDoubleClickLinearLayout) bindings[25]
                , (LinearLayout) bindings[35]
                , (FrameLayout) bindings[39]
                , (NoDoubleClickLinearLayout) bindings[4]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[17]
                , (NoDoubleClickLinearLayout) bindings[21]
                , (LinearLayout) bindings[37]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[15]
                , (NoDoubleClickLinearLayout) bindings[28]
                , (NoDoubleClickLinearLayout) bindings[30]
                , (CustomRecyclerView) bindings[24]
                , (NestedScrollView) bindings[13]
                , (SwipeRefreshLayout) bindings[1]
                , (TextView) bindings[26]
                , (TextView) bindings[40]
                , (TextView) bindings[12]
                , (TextView) bindings[23]
                , (NoDoubleClickTextView) bindings[41]
                , (TextView) bindings[11]
                , (DinTextView) bindings[2]
                , (TextView) bindings[3]
                , (NoDoubleClickTextView) bindings[38]
                , (TextView) bindings[34]
                , (TextView) bindings[19]
                , (TextView) bindings[9]
                , (TextView) bindings[29]
                , (NoDoubleClickLinearLayout) bindings[32]
                , (View) bindings[14]
                , (View) bindings[27]
        );
        // Clears the binding tags that mapBindings used to find the views in slots 0 to 12, so the
        // tags do not stay on those views.
        this.avatarView.setTag(null);
        this.topIcon.setTag(null);
        this.ivArrow0.setTag(null);
        this.newUserLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (NoDoubleClickTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.refreshLayout.setTag(null);
        this.accountText.setTag(null);
        this.nameText.setTag(null);
        this.payButtonText.setTag(null);
        this.bindAlipayHint.setTag(null);
        this.infoText.setTag(null);
        // Attaches this binding to the root view so it can be looked up later from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnRefreshListener(this, 1);
        // Replaces the initial -1 with 0x100 and requests the first pass. That pass refreshes
        // every view, because every section mask in executeBindings includes 0x100.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // Reads the field once so the null check and the call see the same model. With no model, a
        // pull-to-refresh triggers nothing here.
        CashModel viewModel = this.cashModel;
        if (viewModel != null) {
            viewModel.onLoadResult(false);
        }
    }

    @Override
    public void setCashModel(@Nullable CashModel cashModel) {
        this.cashModel = cashModel;
        synchronized (this) {
            // Bit 0x80 is in every section mask of executeBindings. A new model, or null,
            // therefore rereads all seven sources and moves each LiveData observer to the new
            // model's fields.
            mDirtyFlags |= 0x80L;
        }
        // Id 12 is the same id setVariable accepts for the model, so listeners on this binding
        // hear about the new model.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending bits. That loses nothing, since 0x100
            // alone selects every section, and it also reattaches the refresh listener.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only variable id 12 is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (12 == variableId) {
            setCashModel((CashModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id passed to updateLiveDataRegistration, so case n
        // marks dirty bit 1 << n; for example, case 3 sets 0x8. An unknown id returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeAlipay((MutableLiveData<AlipayEntity>) object, fieldId);
            case 1:
                return onChangeState((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeCash((MutableLiveData<CashEntity>) object, fieldId);
            case 3:
                return onChangeAccount((MutableLiveData<AccountEntity>) object, fieldId);
            case 4:
                return onChangeUser((MutableLiveData<UserEntity>) object, fieldId);
            case 5:
                return onChangeNswWithdraw((MutableLiveData<NSWCanNotWithdrawEntity>) object, fieldId);
            case 6:
                return onChangeText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * This method and the six below it share one rule: only fieldId 0 counts as a change.
     * Returning true makes ViewDataBinding request a rebind, while any other fieldId leaves the
     * flags untouched.
     */
    public final boolean onChangeAlipay(MutableLiveData<AlipayEntity> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeState(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCash(MutableLiveData<CashEntity> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAccount(MutableLiveData<AccountEntity> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUser(MutableLiveData<UserEntity> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNswWithdraw(MutableLiveData<NSWCanNotWithdrawEntity> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets fresh bits for another pass. A late reset therefore cannot wipe
        // it out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CashModel viewModel = cashModel;
        AlipayEntity alipay;
        boolean hasAlipay;
        int alipayVisibility;
        int noAlipayVisibility;
        boolean isStateOne;
        boolean isStateTwo;
        AccountEntity account;
        boolean hasAccount;
        UserEntity user;
        boolean hasUser;
        int newUserVisibility;
        String newUserText;
        String text;
        String tips;
        // 0x1ff covers the seven source bits plus the model and invalidate bits. When none is set,
        // every derived value takes the default in the else branch below.
        if ((0x1ffL & dirtyFlags) != 0L) {
            // A source is reread when its own bit, the model bit or the invalidate bit is set;
            // here 0x181 = 0x100 | 0x80 | 0x1.
            long alipayFlags = dirtyFlags & 0x181L;
            if (alipayFlags != 0L) {
                LiveData alipayData;
                if (viewModel != null) {
                    alipayData = viewModel.alipay;
                } else {
                    alipayData = null;
                }
                // Registration id 0 links this LiveData to dirty bit 0x1. Passing null drops the
                // observer left on a previous model's LiveData.
                updateLiveDataRegistration(0, alipayData);
                if (alipayData != null) {
                    alipay = (AlipayEntity) alipayData.getValue();
                } else {
                    alipay = null;
                }
                hasAlipay = alipay != null;
                if (alipayFlags != 0L) {
                    if (hasAlipay) {
                        // Records the branch taken. Bit 0x400 marks a present entity, and later it
                        // is the only way getPayId gets called.
                        dirtyFlags = dirtyFlags | 0x400L | 0x40000L | 0x100000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x20000L | 0x80000L;
                    }
                }
                // With an Alipay entity, ivArrow0 and infoText show and nameText is GONE; without
                // one, the reverse. These values are applied further down under the same 0x181
                // test.
                alipayVisibility = hasAlipay ? View.VISIBLE : View.GONE;
                noAlipayVisibility = hasAlipay ? View.GONE : View.VISIBLE;
            } else {
                alipayVisibility = 0;
                hasAlipay = false;
                noAlipayVisibility = 0;
                alipay = null;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                LiveData stateData;
                if (viewModel != null) {
                    stateData = viewModel.cashType;
                } else {
                    stateData = null;
                }
                updateLiveDataRegistration(1, stateData);
                // safeUnbox turns a missing value into 0, which matches neither state. A state of
                // 2 yields isStateTwo true and isStateOne false.
                int state = ViewDataBinding.safeUnbox(stateData != null ? (Integer) stateData.getValue() : null);
                isStateTwo = state == 2;
                isStateOne = state == 1;
            } else {
                isStateOne = false;
                isStateTwo = false;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                LiveData selectedCashData;
                if (viewModel != null) {
                    selectedCashData = viewModel.selectedCash;
                } else {
                    selectedCashData = null;
                }
                updateLiveDataRegistration(2, selectedCashData);
                CashEntity selectedCash;
                if (selectedCashData != null) {
                    selectedCash = (CashEntity) selectedCashData.getValue();
                } else {
                    selectedCash = null;
                }
                // With no selected cash entry the tips stay null, and that null is still passed to
                // bindRichText.
                if (selectedCash != null) {
                    tips = selectedCash.getTips();
                } else {
                    tips = null;
                }
            } else {
                tips = null;
            }
            long accountFlags = dirtyFlags & 0x188L;
            if (accountFlags != 0L) {
                LiveData accountData;
                if (viewModel != null) {
                    accountData = viewModel.account;
                } else {
                    accountData = null;
                }
                updateLiveDataRegistration(3, accountData);
                if (accountData != null) {
                    account = (AccountEntity) accountData.getValue();
                } else {
                    account = null;
                }
                hasAccount = account != null;
                if (accountFlags != 0L) {
                    if (hasAccount) {
                        // 0x10000 and 0x400000 enable the computed count and approximate strings
                        // below. With no account, 0x8000 and 0x200000 are set instead and fixed
                        // fallbacks are used.
                        dirtyFlags = dirtyFlags | 0x10000L | 0x400000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x200000L;
                    }
                }
            } else {
                account = null;
                hasAccount = false;
            }
            long userFlags = dirtyFlags & 0x190L;
            if (userFlags != 0L) {
                LiveData userData;
                if (viewModel != null) {
                    userData = viewModel.user;
                } else {
                    userData = null;
                }
                updateLiveDataRegistration(4, userData);
                if (userData != null) {
                    user = (UserEntity) userData.getValue();
                } else {
                    user = null;
                }
                hasUser = user != null;
                if (userFlags != 0L) {
                    if (hasUser) {
                        // Bit 0x4000 is what later allows faceUrl to be read from the user.
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                user = null;
                hasUser = false;
            }
            long nswFlags = dirtyFlags & 0x1a0L;
            if (nswFlags != 0L) {
                LiveData nswWithdrawData;
                if (viewModel != null) {
                    nswWithdrawData = viewModel.nswWithdraw;
                } else {
                    nswWithdrawData = null;
                }
                updateLiveDataRegistration(5, nswWithdrawData);
                NSWCanNotWithdrawEntity nswWithdraw;
                if (nswWithdrawData != null) {
                    nswWithdraw = (NSWCanNotWithdrawEntity) nswWithdrawData.getValue();
                } else {
                    nswWithdraw = null;
                }
                long gold;
                if (nswWithdraw != null) {
                    gold = nswWithdraw.gold;
                } else {
                    gold = 0L;
                }
                // Zero or negative gold, or no entity at all, yields INVISIBLE rather than GONE,
                // so newUserLayout keeps its space.
                boolean hasGold = gold > 0L;
                float goldValue = gold;
                if (nswFlags != 0L) {
                    dirtyFlags |= hasGold ? 0x1000L : 0x800L;
                }
                newUserVisibility = hasGold ? View.VISIBLE : View.INVISIBLE;
                // gold is counted in units of 1/10000 yuan
                String goldPrefix = "\u542b" + StringUtils.formatNumber(goldValue / 10000.0F, 1);
                // For gold 15000, formatNumber receives 1.5 with one decimal place requested. The
                // text is still built when gold is 0, even though the layout is then hidden.
                newUserText = goldPrefix + "\u5143\u65b0\u4eba\u7ea2\u5305";
            } else {
                newUserText = null;
                newUserVisibility = 0;
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                LiveData textData;
                if (viewModel != null) {
                    textData = viewModel.bottomTip;
                } else {
                    textData = null;
                }
                updateLiveDataRegistration(6, textData);
                if (textData != null) {
                    text = (String) textData.getValue();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
        } else {
            // These defaults apply when no source, model or invalidate bit is set. Each value is
            // read only under a flag test.
            text = null;
            account = null;
            hasAccount = false;
            alipayVisibility = 0;
            newUserText = null;
            isStateOne = false;
            alipay = null;
            hasAlipay = false;
            tips = null;
            noAlipayVisibility = 0;
            isStateTwo = false;
            newUserVisibility = 0;
            user = null;
            hasUser = false;
        }
        String payId;
        // Gated by the present-branch bit 0x400 and a null check, so a missing Alipay entity never
        // reaches getPayId.
        if ((dirtyFlags & 0x400L) != 0L && alipay != null) {
            payId = alipay.getPayId();
        } else {
            payId = null;
        }
        String hulubiApprox;
        String hulubiCount;
        // Runs only when an account is present. Example: hulubi 12000 and hulubi_send 3000 give a
        // total of 15000, a count of "15000", and an approximate text built from formatNumber(1.5,
        // 2) between a fixed prefix and suffix.
        if ((dirtyFlags & 0x410000L) != 0L) {
            int hulubiSend;
            int hulubi;
            if (account != null) {
                hulubi = account.getHulubi();
                hulubiSend = account.getHulubi_send();
            } else {
                hulubiSend = 0;
                hulubi = 0;
            }
            int hulubiTotal = hulubi + hulubiSend;
            if ((dirtyFlags & 0x400000L) != 0L) {
                String approxPrefix = "\u2248" + StringUtils.formatNumber(hulubiTotal / 10000.0F, 2);
                hulubiApprox = approxPrefix + "\u5143";
            } else {
                hulubiApprox = null;
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                hulubiCount = "" + hulubiTotal;
            } else {
                hulubiCount = null;
            }
        } else {
            hulubiApprox = null;
            hulubiCount = null;
        }
        String faceUrl = (dirtyFlags & 0x4000L) != 0L && user != null ? user.faceUrl : null;
        long alipayDirty = dirtyFlags & 0x181L;
        // When the Alipay bits are set, an absent entity shows an empty string and a present one
        // shows its payId. The null for clear bits is never applied, because infoText is only
        // written under the same test.
        String payIdText = alipayDirty != 0L ? !hasAlipay ? "" : payId : null;
        long userDirty = dirtyFlags & 0x190L;
        if (userDirty != 0L) {
            // A missing user sends an empty URL to bindImage rather than null.
            if (!hasUser) {
                faceUrl = "";
            }
        } else {
            faceUrl = null;
        }
        long accountDirty = dirtyFlags & 0x188L;
        if (accountDirty != 0L) {
            // With no account, the count falls back to "0" and the approximate text to the same
            // prefix and suffix around a plain 0, so values from an earlier account are
            // overwritten.
            if (!hasAccount) {
                hulubiCount = "0";
            }
            if (!hasAccount) {
                hulubiApprox = "\u22480\u5143";
            }
        } else {
            hulubiApprox = null;
            hulubiCount = null;
        }
        if (userDirty != 0L) {
            BindingAdapters.bindImage(this.avatarView, faceUrl, false, null, null);
        }
        // State 2 selects topIcon and state 1 selects ivArrow0. Any other value selects neither.
        if ((dirtyFlags & 0x182L) != 0L) {
            BindingAdapters.bindSelected(topIcon, isStateTwo);
            BindingAdapters.bindSelected(ivArrow0, isStateOne);
        }
        if (alipayDirty != 0L) {
            ivArrow0.setVisibility(alipayVisibility);
            nameText.setVisibility(noAlipayVisibility);
            TextViewBindingAdapter.setText(infoText, payIdText);
            infoText.setVisibility(alipayVisibility);
        }
        if ((0x1a0L & dirtyFlags) != 0L) {
            this.newUserLayout.setVisibility(newUserVisibility);
            // The new-user text and layout visibility update together whenever the gold entity or
            // the model changes.
            TextViewBindingAdapter.setText(mboundView5, newUserText);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            // The selected entry's tips go to mboundView6 as rich text, including null when there
            // is no selected entry.
            BindingAdapters.bindRichText(mboundView6, tips);
        }
        // 0x100 is only set by invalidateAll, so the refresh listener is attached once
        if ((0x100L & dirtyFlags) != 0L) {
            BindingAdapters.bindRefreshColors(refreshLayout, mCallback1, null);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            // The bottom tip goes to accountText as rich text whenever that LiveData or the model
            // changes.
            BindingAdapters.bindRichText(accountText, text);
        }
        if (accountDirty != 0L) {
            // payButtonText gets the plain count and bindAlipayHint the approximate value. Both
            // refresh together whenever account data or the model changes.
            TextViewBindingAdapter.setText(payButtonText, hulubiCount);
            TextViewBindingAdapter.setText(bindAlipayHint, hulubiApprox);
        }
    }
}
