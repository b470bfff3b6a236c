/*
 * Abstract data binding for activity_exam_list_layout that exposes header, content and footer
 * containers, three icons, status, empty and title texts, a divider, a SmartRefreshLayout and a
 * MultipleStatusRecycleRecylerview2 as public final fields. A concrete subclass finds the views
 * and hands them to the constructor, which only stores them. Callers reach it through the inflate
 * overloads, which inflate the layout, or the bind overloads, which wrap an inflated view. The
 * short overloads add DataBindingUtil's default component and forward to the deprecated ones that
 * name the layout.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview2;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class ExamListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultipleStatusRecycleRecylerview2 recyclerView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView titleView;

  /**
   * Parameters do not follow field declaration order: emptyView is second, backIcon fourth, and
   * headerLayout and refreshLayout come last. Fields are assigned by name, so only callers depend
   * on this order. Mixing up the three ImageViews or the TextViews still compiles.
   */
  public ExamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIcon, TextView emptyView, LinearLayout contentLayout, ImageView backIcon,
      View dividerView, ImageView iconView, TextView statusView, LinearLayout footerLayout,
      MultipleStatusRecycleRecylerview2 recyclerView, TextView titleView, LinearLayout headerLayout,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.backIcon = backIcon;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.emptyView = emptyView;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.iconView = iconView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.titleView = titleView;
  }

  @NonNull
  public static ExamListBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: no parent, no attachment and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates into root only when attachToRoot is true. Otherwise a given root only supplies
    // layout parameters for the inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_list_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_list_layout, null, false, bindingComponent);
  }

  public static ExamListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Narrows the base binding for view against activity_exam_list_layout to this type.
    return (ExamListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_exam_list_layout);
  }
}
