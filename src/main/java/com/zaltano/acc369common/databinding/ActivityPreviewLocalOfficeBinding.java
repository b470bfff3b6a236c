/*
 * Gives typed access to the single LocalOfficeView in activity_preview_local_office. Factories
 * inflate that layout or wrap an existing view tree. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the @Deprecated overloads, which pass
 * R.layout.activity_preview_local_office to ViewDataBinding's inflateInternal or bind. The
 * constructor stores the view it receives; the data binding library creates the instance itself.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.customview.LocalOfficeView;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityPreviewLocalOfficeBinding extends ViewDataBinding {
  @NonNull
  public final LocalOfficeView localOfficeView;

  public ActivityPreviewLocalOfficeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LocalOfficeView localOfficeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localOfficeView = localOfficeView;
  }

  /**
   * Forwards to the deprecated overload, passing DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static ActivityPreviewLocalOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewLocalOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityPreviewLocalOfficeBinding>inflateInternal(inflater, R.layout.activity_preview_local_office, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewLocalOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the two-argument path and returns a root with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewLocalOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout params are applied; the caller adds getRoot() to a
    // container.
    return ViewDataBinding.<ActivityPreviewLocalOfficeBinding>inflateInternal(inflater, R.layout.activity_preview_local_office, null, false, component);
  }

  public static ActivityPreviewLocalOfficeBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from activity_preview_local_office.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewLocalOfficeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to come from this layout, so that the library maps it to this type.
    return (ActivityPreviewLocalOfficeBinding)bind(component, view, R.layout.activity_preview_local_office);
  }
}
