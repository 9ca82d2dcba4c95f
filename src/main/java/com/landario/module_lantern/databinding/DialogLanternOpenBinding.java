/*
 * Binds the dialog_lantern_open layout: inflate builds the view tree, and bind looks up nine
 * required children by ID in a fixed order and wraps them with the root LinearLayout. The first
 * lookup that finds nothing stops the search and raises a NullPointerException naming that ID, so
 * a binding is only returned with every field set.
 */
package com.landario.module_lantern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landario.module_lantern.R$id;
import com.landario.module_lantern.R$layout;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

/**
 * DialogLanternOpenBinding
 */
public final class DialogLanternOpenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgStatus2;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final NoDoubleClickLinearLayout llGo;

  @NonNull
  public final NoDoubleClickLinearLayout llOpen;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final NoDoubleClickTextView tvLine;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes views that were already found; bind passes only non-null views here.
   */
  public DialogLanternOpenBinding(@NonNull LinearLayout root, @NonNull ImageView imgStatus,
      @NonNull ImageView imgStatus2, @NonNull LinearLayout llFirst, @NonNull LinearLayout llSecond,
      @NonNull NoDoubleClickLinearLayout llGo, @NonNull NoDoubleClickLinearLayout llOpen,
      @NonNull TextView tvDes, @NonNull NoDoubleClickTextView tvLine, @NonNull TextView tvTime) {
    this.root = root;
    this.imgStatus = imgStatus;
    this.imgStatus2 = imgStatus2;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llGo = llGo;
    this.llOpen = llOpen;
    this.tvDes = tvDes;
    this.tvLine = tvLine;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLanternOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanternOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand when attachToParent is true, in which case
    // parent must not be null.
    View root = inflater.inflate(R$layout.dialog_lantern_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanternOpenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming exactly the view that was
    // missing.
    missingId: {
      id = R$id.img_status;
      ImageView imgStatus = rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R$id.img_status2;
      ImageView imgStatus2 = rootView.findViewById(id);
      if (imgStatus2 == null) {
        break missingId;
      }

      // The layout IDs ll1 and ll2 become llFirst and llSecond.
      id = R$id.ll1;
      LinearLayout llFirst = rootView.findViewById(id);
      if (llFirst == null) {
        break missingId;
      }

      id = R$id.ll2;
      LinearLayout llSecond = rootView.findViewById(id);
      if (llSecond == null) {
        break missingId;
      }

      id = R$id.ll_go;
      // The generic findViewById result is cast to the declared type, so a view of another class
      // under ll_go fails with ClassCastException.
      NoDoubleClickLinearLayout llGo = rootView.findViewById(id);
      if (llGo == null) {
        break missingId;
      }

      id = R$id.ll_open;
      NoDoubleClickLinearLayout llOpen = rootView.findViewById(id);
      if (llOpen == null) {
        break missingId;
      }

      id = R$id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R$id.tv_line;
      NoDoubleClickTextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R$id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new DialogLanternOpenBinding((LinearLayout) rootView, imgStatus, imgStatus2, llFirst,
          llSecond, llGo, llOpen, tvDes, tvLine, tvTime);
    }
    // Example: if tv_des is absent, the six earlier lookups succeed and the message ends with the
    // full resource name of tv_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
