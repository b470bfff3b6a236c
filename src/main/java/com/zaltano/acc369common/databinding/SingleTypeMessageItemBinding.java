/*
 * Declares the six views of a message list row as final fields: a selection CheckBox and TextViews
 * for content, an extra line, a red-dot badge, a title and a type label. It also offers static
 * factories for R.layout.single_type_message_item. The inflate overloads end in
 * ViewDataBinding.inflateInternal, and the bind overloads end in the base-class bind with the same
 * layout id. The forms without a component argument pass DataBindingUtil's default component to
 * the deprecated ones.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class SingleTypeMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox messageCheckbox;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageOther;

  @NonNull
  public final TextView messageRedDot;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView messageType;

  /**
   * Subclasses pass the row's views in this parameter order. _localFieldCount is how many
   * observable fields the base class tracks.
   */
  public SingleTypeMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox messageCheckbox, TextView messageContent,
      TextView messageOther, TextView messageRedDot, TextView messageTitle, TextView messageType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageCheckbox = messageCheckbox;
    this.messageContent = messageContent;
    this.messageOther = messageOther;
    this.messageRedDot = messageRedDot;
    this.messageTitle = messageTitle;
    this.messageType = messageType;
  }

  @NonNull
  public static SingleTypeMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleTypeMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is not attached and its layout parameters are not resolved
    // against a list container.
    return ViewDataBinding.<SingleTypeMessageItemBinding>inflateInternal(inflater, R.layout.single_type_message_item, null, false, component);
  }

  @NonNull
  public static SingleTypeMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleTypeMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root right away, so root must then be non-null.
    return ViewDataBinding.<SingleTypeMessageItemBinding>inflateInternal(inflater, R.layout.single_type_message_item, root, attachToRoot, component);
  }

  public static SingleTypeMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleTypeMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding the base class builds. The cast to this type holds only
    // for views inflated from this layout.
    return (SingleTypeMessageItemBinding)bind(component, view, R.layout.single_type_message_item);
  }
}
