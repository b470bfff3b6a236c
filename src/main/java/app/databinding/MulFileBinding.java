/*
 * Data binding for activity_mul_file_layout that keeps two LinearLayouts and a NoScrollViewPager
 * as final fields. The static factories inflate the layout or bind an existing view. Overloads
 * without a component substitute DataBindingUtil's default and forward to deprecated overloads
 * that call ViewDataBinding's helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.framework.view.widget.NoScrollViewPager;
import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

public abstract class MulFileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final NoScrollViewPager pager;

  public MulFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutLeft, LinearLayout layoutRight, NoScrollViewPager pager) {
    // The three view references are stored only after the superclass has taken the component, root
    // and field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.pager = pager;
  }

  @NonNull
  public static MulFileBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false a non-null root only provides layout
    // parameters.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MulFileBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MulFileBinding>inflateInternal(inflater, R.layout.activity_mul_file_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MulFileBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MulFileBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned unattached.
    return ViewDataBinding.<MulFileBinding>inflateInternal(inflater, R.layout.activity_mul_file_layout, null, false, component);
  }

  public static MulFileBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MulFileBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast expects it to be laid out from activity_mul_file_layout.
    return (MulFileBinding)bind(component, view, R.layout.activity_mul_file_layout);
  }
}
