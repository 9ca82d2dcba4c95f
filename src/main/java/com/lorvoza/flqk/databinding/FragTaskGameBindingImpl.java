/*
 * Binds the task-game layout to a TaskGameModel. It observes the model's userMoney LiveData,
 * writes its today and total sums, formatted to two decimals, into two DinTextViews, and wires the
 * refresh layout on a full pass. setModel and onFieldChange set bits in mDirtyFlags and request a
 * rebind; executeBindings takes and clears them under the lock and recomputes only what they
 * cover. The refresh callback asks the current model to reload.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.utils.StringUtils;

import app.task.BindingAdapters;

/**
 * Bits of mDirtyFlags: 0x1 userMoney LiveData changed, 0x2 model replaced, 0x4 full invalidation.
 * Bits 0x8 to 0x40 are set only on executeBindings' local copy, to pick a text branch.
 */
public class FragTaskGameBindingImpl extends FragTaskGameBinding implements com.lorvoza.flqk.generated.callback.OnRefreshListener.RefreshCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps view ids to slots 4 through 22. Slots 0 to 3 hold the root, refreshLayout,
        // allSumView and todaySumView, the views whose tags the constructor clears.
        sViewsWithIds.put(2131299837, 4);
        sViewsWithIds.put(2131298408, 5);
        sViewsWithIds.put(2131298613, 6);
        sViewsWithIds.put(2131296857, 7);
        sViewsWithIds.put(2131298443, 8);
        sViewsWithIds.put(2131298938, 9);
        sViewsWithIds.put(2131296384, 10);
        sViewsWithIds.put(2131296579, 11);
        sViewsWithIds.put(2131297081, 12);
        sViewsWithIds.put(2131298853, 13);
        sViewsWithIds.put(2131296572, 14);
        sViewsWithIds.put(2131298946, 15);
        sViewsWithIds.put(2131298510, 16);
        sViewsWithIds.put(2131298951, 17);
        sViewsWithIds.put(2131299343, 18);
        sViewsWithIds.put(2131298680, 19);
        sViewsWithIds.put(2131297031, 20);
        sViewsWithIds.put(2131298679, 21);
        sViewsWithIds.put(2131296398, 22);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshListener;

    public FragTaskGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size, one more than the highest slot, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragTaskGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is passed up, because only userMoney is observed, as slot 0. Each
        // other argument is a slot cast to the type at that position in FragTaskGameBinding's
        // constructor; for example, slot 3 becomes todaySumView and slot 2 becomes allSumView.
        super(bindingComponent, root, 1
            , (com.taobao.library.VerticalBannerView) bindings[10]
            , (com.youth.banner.Banner) bindings[22]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (com.belnelin.common_dear.widget.MoveBubbleLayout) bindings[21]
            , (com.belnelin.common_dear.widget.MyDragView1) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[9]
            , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[15]
            , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[18]
            , (com.belnelin.common_dear.widget.DinTextView) bindings[3]
            , (com.belnelin.common_dear.widget.DinTextView) bindings[2]
            , (com.belnelin.common_dear.widget.ScrollNestScrollView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.todaySumView.setTag(null);
        this.allSumView.setTag(null);
        setRootTag(root);
        // listeners
        refreshListener = new com.lorvoza.flqk.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own triggers every group, because both 0x7 masks include it.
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
        // Only id 12 is accepted, and any other id returns false with nothing changed.
        if (12 == variableId) {
            setModel((com.lorvoza.flqk.model.TaskGameModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorvoza.flqk.model.TaskGameModel Model) {
        // The model is stored before 0x2 is set, so the next pass re-registers slot 0 on
        // model.userMoney, or unregisters it when the model is null.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserMoney((androidx.lifecycle.MutableLiveData<com.lorvoza.flqk.entity.TaskGameUserMoneyEntity>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelUserMoney(androidx.lifecycle.MutableLiveData<com.lorvoza.flqk.entity.TaskGameUserMoneyEntity> ModelUserMoney, int fieldId) {
        // Field id 0 means the LiveData value itself changed. It sets 0x1 and returns true, which
        // marks the binding for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy and clear happen under the lock, so changes made during the pass set bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object modelUserMoneyViewTodaySumJavaLangObjectNullModelUserMoneyViewTodaySum = null;
        com.lorvoza.flqk.model.TaskGameModel model = this.model;
        androidx.lifecycle.MutableLiveData<com.lorvoza.flqk.entity.TaskGameUserMoneyEntity> modelUserMoney = null;
        com.lorvoza.flqk.entity.TaskGameUserMoneyEntity modelUserMoneyValue = null;
        int modelUserMoneyViewVisibleVisibleViewGone = 0;
        java.lang.Object modelUserMoneyViewAllSumJavaLangObjectNullModelUserMoneyViewAllSum = null;

        // 0x7 matches any input bit: the LiveData, the model or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.userMoney
                    modelUserMoney = model.userMoney;
                }
                // Moves the slot-0 observer to the current model's userMoney, or drops it when the
                // model is null.
                updateLiveDataRegistration(0, modelUserMoney);


                if (modelUserMoney != null) {
                    // read model.userMoney.value
                    modelUserMoneyValue = modelUserMoney.getValue();
                }


                // read ("") + (model.userMoney.value) != null; the concatenation is never null
                modelUserMoneyViewVisibleVisibleViewGone = (("") + (modelUserMoneyValue) != null) ? 1 : 0;
            if((dirtyFlags & 0x7L) != 0) {
                // A set flag adds 0x10 (the today sum text) and 0x40 (the total text). An unset
                // one adds 0x8 and 0x20, which lead to the fallback block below.
                if(modelUserMoneyViewVisibleVisibleViewGone != 0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // A null value still formats as 0.0F. For example, an allSum of 12.5F is passed to
        // formatDecimal(12.5F, 2).
        if ((dirtyFlags & 0x40L) != 0) {
            // read model.userMoney.value.allSum formatted to two decimals
            modelUserMoneyViewAllSumJavaLangObjectNullModelUserMoneyViewAllSum = StringUtils.formatDecimal(modelUserMoneyValue != null ? modelUserMoneyValue.getAllSum() : 0.0F, 2);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // read model.userMoney.value.todaySum formatted to two decimals
            modelUserMoneyViewTodaySumJavaLangObjectNullModelUserMoneyViewTodaySum = StringUtils.formatDecimal(modelUserMoneyValue != null ? modelUserMoneyValue.getTodaySum() : 0.0F, 2);
        }
        // When no input bit is set, both results stay null, and the matching setText calls below
        // are skipped by the same mask.
        if ((dirtyFlags & 0x7L) != 0) {
            if (modelUserMoneyViewVisibleVisibleViewGone == 0) {
                modelUserMoneyViewTodaySumJavaLangObjectNullModelUserMoneyViewTodaySum = 0;
            }
            if (modelUserMoneyViewVisibleVisibleViewGone == 0) {
                modelUserMoneyViewAllSumJavaLangObjectNullModelUserMoneyViewAllSum = 0;
            }
        }
        else {
            modelUserMoneyViewTodaySumJavaLangObjectNullModelUserMoneyViewTodaySum = null;
            modelUserMoneyViewAllSumJavaLangObjectNullModelUserMoneyViewAllSum = null;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full invalidation wires refreshLayout to refreshListener, so a model change
            // does not repeat it.
            BindingAdapters.bindRefreshColors(this.refreshLayout, this.refreshListener, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both sum views are rewritten whenever any input bit was set, even if only the model
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todaySumView, (java.lang.CharSequence) modelUserMoneyViewTodaySumJavaLangObjectNullModelUserMoneyViewTodaySum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allSumView, (java.lang.CharSequence) modelUserMoneyViewAllSumJavaLangObjectNullModelUserMoneyViewAllSum);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.lorvoza.flqk.model.TaskGameModel model = this.model;



        // The model is read once into a local, so a concurrent setModel cannot null it between the
        // test and the call. With no model, a refresh does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onLoadResult(false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
