/*
 * Gives typed access to the five views of message_list_item (icon, name, content, time and count)
 * through the data binding runtime. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.message_list_item, and bind ends in ViewDataBinding.bind with the same id. The
 * forms not marked deprecated fill in DataBindingUtil.getDefaultComponent() as the component. The
 * class is abstract, so the object returned is a subclass that the runtime picks for that layout.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class MessageListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final ImageView messageItemIcon;

  @NonNull
  public final TextView messageItemName;

  @NonNull
  public final TextView messageTime;

  /**
   * Called by a subclass with views the runtime has already found; the superclass keeps the root,
   * the component and the count of observed fields.
   */
  public MessageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageContent, TextView messageCount, ImageView messageItemIcon,
      TextView messageItemName, TextView messageTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageContent = messageContent;
    this.messageCount = messageCount;
    this.messageItemIcon = messageItemIcon;
    this.messageItemName = messageItemName;
    this.messageTime = messageTime;
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the item's root gets no layout params from
    // a parent; the three-argument form with a parent and attachToRoot false keeps them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component so that this form and the deprecated four-argument form
    // inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageListItemBinding>inflateInternal(inflater, R.layout.message_list_item, root, attachToRoot, component);  }

  @NonNull
  @Deprecated
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageListItemBinding>inflateInternal(inflater, R.layout.message_list_item, null, false, component);  }

  public static MessageListItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated message_list_item, since the runtime chooses the
    // binding class from that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageListItemBinding)bind(component, view, R.layout.message_list_item);
  }
}
