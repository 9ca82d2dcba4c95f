/*
 * Wraps a dialog layout rooted at a FrameLayout and exposes a close image, five
 * NoDoubleClickTextViews and one plain TextView as non-null fields. Callers either inflate through
 * one of the inflate overloads or hand an already inflated view to bind; every path ends in bind,
 * which resolves the seven children by id in a fixed order and fails at the first one that is
 * absent. The constructor does no checking of its own, so bind is the path that guarantees each
 * field is present.
 */
package com.landario.module_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landario.module_project.R$id;
import com.landario.module_project.R$layout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class DialogAgreeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final NoDoubleClickTextView tvClose;

  @NonNull
  public final NoDoubleClickTextView tvGo;

  @NonNull
  public final NoDoubleClickTextView tvHe;

  @NonNull
  public final NoDoubleClickTextView tvPrivacy;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final NoDoubleClickTextView tvUser;

  public DialogAgreeBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgClose,
      @NonNull NoDoubleClickTextView tvClose, @NonNull NoDoubleClickTextView tvGo,
      @NonNull NoDoubleClickTextView tvHe, @NonNull NoDoubleClickTextView tvPrivacy,
      @NonNull TextView tvRead, @NonNull NoDoubleClickTextView tvUser) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvClose = tvClose;
    this.tvGo = tvGo;
    this.tvHe = tvHe;
    this.tvPrivacy = tvPrivacy;
    this.tvRead = tvRead;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and receives no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; the parent only supplies LayoutParams,
    // and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R$layout.dialog_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id naming the missing
    // view; with tv_close and tv_go both absent, only tv_close is reported because it is checked
    // first.
    missingId: {
      id = R$id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R$id.tv_close;
      NoDoubleClickTextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R$id.tv_go;
      NoDoubleClickTextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R$id.tv_he;
      NoDoubleClickTextView tvHe = rootView.findViewById(id);
      if (tvHe == null) {
        break missingId;
      }

      id = R$id.tv_privacy;
      NoDoubleClickTextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R$id.tv_read;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R$id.tv_user;
      NoDoubleClickTextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast fails with ClassCastException if
      // the root is not a FrameLayout.
      return new DialogAgreeBinding((FrameLayout) rootView, imgClose, tvClose, tvGo, tvHe,
          tvPrivacy, tvRead, tvUser);
    }
    // The id is turned into its resource name so the message shows the view's name rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
