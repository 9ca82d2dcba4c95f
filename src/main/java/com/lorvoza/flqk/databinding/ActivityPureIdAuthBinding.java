/*
 * Exposes nine views of a form screen: four text inputs, a button, an image, two texts and a title
 * bar. It declares no bindable variables.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.NoDoubleClickButton;
import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityPureIdAuthBinding extends ViewDataBinding {
  @NonNull
  public final NoDoubleClickButton submitButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText idNumberInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TitleView titleView;

  /**
   * The views are kept in final fields that are never reassigned, so they stay the same objects
   * for the binding's lifetime.
   */
  public ActivityPureIdAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDoubleClickButton submitButton, EditText nameInput, EditText idNumberInput,
      EditText phoneInput, EditText codeInput, ImageView photoImage, TextView hintText,
      TextView tipText, TitleView titleView) {
    // The four EditText parameters share a type, so a swapped argument compiles silently. The
    // subclass casts, for example, submitButton from slot 8, photoImage from slot 1 and titleView
    // from slot 9.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.idNumberInput = idNumberInput;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.photoImage = photoImage;
    this.hintText = hintText;
    this.tipText = tipText;
    this.titleView = titleView;
  }
}
