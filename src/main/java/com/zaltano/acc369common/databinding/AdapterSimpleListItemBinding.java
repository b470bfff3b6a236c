/*
 * Abstract binding for the adapter_simple_list_item layout. It holds its row container, the left,
 * middle and right containers, two icons and a content TextView, and one bindable info string. The
 * static inflate and bind overloads pass that layout id to ViewDataBinding and cast the result,
 * filling in the default component when none is given. setInfo is left to the concrete subclass,
 * which turns the string into the row's text.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class AdapterSimpleListItemBinding extends ViewDataBinding {
  /**
   * Only tvContent receives bound data; the icons and containers are exposed so adapter code can
   * reach them directly.
   */
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvContent;

  /**
   * The last value given to setInfo; the subclass copies it into tvContent.
   */
  @Bindable
  public String mInfo;

  /**
   * The order of the view parameters must match the order in which the subclass reads them from
   * its bindings array.
   */
  public AdapterSimpleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, LinearLayout llItem, LinearLayout llLeft,
      LinearLayout llMiddle, LinearLayout llRight, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llItem = llItem;
    this.llLeft = llLeft;
    this.llMiddle = llMiddle;
    this.llRight = llRight;
    this.tvContent = tvContent;
  }

  public abstract void setInfo(@Nullable String Info);

  @Nullable
  public String getInfo() {
    return mInfo;
  }

  @NonNull
  public static AdapterSimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new row is added to root or only takes layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so attributes that need a parent's layout parameters are not resolved
    // during inflation.
    return (AdapterSimpleListItemBinding) inflateInternal(inflater, R.layout.adapter_simple_list_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AdapterSimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overloads without a component end up here, with DataBindingUtil's default component filled
    // in.
    return (AdapterSimpleListItemBinding)inflateInternal(inflater, R.layout.adapter_simple_list_item, root, attachToRoot, component);
  }

  public static AdapterSimpleListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSimpleListItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must be the root of adapter_simple_list_item, because the result is cast to this
    // type.
    return (AdapterSimpleListItemBinding)bind(_bindingComponent, view, R.layout.adapter_simple_list_item);
  }
}
