/*
 * This is the concrete binding for the reward dialog: it maps the inflated tree into a nine-slot
 * array, keeps three text views that have no ids, and writes text derived from rewardText and
 * rewardAmount. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later clears the bits under the lock and refreshes only the views tied to the
 * bits that were set. Bit 0x1 tracks rewardText, 0x2 tracks rewardAmount, and 0x4 stands for the
 * full refresh requested by invalidateAll.
 */
package com.lorvoza.flqk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aiyingli.ibxmodule.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public class DialogRewardNswBindingImpl extends DialogRewardNswBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slots 0 to 3 are filled by mapBindings
    // from the root and the tagged views, not from this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297034, 4);
    sViewsWithIds.put(2131298868, 5);
    sViewsWithIds.put(R.id.tv_time, 6);
    sViewsWithIds.put(2131299380, 7);
    sViewsWithIds.put(2131296572, 8);
  }

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll replaces it
   * with 0x4.
   */
  public long dirtyFlags = -1;

  public DialogRewardNswBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree once and returns an array of 9 slots, which matches the highest
    // index, 8, used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public DialogRewardNswBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    , (FrameLayout) bindings[8]
    , (ImageView) bindings[4]
    , (RoundedImageView) bindings[5]
    , (NoDoubleClickTextView) bindings[7]
    , (TextView) bindings[6]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag that let mapBindings locate this view.
    this.rootLayout.setTag(null);
    this.textView1 = (TextView) bindings[1];
    this.textView1.setTag(null);
    this.textView2 = (TextView) bindings[2];
    this.textView2.setTag(null);
    this.textView3 = (TextView) bindings[3];
    this.textView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 14 routes to rewardText and 21 to rewardAmount; any other id returns false so
    // the caller can tell the variable does not belong here, and a null passed for 21 throws
    // NullPointerException on unboxing.
    if (14 == variableId) {
      setRewardText((String) variable);
    }
    else if (21 == variableId) {
      setRewardAmount((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRewardText(@Nullable String RewardText) {
    this.rewardText = RewardText;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setRewardAmount(int RewardAmount) {
    this.rewardAmount = RewardAmount;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Takes a snapshot and resets the flags under the lock, so a setter that runs during the
      // rest of this method sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String maskedRewardText = null;
    String formattedRewardAmount = null;
    String rewardTitle = null;
    String rewardText = this.rewardText;
    int rewardAmount = this.rewardAmount;

    // Mask 0x5 means rewardText changed or a full refresh was requested; after only
    // setRewardAmount the flags are 0x2, so this step and the textView3 update are skipped.
    if ((dirtyFlags & 0x5L) != 0) {
        maskedRewardText = StringUtils.maskMiddle(rewardText);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        formattedRewardAmount = StringUtils.formatNumberWithCommas(rewardAmount, 2);
        // For rewardAmount 50, the title is the fixed prefix, then 50, then the fixed suffix; the
        // title uses the raw number, while textView2 gets the result of formatNumberWithCommas
        // with 2 as its second argument.
        rewardTitle = ("恭喜获得" + rewardAmount) + "元";
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.textView1, rewardTitle);
        TextViewBindingAdapter.setText(this.textView2, formattedRewardAmount);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.textView3, maskedRewardText);
    }
  }
}
