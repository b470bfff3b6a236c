/*
 * Abstract binding for R.layout.adapter_number_item that holds its frame container and number text
 * view and offers static factories. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to a deprecated overload, which does the actual
 * inflate or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class AdapterNumberItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView numberText;

  /**
   * Stores the views that a concrete subclass casts from its mapped slots; _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  public AdapterNumberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView numberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.numberText = numberText;
  }

  @NonNull
  public static AdapterNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null, as LayoutInflater requires.
    return ViewDataBinding.<AdapterNumberItemBinding>inflateInternal(inflater, R.layout.adapter_number_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterNumberItemBinding>inflateInternal(inflater, R.layout.adapter_number_item, null, false, component);
  }

  public static AdapterNumberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNumberItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast assumes the returned binding has this
    // type.
    return (AdapterNumberItemBinding)bind(component, view, R.layout.adapter_number_item);
  }
}
