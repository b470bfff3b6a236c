package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.framework.view.customview.MySwipeLayout;
import com.zaltano.smartscool.k12_teacher.R;

/**
 * This class holds all {@link View}s, which have an ID, inside the layout.
 */
public abstract class PaperJobListItemBinding extends ViewDataBinding {

  /**
   * Views of adapter_base_paper_job_list_item2 with an ID, each set once by the constructor.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final MySwipeLayout swipeLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView deadlineText;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final TextView gradeText;

  @NonNull
  public final TextView classText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView actionText;

  /**
   * This field is public and non-final. Assigning it directly skips setClick, so whatever the
   * implementing subclass does on a set never runs.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * Constructor for the binding class.
   * @param component The databinding component.
   * @param root The root view that this binding holds.
   * @param localFieldCount The number of observed local fields.
   * @param nameText The view which may have an ID.
   * @param divider The view which may have an ID.
   * @param statusLayout The view which may have an ID.
   * @param actionLayout The view which may have an ID.
   * @param scoreText The view which may have an ID.
   * @param timeText The view which may have an ID.
   * @param swipeLayout The view which may have an ID.
   * @param countText The view which may have an ID.
   * @param deadlineText The view which may have an ID.
   * @param subjectText The view which may have an ID.
   * @param gradeText The view which may have an ID.
   * @param classText The view which may have an ID.
   * @param stateText The view which may have an ID.
   * @param actionText The view which may have an ID.
   */
  public PaperJobListItemBinding(Object component, View root,
      int localFieldCount, TextView nameText, View divider,
      LinearLayout statusLayout, LinearLayout actionLayout,
      TextView scoreText, TextView timeText, MySwipeLayout swipeLayout,
      TextView countText, TextView deadlineText, TextView subjectText,
      TextView gradeText, TextView classText, TextView stateText,
      TextView actionText) {
    // Ten parameters are TextViews and two are LinearLayouts, all passed by position. A swap
    // compiles but binds the wrong view.
    super(component, root, localFieldCount);
    // Stored without null checks, so @NonNull relies on the caller passing views that were
    // actually found.
    this.nameText = nameText;
    this.divider = divider;
    this.statusLayout = statusLayout;
    this.actionLayout = actionLayout;
    this.scoreText = scoreText;
    this.timeText = timeText;
    this.swipeLayout = swipeLayout;
    this.countText = countText;
    this.deadlineText = deadlineText;
    this.subjectText = subjectText;
    this.gradeText = gradeText;
    this.classText = classText;
    this.stateText = stateText;
    this.actionText = actionText;
  }

  /**
   * Binds the layout to an already inflated view.
   * @param view Root View of the inflated hierarchy.
   * @return The instantiated binding class.
   */
  public static PaperJobListItemBinding bind(@NonNull View view) {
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
  public static PaperJobListItemBinding bindWith(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binder for this layout id returns this type; otherwise it throws
    // ClassCastException.
    return (PaperJobListItemBinding)bind(component, view, R.layout.adapter_base_paper_job_list_item2);
  }

  /**
   * Inflate and bind the layout.
   * @param inflater LayoutInflater used to inflate the View.
   * @return The instantiated binding class.
   */
  @NonNull
  public static PaperJobListItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static PaperJobListItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static PaperJobListItemBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null and attach is always false.
    return (PaperJobListItemBinding)inflateInternal(inflater, R.layout.adapter_base_paper_job_list_item2, null, false, component);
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
  public static PaperJobListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id also appears in inflateWith and bindWith, so renaming the layout needs all
    // three.
    return (PaperJobListItemBinding)inflateInternal(inflater, R.layout.adapter_base_paper_job_list_item2, parent, attachToParent, component);
  }

  /**
   * Bind a new value to the variable {@code click}.
   * @param click The new value.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Get the value of the variable {@code click}.
   * @return The current value.
   */
  @Nullable
  public View.OnClickListener getClick() {
    // Returns the field as it is, so the value is null until something assigns it.
    return mClick;
  }
}
