/*
 * Binds activity_review_paper_layout and exposes twelve TextViews, a FormListView, one
 * LinearLayout and a SmartRefreshLayout as final fields. inflate builds the tree from the layout,
 * and bind wraps an existing one. Each overload either forwards with DataBindingUtil's default
 * component or calls ViewDataBinding directly with the layout id. Nothing here holds data or
 * observes fields, so each view's content is set by code that reads these fields.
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
import com.widget.FormListView;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class ReviewPaperBinding extends ViewDataBinding {
  /**
   * Fifteen views arrive by position, in this order: textViewOne to textViewFour, formListView,
   * layoutOne, textViewFive, textViewSix, refreshLayout, then textViewSeven to textViewTwelve. The
   * twelve TextView parameters share a type, so swapping any two still compiles but fills the
   * wrong fields.
   */
  public ReviewPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewOne, TextView textViewTwo, TextView textViewThree, TextView textViewFour,
      FormListView formListView, LinearLayout layoutOne, TextView textViewFive, TextView textViewSix,
      SmartRefreshLayout refreshLayout, TextView textViewSeven, TextView textViewEight,
      TextView textViewNine, TextView textViewTen, TextView textViewEleven, TextView textViewTwelve) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
    this.textViewFour = textViewFour;
    this.formListView = formListView;
    this.layoutOne = layoutOne;
    this.textViewFive = textViewFive;
    this.textViewSix = textViewSix;
    this.refreshLayout = refreshLayout;
    this.textViewSeven = textViewSeven;
    this.textViewEight = textViewEight;
    this.textViewNine = textViewNine;
    this.textViewTen = textViewTen;
    this.textViewEleven = textViewEleven;
    this.textViewTwelve = textViewTwelve;
  }

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final TextView textViewFour;

  @NonNull
  public final FormListView formListView;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final TextView textViewFive;

  @NonNull
  public final TextView textViewSix;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textViewSeven;

  @NonNull
  public final TextView textViewEight;

  @NonNull
  public final TextView textViewNine;

  @NonNull
  public final TextView textViewTen;

  @NonNull
  public final TextView textViewEleven;

  @NonNull
  public final TextView textViewTwelve;

  @NonNull
  public static ReviewPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes through to the deprecated four-argument form, adding DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is activity_review_paper_layout, the same id the bind overload at the end
    // uses.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_review_paper_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree: no parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_review_paper_layout, null, false, component);
  }

  public static ReviewPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the base binding on this view and narrows it to this class.
    return (ReviewPaperBinding)bind(component, view, R.layout.activity_review_paper_layout);
  }
}
