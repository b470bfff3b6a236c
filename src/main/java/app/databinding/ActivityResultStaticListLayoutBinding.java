/*
 * Holds the views of the activity_result_static_list_layout layout: four linear layouts, four text
 * views, a recycler and a refresh layout. The static inflate and bind overloads differ only in
 * which defaults they fill in. Every path ends in a ViewDataBinding call for this layout id, and
 * its result is cast to this type.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class ActivityResultStaticListLayoutBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final MultipleStatusRecycleRecylerview recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Ten view references follow the three ViewDataBinding arguments: first the layouts, then the
   * recycler and the refresh layout, then the texts. Each one is stored in its matching field.
   */
  public ActivityResultStaticListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout firstLayout, LinearLayout secondLayout,
      LinearLayout thirdLayout, LinearLayout fourthLayout,
      MultipleStatusRecycleRecylerview recycler, SmartRefreshLayout refreshLayout,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @NonNull
  public static ActivityResultStaticListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling inflate with a null parent, no attaching and the default component,
    // reached through the two-argument deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResultStaticListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResultStaticListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityResultStaticListLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_result_static_list_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityResultStaticListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params declared on the root in XML are not resolved against any
    // container.
    return (ActivityResultStaticListLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_result_static_list_layout, null, false, component);
  }

  public static ActivityResultStaticListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResultStaticListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view already inflated from this layout instead of inflating a new one.
    return (ActivityResultStaticListLayoutBinding)bind(component, view, R.layout.activity_result_static_list_layout);
  }
}
