/*
 * Holds typed references to the views of the activity_download_selector layout (a confirm button,
 * a list and an included adapter_video_list_child layout) plus one bindable click-listener
 * variable. Each static inflate and bind method hands off to ViewDataBinding, which builds the
 * concrete subclass for that layout id. setClickListener is left abstract so that subclass can
 * mark the listener dirty and schedule the rebind that attaches it to btnConfirm.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityDownloadSelectorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding of the included layout, so its views are reached through this field rather than looked
   * up on the root.
   */
  @NonNull
  public final AdapterVideoListChildBinding topContent;

  /**
   * Read by getClickListener; change it only through setClickListener, because a direct write
   * schedules no rebind and the button keeps its old listener.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  public ActivityDownloadSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, RecyclerView recyclerView, AdapterVideoListChildBinding topContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
    this.topContent = topContent;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityDownloadSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ActivityDownloadSelectorBinding>inflateInternal(inflater, R.layout.activity_download_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned unattached and its XML layout params
    // are not resolved against a parent.
    return ViewDataBinding.<ActivityDownloadSelectorBinding>inflateInternal(inflater, R.layout.activity_download_selector, null, false, component);
  }

  public static ActivityDownloadSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be an inflated activity_download_selector layout, since that layout id
    // is what the lookup uses.
    return (ActivityDownloadSelectorBinding)bind(component, view, R.layout.activity_download_selector);
  }
}
