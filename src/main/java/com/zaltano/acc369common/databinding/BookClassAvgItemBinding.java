/*
 * Declares the binding base for the book_class_avg_item row, with a root LinearLayout and the
 * TextViews tvClassName and tvClassRightRate. There are no bindable variables, so callers set the
 * text on these fields directly. Every factory goes through ViewDataBinding with
 * R.layout.book_class_avg_item, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class BookClassAvgItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassRightRate;

  public BookClassAvgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item, TextView tvClassName, TextView tvClassRightRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvClassName = tvClassName;
    this.tvClassRightRate = tvClassRightRate;
  }

  /**
   * DataBindingUtil.getDefaultComponent() is passed as the component. With attachToRoot true the row is added to root.
   */
  @NonNull
  public static BookClassAvgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookClassAvgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root supplies layout params only, so the
    // returned row can be handed to a parent later.
    return ViewDataBinding.<BookClassAvgItemBinding>inflateInternal(
        inflater, R.layout.book_class_avg_item, root, attachToRoot, component);
  }

  @NonNull
  public static BookClassAvgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookClassAvgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout params from a container.
    return ViewDataBinding.<BookClassAvgItemBinding>inflateInternal(
        inflater, R.layout.book_class_avg_item, null, false, component);
  }

  public static BookClassAvgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookClassAvgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of book_class_avg_item for the lookup to produce this binding
    // type.
    return (BookClassAvgItemBinding)bind(component, view, R.layout.book_class_avg_item);
  }
}
