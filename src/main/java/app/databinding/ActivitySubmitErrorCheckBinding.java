/*
 * Gives typed access to a title, three check boxes and a view pager in the
 * activity_submit_error_check layout. A binding is obtained by inflating the layout or by binding
 * a view already inflated from it. The inflate and bind overloads without a component pass
 * DataBindingUtil's default one to the deprecated overloads, and those call ViewDataBinding with
 * the layout id.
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
import androidx.viewpager.widget.ViewPager;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

/**
 * Abstract. The concrete binding built by ViewDataBinding supplies the five views.
 */
public abstract class ActivitySubmitErrorCheckBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbFirst;

  @NonNull
  public final CheckBox cbSecond;

  @NonNull
  public final CheckBox cbThird;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The three check boxes are passed in the order first, second, third, and the title and pager
   * follow. Fields are assigned by name, so a swap in the arguments would bind the wrong box to a
   * field.
   */
  public ActivitySubmitErrorCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbFirst, CheckBox cbSecond, CheckBox cbThird, TextView tvTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFirst = cbFirst;
    this.cbSecond = cbSecond;
    this.cbThird = cbThird;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySubmitErrorCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubmitErrorCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitErrorCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root. Otherwise root is used only
    // for layout params.
    return ViewDataBinding.<ActivitySubmitErrorCheckBinding>inflateInternal(inflater, R.layout.activity_submit_error_check, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitErrorCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must insert the root into a hierarchy.
    return ViewDataBinding.<ActivitySubmitErrorCheckBinding>inflateInternal(inflater, R.layout.activity_submit_error_check, null, false, component);
  }

  public static ActivitySubmitErrorCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitErrorCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding the library builds for the view. The cast narrows
    // ViewDataBinding to this type.
    return (ActivitySubmitErrorCheckBinding) ViewDataBinding.bind(component, view, R.layout.activity_submit_error_check);
  }
}
