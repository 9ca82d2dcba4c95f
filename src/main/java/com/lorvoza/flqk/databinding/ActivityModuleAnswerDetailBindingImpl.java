/*
 * Binds the answer-detail screen to an AnswerDataDetailModel by observing the model's account and
 * detail LiveData. Each pass writes the summed balance into valueText and the answer count and
 * question into two TextViews; the first pass also wires the swipe-refresh listener. Setters and
 * LiveData change callbacks only OR bits into mDirtyFlags under the object lock and request a
 * rebind. executeBindings later snapshots and clears those bits, re-registers the LiveData it
 * reads, and updates only the affected views. A swipe calls _internalCallbackOnRefresh, which asks
 * the current model to reload.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvoza.flqk.answer.entity.AnswerDataDetailEntity;
import com.lorvoza.flqk.answer.model.AnswerDataDetailModel;
import com.lorvoza.flqk.generated.callback.OnRefreshListener;
import com.yj.zbsdk.R;
import com.belnelin.common_dear.bean.AccountEntity;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickRelativeLayout;

import app.task.BindingAdapters;

public class ActivityModuleAnswerDetailBindingImpl extends ActivityModuleAnswerDetailBinding implements OnRefreshListener.RefreshCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Lists only views found by id. Slots 0 to 4 are tagged views that the constructor reads
        // and clears.
        sViewsWithIds.put(2131299894, 5);
        sViewsWithIds.put(R.id.ll_top, 6);
        sViewsWithIds.put(2131296860, 7);
        sViewsWithIds.put(2131298837, 8);
        sViewsWithIds.put(2131296914, 9);
        sViewsWithIds.put(2131298924, 10);
        sViewsWithIds.put(2131296572, 11);
    }
    // pending rebind flags: 0x1 account data, 0x2 detail data, 0x4 model, 0x8 initial bind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    /**
     * Listener handed to the SwipeRefreshLayout on the first pass. Its id 1 comes back to
     * _internalCallbackOnRefresh, which ignores it because this is the only callback.
     */
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mCallback1;

    public ActivityModuleAnswerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, indexes 0 to 11, matching the highest entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityModuleAnswerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 observes accountLiveData and slot 1 observes detailLiveData.
        // These are the same numbers that updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[11]
            , (NoDoubleClickImageView) bindings[7]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[6]
            , (NoDoubleClickRelativeLayout) bindings[8]
            , (CustomRecyclerView) bindings[10]
            , (SwipeRefreshLayout) bindings[1]
            , (DinTextView) bindings[2]
            , (View) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // refreshLayout and valueText also come from tagged slots, so their tags are cleared here
        // as well.
        this.refreshLayout.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings has a listener to attach.
        mCallback1 = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial-bind bit. Both masks 0xd and 0xe include it, so one
                // invalidate recomputes every view and also attaches the refresh listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the id of detailModel. Any other id returns false without touching state.
        if (12 == variableId) {
            setDetailModel((AnswerDataDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailModel(@Nullable AnswerDataDetailModel DetailModel) {
        this.mDetailModel = DetailModel;
        synchronized(this) {
            // 0x4 lies in both the account mask 0xd and the detail mask 0xe. A new model therefore
            // re-reads and re-registers both LiveData on the next pass.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property id 12 has changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailModelAccountLiveData((MutableLiveData<AccountEntity>) object, fieldId);
            case 1 :
                return onChangeDetailModelDetailLiveData((MutableLiveData<AnswerDataDetailEntity>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDetailModelAccountLiveData(MutableLiveData<AccountEntity> DetailModelAccountLiveData, int fieldId) {
        // fieldId 0 marks a change of the LiveData value itself. Only the account bit 0x1 is set,
        // so the next pass leaves the detail views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDetailModelDetailLiveData(MutableLiveData<AnswerDataDetailEntity> DetailModelDetailLiveData, int fieldId) {
        // Sets only the detail bit 0x2, so the balance text is not recomputed when just the detail
        // changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots then clears under the lock. A change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnswerDataDetailModel detailModel = mDetailModel;
        boolean hasDetail;
        AccountEntity account;
        boolean hasAccount;
        AnswerDataDetailEntity detail;
        // 0xf covers all four input bits. If none are set there is nothing to recompute, every
        // output stays null, and no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = account 0x1 | model 0x4 | initial 0x8, the inputs that can change the balance.
            long accountFlags = dirtyFlags & 0xdL;
            hasDetail = true;
            if (accountFlags != 0) {
                LiveData<AccountEntity> accountLiveData;
                if (detailModel != null) {
                    accountLiveData = detailModel.accountLiveData;
                } else {
                    accountLiveData = null;
                }
                // Re-registers even when the value is null, which drops the observer on a previous
                // model's LiveData so a replaced model stops triggering rebinds.
                updateLiveDataRegistration(0, accountLiveData);
                if (accountLiveData != null) {
                    account = accountLiveData.getValue();
                } else {
                    account = null;
                }
                hasAccount = account != null;
                if (accountFlags != 0) {
                    // Case bits: 0x20 means build the full balance string and 0x10 means the
                    // account is missing. Only 0x20 is tested below.
                    if (hasAccount) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            } else {
                hasAccount = false;
                account = null;
            }
            // 0xe = detail 0x2 | model 0x4 | initial 0x8. For example, a change to accountLiveData
            // alone gives flags 0x1; 0x1 & 0xe is 0, so the detail views are skipped.
            long detailFlags = dirtyFlags & 0xeL;
            if (detailFlags != 0) {
                LiveData<AnswerDataDetailEntity> detailLiveData;
                if (detailModel != null) {
                    detailLiveData = detailModel.detailLiveData;
                } else {
                    detailLiveData = null;
                }
                updateLiveDataRegistration(1, detailLiveData);
                if (detailLiveData != null) {
                    detail = detailLiveData.getValue();
                } else {
                    detail = null;
                }
                // hasDetail starts true and becomes false only here, when the LiveData holds no
                // value.
                if (detail == null) {
                    hasDetail = false;
                }
                if (detailFlags != 0) {
                    // 0x80 selects the answer count and 0x200 the question. 0x40 and 0x100 mark
                    // their empty-text cases.
                    if (hasDetail) {
                        dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                    }
                }
            } else {
                hasDetail = false;
                detail = null;
            }
        } else {
            hasDetail = false;
            hasAccount = false;
            detail = null;
            account = null;
        }
        String balanceText;
        // Example: hulubi 12000 plus hulubi_send 3000 gives total 15000. The text is "15000", a
        // sign character, formatNumberWithCommas's result for 1.5 with 2 decimals, then a suffix
        // character.
        if ((dirtyFlags & 0x20L) != 0) {
            int hulubi;
            int hulubiSend;
            if (account != null) {
                hulubi = account.getHulubi();
                hulubiSend = account.getHulubi_send();
            } else {
                hulubi = 0;
                hulubiSend = 0;
            }
            int total = hulubi + hulubiSend;
            float totalFloat = total;
            String totalWithSign = total + "\u2248";
            String totalWithAmount = totalWithSign + StringUtils.formatNumberWithCommas(totalFloat / 10000.0F, 2);
            balanceText = totalWithAmount + "\u5143";
        } else {
            balanceText = null;
        }
        // Converts the int count to a String for the text adapter. It stays null when 0x80 was not
        // chosen.
        String answerNumText = (dirtyFlags & 0x80L) != 0 ? "" + (detail != null ? detail.getAnswerNum() : 0) : null;
        String questionText = (dirtyFlags & 0x200L) != 0 && detail != null ? detail.getQuestion() : null;
        long accountDirty = dirtyFlags & 0xdL;
        if (accountDirty != 0) {
            // With no account the balance shows "0". When no account input changed, the null here
            // is never written, because the setText below is skipped too.
            if (!hasAccount) {
                balanceText = "0";
            }
        } else {
            balanceText = null;
        }
        long detailDirty = dirtyFlags & 0xeL;
        if (detailDirty != 0) {
            // A missing detail value clears both texts to empty strings rather than leaving the
            // previous content.
            if (!hasDetail) {
                answerNumText = "";
            }
            if (!hasDetail) {
                questionText = "";
            }
        } else {
            questionText = null;
            answerNumText = null;
        }
        if (detailDirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, answerNumText);
            TextViewBindingAdapter.setText(this.mboundView4, questionText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on the initial bit 0x8, so the listener and colours are attached once per
            // invalidateAll, not on every data change.
            BindingAdapters.bindRefreshColors(this.refreshLayout, mCallback1, null);
        }
        if (accountDirty != 0) {
            TextViewBindingAdapter.setText(this.valueText, balanceText);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int index) {
        // Reads mModel at swipe time, so a model set after binding is still the one asked to
        // reload. With no model set, the swipe does nothing here.
        AnswerDataDetailModel detailModel = mDetailModel;
        boolean detailModelJavaLangObjectNull = false;
        detailModelJavaLangObjectNull = (detailModel) != (null);
        if (detailModelJavaLangObjectNull) {
            detailModel.onLoadResult(false);
        }
    }
}
