/*
 * View binding for a dialog layout whose root is a LinearLayout, holding five required children: a
 * FrameLayout, a NoDoubleClickImageView, a DinTextView, a NoDoubleClickLinearLayoutCompat and a
 * TextView. inflate loads a fixed layout id, attaches the root to the parent only when asked, and
 * hands it to bind. bind finds each child in turn and throws a NullPointerException with the
 * resource name of the first missing one. Every field is final and set once in the constructor.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aiyingli.ibxmodule.R;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayoutCompat;

public final class DialogTryOutVipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NoDoubleClickImageView closeImage;

  @NonNull
  public final DinTextView priceText;

  @NonNull
  public final NoDoubleClickLinearLayoutCompat buyLayout;

  @NonNull
  public final TextView timeText;

  public DialogTryOutVipBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull NoDoubleClickImageView closeImage,
      @NonNull DinTextView priceText, @NonNull NoDoubleClickLinearLayoutCompat buyLayout,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.closeImage = closeImage;
    this.priceText = priceText;
    this.buyLayout = buyLayout;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTryOutVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTryOutVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only lends layout parameters. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(2131493110, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTryOutVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the error names the first id not found among
      // rootView's descendants.
      id = 2131296572;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131296871;
      NoDoubleClickImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131299299;
      DinTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131299468;
      NoDoubleClickLinearLayoutCompat buyLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyLayout == null) {
        break missingId;
      }

      // Unlike the numeric literals above, this id comes from the R class of another imported
      // package; the lookup still searches rootView's descendants.
      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root has another
      // type.
      return new DialogTryOutVipBinding((LinearLayout) rootView, frameLayout, closeImage, priceText,
          buyLayout, timeText);
    }
    // id still holds the failed lookup's id here, because each break leaves right after that id is
    // assigned and tested.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
