/*
 * Data-binding holder for the view_weak_result layout, exposing an ExpandableListView, the
 * LinearLayout llWeakResult and two TextViews as final fields. Instances come from inflating the
 * layout through inflate, or from wrapping an already inflated view through bind. Each
 * non-deprecated overload supplies DataBindingUtil's default component and forwards to a
 * deprecated overload that names R.layout.view_weak_result. ViewWeakResultBindingImpl fills the
 * fields, passing the layout's root as llWeakResult.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

public abstract class ViewWeakResultBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView elvWeakList;

  /**
   * The layout root: ViewWeakResultBindingImpl passes slot 0 of its mapped views, which is the
   * root, here.
   */
  @NonNull
  public final LinearLayout llWeakResult;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvStudyCardDesc;

  /**
   * Stores the four views in the order received. The subclass must pass them in this parameter
   * order, which differs from the order of its view slots.
   */
  public ViewWeakResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView elvWeakList, LinearLayout llWeakResult, TextView tvBuy,
      TextView tvStudyCardDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elvWeakList = elvWeakList;
    this.llWeakResult = llWeakResult;
    this.tvBuy = tvBuy;
    this.tvStudyCardDesc = tvStudyCardDesc;
  }

  @NonNull
  public static ViewWeakResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. The four-argument overload attaches the inflated view to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWeakResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the returned root still has to be added to a
    // view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWeakResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_weak_result and returns the binding the library
    // builds for that layout id.
    return ViewDataBinding.<ViewWeakResultBinding>inflateInternal(inflater, R.layout.view_weak_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewWeakResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewWeakResultBinding>inflateInternal(inflater, R.layout.view_weak_result, null, false, component);
  }

  public static ViewWeakResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWeakResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for the given view.
    return (ViewWeakResultBinding)bind(component, view, R.layout.view_weak_result);
  }
}
