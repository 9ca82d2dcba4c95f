/*
 * Binds the title bar layout. inflate optionally attaches the inflated view and passes it to bind,
 * which looks up each required child by id in a fixed order and builds the binding, including a
 * nested IncludeLineBinding for the included line view. The first id not found ends the lookup and
 * is reported by resource name in a NullPointerException. titleLayout is not looked up, because it
 * is the root view itself.
 */
package com.belnelin.common_dear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.common_dear.R;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

/**
 * A view binding implementation for widget_title.xml
 */
public final class WidgetTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCha;

  @NonNull
  public final NoDoubleClickImageView imgRight;

  /**
   * Wraps the view found under R.id.include_line, and that same view serves as both its root and
   * its content.
   */
  @NonNull
  public final IncludeLineBinding includeLine;

  /**
   * The same object as rootView, since bind casts the root instead of searching for a child.
   */
  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final NoDoubleClickTextView tvRight;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoDoubleClickLinearLayout vBack;

  @NonNull
  public final NoDoubleClickLinearLayout vCha;

  /**
   * All fields are final and set only here; bind passes the same root as both rootView and
   * titleLayout.
   */
  public WidgetTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgCha, @NonNull NoDoubleClickImageView imgRight,
      @NonNull IncludeLineBinding includeLine, @NonNull LinearLayout titleLayout,
      @NonNull NoDoubleClickTextView tvRight, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull NoDoubleClickLinearLayout vBack, @NonNull NoDoubleClickLinearLayout vCha) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgCha = imgCha;
    this.imgRight = imgRight;
    this.includeLine = includeLine;
    this.titleLayout = titleLayout;
    this.tvRight = tvRight;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vBack = vBack;
    this.vCha = vCha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent can still supply layout parameters;
    // when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.widget_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a break leaves this block, id still holds
    // the missing one; for example, if img_back is found but img_cha is not, the message names
    // img_cha.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_cha;
      ImageView imgCha = ViewBindings.findChildViewById(rootView, id);
      if (imgCha == null) {
        break missingId;
      }

      id = R.id.img_right;
      NoDoubleClickImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.include_line;
      View includeLine = ViewBindings.findChildViewById(rootView, id);
      if (includeLine == null) {
        break missingId;
      }
      // Runs only after the null check above, so IncludeLineBinding.bind never sees null here.
      IncludeLineBinding binding_includeLine = IncludeLineBinding.bind(includeLine);

      // The cast throws ClassCastException if the root is not a LinearLayout; the return below
      // casts the same root again for rootView.
      LinearLayout titleLayout = (LinearLayout) rootView;

      id = R.id.tv_right;
      NoDoubleClickTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_back;
      NoDoubleClickLinearLayout vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.v_cha;
      NoDoubleClickLinearLayout vCha = ViewBindings.findChildViewById(rootView, id);
      if (vCha == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every @NonNull field receives a found
      // view.
      return new WidgetTitleBinding((LinearLayout) rootView, imgBack, imgCha, imgRight,
          binding_includeLine, titleLayout, tvRight, tvSubtitle, tvTitle, vBack, vCha);
    }
    // Reached only through a break; getResourceName turns the last assigned id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
