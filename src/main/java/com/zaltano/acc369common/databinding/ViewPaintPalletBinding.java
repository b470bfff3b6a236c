/*
 * Typed handle for the view_paint_pallet layout, a palette with ten colour swatches and five size
 * options, each a CircleImageView paired by name with a clickable container. Besides the views it
 * holds three bindable variables: the chosen PaintColor, the chosen PaintSize and one click
 * listener shared by all options. Setters are abstract, so a concrete subclass must store the
 * value and schedule a rebind; the getters only read the fields back. Static bind and inflate
 * overloads fill in the default component when none is given and end in the base class's bind or
 * inflateInternal with R.layout.view_paint_pallet.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.customview.CircleImageView;
import com.zaltano.framework.view.palette.MyPaintManager;

import androidx.databinding.DataBindingUtil;

public abstract class ViewPaintPalletBinding extends ViewDataBinding {
  /**
   * The ten civColor views, one per palette colour, each match an flColor frame of the same name.
   */
  @NonNull
  public final CircleImageView civColorBlack;

  @NonNull
  public final CircleImageView civColorBlue;

  @NonNull
  public final CircleImageView civColorGreen;

  @NonNull
  public final CircleImageView civColorGrey;

  @NonNull
  public final CircleImageView civColorLightBlue;

  @NonNull
  public final CircleImageView civColorLightGrey;

  @NonNull
  public final CircleImageView civColorOrange;

  @NonNull
  public final CircleImageView civColorPurple;

  @NonNull
  public final CircleImageView civColorRed;

  @NonNull
  public final CircleImageView civColorYellow;

  /**
   * The five civSize views each match an rlSize layout of the same name; the subclass tints them
   * with the chosen colour and marks the chosen size.
   */
  @NonNull
  public final CircleImageView civSizeFive;

  @NonNull
  public final CircleImageView civSizeNine;

  @NonNull
  public final CircleImageView civSizeOne;

  @NonNull
  public final CircleImageView civSizeThree;

  @NonNull
  public final CircleImageView civSizeTwo;

  /**
   * The flColor frames, like the rlSize layouts, get mOnClick as their click listener in the
   * subclass, so one listener must tell the options apart by view.
   */
  @NonNull
  public final FrameLayout flColorBlack;

  @NonNull
  public final FrameLayout flColorBlue;

  @NonNull
  public final FrameLayout flColorGreen;

  @NonNull
  public final FrameLayout flColorGrey;

  @NonNull
  public final FrameLayout flColorLightBlue;

  @NonNull
  public final FrameLayout flColorLightGrey;

  @NonNull
  public final FrameLayout flColorOrange;

  @NonNull
  public final FrameLayout flColorPurple;

  @NonNull
  public final FrameLayout flColorRed;

  @NonNull
  public final FrameLayout flColorYellow;

  /**
   * llColorOne, llPaintSize and viewLine are exposed for direct use; no variable is bound to them.
   */
  @NonNull
  public final LinearLayout llColorOne;

  @NonNull
  public final LinearLayout llPaintSize;

  @NonNull
  public final RelativeLayout rlSizeFive;

  @NonNull
  public final RelativeLayout rlSizeNine;

  @NonNull
  public final RelativeLayout rlSizeOne;

  @NonNull
  public final RelativeLayout rlSizeThree;

  @NonNull
  public final RelativeLayout rlSizeTwo;

  @NonNull
  public final View viewLine;

  /**
   * Chosen colour, null until set; setPaintColor stores it and schedules a rebind, while assigning
   * the public field directly does not.
   */
  @Bindable
  public MyPaintManager.PaintColor mPaintColor;

  /**
   * One listener shared by all fifteen option containers; null leaves them with no listener after
   * the next rebind.
   */
  @Bindable
  public View.OnClickListener mOnClick;

  /**
   * Chosen size, null until set; like the other variables it only reaches the views through a
   * rebind.
   */
  @Bindable
  public MyPaintManager.PaintSize mPaintSize;

  /**
   * Views arrive in the order the subclass reads them out of its mapped array, so the two argument
   * lists must stay in step.
   */
  public ViewPaintPalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civColorBlack, CircleImageView civColorBlue, CircleImageView civColorGreen,
      CircleImageView civColorGrey, CircleImageView civColorLightBlue,
      CircleImageView civColorLightGrey, CircleImageView civColorOrange,
      CircleImageView civColorPurple, CircleImageView civColorRed, CircleImageView civColorYellow,
      CircleImageView civSizeFive, CircleImageView civSizeNine, CircleImageView civSizeOne,
      CircleImageView civSizeThree, CircleImageView civSizeTwo, FrameLayout flColorBlack,
      FrameLayout flColorBlue, FrameLayout flColorGreen, FrameLayout flColorGrey,
      FrameLayout flColorLightBlue, FrameLayout flColorLightGrey, FrameLayout flColorOrange,
      FrameLayout flColorPurple, FrameLayout flColorRed, FrameLayout flColorYellow,
      LinearLayout llColorOne, LinearLayout llPaintSize, RelativeLayout rlSizeFive,
      RelativeLayout rlSizeNine, RelativeLayout rlSizeOne, RelativeLayout rlSizeThree,
      RelativeLayout rlSizeTwo, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civColorBlack = civColorBlack;
    this.civColorBlue = civColorBlue;
    this.civColorGreen = civColorGreen;
    this.civColorGrey = civColorGrey;
    this.civColorLightBlue = civColorLightBlue;
    this.civColorLightGrey = civColorLightGrey;
    this.civColorOrange = civColorOrange;
    this.civColorPurple = civColorPurple;
    this.civColorRed = civColorRed;
    this.civColorYellow = civColorYellow;
    this.civSizeFive = civSizeFive;
    this.civSizeNine = civSizeNine;
    this.civSizeOne = civSizeOne;
    this.civSizeThree = civSizeThree;
    this.civSizeTwo = civSizeTwo;
    this.flColorBlack = flColorBlack;
    this.flColorBlue = flColorBlue;
    this.flColorGreen = flColorGreen;
    this.flColorGrey = flColorGrey;
    this.flColorLightBlue = flColorLightBlue;
    this.flColorLightGrey = flColorLightGrey;
    this.flColorOrange = flColorOrange;
    this.flColorPurple = flColorPurple;
    this.flColorRed = flColorRed;
    this.flColorYellow = flColorYellow;
    this.llColorOne = llColorOne;
    this.llPaintSize = llPaintSize;
    this.rlSizeFive = rlSizeFive;
    this.rlSizeNine = rlSizeNine;
    this.rlSizeOne = rlSizeOne;
    this.rlSizeThree = rlSizeThree;
    this.rlSizeTwo = rlSizeTwo;
    this.viewLine = viewLine;
  }

  /**
   * The implementation must store the colour, flag it dirty and request a rebind; storing alone
   * would leave the views stale.
   */
  public abstract void setPaintColor(@Nullable MyPaintManager.PaintColor paintColor);

  /**
   * Returns the last stored colour, or null if none was set.
   */
  @Nullable
  public MyPaintManager.PaintColor getPaintColor() {
    return mPaintColor;
  }

  /**
   * Same contract as setPaintColor, applied to the shared click listener.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Same contract as setPaintColor, applied to the chosen size.
   */
  public abstract void setPaintSize(@Nullable MyPaintManager.PaintSize paintSize);

  @Nullable
  public MyPaintManager.PaintSize getPaintSize() {
    return mPaintSize;
  }

  /**
   * Uses the default component; the view must come from view_paint_pallet for the cast to hold.
   */
  public static ViewPaintPalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPaintPalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class resolve which binding to create for this view.
    return (ViewPaintPalletBinding)bind(component, view, R.layout.view_paint_pallet);
  }

  @NonNull
  public static ViewPaintPalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through; with attachToRoot true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPaintPalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to add getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPaintPalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the base result, which is created for view_paint_pallet.
    return (ViewPaintPalletBinding)inflateInternal(inflater, R.layout.view_paint_pallet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewPaintPalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so nothing is attached.
    return (ViewPaintPalletBinding)inflateInternal(inflater, R.layout.view_paint_pallet, null, false, component);
  }
}
