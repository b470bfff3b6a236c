/*
 * Abstract data binding for R.layout.activity_ai_task_detial_layout that exposes sixteen of its
 * views as public final fields, filled once by the constructor a concrete subclass calls. Static
 * factories either inflate the layout or bind an already inflated view. Both go through
 * ViewDataBinding, which builds the binding class registered for that layout id and returns it
 * cast to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which let the caller pick the
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.widget.MyNestedScrollView;
import com.widget.TabLinearLayout;
import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;
import jaydenxiao.com.expandabletextview.ExpandableTextView;

public abstract class AiTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView expandableText;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final MyNestedScrollView scrollView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final RelativeLayout footerBar;

  @NonNull
  public final TextView progressView;

  @NonNull
  public final TabLinearLayout tabLayout;

  @NonNull
  public final TextView scoreView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView submitView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * are taken in this fixed order, so the subclass's super call must list its slots to match.
   */
  public AiTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView expandableText, TextView titleView, RelativeLayout headerLayout,
      ImageView expandIcon, MyNestedScrollView scrollView, TextView timeView,
      FrameLayout contentFrame, RelativeLayout bottomBar, RelativeLayout actionBar,
      RelativeLayout footerBar, TextView progressView, TabLinearLayout tabLayout, TextView scoreView,
      TextView statusView, TextView countView, TextView submitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableText = expandableText;
    this.titleView = titleView;
    this.headerLayout = headerLayout;
    this.expandIcon = expandIcon;
    this.scrollView = scrollView;
    this.timeView = timeView;
    this.contentFrame = contentFrame;
    this.bottomBar = bottomBar;
    this.actionBar = actionBar;
    this.footerBar = footerBar;
    this.progressView = progressView;
    this.tabLayout = tabLayout;
    this.scoreView = scoreView;
    this.statusView = statusView;
    this.countView = countView;
    this.submitView = submitView;
  }

  @NonNull
  public static AiTaskDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_* attributes, so the caller has to
    // set layout params when adding the view.
    return inflateViewWithComponent(inflater,DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiTaskDetailBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates unattached; the cast holds only if the class built for this layout id extends
    // AiTaskDetailBinding.
    return (AiTaskDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_task_detial_layout, null, false, bindingComponent);
  }

  @NonNull
  public static AiTaskDetailBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated root view even when attachToRoot is false.
    return inflateViewWith(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiTaskDetailBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The same layout id as the other factories, so every path yields the same binding class.
    return (AiTaskDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_task_detial_layout, root, attachToRoot, bindingComponent);
  }

  public static AiTaskDetailBinding bindView(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new tree.
    return bindViewWith(view,DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiTaskDetailBinding bindViewWith(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id passed here selects the binding class, so the view must come from this same
    // layout.
    return (AiTaskDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_ai_task_detial_layout);
  }
}
