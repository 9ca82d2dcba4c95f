/*
 * Wires the payment-record layout's SwipeRefreshLayout to the model. The constructor builds one
 * refresh listener that calls back into onRefreshCallback, and the first binding pass hands it to
 * DataBindingManager.onRefreshListener. Each pull then asks the model set at that moment to load
 * data. No observables are registered, so setPaymentRecordModel only sets bit 0x1, and the views
 * are not touched again after the first pass.
 */
package com.landario.module_project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landario.module_project.R;
import com.landario.module_project.payment_record.PaymentRecordModel;

import app.binding.ids.BR;

public class ActivityPaymentRecordBindingImpl extends ActivityPaymentRecordBinding implements com.landario.module_project.generated.callback.OnRefreshListener.RefreshCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 2 to 5 come from view ids; slot 1 is the tagged refresh layout and slot 0 the root,
    // giving the array size 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.rv_data, 3);
    sViewsWithIds.put(R.id.csj_banner, 4);
    sViewsWithIds.put(R.id.img_up, 5);
  }
  // views
  @NonNull
  public final RelativeLayout rootLayout;
  // listeners
  @Nullable
  public final SwipeRefreshLayout.OnRefreshListener mRefreshListener;

  public ActivityPaymentRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivityPaymentRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing here is observed. Slot 4 (csj_banner) lands in rootFrame and
    // slot 5 (img_up) in backImage.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[4]
        , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[5]
        , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        , (com.belnelin.common_dear.widget.TitleView) bindings[2]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // listeners
    mRefreshListener = new com.landario.module_project.generated.callback.OnRefreshListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit, the only bit executeBindings acts on.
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
    if (BR.paymentRecordModel == variableId) {
      setPaymentRecordModel((PaymentRecordModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPaymentRecordModel(@Nullable PaymentRecordModel PaymentRecordModel) {
    // Only bit 0x1 is set, which executeBindings ignores; the new model takes effect because
    // onRefreshCallback reads the field on each refresh.
    this.mPaymentRecordModel = PaymentRecordModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.paymentRecordModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A model change (0x1) does not re-attach the listener; it is attached once per invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {

        com.landario.common_conmon.DataBindingManager.onRefreshListener(this.refreshLayout, this.mRefreshListener, null);
    }
  }
  // swipe-to-refresh callback: reloads the records
  @Override
  public final void onRefreshCallback(int callbackArg_0) {
                // Copied to a local so the field cannot change between the null check and the
                // call. With no model, the pull does nothing.
                PaymentRecordModel vm = mPaymentRecordModel;
                boolean viewModelNotNull = (vm != null) ;
                if (viewModelNotNull) {
                    vm.loadData(false);
                }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): paymentRecordModel
      flag 1 (0x2L): null
    flag mapping end*/
}
