/*
 * Holds the views of the adapter_error_setting_item_layout row: root and content layouts, an icon,
 * title, subtitle and value texts, and a line view. Static inflate and bind overloads return the
 * binding for that layout. The non-deprecated overloads supply DataBindingUtil's default component
 * and defer to deprecated ones, which call ViewDataBinding with the layout id. The constructor is
 * called by a concrete subclass with views in its own parameter order, and it only stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class ErrorSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View view;

  @NonNull
  public final TextView valueText;

  /** The same view as view (the row's line), under the name its screen reads. */
  @NonNull
  public final View divider;

  /**
   * Three TextViews arrive as titleText, subtitleText and valueText, and two LinearLayouts as
   * rootLayout and contentLayout. Swapping same-typed arguments still compiles but puts the wrong
   * view in each field.
   */
  public ErrorSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView icon, View view, LinearLayout contentLayout,
      TextView titleText, TextView subtitleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    // divider and view refer to one object, so a change made through either name shows through the
    // other.
    this.divider = view;
    this.titleText = titleText;
    this.view = view;
    this.valueText = valueText;
  }

  @NonNull
  public static ErrorSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is created unattached, and the caller adds its root to a parent.
    return ViewDataBinding.<ErrorSettingItemBinding>inflateInternal(inflater, R.layout.adapter_error_setting_item_layout, null, false, component);
  }

  @NonNull
  public static ErrorSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorSettingItemBinding>inflateInternal(inflater, R.layout.adapter_error_setting_item_layout, root, attachToRoot, component);
  }

  /**
   * Uses the default component, and the view must be the root of adapter_error_setting_item_layout
   * because the lookup is keyed by that layout id.
   */
  public static ErrorSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ErrorSettingItemBinding)bind(component, view, R.layout.adapter_error_setting_item_layout);
  }
}
