/*
 * Binds the lantern screen, whose only dynamic work is hooking its SwipeRefreshLayout up to the
 * LanternModle view model. setViewModel stores the model and marks bit 0x1, but executeBindings
 * acts only on bit 0x2, which invalidateAll sets. The refresh adapter is therefore configured on
 * the first full bind and again only after another invalidateAll. The model is read when the
 * refresh callback fires, not at bind time, so setting it later still takes effect. Nothing is
 * observed: the observed-field count is 0 and onFieldChange always returns false.
 */
package com.lorvoza.flqk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.task.BindingAdapters;
import com.lorvoza.flqk.generated.callback.OnRefreshListener;
import com.lorvoza.flqk.lantern.model.LanternModle;
import com.belnelin.common_dear.recyclerview.AutoPollRecyclerView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public class ActivityLanternBindingImpl extends ActivityLanternBinding implements OnRefreshListener.RefreshCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Twenty-four ids placed in slots 2 to 25 of the bindings array; slot 0 is the root layout and
    // slot 1 the refresh layout.
    sViewsWithIds.put(2131298408, 2);
    sViewsWithIds.put(com.aiyingli.ibxmodule.R.id.tv_time, 3);
    sViewsWithIds.put(2131298950, 4);
    sViewsWithIds.put(2131296860, 5);
    sViewsWithIds.put(2131296914, 6);
    sViewsWithIds.put(2131299427, 7);
    sViewsWithIds.put(2131299428, 8);
    sViewsWithIds.put(2131298379, 9);
    sViewsWithIds.put(2131298380, 10);
    sViewsWithIds.put(2131298381, 11);
    sViewsWithIds.put(2131298382, 12);
    sViewsWithIds.put(2131299849, 13);
    sViewsWithIds.put(2131296897, 14);
    sViewsWithIds.put(2131296890, 15);
    sViewsWithIds.put(2131299850, 16);
    sViewsWithIds.put(2131296909, 17);
    sViewsWithIds.put(2131299851, 18);
    sViewsWithIds.put(2131296881, 19);
    sViewsWithIds.put(2131298469, 20);
    sViewsWithIds.put(2131299650, 21);
    sViewsWithIds.put(2131298470, 22);
    sViewsWithIds.put(2131299651, 23);
    sViewsWithIds.put(2131299568, 24);
    sViewsWithIds.put(2131299751, 25);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;
  @Nullable
  public final SwipeRefreshLayout.OnRefreshListener mCallback1;

  public long mDirtyFlags = -1L;
  public ActivityLanternBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Looks up 26 views in all: the slots filled by sViewsWithIds plus the two tagged ones.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  public ActivityLanternBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views go to ActivityLanternBinding's constructor in its parameter order, which differs
    // from slot order.
    super(bindingComponent, root, 0
      , (NoDoubleClickImageView) bindings[5]
      , (ImageView) bindings[19]
      , (ImageView) bindings[15]
      , (ImageView) bindings[14]
      , (ImageView) bindings[17]
      , (ImageView) bindings[6]
      , (LinearLayout) bindings[9]
      , (LinearLayout) bindings[10]
      , (LinearLayout) bindings[11]
      , (LinearLayout) bindings[12]
      , (LinearLayout) bindings[2]
      , (NoDoubleClickLinearLayout) bindings[20]
      , (NoDoubleClickLinearLayout) bindings[22]
      , (AutoPollRecyclerView) bindings[4]
      , (SwipeRefreshLayout) bindings[1]
      , (TextView) bindings[7]
      , (TextView) bindings[8]
      , (TextView) bindings[24]
      , (TextView) bindings[21]
      , (TextView) bindings[23]
      , (TextView) bindings[3]
      , (TextView) bindings[25]
      , (View) bindings[13]
      , (View) bindings[16]
      , (View) bindings[18]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    // Created before invalidateAll because the first executeBindings passes it to
    // bindRefreshColors.
    mCallback1 = new OnRefreshListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-bind bit; it replaces any pending 0x1.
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
    // Id 12 must match the id notified in setViewModel.
    if (12 == variableId) {
      setViewModel((LanternModle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LanternModle LanternModel) {
    this.mLanternModel = LanternModel;
    synchronized(this) {
      // 0x1 matches no branch in executeBindings; it only makes hasPendingBindings true until the
      // next pass clears it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No LiveData or observable fields are registered, so there is never a field change to react
    // to.
    return false;
  }


  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are taken and cleared under the lock so a change during binding sets bits for a
      // later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      BindingAdapters.bindRefreshColors(this.swipeRefresh, mCallback1, null);
    }
  }

  @Override
  public final void _internalCallbackOnRefresh(int sourceId) {
    LanternModle lanternModel = mLanternModel;
    // Reads mLanternModel at callback time; sourceId is not consulted, and a null model makes the
    // refresh callback a no-op.
    boolean lanternModelJavaLangObjectNull = (lanternModel) != (null);
    if (lanternModelJavaLangObjectNull) {
      lanternModel.onLoadResult(false);
    }
  }
}
