/*
 * Holds typed references to the views of the book test detail layout, for code that uses data
 * binding. The class is abstract, so it is built through a subclass that passes every view to the
 * constructor, which keeps each one in a public final field. Every static factory ends in one of
 * two calls: inflateInternal inflates R.layout.activity_book_test_detial_layout and returns its
 * binding, while the base bind wraps a view already inflated from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class ActivityBookTestDetailBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout endTimeLayout;

  @NonNull
  public final LinearLayout startTimeLayout;

  @NonNull
  public final MultipleStatusRecycleRecylerview recyclerView;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then stores each view.
   * The order of the view arguments is the contract with the subclass, and several arguments share
   * a type, so passing two of them swapped would still compile.
   */
  public ActivityBookTestDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerView, TextView countText, TextView scoreText,
      LinearLayout actionLayout, LinearLayout contentLayout, LinearLayout endTimeLayout,
      LinearLayout startTimeLayout, MultipleStatusRecycleRecylerview recyclerView,
      View footerDivider, SmartRefreshLayout refreshLayout, TextView statusText,
      TextView subtitleText, TextView timeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.countText = countText;
    this.scoreText = scoreText;
    this.actionLayout = actionLayout;
    this.contentLayout = contentLayout;
    this.endTimeLayout = endTimeLayout;
    this.startTimeLayout = startTimeLayout;
    this.recyclerView = recyclerView;
    this.footerDivider = footerDivider;
    this.refreshLayout = refreshLayout;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  /**
   * Inflates detached: the chain reaches inflateInternal with a null parent and attachToRoot
   * false, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivityBookTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component pass androidx.databinding.DataBindingUtil.getDefaultComponent() in its place.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null and attachToRoot is true, the inflated views are added to root. With
   * attachToRoot false, a non-null root only supplies layout parameters.
   */
  @NonNull
  public static ActivityBookTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one step, keyed by the layout resource id.
    return ViewDataBinding.<ActivityBookTestDetailBinding>inflateInternal(inflater, R.layout.activity_book_test_detial_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBookTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookTestDetailBinding>inflateInternal(inflater, R.layout.activity_book_test_detial_layout, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating one. The view must be the root of a tree
   * inflated from this layout.
   */
  public static ActivityBookTestDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookTestDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, so the cast narrows it to this
    // type.
    return (ActivityBookTestDetailBinding)bind(component, view, R.layout.activity_book_test_detial_layout);
  }
}
