/*
 * Abstract binding for the search_edittext_layout layout that exposes a close icon, a search icon
 * and the EditText as final fields, with no bindable variables. Every inflate and bind factory
 * passes this layout's id to the data binding library, using DataBindingUtil's default component
 * when none is given. Each returns the binding the library builds for that layout, typed as this
 * class.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class SearchEdittextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchClose;

  @NonNull
  public final EditText searchEdittext;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Only stores the three views, in the order the concrete binding casts them from its bindings
   * array, so the parameter order and those casts must change together.
   */
  public SearchEdittextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView searchClose, EditText searchEdittext, ImageView searchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchClose = searchClose;
    this.searchEdittext = searchEdittext;
    this.searchIcon = searchIcon;
  }

  @NonNull
  public static SearchEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the view and its layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the inflate that takes a parent, with a null parent and attach set to false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_edittext_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SearchEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this layout's id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_edittext_layout, root, attachToRoot, component);
  }

  public static SearchEdittextLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; it must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchEdittextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view before it is cast to this type.
    return (SearchEdittextLayoutBinding)bind(component, view, R.layout.search_edittext_layout);
  }
}
