/*
 * Abstract base for a rule-row binding that holds two bindable inputs, an Integer flag and a
 * GameBountyRuleEntity, plus the viewSpacer view. The subclass implements both setters.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvoza.flqk.bounty.entity.GameBountyRuleEntity;

public abstract class ItemGameBountyRuleBinding extends ViewDataBinding {
  /**
   * Boxed so it can be null, and the subclass treats null as 0 when choosing the spacer's
   * visibility.
   */
  @Bindable
  public Integer mVisibilityFlag;

  @Bindable
  public GameBountyRuleEntity mRuleEntity;

  @NonNull
  public final View viewSpacer;

  public ItemGameBountyRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewSpacer = viewSpacer;
  }

  public abstract void setVisibilityFlag(@Nullable Integer visibilityFlag);

  public abstract void setRuleEntity(@Nullable GameBountyRuleEntity ruleEntity);
}
