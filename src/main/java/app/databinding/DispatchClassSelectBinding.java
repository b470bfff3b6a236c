/*
 * Declares typed references to the container, title and subtitle views of the
 * adapter_dispatch_class_select layout, together with the static ways to obtain them. The inflate
 * overloads chain down to inflateInternal with that layout id, filling in the default component
 * and, for the single-argument form, no parent. bind wraps a view inflated elsewhere. A concrete
 * subclass hands the three views to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class DispatchClassSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public DispatchClassSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView title, TextView subtitle) {
    // _localFieldCount is passed to the base class, which uses it to size its observed-field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
  }

  @NonNull
  public static DispatchClassSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DispatchClassSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DispatchClassSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DispatchClassSelectBinding>inflateInternal(inflater, R.layout.adapter_dispatch_class_select, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DispatchClassSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same layout id as the overload above, with the parent fixed to null and attaching off.
    return ViewDataBinding.<DispatchClassSelectBinding>inflateInternal(inflater, R.layout.adapter_dispatch_class_select, null, false, bindingComponent);
  }

  public static DispatchClassSelectBinding bind(@NonNull View view) {
    // Passes the default component to the overload below, which names
    // adapter_dispatch_class_select as the expected layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DispatchClassSelectBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DispatchClassSelectBinding)bind(bindingComponent, view, R.layout.adapter_dispatch_class_select);
  }
}
