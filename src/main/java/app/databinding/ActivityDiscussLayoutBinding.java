/*
 * Gives typed access to a tab strip and a view pager in the activity_discuss_layout layout, either
 * by inflating that layout or by wrapping a view that was already inflated from it. The short
 * inflate and bind overloads fill in DataBindingUtil's default binding component and forward to
 * the deprecated overloads that take a component. Those overloads hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the library builds the concrete
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

/**
 * Abstract, so callers get instances only from the static inflate and bind methods, never by
 * constructing one.
 */
public abstract class ActivityDiscussLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each final field is assigned exactly once here from the views the concrete binding passes in.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  public ActivityDiscussLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityDiscussLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDiscussLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscussLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the overload below, so this layout id is the one
    // place that ties the class to its XML.
    return ViewDataBinding.<ActivityDiscussLayoutBinding>inflateInternal(inflater, R.layout.activity_discuss_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDiscussLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<ActivityDiscussLayoutBinding>inflateInternal(inflater, R.layout.activity_discuss_layout, null, false, component);
  }

  public static ActivityDiscussLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscussLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is typed as ViewDataBinding, so its result is cast back to this class.
    // The layout id tells the library which binding to build for the view.
    return (ActivityDiscussLayoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_discuss_layout);
  }
}
