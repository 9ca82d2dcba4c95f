/*
 * Binds an AnswerDataDetailModel to the answer detail screen: the account LiveData drives the
 * reward text, the detail LiveData drives the answer count and question text, and pull-to-refresh
 * calls the model's loadData(false). Changes are recorded as bits in dirtyFlags: 0x1 account
 * LiveData changed, 0x2 detail LiveData changed, 0x4 model replaced, 0x8 full invalidate.
 * executeBindings takes and clears those bits, observes both LiveData objects under local field
 * ids 0 and 1, and updates only the views whose bits are set. onFieldChange turns LiveData
 * notifications back into bits, closing the loop.
 */
package com.landario.module_answer.databinding;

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
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landario.common_conmon.DataBindingManager;
import com.landario.module_answer.AnswerDataDetailEntity;
import com.landario.module_answer.AnswerDataDetailModel;
import com.landario.module_answer.R;
import com.landario.module_answer.generated.callback.OnRefreshListener;
import com.belnelin.common_dear.bean.AccountEntity;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickRelativeLayout;

import app.binding.ids.BR;
import shared.core.base.util.StringUtils;

public class ActivityModuleAnswerDetailBindingImpl extends ActivityModuleAnswerDetailBinding implements OnRefreshListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 5 to 11 are views found by id; slots 0 to 4 (root, refresh layout, reward text,
        // answer count, question) are found by mapBindings through their binding tags, which is
        // why those five get their tags cleared in the constructor.
        viewIdMap.put(R.id.view_top_bg, 5);
        viewIdMap.put(R.id.ll_top, 6);
        viewIdMap.put(R.id.img_back, 7);
        viewIdMap.put(R.id.re_gold, 8);
        viewIdMap.put(R.id.img_status, 9);
        viewIdMap.put(R.id.rv_data, 10);
        viewIdMap.put(R.id.csj_banner, 11);
    }

    /**
     * Created once in the constructor with source id 1 and attached to the refresh layout on the
     * first full bind; it routes refresh gestures to _internalCallbackOnRefresh.
     */
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mCallback1;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView answerNumText;
    @NonNull
    public final TextView questionText;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x8; bits 0x10
     * and above are only ever set on the local copy inside executeBindings.
     */
    public long dirtyFlags = -1L;

    public ActivityModuleAnswerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indices 0 to 11, used by the view map and the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIdMap));
    }

    public ActivityModuleAnswerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields (the two LiveData objects); each cast pulls a
        // view from its slot, e.g. slot 1 is the refresh layout and slot 2 the reward text.
        super(bindingComponent, root, 2, (FrameLayout) bindings[11], (NoDoubleClickImageView) bindings[7], (ImageView) bindings[9], (LinearLayout) bindings[6], (NoDoubleClickRelativeLayout) bindings[8], (CustomRecyclerView) bindings[10], (SwipeRefreshLayout) bindings[1], (DinTextView) bindings[2], (View) bindings[5]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.answerNumText = (TextView) bindings[3];
        this.answerNumText.setTag(null);
        this.questionText = (TextView) bindings[4];
        this.questionText.setTag(null);
        this.refreshLayout.setTag(null);
        this.rewardText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnRefreshListener(this, 1);
        // Forces the first bind to cover every view, including installing the refresh listener
        // that only the 0x8 bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both masks 0xd and 0xe, so a full invalidate refreshes the account
            // views, the detail views and the refresh listener in one pass.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is ignored and reported as not set by returning false.
        if (BR.model == variableId) {
            setModel((AnswerDataDetailModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the bit is set, so the next executeBindings reads the new model.
     */
    @Override
    public void setModel(@Nullable AnswerDataDetailModel model) {
        this.detailModel = model;
        synchronized (this) {
            // 0x4 is in both masks, so a new model re-reads both LiveData fields and moves the
            // observers onto them.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateLiveDataRegistration calls in executeBindings, 0 for accountData
        // and 1 for detailData; any other id causes no rebind.
        switch (localFieldId) {
            case 0:
                return onAccountChanged((MutableLiveData<AccountEntity>) object, fieldId);
            case 1:
                return onDetailChanged((MutableLiveData<AnswerDataDetailEntity>) object, fieldId);
        }
        return false;
    }

    public final boolean onAccountChanged(MutableLiveData<AccountEntity> detailModelK, int fieldId) {
        // Only a whole-value change (BR._all) marks the account bit; returning true tells the base
        // class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDetailChanged(MutableLiveData<AnswerDataDetailEntity> detailModelI, int fieldId) {
        // Same rule as onAccountChanged, for the detail LiveData and bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change arriving mid-bind sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String answerNumTextJavaLangObjectNull = null;
        String androidStringZero = null;
        AccountEntity detailModelKGetValue = null;
        AnswerDataDetailEntity detailModelIGetValue = null;
        boolean javaLangObjectNullIntegertrue = false;
        boolean detailModelIGetValueJavaLangObjectNull = false;
        MutableLiveData<AccountEntity> detailModelK = null;
        AnswerDataDetailModel model = detailModel;
        MutableLiveData<AnswerDataDetailEntity> detailModelI = null;
        String questionTextJavaLangObjectNull = null;
        int hulubi = 0;
        int hulubiSend = 0;

        // The masks below then pick the work; bits 0x10 to 0x200 are added only to this local copy
        // to record which value branch applies.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8: account LiveData changed, model replaced, or full
            // invalidate.
            if ((dirtyFlags & 0xdL) != 0) {
                // read model.accountData
                if (model != null) {
                    detailModelK = model.accountData;
                }
                // Registering under id 0 moves the observer to the current LiveData, or drops it
                // when that is null, so later account updates reach onFieldChange.
                updateLiveDataRegistration(0, detailModelK);

                if (detailModelK != null) {
                    // read model.accountData.value
                    detailModelKGetValue = detailModelK.getValue();
                }

                // A null model, null LiveData or null value all end up false here, which later
                // yields the reward text "0".
                javaLangObjectNullIntegertrue = (detailModelKGetValue) != (null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (javaLangObjectNullIntegertrue) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the detail counterpart of 0xd.
            if ((dirtyFlags & 0xeL) != 0) {
                // read model.detailData
                if (model != null) {
                    detailModelI = model.detailData;
                }
                updateLiveDataRegistration(1, detailModelI);

                if (detailModelI != null) {
                    // read model.detailData.value
                    detailModelIGetValue = detailModelI.getValue();
                }

                // False here makes both detail texts fall back to "".
                detailModelIGetValueJavaLangObjectNull = (detailModelIGetValue) != (null);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (detailModelIGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // 0x20 is set only when the account value is non-null.
        if ((dirtyFlags & 0x20L) != 0) {
            if (detailModelKGetValue != null) {
                hulubi = detailModelKGetValue.getHulubi();
                hulubiSend = detailModelKGetValue.getHulubi_send();
            }
            // E.g. hulubi 15000 plus hulubiSend 5000 gives 20000 coins, and 20000 / 10000 = 2.0 is
            // passed to formatDecimal with 2 as its second argument, the result joined between the
            // separator and unit characters.
            int totalCoins = hulubi + hulubiSend;
            // coins, then their value in yuan (10000 coins per yuan)
            androidStringZero = totalCoins + "\u2248" + StringUtils.formatDecimal(((float) totalCoins) / 10000.0f, 2) + "\u5143";
        }
        // 0x80 marks a non-null detail value; concatenation turns the count into a string, so 7
        // becomes "7".
        if ((dirtyFlags & 0x80L) != 0) {
            answerNumTextJavaLangObjectNull = "" + (detailModelIGetValue != null ? detailModelIGetValue.getAnswerNum() : 0);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (detailModelIGetValue != null) {
                questionTextJavaLangObjectNull = detailModelIGetValue.getQuestion();
            }
        }
        // A missing account value replaces the reward string with "0"; when no account bit is
        // pending the string is dropped because the reward text is not written.
        if ((dirtyFlags & 0xdL) != 0) {
            if (!javaLangObjectNullIntegertrue) {
                androidStringZero = "0";
            }
        } else {
            androidStringZero = null;
        }
        // Same fallback for the detail texts: a missing value shows "" in both.
        if ((dirtyFlags & 0xeL) != 0) {
            if (!detailModelIGetValueJavaLangObjectNull) {
                answerNumTextJavaLangObjectNull = "";
                questionTextJavaLangObjectNull = "";
            }
        } else {
            answerNumTextJavaLangObjectNull = null;
            questionTextJavaLangObjectNull = null;
        }
        // Both detail texts are written only when a detail bit was pending, so an account-only
        // change leaves them untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.answerNumText, answerNumTextJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.questionText, questionTextJavaLangObjectNull);
        }
        // Only a full invalidate installs the listener, so it is attached once rather than on
        // every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            DataBindingManager.onRefreshListener(this.refreshLayout, mCallback1, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.rewardText, androidStringZero);
        }
    }

    /**
     * sourceId is not checked; mCallback1, with id 1, is the only callback created here.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        AnswerDataDetailModel model = detailModel;


        // detailModel is read when the gesture fires, so a refresh before any model is set does
        // nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // Every pull-to-refresh passes false to loadData.
            model.loadData(false);
        }
    }

}
