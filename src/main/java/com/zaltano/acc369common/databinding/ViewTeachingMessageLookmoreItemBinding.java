/*
 * Declares the binding for the look-more item layout, which exposes one TextView, tvContent, and
 * has no bindable variables. The inflate and bind overloads differ only in whether a parent, an
 * attach flag or a DataBindingComponent is given. The short forms supply DataBindingUtil's default
 * component, and the long forms call the ViewDataBinding helpers with
 * R.layout.view_teaching_message_lookmore_item.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

public abstract class ViewTeachingMessageLookmoreItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount is the number of observed fields and is passed straight to ViewDataBinding.
   */
  public ViewTeachingMessageLookmoreItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ViewTeachingMessageLookmoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The item is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTeachingMessageLookmoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTeachingMessageLookmoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTeachingMessageLookmoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTeachingMessageLookmoreItemBinding>inflateInternal(inflater, R.layout.view_teaching_message_lookmore_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewTeachingMessageLookmoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so layout params from a parent are not applied
    // to the root.
    return ViewDataBinding.<ViewTeachingMessageLookmoreItemBinding>inflateInternal(inflater, R.layout.view_teaching_message_lookmore_item, null, false, component);
  }

  @Deprecated
  public static ViewTeachingMessageLookmoreItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated; the cast assumes it came from this layout.
    return (ViewTeachingMessageLookmoreItemBinding)bind(component, view, R.layout.view_teaching_message_lookmore_item);
  }
}
