/*
 * Abstract data-binding type for activity_smart_preview_layout, giving top and bottom layouts, a
 * container, a title, a page indicator and a ViewPager. The four inflate overloads and two bind
 * overloads all reach ViewDataBinding with that layout id. DataBindingUtil's default component is
 * used where none is passed, and the concrete subclass comes from the library's mapper for the
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class PreviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView pageIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive already located in _root from the generated subclass. titleView and pageIndicator
   * share the TextView type, so swapping them would compile but put text in the wrong view.
   */
  public PreviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayout, LinearLayout bottomLayout, RelativeLayout container,
      TextView titleView, TextView pageIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.container = container;
    this.titleView = titleView;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static PreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the result to root, which must then be non-null. The binding
    // is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreviewLayoutBinding>inflateInternal(inflater, R.layout.activity_smart_preview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the layout_ attributes on the root are not applied until a
    // caller adds it to a container.
    return ViewDataBinding.<PreviewLayoutBinding>inflateInternal(inflater, R.layout.activity_smart_preview_layout, null, false, component);
  }

  public static PreviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_smart_preview_layout.
    return (PreviewLayoutBinding)bind(component, view, R.layout.activity_smart_preview_layout);
  }
}
