/*
 * Binds the invite screen: it pushes the InviteViewModel's recommendation totals, user id and
 * has-more flag into views, wires four click listeners and routes refresh callbacks back to the
 * view model. Every setter and every observed LiveData change ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the instance lock and
 * updates only the views whose mask overlaps them. Bit 0x200, set by invalidateAll, is in every
 * mask, so a full invalidation refreshes everything. The three LiveData fields are re-registered
 * under local ids 0 to 2, which onFieldChange maps back to dirty bits.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.task.BindingAdapters;
import com.lorvoza.flqk.generated.callback.OnRefreshListener;
import com.lorvoza.flqk.invite.entity.InviteRecomEntity;
import com.lorvoza.flqk.invite.model.InviteViewModel;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public class ActivityInviteBindingImpl extends ActivityInviteBinding implements OnRefreshListener.RefreshCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps resource ids of views that have no binding expression to their slots in the bindings
   * array; mapBindings fills slots 14 to 22 from it, while slots 0 to 13 come from the layout's
   * own tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131299837, 14);
    sViewsWithIds.put(com.yj.zbsdk.R.id.img_bg, 15);
    sViewsWithIds.put(2131296926, 16);
    sViewsWithIds.put(2131298606, 17);
    sViewsWithIds.put(2131299827, 18);
    sViewsWithIds.put(2131296860, 19);
    sViewsWithIds.put(2131299755, 20);
    sViewsWithIds.put(2131296762, 21);
    sViewsWithIds.put(2131298553, 22);
  }
  // views
  @NonNull
  public final RelativeLayout mboundView0;
  @NonNull
  public final LinearLayout mboundView1;
  @NonNull
  public final DinTextView incomeAllText;
  @NonNull
  public final View hasMoreView;
  @NonNull
  public final View hasMoreSecondView;
  @NonNull
  public final LinearLayout withdrawLayout;
  @NonNull
  public final TextView userIdText;
  @NonNull
  public final TextView lineText;
  @NonNull
  public final DinTextView validNumTodayText;
  @NonNull
  public final LinearLayout shareLayout;
  @NonNull
  public final DinTextView validNumAllText;
  @NonNull
  public final DinTextView incomeTodayText;
  /**
   * Built from this instance and source id 1, then handed to bindRefreshColors on a full rebind.
   */
  @Nullable
  public final SwipeRefreshLayout.OnRefreshListener mCallback1;

  /**
   * Bits: 0x1 recomData changed, 0x2 hasMore changed, 0x4 userInfo changed, 0x10 rule, 0x20 close,
   * 0x40 share and 0x100 withdraw listener set, 0x80 view model set, 0x200 full rebind. Starting
   * at -1 keeps hasPendingBindings true until invalidateAll at the end of the constructor replaces
   * it with 0x200.
   */
  public long mDirtyFlags = -1L;
  public ActivityInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  public ActivityInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of LiveData slots this binding observes: recomData, hasMore and
    // userInfo.
    super(bindingComponent, root, 3
      , (FrameLayout) bindings[21]
      , (NoDoubleClickImageView) bindings[19]
      , (ImageView) bindings[15]
      , (ImageView) bindings[16]
      , (ImageView) bindings[2]
      , (LinearLayout) bindings[22]
      , (LinearLayout) bindings[17]
      , (SwipeRefreshLayout) bindings[1]
      , (TextView) bindings[20]
      , (NoDoubleClickLinearLayout) bindings[18]
      , (NestedScrollView) bindings[14]
      );
    this.closeButton.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[10];
    this.mboundView1.setTag(null);
    this.incomeAllText = (DinTextView) bindings[11];
    this.incomeAllText.setTag(null);
    this.hasMoreView = (View) bindings[12];
    this.hasMoreView.setTag(null);
    this.hasMoreSecondView = (View) bindings[13];
    this.hasMoreSecondView.setTag(null);
    this.withdrawLayout = (LinearLayout) bindings[3];
    this.withdrawLayout.setTag(null);
    this.userIdText = (TextView) bindings[4];
    this.userIdText.setTag(null);
    this.lineText = (TextView) bindings[5];
    this.lineText.setTag(null);
    this.validNumTodayText = (DinTextView) bindings[6];
    this.validNumTodayText.setTag(null);
    this.shareLayout = (LinearLayout) bindings[7];
    this.shareLayout.setTag(null);
    this.validNumAllText = (DinTextView) bindings[8];
    this.validNumAllText.setTag(null);
    this.incomeTodayText = (DinTextView) bindings[9];
    this.incomeTodayText.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Must exist before invalidateAll, because the first executeBindings passes it to
    // bindRefreshColors under bit 0x200.
    mCallback1 = new OnRefreshListener(this, 1);
    // Schedules the first full bind; until it runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs: pending bits can be dropped because 0x200 alone is in every
        // mask in executeBindings and so rebinds all views.
        mDirtyFlags = 512;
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
    // Ids match the ones each setter passes to notifyPropertyChanged: 10 ready flag, 29 share, 30
    // rule, 31 withdraw, 32 close, 36 view model. A value of the wrong type throws
    // ClassCastException, and null for id 10 throws NullPointerException when unboxed.
    if (10 == variableId) {
      setDataReady((boolean) variable);
    }
    else if (30 == variableId) {
      setRuleClickListener((View.OnClickListener) variable);
    }
    else if (32 == variableId) {
      setCloseClickListener((View.OnClickListener) variable);
    }
    else if (29 == variableId) {
      setShareClickListener((View.OnClickListener) variable);
    }
    else if (36 == variableId) {
      setViewModel((InviteViewModel) variable);
    }
    else if (31 == variableId) {
      setWithdrawClickListener((View.OnClickListener) variable);
    }
    else {
      // Unknown ids are reported back as not handled instead of throwing.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShareClickListener(@Nullable View.OnClickListener ShareClickListener) {
    this.mShareClickListener = ShareClickListener;
    synchronized(this) {
      // 0x40 reaches only the shareLayout listener branch (mask 0x240) on the next pass.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  @Override
  public void setRuleClickListener(@Nullable View.OnClickListener RuleClickListener) {
    this.mRuleClickListener = RuleClickListener;
    synchronized(this) {
      // 0x10 reaches only the mboundView1 listener branch (mask 0x210), so the rule listener is
      // set on that layout rather than on ruleLayout.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable InviteViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x80 is in all three LiveData masks (0x281, 0x282, 0x284), so a new view model re-reads
      // recomData, hasMore and userInfo and moves the observers onto its LiveData.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  @Override
  public void setWithdrawClickListener(@Nullable View.OnClickListener WithdrawClickListener) {
    this.mWithdrawClickListener = WithdrawClickListener;
    synchronized(this) {
      // 0x100 reaches only the withdrawLayout branch (mask 0x300).
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }
  @Override
  public void setCloseClickListener(@Nullable View.OnClickListener CloseClickListener) {
    this.mCloseClickListener = CloseClickListener;
    synchronized(this) {
      // 0x20 reaches only the closeButton branch (mask 0x220).
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  public void setDataReady(boolean DataReady) {
    this.mDataReady = DataReady;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 recomData, 1 hasMore, 2
    // userInfo. Returning true makes ViewDataBinding request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeRecomEntity((MutableLiveData<InviteRecomEntity>) object, fieldId);
      case 1 :
        return onChangeSwitch((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeUserEntity((MutableLiveData<UserEntity>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeRecomEntity(MutableLiveData<InviteRecomEntity> ViewModelRecomData, int fieldId) {
    // Only fieldId 0 sets bit 0x1; any other id returns false and causes no rebind. The two
    // methods below follow the same rule for bits 0x2 and 0x4.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeSwitch(MutableLiveData<Boolean> ViewModelHasMore, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeUserEntity(MutableLiveData<UserEntity> ViewModelUserInfo, int fieldId) {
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
    // Taking and zeroing the flags inside the lock means a change that arrives while views are
    // being updated sets fresh bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener viewModelRuleClickListener = mRuleClickListener;
    View.OnClickListener viewModelCloseClickListener = mCloseClickListener;
    View.OnClickListener viewModelShareClickListener = mShareClickListener;
    InviteViewModel viewModel = mViewModel;
    View.OnClickListener viewModelWithdrawClickListener = mWithdrawClickListener;
    String validNumAllString = null;
    String incomeAllString = null;
    String validNumTodayString = null;
    String incomeTodayString = null;
    int viewModelVisibility = 0;
    String userIdString = null;

    // 0x287 is 0x200 | 0x80 | 0x4 | 0x2 | 0x1: a full rebind, a new view model or any observed
    // LiveData change needs view model reads.
    if ((dirtyFlags & 0x287) != 0) {
      // Example: if only hasMore changed, dirtyFlags is 0x2, so this block and the userInfo block
      // are skipped and only visibility is recomputed.
      if ((dirtyFlags & 0x281) != 0) {
        LiveData<InviteRecomEntity> viewModelRecomData = null;
        if (viewModel != null) {
          // read viewModel.recomData
          viewModelRecomData = viewModel.recomData;
        }
        // Re-registering on every pass moves the observer from an old LiveData to the current one,
        // or drops it when the view model is null.
        updateLiveDataRegistration(0, viewModelRecomData);

        InviteRecomEntity viewModelRecomDataValue = null;
        if (viewModelRecomData != null) {
          // read viewModel.recomData.getValue()
          viewModelRecomDataValue = viewModelRecomData.getValue();
        }

        // Defaults apply when the view model, LiveData or value is null: counts show "0" and
        // incomes show "0.0", the String.valueOf form of 0.0F.
        int recomValidNumAll = 0;
        float recomIncomeAll = 0.0F;
        int recomValidNumToday = 0;
        float recomIncomeToday = 0.0F;
        if (viewModelRecomDataValue != null) {
          recomValidNumAll = viewModelRecomDataValue.validNumAll;
          recomIncomeAll = viewModelRecomDataValue.incomeAll;
          recomValidNumToday = viewModelRecomDataValue.validNumToday;
          recomIncomeToday = viewModelRecomDataValue.incomeToday;
        }

        validNumAllString = String.valueOf(recomValidNumAll);
        // Float incomes are shown unformatted: 12.5F becomes "12.5" and 3F becomes "3.0".
        incomeAllString = String.valueOf(recomIncomeAll);
        validNumTodayString = String.valueOf(recomValidNumToday);
        incomeTodayString = String.valueOf(recomIncomeToday);
      }
      if ((dirtyFlags & 0x282) != 0) {
        LiveData<Boolean> viewModelHasMore = null;
        if (viewModel != null) {
          // read viewModel.hasMore
          viewModelHasMore = viewModel.hasMore;
        }
        updateLiveDataRegistration(1, viewModelHasMore);

        // safeUnbox turns a null or absent value into false, which hides both has-more views with
        // View.GONE.
        boolean viewModelHasMoreGetValue = ViewDataBinding.safeUnbox(viewModelHasMore != null ? viewModelHasMore.getValue() : null);
        if((dirtyFlags & 0x282) != 0) {
          if(viewModelHasMoreGetValue) {
                dirtyFlags |= 0x800L;
          }
          else {
                dirtyFlags |= 0x400L;
          }
        }

        // read safeUnbox(viewModel.hasMore.getValue()) ? View.VISIBLE : View.GONE
        viewModelVisibility = ((viewModelHasMoreGetValue) ? (View.VISIBLE) : (View.GONE));
      }
      if ((dirtyFlags & 0x284) != 0) {
        LiveData<UserEntity> viewModelUserInfo = null;
        if (viewModel != null) {
          // read viewModel.userInfo
          viewModelUserInfo = viewModel.userInfo;
        }
        updateLiveDataRegistration(2, viewModelUserInfo);

        UserEntity userEntity = null;
        if (viewModelUserInfo != null) {
          // read viewModel.userInfo.getValue()
          userEntity = viewModelUserInfo.getValue();
        }

        // A null view model, LiveData or UserEntity shows "0".
        userIdString = String.valueOf(userEntity != null ? userEntity.userId : 0);
      }
    }
    if ((dirtyFlags & 0x220) != 0) {
      this.closeButton.setOnClickListener(viewModelCloseClickListener);
    }
    if ((dirtyFlags & 0x210) != 0) {
      this.mboundView1.setOnClickListener(viewModelRuleClickListener);
    }
    if ((dirtyFlags & 0x281) != 0) {
      TextViewBindingAdapter.setText(this.incomeAllText, incomeAllString);
      TextViewBindingAdapter.setText(this.validNumTodayText, validNumTodayString);
      TextViewBindingAdapter.setText(this.validNumAllText, validNumAllString);
      TextViewBindingAdapter.setText(this.incomeTodayText, incomeTodayString);
    }
    if ((dirtyFlags & 0x282) != 0) {
      this.hasMoreView.setVisibility(viewModelVisibility);
      this.hasMoreSecondView.setVisibility(viewModelVisibility);
    }
    if ((dirtyFlags & 0x300) != 0) {
      this.withdrawLayout.setOnClickListener(viewModelWithdrawClickListener);
    }
    if ((dirtyFlags & 0x284) != 0) {
      TextViewBindingAdapter.setText(this.userIdText, userIdString);
    }
    // Runs only on a full rebind from invalidateAll; setters and LiveData changes never set 0x200.
    if ((dirtyFlags & 0x200) != 0) {
      BindingAdapters.bindTextLine(this.lineText, 2);
      BindingAdapters.bindRefreshColors(this.refreshLayout, mCallback1, null);
    }
    if ((dirtyFlags & 0x240) != 0) {
      this.shareLayout.setOnClickListener(viewModelShareClickListener);
    }
  }

  @Override
  public final void _internalCallbackOnRefresh(int sourceId) {
    InviteViewModel viewModel = mViewModel;
    // Reads mViewModel when the callback fires, so a later setViewModel is honored; sourceId is
    // not consulted, and a null view model makes the call a no-op.
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onLoadResult(false);
    }
  }
}
