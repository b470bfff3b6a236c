/*
 * Declares the view fields of the adapter_class_resource_dispatch_p layout, a check box, a plain
 * View and two text views, plus static methods that create a binding for that layout. The inflate
 * methods pass the layout id to ViewDataBinding.inflateInternal, and the bind methods pass it to
 * bind. The shorter overloads supply DataBindingUtil's default component and delegate. A concrete
 * subclass hands the four views to the constructor, which keeps them in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class ResourceDispatchBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  public ResourceDispatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, View dividerView, TextView titleView, TextView subtitleView) {
    // The root, component and local field count are stored by ViewDataBinding before the four
    // views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.dividerView = dividerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @NonNull
  public static ResourceDispatchBinding inflateView(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, using the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResourceDispatchBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewInGroup(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResourceDispatchBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent. The cast fails with
    // ClassCastException if the layout maps to an unrelated binding class.
    return (ResourceDispatchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_class_resource_dispatch_p, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ResourceDispatchBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ResourceDispatchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_class_resource_dispatch_p, null, false, component);
  }

  public static ResourceDispatchBinding bindView(@NonNull View root) {
    return bindView(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourceDispatchBinding bindView(@NonNull View root, @Nullable Object component) {
    // Binds a view already inflated from this layout; no new views are created.
    return (ResourceDispatchBinding)bind(component, root, R.layout.adapter_class_resource_dispatch_p);
  }
}
