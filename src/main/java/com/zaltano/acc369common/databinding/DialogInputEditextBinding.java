/*
 * Gives typed access to the views of the dialog_input_editext layout: a title, an editable content
 * field, cancel and submit texts, and a LinearLayout root. The bind overloads wrap a view that
 * already exists, and the inflate overloads build the view tree first. Each short overload passes
 * DataBindingUtil.getDefaultComponent() to a deprecated sibling that takes a component. That
 * sibling gets the instance from ViewDataBinding's static helpers, keyed by
 * R.layout.dialog_input_editext, and returns it as this type.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class DialogInputEditextBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText content;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  /**
   * Passes the component, root view and local field count straight to ViewDataBinding, then keeps
   * each view in a final field that is never reassigned.
   */
  public DialogInputEditextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, EditText content, LinearLayout root, TextView submit, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content = content;
    this.root = root;
    this.submit = submit;
    this.title = title;
  }

  public static DialogInputEditextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInputEditextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputEditextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The object returned by ViewDataBinding.bind is cast to this type, so the view given here
    // must come from the dialog_input_editext layout.
    return (DialogInputEditextBinding)bind(component, view, R.layout.dialog_input_editext);
  }

  @Deprecated
  @NonNull
  public static DialogInputEditextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so with attachToRoot true the inflated tree is added
    // to root.
    return ViewDataBinding.<DialogInputEditextBinding>inflateInternal(inflater, R.layout.dialog_input_editext, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputEditextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputEditextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<DialogInputEditextBinding>inflateInternal(inflater, R.layout.dialog_input_editext, null, false, component);
  }
}
