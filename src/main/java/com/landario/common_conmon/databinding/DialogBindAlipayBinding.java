/*
 * Gives typed references to the views of the dialog_bind_alipay layout: a LinearLayout root, two
 * EditText inputs, a NoDoubleClickImageView and a NoDoubleClickTextView. Both inflate methods
 * parse the layout and hand its root to bind. bind can also be called directly on a root that is
 * already inflated. bind builds the object only after finding every child by id, so no field of an
 * instance is null.
 */
package com.landario.common_conmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landario.common_conmon.R;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class DialogBindAlipayBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root it is given to LinearLayout, so a root of
   * another class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edAccout;

  @NonNull
  public final EditText edName;

  @NonNull
  public final NoDoubleClickImageView imgClose;

  @NonNull
  public final NoDoubleClickTextView tvBindSubmit;

  private DialogBindAlipayBinding(@NonNull LinearLayout rootView, @NonNull EditText edAccout,
      @NonNull EditText edName, @NonNull NoDoubleClickImageView imgClose,
      @NonNull NoDoubleClickTextView tvBindSubmit) {
    this.rootView = rootView;
    this.edAccout = edAccout;
    this.edName = edName;
    this.imgClose = imgClose;
    this.tvBindSubmit = tvBindSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for its layout params while attaching is forced off; attaching happens
    // by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_bind_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindAlipayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is set before each lookup, so after a break it holds the first missing view's id; later
    // views are not checked.
    missingId: {
      id = R.id.ed_accout;
      EditText edAccout = rootView.findViewById(id);
      if (edAccout == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.img_close;
      NoDoubleClickImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_bind_submit;
      NoDoubleClickTextView tvBindSubmit = rootView.findViewById(id);
      if (tvBindSubmit == null) {
        break missingId;
      }

      return new DialogBindAlipayBinding((LinearLayout) rootView, edAccout, edName, imgClose,
          tvBindSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
