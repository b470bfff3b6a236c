package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.widget.TabLinearLayout;
import com.zaltano.smartscool.k12_teacher.R;

/**
 * This class holds all {@link View}s, which have an ID, inside the layout.
 */
public abstract class StudyAnalysisBinding extends ViewDataBinding {

  /**
   * Views of activity_study_analysis with an ID. Their two types differ, so swapped constructor
   * arguments fail to compile.
   */
  @NonNull
  public final TabLinearLayout tabLayout;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Constructor for the binding class.
   * @param component The databinding component.
   * @param root The root view that this binding holds.
   * @param localFieldCount The number of observed local fields.
   * @param tabLayout The view which may have an ID.
   * @param contentFrame The view which may have an ID.
   */
  public StudyAnalysisBinding(Object component, View root, int localFieldCount,
      TabLinearLayout tabLayout, FrameLayout contentFrame) {
    // There are no null checks, so @NonNull relies on the caller passing views that were actually
    // found.
    super(component, root, localFieldCount);
    this.tabLayout = tabLayout;
    this.contentFrame = contentFrame;
  }

  /**
   * Binds the layout to an already inflated view.
   * @param view Root View of the inflated hierarchy.
   * @return The instantiated binding class.
   */
  public static StudyAnalysisBinding bind(@NonNull View view) {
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
  public static StudyAnalysisBinding bindWith(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binder for this layout id returns this type; anything else throws
    // ClassCastException.
    return (StudyAnalysisBinding)bind(component, view, R.layout.activity_study_analysis);
  }

  /**
   * Inflate and bind the layout.
   * @param inflater LayoutInflater used to inflate the View.
   * @return The instantiated binding class.
   */
  @NonNull
  public static StudyAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the layout_ attributes on the root are dropped.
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
  public static StudyAnalysisBinding inflate(@NonNull LayoutInflater inflater,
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
  public static StudyAnalysisBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null and attach is always false.
    return (StudyAnalysisBinding)inflateInternal(inflater, R.layout.activity_study_analysis, null, false, component);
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
  public static StudyAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is repeated here, in inflateWith and in bindWith, so a rename needs all three.
    return (StudyAnalysisBinding)inflateInternal(inflater, R.layout.activity_study_analysis, parent, attachToParent, component);
  }
}
