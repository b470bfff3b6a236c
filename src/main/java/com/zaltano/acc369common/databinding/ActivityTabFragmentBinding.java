/*
 * Exposes the tab host of the tab-fragment layout as a public field, with no variables. The static
 * inflate overloads and bind methods pass R.layout.activity_tab_fragment to the library and return
 * the generated subclass typed as this class.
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
 * Abstract binding for R.layout.activity_tab_fragment. Each public field holds one view of that layout.
 */
public abstract class ActivityTabFragmentBinding extends ViewDataBinding {
  /**
   * Final and non-null, set once by the subclass from the view found by id.
   */
  @NonNull
  public final com.zaltano.framework.view.widget.FragmentTabHost tabhost;

  /**
   * The local field count goes through to the library; the subclass passes 0.
   */
  protected ActivityTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaltano.framework.view.widget.FragmentTabHost tabhost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabhost = tabhost;
  }

  /**
   * Uses the default component and defers to the four-argument overload.
   */
  @NonNull
  public static ActivityTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true the inflated view is added to root; if false, root only shapes its
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTabFragmentBinding>inflateInternal(inflater, R.layout.activity_tab_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static ActivityTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTabFragmentBinding>inflateInternal(inflater, R.layout.activity_tab_fragment, null, false, component);
  }

  public static ActivityTabFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's binding, so the view must have been inflated from this layout.
   */
  @Deprecated
  public static ActivityTabFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTabFragmentBinding) bind(component, view, R.layout.activity_tab_fragment);
  }
}
