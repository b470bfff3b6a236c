/*
 * Exposes the fourteen views of base_refresh_activity as final fields. They include an info
 * LinearLayout with six label TextViews, a SmartRefreshLayout from the scwang refresh library, a
 * MultipleStatusRecycleRecylerview, a RelativeLayout and four more TextViews. Static inflate and
 * bind factories create or attach the binding. Each short overload resolves DataBindingUtil's
 * default component and forwards to its deprecated counterpart, which hands the layout id to
 * ViewDataBinding.inflateInternal or bind. The concrete BaseRefreshActivityBindingImpl supplies
 * the views through the protected constructor, in alphabetical field order.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

/**
 * Abstract binding for R.layout.base_refresh_activity. Each public field holds one view of that layout.
 */
public abstract class BaseRefreshActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout infoLayout;

  @NonNull
  public final android.widget.TextView labelFive;

  @NonNull
  public final android.widget.TextView labelFour;

  @NonNull
  public final android.widget.TextView labelOne;

  @NonNull
  public final android.widget.TextView labelSix;

  @NonNull
  public final android.widget.TextView labelThree;

  @NonNull
  public final android.widget.TextView labelTwo;

  @NonNull
  public final com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview recycler;

  @NonNull
  public final android.widget.RelativeLayout rlItem;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView tvQuestionCount;

  @NonNull
  public final android.widget.TextView tvRightAccuracy;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Takes the fourteen views in a fixed order, from infoLayout through tvTitle, that the subclass
   * reproduces from bindings[1] to bindings[14]. Reordering either side without the other would
   * assign views to the wrong fields, or fail a cast where the types differ.
   */
  protected BaseRefreshActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout infoLayout,
      android.widget.TextView labelFive,
      android.widget.TextView labelFour,
      android.widget.TextView labelOne,
      android.widget.TextView labelSix,
      android.widget.TextView labelThree,
      android.widget.TextView labelTwo,
      com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview recycler,
      android.widget.RelativeLayout rlItem,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout,
      android.widget.TextView titleText,
      android.widget.TextView tvQuestionCount,
      android.widget.TextView tvRightAccuracy,
      android.widget.TextView tvTitle) {
    // The base class is initialised with the root and field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    this.labelFive = labelFive;
    this.labelFour = labelFour;
    this.labelOne = labelOne;
    this.labelSix = labelSix;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.recycler = recycler;
    this.rlItem = rlItem;
    this.smartLayout = smartLayout;
    this.titleText = titleText;
    this.tvQuestionCount = tvQuestionCount;
    this.tvRightAccuracy = tvRightAccuracy;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseRefreshActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseRefreshActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates base_refresh_activity under the given parent and returns the
    // binding created for its root.
    return ViewDataBinding.<BaseRefreshActivityBinding>inflateInternal(inflater, R.layout.base_refresh_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BaseRefreshActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseRefreshActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false leave the returned root detached for the caller to place.
    return ViewDataBinding.<BaseRefreshActivityBinding>inflateInternal(inflater, R.layout.base_refresh_activity, null, false, component);
  }

  public static BaseRefreshActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseRefreshActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a root already inflated from this layout; the cast assumes the runtime maps the
    // id to this type.
    return (BaseRefreshActivityBinding) bind(component, view, R.layout.base_refresh_activity);
  }
}
