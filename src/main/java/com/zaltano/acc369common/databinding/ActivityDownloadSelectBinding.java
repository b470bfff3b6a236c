/*
 * Typed access to four views of the download-select layout, a Button, a CheckBox and two
 * TextViews, each assigned once by the constructor. Callers get an instance through inflate, which
 * builds R.layout.activity_download_select, or bind, which wraps an existing root view. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent(), so every
 * path ends in an overload that takes the component explicitly.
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
 * Abstract binding for R.layout.activity_download_select. Each public field holds one view of that layout.
 */
public abstract class ActivityDownloadSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btCommit;

  @NonNull
  public final android.widget.CheckBox cbDownload;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Arguments must arrive in the order the subclass reads its bindings array; swapping the two
   * TextViews would still compile but put tvDesc and tvTitle on each other's views.
   */
  protected ActivityDownloadSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btCommit,
      android.widget.CheckBox cbDownload,
      android.widget.TextView tvDesc,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCommit = btCommit;
    this.cbDownload = cbDownload;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityDownloadSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadSelectBinding>inflateInternal(inflater, R.layout.activity_download_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view comes back unattached.
    return ViewDataBinding.<ActivityDownloadSelectBinding>inflateInternal(inflater, R.layout.activity_download_select, null, false, component);
  }

  public static ActivityDownloadSelectBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDownloadSelectBinding) bind(component, view, R.layout.activity_download_select);
  }
}
