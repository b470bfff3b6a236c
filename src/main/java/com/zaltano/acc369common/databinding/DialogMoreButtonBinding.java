/*
 * Gives typed access to the dialog_more_button layout: a title text, a RecyclerView, a confirm
 * text, an inner LinearLayout background and the LinearLayout root. Its bind and inflate overloads
 * reach the view tree through ViewDataBinding. The short overloads add
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated variants that take a
 * component. Those variants call ViewDataBinding's helpers with R.layout.dialog_more_button and
 * return the result as this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class DialogMoreButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTitle;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then fills the final view
   * fields in the order the subclass passes them.
   */
  public DialogMoreButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, LinearLayout llBg, RecyclerView recycler, LinearLayout root,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.llBg = llBg;
    this.recycler = recycler;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  public static DialogMoreButtonBinding bind(@NonNull View view) {
    // Forwards to the deprecated bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoreButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns, so the view must come from dialog_more_button.
    return (DialogMoreButtonBinding)bind(component, view, R.layout.dialog_more_button);
  }

  @Deprecated
  @NonNull
  public static DialogMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so with attachToRoot true the inflated tree is added
    // to root.
    return ViewDataBinding.<DialogMoreButtonBinding>inflateInternal(inflater, R.layout.dialog_more_button, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller adds getRoot() where it is needed.
    return ViewDataBinding.<DialogMoreButtonBinding>inflateInternal(inflater, R.layout.dialog_more_button, null, false, component);
  }
}
