/*
 * Data-binding holder for the view_toolbar layout, exposing the layout's ToolBarTop as a final
 * field. A caller gets an instance in one of two ways: inflate the layout through an inflate
 * overload, or wrap an already inflated view through bind. Each non-deprecated overload adds
 * DataBindingUtil's default component and forwards to a deprecated overload that names
 * R.layout.view_toolbar. ViewToolbarBindingImpl supplies the toolbar view to the constructor.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.ui.bar.ToolBarTop;

public abstract class ViewToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ToolBarTop toolbarTop;

  /**
   * Stores only the toolbar. The component, root and local field count go to ViewDataBinding.
   */
  public ViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolBarTop toolbarTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarTop = toolbarTop;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. inflateInternal then inflates into root and adds the
    // view to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewToolbarBinding>inflateInternal(inflater, R.layout.view_toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewToolbarBinding>inflateInternal(inflater, R.layout.view_toolbar, null, false, component);
  }

  public static ViewToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for a view that is already
    // inflated.
    return (ViewToolbarBinding)bind(component, view, R.layout.view_toolbar);
  }
}
