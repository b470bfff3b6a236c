/*
 * Exposes the views of the activity_homework_list_layout screen as final typed fields: top-bar
 * icons and titles, a content area, a footer, an empty-state text, and a refresh layout around a
 * list. The binding is made either by inflating that layout or by binding an existing view with
 * the same id. The two-argument inflate and the one-argument bind add the default binding
 * component. They then delegate to the component-taking overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview2;
import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

/**
 * Abstract. The library's concrete subclass supplies the views, and callers obtain it only through
 * inflate or bind.
 */
public abstract class ActivityHomeworkListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llTopbar;

  @NonNull
  public final MultipleStatusRecycleRecylerview2 recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order (ivAdd, tvEmpty, llContent, ivBack, divider, ...) differs from the field
   * order. A subclass must pass views in this parameter order, because the assignments below match
   * by name, not position.
   */
  public ActivityHomeworkListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdd, TextView tvEmpty, LinearLayout llContent,
      ImageView ivBack, View divider, ImageView ivFilter, TextView tvSubtitle,
      LinearLayout llFooter, MultipleStatusRecycleRecylerview2 recyclerView, TextView tvTitle,
      LinearLayout llTopbar, SmartRefreshLayout refreshLayout) {
    // The view fields are set after the superclass constructor, so none of them are readable from
    // code that super runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.divider = divider;
    this.llContent = llContent;
    this.llFooter = llFooter;
    this.llTopbar = llTopbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityHomeworkListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeworkListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeworkListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached to root only when attachToRoot is true. Otherwise root is used just for
    // layout params, as with LayoutInflater.
    return ViewDataBinding.<ActivityHomeworkListLayoutBinding>inflateInternal(inflater, R.layout.activity_homework_list_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHomeworkListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityHomeworkListLayoutBinding>inflateInternal(inflater, R.layout.activity_homework_list_layout, null, false, component);
  }

  public static ActivityHomeworkListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeworkListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns this binding type for activity_homework_list_layout.
    return (ActivityHomeworkListLayoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_homework_list_layout);
  }
}
