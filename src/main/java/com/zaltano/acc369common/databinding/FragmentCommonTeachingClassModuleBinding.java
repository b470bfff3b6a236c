/*
 * Declares the data-binding base type for fragment_common_teaching_class_module. It exposes an
 * included empty-view binding, an XRecyclerView and a SwipeRefreshLayout, plus three bindable
 * values: an empty tip, an empty-click text and a click listener. The value setters are abstract,
 * so a concrete subclass decides how a new value reaches the views, while the getters here read
 * the fields directly. The plain inflate and bind overloads add the library's default binding
 * component and forward to the deprecated variants. Those ask ViewDataBinding for the binding
 * registered for this layout id.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaltano.acc369common.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentCommonTeachingClassModuleBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout rather than a plain view, so the empty view's own
   * children are reached through this object.
   */
  @NonNull
  public final BindingEmptyViewJoinClassBinding llEmptyView;

  @NonNull
  public final XRecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Null until a value is assigned; getEmptyTip returns it as it stands.
   */
  @Bindable
  public String mEmptyTip;

  @Bindable
  public String mEmptyClickText;

  /**
   * Held as-is; getClickListener returns null until one is assigned.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * A concrete subclass calls this with the views and the included binding it has already
   * resolved; the first three arguments go unchanged to ViewDataBinding.
   */
  public FragmentCommonTeachingClassModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BindingEmptyViewJoinClassBinding llEmptyView,
      XRecyclerView recyclerview, SwipeRefreshLayout swipeRefreshLayout) {
    super((Object) _bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.recyclerview = recyclerview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Abstract here, so the effect of a new tip on the layout depends on the subclass.
   */
  public abstract void setEmptyTip(@Nullable String emptyTip);

  @Nullable
  public String getEmptyTip() {
    return mEmptyTip;
  }

  public abstract void setEmptyClickText(@Nullable String emptyClickText);

  @Nullable
  public String getEmptyClickText() {
    return mEmptyClickText;
  }

  /**
   * Abstract; how the listener is wired to views is left to the subclass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentCommonTeachingClassModuleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommonTeachingClassModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCommonTeachingClassModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonTeachingClassModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // Inflates by this layout's id; container supplies layout params and, if attachToParent is
    // true, receives the root.
    return ViewDataBinding.<FragmentCommonTeachingClassModuleBinding>inflateInternal(inflater, R.layout.fragment_common_teaching_class_module, container, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCommonTeachingClassModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null container with attachment off gives back an unattached root.
    return ViewDataBinding.<FragmentCommonTeachingClassModuleBinding>inflateInternal(inflater, R.layout.fragment_common_teaching_class_module, null, false, component);
  }

  @Deprecated
  public static FragmentCommonTeachingClassModuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding that ViewDataBinding supplies for this view and layout id, cast to this
    // type.
    return (FragmentCommonTeachingClassModuleBinding)bind(component, view, R.layout.fragment_common_teaching_class_module);
  }
}
