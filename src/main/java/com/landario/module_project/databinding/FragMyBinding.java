/*
 * Declares typed references to the views of one layout, plus two bindable variables (a click
 * listener and a MyModel), for a data-binding subclass to fill in and drive. The constructor
 * passes the binding component, root view and local field count to ViewDataBinding. It then stores
 * each view argument in its matching final field, so each reference stays the same for the life of
 * the binding. Both setters are abstract, so a concrete subclass supplies how a new listener or
 * model reaches the views.
 */
package com.landario.module_project.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landario.module_project.my.MyModel;
import com.youth.banner.Banner;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickRoundedImageView;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;
import com.belnelin.common_dear.widget.ScrollNestScrollView;

public abstract class FragMyBinding extends ViewDataBinding {

  @NonNull
  public final Banner banner1;

  @NonNull
  public final Banner banner2;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Nine plain ImageView references, numbered in declaration order, which matches the order the
   * constructor takes them.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  /**
   * These fields keep the common widget package's NoDoubleClick subclasses as their declared
   * types, so callers can use those classes' own members without a cast.
   */
  @NonNull
  public final NoDoubleClickImageView noDoubleClickImageView;

  @NonNull
  public final NoDoubleClickRoundedImageView noDoubleClickRoundedImageView;

  /**
   * LinearLayout fields are numbered 1 to 12, with three NoDoubleClickLinearLayout fields placed
   * among them in constructor order.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final NoDoubleClickLinearLayout noDoubleClickLinearLayout1;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final NoDoubleClickLinearLayout noDoubleClickLinearLayout2;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final NoDoubleClickLinearLayout noDoubleClickLinearLayout3;

  @NonNull
  public final LinearLayout linearLayout12;

  /**
   * Held as the common package's ScrollNestScrollView type rather than a platform scroll view.
   */
  @NonNull
  public final ScrollNestScrollView scrollNestScrollView;

  /**
   * Five RelativeLayout references, numbered in declaration order.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RelativeLayout relativeLayout5;

  /**
   * Three CustomRecyclerView fields. This class only holds them, so adapters and layout managers
   * are attached by the code that uses the binding.
   */
  @NonNull
  public final CustomRecyclerView customRecyclerView1;

  @NonNull
  public final CustomRecyclerView customRecyclerView2;

  @NonNull
  public final CustomRecyclerView customRecyclerView3;

  /**
   * Held as the AndroidX SwipeRefreshLayout. Refresh listeners and the refreshing flag are set on
   * it by the owning code, since nothing here reacts to a pull.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Plain TextView fields are numbered 1 to 40, with seven DinTextView and three
   * NoDoubleClickTextView fields placed among them. The numbers follow declaration order only.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * DinTextView fields keep their own widget type, so callers can use its members directly instead
   * of casting from TextView.
   */
  @NonNull
  public final DinTextView dinTextView1;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final DinTextView dinTextView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final DinTextView dinTextView3;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final DinTextView dinTextView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final DinTextView dinTextView5;

  @NonNull
  public final NoDoubleClickTextView noDoubleClickTextView1;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final DinTextView dinTextView6;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final DinTextView dinTextView7;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final NoDoubleClickTextView noDoubleClickTextView2;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final NoDoubleClickTextView noDoubleClickTextView3;

  @NonNull
  public final TextView textView40;

  /**
   * The field is public and non-final, so it can be assigned directly. A direct assignment,
   * though, goes around the abstract setClickListener and whatever refresh a subclass does there.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public MyModel mModel;

  /**
   * Arguments are matched by position only. Many neighbours share a type, so a swapped pair would
   * still compile and store the wrong view. _localFieldCount goes straight to ViewDataBinding,
   * which uses it as the number of observable local fields it tracks.
   */
  public FragMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner1, Banner banner2, FrameLayout frameLayout, ImageView imageView1,
      ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
      ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9,
      NoDoubleClickImageView noDoubleClickImageView,
      NoDoubleClickRoundedImageView noDoubleClickRoundedImageView, LinearLayout linearLayout1,
      LinearLayout linearLayout2, NoDoubleClickLinearLayout noDoubleClickLinearLayout1,
      LinearLayout linearLayout, LinearLayout linearLayout3, LinearLayout linearLayout4,
      LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7,
      LinearLayout linearLayout8, NoDoubleClickLinearLayout noDoubleClickLinearLayout2,
      NoDoubleClickLinearLayout noDoubleClickLinearLayout, LinearLayout linearLayout9,
      LinearLayout linearLayout10, LinearLayout linearLayout11,
      NoDoubleClickLinearLayout noDoubleClickLinearLayout3, LinearLayout linearLayout12,
      LinearLayout linearLayout13, ScrollNestScrollView scrollNestScrollView,
      RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3,
      RelativeLayout relativeLayout4, RelativeLayout relativeLayout5,
      CustomRecyclerView customRecyclerView1, CustomRecyclerView customRecyclerView2,
      CustomRecyclerView customRecyclerView3, SwipeRefreshLayout swipeRefreshLayout,
      TextView textView1, TextView textView2, TextView textView3, DinTextView dinTextView1,
      TextView textView4, DinTextView dinTextView2, TextView textView5, DinTextView dinTextView3,
      TextView textView6, DinTextView dinTextView4, TextView textView7, DinTextView dinTextView5,
      NoDoubleClickTextView noDoubleClickTextView1, TextView textView8, DinTextView dinTextView6,
      TextView textView9, TextView textView10, DinTextView dinTextView7, TextView textView11,
      TextView textView12, TextView textView13, TextView textView14, TextView textView15,
      TextView textView16, TextView textView17, TextView textView18, TextView textView19,
      TextView textView20, TextView textView21, TextView textView22, TextView textView23,
      TextView textView24, TextView textView25, TextView textView26, TextView textView27,
      TextView textView28, TextView textView29, TextView textView30, TextView textView31,
      TextView textView32, NoDoubleClickTextView noDoubleClickTextView2, TextView textView33,
      TextView textView34, TextView textView35, TextView textView36, TextView textView,
      TextView textView37, TextView textView38, TextView textView39,
      NoDoubleClickTextView noDoubleClickTextView3, TextView textView40) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner1 = banner1;
    this.banner2 = banner2;
    this.frameLayout = frameLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.noDoubleClickImageView = noDoubleClickImageView;
    this.noDoubleClickRoundedImageView = noDoubleClickRoundedImageView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.noDoubleClickLinearLayout1 = noDoubleClickLinearLayout1;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.noDoubleClickLinearLayout2 = noDoubleClickLinearLayout2;
    this.linearLayout9 = linearLayout9;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.noDoubleClickLinearLayout3 = noDoubleClickLinearLayout3;
    this.linearLayout12 = linearLayout12;
    this.scrollNestScrollView = scrollNestScrollView;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.customRecyclerView1 = customRecyclerView1;
    this.customRecyclerView2 = customRecyclerView2;
    this.customRecyclerView3 = customRecyclerView3;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.dinTextView1 = dinTextView1;
    this.textView4 = textView4;
    this.dinTextView2 = dinTextView2;
    this.textView5 = textView5;
    this.dinTextView3 = dinTextView3;
    this.textView6 = textView6;
    this.dinTextView4 = dinTextView4;
    this.textView7 = textView7;
    this.dinTextView5 = dinTextView5;
    this.noDoubleClickTextView1 = noDoubleClickTextView1;
    this.textView8 = textView8;
    this.dinTextView6 = dinTextView6;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.dinTextView7 = dinTextView7;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.noDoubleClickTextView2 = noDoubleClickTextView2;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.noDoubleClickTextView3 = noDoubleClickTextView3;
    this.textView40 = textView40;
  }

  /**
   * Abstract: the concrete binding decides how the listener is kept and when views are rebound. A
   * null listener is accepted.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Abstract like setClickListener: the subclass decides how a new MyModel, or null, reaches the
   * bound views.
   */
  public abstract void setModel(@Nullable MyModel model);
}
