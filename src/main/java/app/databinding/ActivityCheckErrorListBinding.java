/*
 * Exposes the twelve views of the activity_check_error_list layout as public final fields of an
 * abstract data binding, and offers static ways to obtain one. The inflate and fromView overloads
 * fill in DataBindingUtil's default component when none is given. They then hand off to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's resource id. Because the class is abstract, any instance is built by a subclass
 * through the constructor, so each field is set once and never reassigned.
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
import com.widget.MovableTextView;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class ActivityCheckErrorListBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final MovableTextView movableText;

  @NonNull
  public final MultipleStatusRecycleRecylerview recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters arrive in a different order from the field declarations (movableText before
   * divider, recycler before countText, and so on), so a subclass must pass them by position.
   * Swapping two TextViews would still compile but would bind the wrong views.
   */
  public ActivityCheckErrorListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionText, LinearLayout bottomLayout,
      MovableTextView movableText, View divider, LinearLayout contentLayout,
      MultipleStatusRecycleRecylerview recycler, TextView countText, LinearLayout listLayout,
      SmartRefreshLayout refreshLayout, TextView footerText, LinearLayout statusLayout,
      TextView titleText) {
    // _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
    // The view fields are assigned only after the superclass is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.countText = countText;
    this.divider = divider;
    this.footerText = footerText;
    this.listLayout = listLayout;
    this.movableText = movableText;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityCheckErrorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters and the result stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckErrorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityCheckErrorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which binding inflateInternal builds, so every inflate overload
    // ends up tied to activity_check_error_list.
    return ViewDataBinding.<ActivityCheckErrorListBinding>inflateInternal(inflater, R.layout.activity_check_error_list, root, attachToRoot, component);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityCheckErrorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false make this overload return a detached view tree with default layout
    // parameters.
    return ViewDataBinding.<ActivityCheckErrorListBinding>inflateInternal(inflater, R.layout.activity_check_error_list, null, false, component);
  }

  public static ActivityCheckErrorListBinding fromView(@NonNull View view) {
    // Binds an already inflated view, for example one set with setContentView, instead of
    // inflating a new one.
    return fromView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #fromView(View)} instead.
   */
  @Deprecated
  public static ActivityCheckErrorListBinding fromView(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_check_error_list, since bind builds the
    // binding for the layout id given here.
    return (ActivityCheckErrorListBinding) ViewDataBinding.bind(component, view, R.layout.activity_check_error_list);
  }
}
