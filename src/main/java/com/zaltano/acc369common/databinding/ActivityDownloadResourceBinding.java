/*
 * Gives typed access to two views of the download-resource layout, a FragmentTabHost and a
 * TextView, both assigned once in the constructor. Instances come from the static methods: inflate
 * builds R.layout.activity_download_resource through ViewDataBinding.inflateInternal, and bind
 * wraps a root view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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
 * Abstract binding for R.layout.activity_download_resource. Each public field holds one view of that layout.
 */
public abstract class ActivityDownloadResourceBinding extends ViewDataBinding {
  @NonNull
  public final com.zaltano.framework.view.widget.FragmentTabHost tabhost;

  @NonNull
  public final android.widget.TextView tvAvailableSize;

  /**
   * _localFieldCount sizes the table of watched observable fields; the subclass shown passes 0.
   */
  protected ActivityDownloadResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaltano.framework.view.widget.FragmentTabHost tabhost,
      android.widget.TextView tvAvailableSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabhost = tabhost;
    this.tvAvailableSize = tvAvailableSize;
  }

  @NonNull
  public static ActivityDownloadResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The new view joins root only when attachToRoot is true; otherwise root, if given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadResourceBinding>inflateInternal(inflater, R.layout.activity_download_resource, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<ActivityDownloadResourceBinding>inflateInternal(inflater, R.layout.activity_download_resource, null, false, component);
  }

  public static ActivityDownloadResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadResourceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it to this type.
    return (ActivityDownloadResourceBinding) bind(component, view, R.layout.activity_download_resource);
  }
}
