package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaltano.smartscool.k12_teacher.R;

/**
 * This class holds all {@link View}s, which have an ID, inside the layout.
 */
public abstract class PaperPreviewBinding extends ViewDataBinding {

  /**
   * Views of activity_paper_preview_layout with an ID. divider is typed as plain View, so only
   * View methods are reachable without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView pageText;

  /**
   * titleText and pageText share a type with each other, and the six layouts share one too; keep
   * this in mind when reordering.
   */
  @NonNull
  public final ViewPager pager;

  /**
   * Constructor for the binding class.
   * @param component The databinding component.
   * @param root The root view that this binding holds.
   * @param localFieldCount The number of observed local fields.
   * @param divider The view which may have an ID.
   * @param menuLayout The view which may have an ID.
   * @param questionLayout The view which may have an ID.
   * @param answerLayout The view which may have an ID.
   * @param scoreLayout The view which may have an ID.
   * @param timeLayout The view which may have an ID.
   * @param headerLayout The view which may have an ID.
   * @param titleBar The view which may have an ID.
   * @param titleText The view which may have an ID.
   * @param pageText The view which may have an ID.
   * @param pager The view which may have an ID.
   */
  public PaperPreviewBinding(Object component, View root, int localFieldCount,
      View divider, LinearLayout menuLayout, LinearLayout questionLayout,
      LinearLayout answerLayout, LinearLayout scoreLayout,
      LinearLayout timeLayout, LinearLayout headerLayout,
      RelativeLayout titleBar, TextView titleText, TextView pageText,
      ViewPager pager) {
    // Parameters are positional, and six are LinearLayouts and two are TextViews. A swapped pair
    // compiles but binds the wrong view.
    super(component, root, localFieldCount);
    // Stored without null checks, so the @NonNull fields rely on the caller passing views it
    // found.
    this.divider = divider;
    this.menuLayout = menuLayout;
    this.questionLayout = questionLayout;
    this.answerLayout = answerLayout;
    this.scoreLayout = scoreLayout;
    this.timeLayout = timeLayout;
    this.headerLayout = headerLayout;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.pageText = pageText;
    this.pager = pager;
  }

  /**
   * Binds the layout to an already inflated view.
   * @param view Root View of the inflated hierarchy.
   * @return The instantiated binding class.
   */
  public static PaperPreviewBinding bind(@NonNull View view) {
    // Delegates to bindWith, so its cast and layout id apply.
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the layout to an already inflated view.
   * @param view The root View of the inflated hierarchy.
   * @param component The databinding component.
   * @return The instantiated binding class.
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static PaperPreviewBinding bindWith(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binder registered for this layout id yields this type; otherwise it
    // throws ClassCastException.
    return (PaperPreviewBinding)bind(component, view, R.layout.activity_paper_preview_layout);
  }

  /**
   * Inflate and bind the layout.
   * @param inflater LayoutInflater used to inflate the View.
   * @return The instantiated binding class.
   */
  @NonNull
  public static PaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the layout_ attributes on the root are dropped and the root
    // stays detached.
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate and bind the layout.
   * @param inflater LayoutInflater used to inflate the View.
   * @param parent The ViewGroup into which the View is inflated.
   * @param attachToParent Whether the inflated hierarchy is attached to {@code parent}.
   * @return The instantiated binding class.
   */
  @NonNull
  public static PaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, LayoutInflater ignores attachToParent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate and bind the layout.
   * @param inflater LayoutInflater used to inflate the View.
   * @param component The databinding component.
   * @return The instantiated binding class.
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static PaperPreviewBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null and attach is always false, whatever the component.
    return (PaperPreviewBinding)inflateInternal(inflater, R.layout.activity_paper_preview_layout, null, false, component);
  }

  /**
   * Inflate and bind the layout.
   * @param inflater LayoutInflater used to inflate the View.
   * @param parent The ViewGroup into which the View is inflated.
   * @param attachToParent Whether the inflated hierarchy is attached to {@code parent}.
   * @param component The databinding component.
   * @return The instantiated binding class.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static PaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This method, inflateWith and bindWith each name the layout, so renaming it must touch all
    // three.
    return (PaperPreviewBinding)inflateInternal(inflater, R.layout.activity_paper_preview_layout, parent, attachToParent, component);
  }
}
