/*
 * Declares the five views of a message list row as final fields: a selection CheckBox and
 * TextViews for content, creation time, a red-dot badge and a title. It also offers static
 * factories for R.layout.single_type_message_item_new. The inflate overloads end in
 * ViewDataBinding.inflateInternal, and the bind overloads end in the base-class bind with that
 * layout id. The forms without a component argument supply DataBindingUtil's default component and
 * delegate to the deprecated ones.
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

public abstract class SingleTypeMessageItemNewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox messageCheckbox;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageCreatetime;

  @NonNull
  public final TextView messageRedDot;

  @NonNull
  public final TextView messageTitle;

  /**
   * Subclasses must pass the five row views in this order. _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  public SingleTypeMessageItemNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox messageCheckbox, TextView messageContent,
      TextView messageCreatetime, TextView messageRedDot, TextView messageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageCheckbox = messageCheckbox;
    this.messageContent = messageContent;
    this.messageCreatetime = messageCreatetime;
    this.messageRedDot = messageRedDot;
    this.messageTitle = messageTitle;
  }

  @NonNull
  public static SingleTypeMessageItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleTypeMessageItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row stays detached and its layout parameters are not
    // resolved against a list.
    return ViewDataBinding.<SingleTypeMessageItemNewBinding>inflateInternal(inflater, R.layout.single_type_message_item_new, null, false, component);
  }

  @NonNull
  public static SingleTypeMessageItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleTypeMessageItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root during inflation, so root must then be
    // non-null.
    return ViewDataBinding.<SingleTypeMessageItemNewBinding>inflateInternal(inflater, R.layout.single_type_message_item_new, root, attachToRoot, component);
  }

  public static SingleTypeMessageItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleTypeMessageItemNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class picks the binding for the given layout id, and the cast holds only for a view
    // inflated from this layout.
    return (SingleTypeMessageItemNewBinding)bind(component, view, R.layout.single_type_message_item_new);
  }
}
