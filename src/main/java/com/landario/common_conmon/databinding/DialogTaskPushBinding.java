/*
 * Holds typed references to the views of the dialog_task_push layout, whose RelativeLayout root
 * contains children that mix framework views with CustomRecyclerView, CommonTabLayout,
 * RoundedImageView and the NoDoubleClick widget classes. inflate parses the layout, adds it to a
 * parent only on request and passes the root to bind. bind looks up each child by id in the order
 * the fields are declared, stops at the first one it cannot find and reports it by resource name.
 * Only when every lookup succeeds does it call the private constructor, which copies each view
 * into a public final field, so callers can use any field without a null check.
 */
package com.landario.common_conmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.landario.common_conmon.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.NoDoubleClickFrameLayout;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class DialogTaskPushBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's top element to be a RelativeLayout
   * or a subclass of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoDoubleClickFrameLayout flGoTask1;

  @NonNull
  public final NoDoubleClickFrameLayout flGoTask2;

  @NonNull
  public final RoundedImageView imgAdLogo;

  @NonNull
  public final ImageView imgAdStatus;

  @NonNull
  public final ImageView imgAnim1;

  @NonNull
  public final ImageView imgAnim2;

  @NonNull
  public final RoundedImageView imgDoing;

  @NonNull
  public final RoundedImageView imgDoing1;

  @NonNull
  public final RoundedImageView imgDoing2;

  @NonNull
  public final ImageView imgLantern;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout llCardLayout;

  @NonNull
  public final NoDoubleClickLinearLayout llDati;

  @NonNull
  public final LinearLayout llDoingMore;

  @NonNull
  public final LinearLayout llHasData;

  @NonNull
  public final LinearLayout llHuan;

  @NonNull
  public final LinearLayout llNothong;

  @NonNull
  public final NoDoubleClickLinearLayout llSearch;

  @NonNull
  public final RelativeLayout reHasData;

  /**
   * Stored as found; any adapter or layout manager setup is left to the caller, as this class sets
   * none.
   */
  @NonNull
  public final CustomRecyclerView rvData;

  @NonNull
  public final CommonTabLayout slidingTabLayout;

  @NonNull
  public final TextView tvAdDes;

  @NonNull
  public final TextView tvAdPrice1;

  @NonNull
  public final TextView tvAdPrice2;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvCardPrice;

  @NonNull
  public final NoDoubleClickTextView tvDakuan;

  @NonNull
  public final TextView tvDoingDes;

  @NonNull
  public final TextView tvDoingTitle;

  /**
   * Typed as plain View, so any widget carrying the view_top id satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this, with every view already checked for null, so the assignments below store
   * them without further checks.
   */
  private DialogTaskPushBinding(@NonNull RelativeLayout rootView,
      @NonNull NoDoubleClickFrameLayout flGoTask1, @NonNull NoDoubleClickFrameLayout flGoTask2,
      @NonNull RoundedImageView imgAdLogo, @NonNull ImageView imgAdStatus,
      @NonNull ImageView imgAnim1, @NonNull ImageView imgAnim2, @NonNull RoundedImageView imgDoing,
      @NonNull RoundedImageView imgDoing1, @NonNull RoundedImageView imgDoing2,
      @NonNull ImageView imgLantern, @NonNull ImageView imgTop, @NonNull LinearLayout llCardLayout,
      @NonNull NoDoubleClickLinearLayout llDati, @NonNull LinearLayout llDoingMore,
      @NonNull LinearLayout llHasData, @NonNull LinearLayout llHuan, @NonNull LinearLayout llNothong,
      @NonNull NoDoubleClickLinearLayout llSearch, @NonNull RelativeLayout reHasData,
      @NonNull CustomRecyclerView rvData, @NonNull CommonTabLayout slidingTabLayout,
      @NonNull TextView tvAdDes, @NonNull TextView tvAdPrice1, @NonNull TextView tvAdPrice2,
      @NonNull TextView tvAdTitle, @NonNull TextView tvCardPrice,
      @NonNull NoDoubleClickTextView tvDakuan, @NonNull TextView tvDoingDes,
      @NonNull TextView tvDoingTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.flGoTask1 = flGoTask1;
    this.flGoTask2 = flGoTask2;
    this.imgAdLogo = imgAdLogo;
    this.imgAdStatus = imgAdStatus;
    this.imgAnim1 = imgAnim1;
    this.imgAnim2 = imgAnim2;
    this.imgDoing = imgDoing;
    this.imgDoing1 = imgDoing1;
    this.imgDoing2 = imgDoing2;
    this.imgLantern = imgLantern;
    this.imgTop = imgTop;
    this.llCardLayout = llCardLayout;
    this.llDati = llDati;
    this.llDoingMore = llDoingMore;
    this.llHasData = llHasData;
    this.llHuan = llHuan;
    this.llNothong = llNothong;
    this.llSearch = llSearch;
    this.reHasData = reHasData;
    this.rvData = rvData;
    this.slidingTabLayout = slidingTabLayout;
    this.tvAdDes = tvAdDes;
    this.tvAdPrice1 = tvAdPrice1;
    this.tvAdPrice2 = tvAdPrice2;
    this.tvAdTitle = tvAdTitle;
    this.tvCardPrice = tvCardPrice;
    this.tvDakuan = tvDakuan;
    this.tvDoingDes = tvDoingDes;
    this.tvDoingTitle = tvDoingTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout params declared on the root element in XML are dropped and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // addView then attaches it only when asked, and asking with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_task_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskPushBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is updated before each findViewById call, so after a break it names exactly the view
    // whose lookup returned null.
    missingId: {
      id = R.id.fl_go_task1;
      // findViewById searches rootView and its descendants; the assignment casts the result to the
      // declared type, so a view found under this id but of another class throws
      // ClassCastException instead of breaking out.
      NoDoubleClickFrameLayout flGoTask1 = rootView.findViewById(id);
      if (flGoTask1 == null) {
        break missingId;
      }

      id = R.id.fl_go_task2;
      NoDoubleClickFrameLayout flGoTask2 = rootView.findViewById(id);
      if (flGoTask2 == null) {
        break missingId;
      }

      id = R.id.img_ad_logo;
      RoundedImageView imgAdLogo = rootView.findViewById(id);
      if (imgAdLogo == null) {
        break missingId;
      }

      id = R.id.img_ad_status;
      ImageView imgAdStatus = rootView.findViewById(id);
      if (imgAdStatus == null) {
        break missingId;
      }

      id = R.id.img_anim1;
      ImageView imgAnim1 = rootView.findViewById(id);
      if (imgAnim1 == null) {
        break missingId;
      }

      id = R.id.img_anim2;
      ImageView imgAnim2 = rootView.findViewById(id);
      if (imgAnim2 == null) {
        break missingId;
      }

      id = R.id.img_doing;
      RoundedImageView imgDoing = rootView.findViewById(id);
      if (imgDoing == null) {
        break missingId;
      }

      id = R.id.img_doing1;
      RoundedImageView imgDoing1 = rootView.findViewById(id);
      if (imgDoing1 == null) {
        break missingId;
      }

      id = R.id.img_doing2;
      RoundedImageView imgDoing2 = rootView.findViewById(id);
      if (imgDoing2 == null) {
        break missingId;
      }

      id = R.id.img_lantern;
      ImageView imgLantern = rootView.findViewById(id);
      if (imgLantern == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.ll_card_layout;
      LinearLayout llCardLayout = rootView.findViewById(id);
      if (llCardLayout == null) {
        break missingId;
      }

      // ll_dati and ll_search are the two containers looked up as NoDoubleClickLinearLayout; the
      // other ll-prefixed ids are plain LinearLayout.
      id = R.id.ll_dati;
      NoDoubleClickLinearLayout llDati = rootView.findViewById(id);
      if (llDati == null) {
        break missingId;
      }

      id = R.id.ll_doing_more;
      LinearLayout llDoingMore = rootView.findViewById(id);
      if (llDoingMore == null) {
        break missingId;
      }

      id = R.id.ll_has_data;
      LinearLayout llHasData = rootView.findViewById(id);
      if (llHasData == null) {
        break missingId;
      }

      id = R.id.ll_huan;
      LinearLayout llHuan = rootView.findViewById(id);
      if (llHuan == null) {
        break missingId;
      }

      id = R.id.ll_nothong;
      LinearLayout llNothong = rootView.findViewById(id);
      if (llNothong == null) {
        break missingId;
      }

      id = R.id.ll_search;
      NoDoubleClickLinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      // re_has_data and ll_has_data are separate ids bound to different container types,
      // RelativeLayout and LinearLayout, so each must match its own type in the layout.
      id = R.id.re_has_data;
      RelativeLayout reHasData = rootView.findViewById(id);
      if (reHasData == null) {
        break missingId;
      }

      id = R.id.rv_data;
      CustomRecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      // Unlike the other ids this one is camel case and matches the field name exactly; renaming
      // it in the layout means changing this line too.
      id = R.id.slidingTabLayout;
      CommonTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_ad_des;
      TextView tvAdDes = rootView.findViewById(id);
      if (tvAdDes == null) {
        break missingId;
      }

      id = R.id.tv_ad_price1;
      TextView tvAdPrice1 = rootView.findViewById(id);
      if (tvAdPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_ad_price2;
      TextView tvAdPrice2 = rootView.findViewById(id);
      if (tvAdPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView tvAdTitle = rootView.findViewById(id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_price;
      TextView tvCardPrice = rootView.findViewById(id);
      if (tvCardPrice == null) {
        break missingId;
      }

      // tv_dakuan is the only text view looked up as NoDoubleClickTextView; the rest are plain
      // TextView.
      id = R.id.tv_dakuan;
      NoDoubleClickTextView tvDakuan = rootView.findViewById(id);
      if (tvDakuan == null) {
        break missingId;
      }

      id = R.id.tv_doing_des;
      TextView tvDoingDes = rootView.findViewById(id);
      if (tvDoingDes == null) {
        break missingId;
      }

      id = R.id.tv_doing_title;
      TextView tvDoingTitle = rootView.findViewById(id);
      if (tvDoingTitle == null) {
        break missingId;
      }

      // The last lookup; passing it means every child was found, so the constructor call below is
      // reached with every argument non-null.
      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list one for one, since same-typed
      // neighbours such as tvAdPrice1 and tvAdPrice2, or the three RoundedImageView values, would
      // be silently exchanged and still compile.
      return new DialogTaskPushBinding((RelativeLayout) rootView, flGoTask1, flGoTask2, imgAdLogo,
          imgAdStatus, imgAnim1, imgAnim2, imgDoing, imgDoing1, imgDoing2, imgLantern, imgTop,
          llCardLayout, llDati, llDoingMore, llHasData, llHuan, llNothong, llSearch, reHasData,
          rvData, slidingTabLayout, tvAdDes, tvAdPrice1, tvAdPrice2, tvAdTitle, tvCardPrice,
          tvDakuan, tvDoingDes, tvDoingTitle, viewTop);
    }
    // For example, if img_lantern is missing, the checks stop there with id holding its value, the
    // message reads Missing required view with ID: followed by the package name and
    // id/img_lantern, and views after it in the order are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
