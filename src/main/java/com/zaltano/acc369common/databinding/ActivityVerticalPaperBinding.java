/*
 * Gives typed references to the views of the activity_vertical_paper layout, a bindable empty-tip
 * string, and static factories that produce the binding. Two fields hold nested bindings for
 * included layouts rather than plain views, so their inner views are reached through those
 * bindings. The inflate overloads create a new tree, and the bind overloads wrap an existing one.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent() before reaching
 * ViewDataBinding. Because the empty tip has only an abstract setter here, the concrete subclass
 * decides what changes when the tip is set.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaltano.acc369common.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityVerticalPaperBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChosed;

  /**
   * This is a binding of an included layout, not a view, so its own views are fields of
   * BindingEmptyViewBinding.
   */
  @NonNull
  public final BindingEmptyViewBinding llEmptyView;

  /**
   * Also a nested binding, of the included filter layout.
   */
  @NonNull
  public final ViewQuestionFilterBinding llQuestionFilter;

  @NonNull
  public final XRecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlChapterSection;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvChapterSection;

  @NonNull
  public final TextView tvChooseChapterSection;

  @Bindable
  public String mEmptyTip;

  /**
   * The views and nested bindings arrive in field order and are stored once.
   */
  public ActivityVerticalPaperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnChosed, BindingEmptyViewBinding llEmptyView,
      ViewQuestionFilterBinding llQuestionFilter, XRecyclerView recyclerview,
      RelativeLayout rlChapterSection, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvChapterSection, TextView tvChooseChapterSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChosed = btnChosed;
    this.llEmptyView = llEmptyView;
    this.llQuestionFilter = llQuestionFilter;
    this.recyclerview = recyclerview;
    this.rlChapterSection = rlChapterSection;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvChapterSection = tvChapterSection;
    this.tvChooseChapterSection = tvChooseChapterSection;
  }

  /**
   * Returns whatever was last stored in mEmptyTip, which is null until something sets it.
   */
  @Nullable
  public String getEmptyTip() {
    return mEmptyTip;
  }

  /**
   * Abstract, so each concrete binding supplies the setter. It is the entry point for changing the
   * tip shown by the layout.
   */
  public abstract void setEmptyTip(@Nullable String emptyTip);

  @NonNull
  public static ActivityVerticalPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload, using DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerticalPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result stays detached until the
    // caller adds it.
    return ViewDataBinding.<ActivityVerticalPaperBinding>inflateInternal(inflater, R.layout.activity_vertical_paper, null, false, component);
  }

  @NonNull
  public static ActivityVerticalPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerticalPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the tree is added
    // to it.
    return ViewDataBinding.<ActivityVerticalPaperBinding>inflateInternal(inflater, R.layout.activity_vertical_paper, root, attachToRoot, component);
  }

  public static ActivityVerticalPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerticalPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that ViewDataBinding resolves for activity_vertical_paper.
    return (ActivityVerticalPaperBinding) ViewDataBinding.bind(component, view, R.layout.activity_vertical_paper);
  }
}
