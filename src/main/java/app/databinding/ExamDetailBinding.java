package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.widget.MyNestedScrollView;
import com.widget.TabLinearLayout;
import com.zaltano.smartscool.k12_teacher.R;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

/**
 * Base binding for activity_exam_detial_layout. It holds the header, the scroll view, the tab
 * layout and their text and image views as final fields set once by the subclass.
 */
public abstract class ExamDetailBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView expandableText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView imageViewPrimary;

  @NonNull
  public final ImageView imageViewSecondary;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final MyNestedScrollView scrollView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RelativeLayout relativeFirst;

  @NonNull
  public final RelativeLayout relativeSecond;

  @NonNull
  public final RelativeLayout relativeThird;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TabLinearLayout tabLayout;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  /**
   * The subclass must pass views in exactly this parameter order. Swapping two views of the same
   * type compiles, but binds each field to the wrong view.
   */
  /** The same view as imageViewSecondary, under the name its screen reads. */
  @NonNull
  public final ImageView ivLeft;
  /** The same view as layoutLeft, under the name its screen reads. */
  @NonNull
  public final LinearLayout llCorrectError;
  /** The same view as imageViewPrimary, under the name its screen reads. */
  @NonNull
  public final ImageView ivCorrect;
  /** The same view as textFourth, under the name its screen reads. */
  @NonNull
  public final TextView tvTitle;










  public ExamDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView expandableText, RelativeLayout headerLayout, ImageView imageViewPrimary,
      ImageView imageViewSecondary, LinearLayout layoutLeft, LinearLayout layoutRight,
      MyNestedScrollView scrollView, TextView textFirst, FrameLayout frameContainer,
      RelativeLayout relativeFirst, RelativeLayout relativeSecond, RelativeLayout relativeThird,
      TextView textSecond, TabLinearLayout tabLayout, TextView textThird, TextView textFourth,
      TextView textFifth, TextView textSixth) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableText = expandableText;
    this.headerLayout = headerLayout;
    this.imageViewPrimary = imageViewPrimary;
    this.ivCorrect = imageViewPrimary;
    this.imageViewSecondary = imageViewSecondary;
    this.ivLeft = imageViewSecondary;
    this.layoutLeft = layoutLeft;
    this.llCorrectError = layoutLeft;
    this.layoutRight = layoutRight;
    this.scrollView = scrollView;
    this.textFirst = textFirst;
    this.frameContainer = frameContainer;
    this.relativeFirst = relativeFirst;
    this.relativeSecond = relativeSecond;
    this.relativeThird = relativeThird;
    this.textSecond = textSecond;
    this.tabLayout = tabLayout;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.tvTitle = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
  }

  @NonNull
  public static ExamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component comes from DataBindingUtil and is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExamDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot is ignored and the layout's root params are not resolved.
    return (ExamDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_detial_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the root's layout params take effect only when it is
    // added to one.
    return (ExamDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_detial_layout, null, false, component);
  }

  public static ExamDetailBinding bind(@NonNull View view) {
    // Use this when the view was already inflated from activity_exam_detial_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag must identify activity_exam_detial_layout. Any other view makes this throw
    // rather than return null.
    return (ExamDetailBinding)bind(component, view, R.layout.activity_exam_detial_layout);
  }
}
