/*
 * Describes the activity_synchronize_selected_list_layout layout and exposes a horizontal scroll
 * view, a tab layout, a recycler and a refresh layout. Instances are built by a constructing
 * subclass. Callers use the static inflate or bind overloads: the short ones supply the default
 * binding component, and the deprecated ones call ViewDataBinding with this layout id and cast the
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.widget.TabLinearLayout;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class ActivitySynchronizeSelectedListLayoutBinding extends ViewDataBinding {

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final MultipleStatusRecycleRecylerview recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only the type TabLinearLayout is fixed here; this class calls nothing on it.
   */
  @NonNull
  public final TabLinearLayout tabLayout;

  /**
   * The four views are stored exactly as passed, with no lookup and no null check beyond the
   * annotations.
   */
  public ActivitySynchronizeSelectedListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalScrollView scrollView,
      MultipleStatusRecycleRecylerview recycler, SmartRefreshLayout refreshLayout,
      TabLinearLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivitySynchronizeSelectedListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySynchronizeSelectedListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the inflated root to parent; false leaves it for the caller to add.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySynchronizeSelectedListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ActivitySynchronizeSelectedListLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_synchronize_selected_list_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySynchronizeSelectedListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is inflated detached and without a container's layout params.
    return (ActivitySynchronizeSelectedListLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_synchronize_selected_list_layout, null, false, component);
  }

  public static ActivitySynchronizeSelectedListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySynchronizeSelectedListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return (ActivitySynchronizeSelectedListLayoutBinding)bind(component, view, R.layout.activity_synchronize_selected_list_layout);
  }
}
