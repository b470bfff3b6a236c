/*
 * Declares typed references to the views of the class_resources_list layout, plus the static entry
 * points that produce them. Every inflate overload ends in inflateInternal with that layout id.
 * The two non-deprecated overloads add the default component, and bind wraps a view that is
 * already inflated. A concrete subclass supplies the seven views through the constructor, and
 * callers then reach them through the public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class ClassResourcesListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View divider;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  public ClassResourcesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView countText, ListView listView,
      LinearLayout contentLayout, View divider, TextView tipText) {
    // _localFieldCount tells the base class how many observable fields it tracks. The view
    // arguments arrive in a different order from the field declarations, so they are matched by
    // name.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.listView = listView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.tipText = tipText;
  }

  @NonNull
  public static ClassResourcesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the overload it calls, no parent. The inflated root
    // therefore gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassResourcesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassResourcesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // This is the point where all inflation paths meet, and it is tied to the class_resources_list
    // layout.
    return ViewDataBinding.<ClassResourcesListBinding>inflateInternal(inflater, R.layout.class_resources_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ClassResourcesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ClassResourcesListBinding>inflateInternal(inflater, R.layout.class_resources_list, null, false, bindingComponent);
  }

  public static ClassResourcesListBinding bind(@NonNull View view) {
    // Passes the default component to the overload that names class_resources_list as the expected
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassResourcesListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind result is cast to this type, so it must come from the same layout.
    return (ClassResourcesListBinding)bind(bindingComponent, view, R.layout.class_resources_list);
  }
}
