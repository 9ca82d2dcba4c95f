/*
 * Abstract data binding base for a layout built from numbered slots. It holds final references to
 * six frames with their six images, five linear layouts, five DinTextViews, six TextViews, a
 * SwipeRefreshLayout and a click text. A subclass passes every view through the constructor and
 * implements setBubbleModel, whose value is held in mBubbleModel. No view lookup happens here, and
 * each field is set exactly once, in the constructor.
 */
package com.landario.module_project.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landario.module_project.bubble.BubbleModel;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickFrameLayout;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public abstract class FragBubbleBinding extends ViewDataBinding {

  @NonNull
  public final NoDoubleClickFrameLayout frameOne;

  @NonNull
  public final NoDoubleClickFrameLayout frameTwo;

  @NonNull
  public final NoDoubleClickFrameLayout frameThree;

  @NonNull
  public final NoDoubleClickFrameLayout frameFour;

  @NonNull
  public final NoDoubleClickFrameLayout frameFive;

  /**
   * Unlike frameOne to frameFive, this one is declared as a plain FrameLayout.
   */
  @NonNull
  public final FrameLayout frameSix;

  @NonNull
  public final NoDoubleClickImageView imageOne;

  @NonNull
  public final NoDoubleClickImageView imageTwo;

  @NonNull
  public final NoDoubleClickImageView imageThree;

  @NonNull
  public final NoDoubleClickImageView imageFour;

  @NonNull
  public final NoDoubleClickImageView imageFive;

  @NonNull
  public final NoDoubleClickImageView imageSix;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final LinearLayout layoutFive;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NoDoubleClickTextView clickText;

  @NonNull
  public final DinTextView dinTextOne;

  @NonNull
  public final DinTextView dinTextTwo;

  @NonNull
  public final DinTextView dinTextThree;

  @NonNull
  public final DinTextView dinTextFour;

  @NonNull
  public final DinTextView dinTextFive;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @Bindable
  public BubbleModel mBubbleModel;

  /**
   * Arguments are positional and many share a type, so a caller that swaps, for example, textOne
   * and textTwo still compiles but wires the wrong views; _localFieldCount goes to ViewDataBinding
   * as the number of observed local fields.
   */
  public FragBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDoubleClickFrameLayout frameOne, NoDoubleClickFrameLayout frameTwo,
      NoDoubleClickFrameLayout frameThree, NoDoubleClickFrameLayout frameFour,
      NoDoubleClickFrameLayout frameFive, FrameLayout frameSix, NoDoubleClickImageView imageOne,
      NoDoubleClickImageView imageTwo, NoDoubleClickImageView imageThree,
      NoDoubleClickImageView imageFour, NoDoubleClickImageView imageFive,
      NoDoubleClickImageView imageSix, LinearLayout layoutOne, LinearLayout layoutTwo,
      LinearLayout layoutThree, LinearLayout layoutFour, LinearLayout layoutFive,
      RelativeLayout layoutRoot, SwipeRefreshLayout refreshLayout,
      NoDoubleClickTextView clickText, DinTextView dinTextOne, DinTextView dinTextTwo,
      DinTextView dinTextThree, DinTextView dinTextFour, DinTextView dinTextFive,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive,
      TextView textSix) {
    super(_bindingComponent, _root, _localFieldCount);
    // References are stored as given with no null check, so a null argument leaves a null field.
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.frameFour = frameFour;
    this.frameFive = frameFive;
    this.frameSix = frameSix;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.refreshLayout = refreshLayout;
    this.clickText = clickText;
    this.dinTextOne = dinTextOne;
    this.dinTextTwo = dinTextTwo;
    this.dinTextThree = dinTextThree;
    this.dinTextFour = dinTextFour;
    this.dinTextFive = dinTextFive;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
  }

  /**
   * Subclasses implement this, and the annotation allows a null model.
   */
  public abstract void setBubbleModel(@Nullable BubbleModel bubbleModel);
}
