/*
 * Binds the student item layout of a book test list, exposing five views: the row container, name,
 * seat number, completion rate and error count. There are no bindable variables, so the binding
 * itself sets no values on these views. The static inflate and bind overloads all end in
 * ViewDataBinding with R.layout.adapter_book_test_student_item_layout, and the versions without a
 * component supply DataBindingUtil.getDefaultComponent().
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

public abstract class AdapterBookTestStudentItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorCount;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView seatNo;

  @NonNull
  public final TextView tvCompleteRate;

  /**
   * Keeps the views the subclass has located as final fields; _localFieldCount is the number of
   * observable slots the subclass watches.
   */
  public AdapterBookTestStudentItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorCount, LinearLayout item, TextView name, TextView seatNo,
      TextView tvCompleteRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorCount = errorCount;
    this.item = item;
    this.name = name;
    this.seatNo = seatNo;
    this.tvCompleteRate = tvCompleteRate;
  }

  @NonNull
  public static AdapterBookTestStudentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so binding adapters are taken from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterBookTestStudentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, adds the view to root only when attachToRoot is true, and returns the
    // binding as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_book_test_student_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBookTestStudentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterBookTestStudentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_book_test_student_item_layout, null, false, component);
  }

  public static AdapterBookTestStudentItemLayoutBinding bind(@NonNull View view) {
    // Uses the default component, like the other overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBookTestStudentItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for a view already inflated from this layout and casts it to this type.
    return (AdapterBookTestStudentItemLayoutBinding)bind(component, view, R.layout.adapter_book_test_student_item_layout);
  }
}
