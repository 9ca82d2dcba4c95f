/*
 * Holds the photo ImageView and TitleView of the licenses photo layout, stored after
 * ViewDataBinding's constructor receives the binding component, root and observed-field count.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityLicensesPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final TitleView titleView;

  public ActivityLicensesPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoImage, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
    this.titleView = titleView;
  }
}
