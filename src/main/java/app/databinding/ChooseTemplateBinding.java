package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaltano.smartscool.k12_teacher.R;

/**
 * Base binding for activity_choose_template, exposing the container, radio group, title and pager.
 * The fields are final and are set once by the subclass constructor.
 */
public abstract class ChooseTemplateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewPager;

  public ChooseTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RadioGroup radioGroup, TextView title, ViewPager viewPager) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.radioGroup = radioGroup;
    this.title = title;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ChooseTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true with a non-null root adds the inflated layout to that root.
    return (ChooseTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_template, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChooseTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent. The root's layout params are applied only once it is added to a
    // container.
    return (ChooseTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_template, null, false, component);
  }

  public static ChooseTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with an exception unless the view is the root of activity_choose_template.
    return (ChooseTemplateBinding)bind(component, view, R.layout.activity_choose_template);
  }
}
