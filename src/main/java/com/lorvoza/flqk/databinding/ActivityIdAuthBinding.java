/*
 * Abstract base for an identity verification screen binding. It holds a send-code button, an
 * agreement checkbox, four text inputs, a constraint group, an image, a submit text view, a tips
 * text view and a title view. A subclass casts these from mapped slots and passes them in
 * constructor order, and the class keeps no model.
 */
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

public abstract class ActivityIdAuthBinding extends ViewDataBinding {
  @NonNull
  public final NoDoubleClickButton btnSendCode;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText inputRealName;

  @NonNull
  public final EditText inputIdCard;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final EditText inputVerifyCode;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group groupPhone;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView iTips;

  @NonNull
  public final TitleView headerLayout;

  /**
   * Parameter order must match the call in ActivityIdAuthBindingImpl, which passes views by slot
   * position. For example, btnSendCode comes from slot 10 and imageView from slot 1.
   */
  public ActivityIdAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDoubleClickButton btnSendCode, CheckBox cbAgreement, EditText inputRealName,
      EditText inputIdCard, EditText inputPhone, EditText inputVerifyCode, Group groupPhone,
      ImageView imageView, TextView btnSubmit, TextView iTips, TitleView headerLayout) {
    // Each argument is stored unchanged; the fields are final, so they are set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendCode = btnSendCode;
    this.cbAgreement = cbAgreement;
    this.inputRealName = inputRealName;
    this.inputIdCard = inputIdCard;
    this.inputPhone = inputPhone;
    this.inputVerifyCode = inputVerifyCode;
    this.groupPhone = groupPhone;
    this.imageView = imageView;
    this.btnSubmit = btnSubmit;
    this.iTips = iTips;
    this.headerLayout = headerLayout;
  }
}
