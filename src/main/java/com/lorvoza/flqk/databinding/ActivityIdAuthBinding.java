package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.NoDoubleClickButton;
import com.belnelin.common_dear.widget.TitleView;

/**
 * Views for the identity form. All fields are final and non-null, set once from the constructor
 * arguments.
 */
public abstract class ActivityIdAuthBinding extends ViewDataBinding {
  @NonNull
  public final NoDoubleClickButton submitButton;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText idNumberEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TitleView titleView;

  /**
   * Parameter order must match the call in ActivityIdAuthBindingImpl, which passes views by slot
   * position. For example, submitButton comes from slot 10 and imageView from slot 1.
   */
  public ActivityIdAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDoubleClickButton submitButton, CheckBox agreeCheckBox, EditText nameEdit,
      EditText idNumberEdit, EditText phoneEdit, EditText codeEdit, Group group,
      ImageView imageView, TextView hintText, TextView bottomText, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.agreeCheckBox = agreeCheckBox;
    this.nameEdit = nameEdit;
    this.idNumberEdit = idNumberEdit;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.group = group;
    this.imageView = imageView;
    this.hintText = hintText;
    this.bottomText = bottomText;
    this.titleView = titleView;
  }
}
