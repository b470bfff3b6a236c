/*
 * Gives typed access to the nine views of the dialog_input_number layout. These are a title, a
 * reset-unit text, minus and add images beside an editable content field, a unit text, cancel and
 * submit texts, and the LinearLayout root. The bind and inflate overloads work the same way: the
 * short forms pass DataBindingUtil.getDefaultComponent() to the deprecated forms, which take a
 * binding component. Those call ViewDataBinding's static helpers with R.layout.dialog_input_number
 * and return the result as this type. Callers then use the public final fields directly.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class DialogInputNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText content;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final TextView resetUnit;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvUnit;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores each view in
   * its final field; the order of the parameters must match the order the subclass passes them in.
   */
  public DialogInputNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, EditText content, ImageView ivAdd, ImageView ivMinus, TextView resetUnit,
      LinearLayout root, TextView submit, TextView title, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content = content;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.resetUnit = resetUnit;
    this.root = root;
    this.submit = submit;
    this.title = title;
    this.tvUnit = tvUnit;
  }

  public static DialogInputNumberBinding bind(@NonNull View view) {
    // Uses the default binding component; the result is the same as calling the two-argument form
    // with DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the object that ViewDataBinding.bind returns, so the view must come from the
    // dialog_input_number layout.
    return (DialogInputNumberBinding)bind(component, view, R.layout.dialog_input_number);
  }

  @Deprecated
  @NonNull
  public static DialogInputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards parent and attach flag, so with attachToRoot true the new tree is added to root.
    return ViewDataBinding.<DialogInputNumberBinding>inflateInternal(inflater, R.layout.dialog_input_number, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attach false; the caller adds getRoot() to a view hierarchy.
    return ViewDataBinding.<DialogInputNumberBinding>inflateInternal(inflater, R.layout.dialog_input_number, null, false, component);
  }
}
