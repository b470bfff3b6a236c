/*
 * Holds typed references to the seven views of the adapter_form_left_item_bottom2 layout and
 * offers static entry points that either inflate that layout or attach to a view already inflated
 * from it. The overloads without a component argument fill in DataBindingUtil's default component
 * and forward to their deprecated twins. Those twins pass this layout's id to
 * ViewDataBinding.inflateInternal or bind, and the data binding runtime returns the concrete
 * AdapterFormLeftItemBottom2BindingImpl, which fills the fields through the protected constructor.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

/**
 * Abstract binding for R.layout.adapter_form_left_item_bottom2. Each public field holds one view of that layout.
 */
public abstract class AdapterFormLeftItemBottom2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLeftTop;

  @NonNull
  public final android.widget.LinearLayout llLeftItem;

  @NonNull
  public final android.widget.LinearLayout llLeftTop;

  @NonNull
  public final android.widget.TextView tvLeftBottom;

  @NonNull
  public final android.widget.TextView tvLeftBottom2;

  @NonNull
  public final android.widget.TextView tvLeftTop;

  @NonNull
  public final android.widget.TextView tvLeftTop2;

  /**
   * Receives views the subclass has already looked up, in the same order as the fields, and stores
   * each one as given; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected AdapterFormLeftItemBottom2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLeftTop,
      android.widget.LinearLayout llLeftItem,
      android.widget.LinearLayout llLeftTop,
      android.widget.TextView tvLeftBottom,
      android.widget.TextView tvLeftBottom2,
      android.widget.TextView tvLeftTop,
      android.widget.TextView tvLeftTop2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftTop = ivLeftTop;
    this.llLeftItem = llLeftItem;
    this.llLeftTop = llLeftTop;
    this.tvLeftBottom = tvLeftBottom;
    this.tvLeftBottom2 = tvLeftBottom2;
    this.tvLeftTop = tvLeftTop;
    this.tvLeftTop2 = tvLeftTop2;
  }

  @NonNull
  public static AdapterFormLeftItemBottom2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component so callers need not, then forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFormLeftItemBottom2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFormLeftItemBottom2Binding>inflateInternal(inflater, R.layout.adapter_form_left_item_bottom2, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFormLeftItemBottom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFormLeftItemBottom2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back detached, and
    // LayoutInflater cannot resolve the root's layout parameters against any container.
    return ViewDataBinding.<AdapterFormLeftItemBottom2Binding>inflateInternal(inflater, R.layout.adapter_form_left_item_bottom2, null, false, component);
  }

  public static AdapterFormLeftItemBottom2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFormLeftItemBottom2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for an existing view by this layout id; the cast relies on the runtime
    // returning this type for that id.
    return (AdapterFormLeftItemBottom2Binding) bind(component, view, R.layout.adapter_form_left_item_bottom2);
  }
}
