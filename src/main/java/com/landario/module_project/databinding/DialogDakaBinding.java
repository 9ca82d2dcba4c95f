/*
 * Declares the fields of a check-in dialog binding: a close image and a DaKaEntity data value.
 */
package com.landario.module_project.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landario.module_project.daka.DaKaEntity;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;

public abstract class DialogDakaBinding extends ViewDataBinding {
  @NonNull
  public final NoDoubleClickImageView imgClose;

  @Bindable
  public DaKaEntity mDaka;

  public DialogDakaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDoubleClickImageView imgBack, ImageView imgBg, NoDoubleClickImageView imgClose,
      LinearLayout box) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
  }
}
