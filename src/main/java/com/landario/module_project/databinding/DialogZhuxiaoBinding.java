/*
 * View binding for the dialog_zhuxiao layout with a LinearLayout root, holding a FrameLayout
 * called csjBanner and two NoDoubleClickTextView views. inflate loads the layout and delegates to
 * bind. bind needs all three children and throws NullPointerException naming the first one it
 * cannot find.
 */
package com.landario.module_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landario.module_project.R;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class DialogZhuxiaoBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final NoDoubleClickTextView tvCancel;

  @NonNull
  public final NoDoubleClickTextView tvOk;

  public DialogZhuxiaoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout csjBanner,
      @NonNull NoDoubleClickTextView tvCancel, @NonNull NoDoubleClickTextView tvOk) {
    this.rootView = rootView;
    this.csjBanner = csjBanner;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZhuxiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZhuxiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps attachment explicit; true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_zhuxiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZhuxiaoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.csj_banner;
      FrameLayout csjBanner = (FrameLayout) rootView.findViewById(id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // If tv_cancel exists but is not a NoDoubleClickTextView, this cast throws
      // ClassCastException rather than reaching the missing-id message.
      NoDoubleClickTextView tvCancel = (NoDoubleClickTextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      NoDoubleClickTextView tvOk = (NoDoubleClickTextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogZhuxiaoBinding((LinearLayout) rootView, csjBanner, tvCancel, tvOk);
    }
    // If csj_banner and tv_cancel are found but tv_ok returns null, id still holds R.id.tv_ok, and
    // its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
