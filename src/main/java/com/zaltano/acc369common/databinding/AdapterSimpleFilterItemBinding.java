/*
 * Abstract binding for the adapter_simple_filter_item layout, exposing its content TextView and
 * two bindable values: an info string and a chosen flag. Each static inflate or bind overload
 * passes that layout id to ViewDataBinding and casts the result. The overloads without a component
 * argument fill in DataBindingUtil's default component. The setters are abstract so that the
 * concrete subclass can track dirty state, while the getters just return the fields.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class AdapterSimpleFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Holds the last value given to setInfo; the subclass reads it when binding the text.
   */
  @Bindable
  public String mInfo;

  /**
   * Stays false until setIsChosed is called, so a new row starts in the unchosen state.
   */
  @Bindable
  public boolean mIsChosed;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register.
   */
  public AdapterSimpleFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setInfo(@Nullable String Info);

  @Nullable
  public String getInfo() {
    return mInfo;
  }

  public abstract void setIsChosed(boolean IsChosed);

  public boolean getIsChosed() {
    return mIsChosed;
  }

  @NonNull
  public static AdapterSimpleFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSimpleFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSimpleFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null here, so layout attributes that depend on a parent are not resolved at
    // inflation time.
    return (AdapterSimpleFilterItemBinding) inflateInternal(inflater, R.layout.adapter_simple_filter_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AdapterSimpleFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdapterSimpleFilterItemBinding)inflateInternal(inflater, R.layout.adapter_simple_filter_item, root, attachToRoot, component);
  }

  public static AdapterSimpleFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSimpleFilterItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must be the root of adapter_simple_filter_item, because the result is cast to this
    // type.
    return (AdapterSimpleFilterItemBinding)bind(_bindingComponent, view, R.layout.adapter_simple_filter_item);
  }
}
