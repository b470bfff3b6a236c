/*
 * Holds 14 views of schedule_base as public final fields, for a subclass to supply and callers to
 * read. The protected constructor stores each argument as given. The static factories either
 * inflate schedule_base or bind an existing view of it. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated ones, which call into
 * ViewDataBinding with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

/**
 * Abstract binding for R.layout.schedule_base. Each public field holds one view of that layout.
 */
public abstract class ScheduleBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView correct;

  @NonNull
  public final android.widget.LinearLayout correctLayout;

  @NonNull
  public final android.widget.TextView correntNum;

  @NonNull
  public final android.widget.TextView dayTime;

  @NonNull
  public final android.widget.TextView endTime;

  @NonNull
  public final android.widget.TextView interType;

  @NonNull
  public final android.widget.LinearLayout itemLayout;

  /**
   * Declared as plain View, so whatever view the subclass passes for it is accepted.
   */
  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.TextView paperState;

  @NonNull
  public final android.widget.TextView period;

  @NonNull
  public final android.widget.TextView subjectName;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView type;

  @NonNull
  public final android.widget.TextView uncorrectNum;

  /**
   * Eleven of the parameters are TextViews, so their order is checked only by position. Swapping,
   * say, dayTime and endTime still compiles but fills each field with the other's view.
   */
  protected ScheduleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView correct,
      android.widget.LinearLayout correctLayout,
      android.widget.TextView correntNum,
      android.widget.TextView dayTime,
      android.widget.TextView endTime,
      android.widget.TextView interType,
      android.widget.LinearLayout itemLayout,
      android.view.View line,
      android.widget.TextView paperState,
      android.widget.TextView period,
      android.widget.TextView subjectName,
      android.widget.TextView title,
      android.widget.TextView type,
      android.widget.TextView uncorrectNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.correct = correct;
    this.correctLayout = correctLayout;
    this.correntNum = correntNum;
    this.dayTime = dayTime;
    this.endTime = endTime;
    this.interType = interType;
    this.itemLayout = itemLayout;
    this.line = line;
    this.paperState = paperState;
    this.period = period;
    this.subjectName = subjectName;
    this.title = title;
    this.type = type;
    this.uncorrectNum = uncorrectNum;
  }

  @NonNull
  public static ScheduleBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view becomes a child of root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ScheduleBindingBase>inflateInternal(inflater, R.layout.schedule_base, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view's XML layout params are not applied and the view
    // is returned unattached.
    return ViewDataBinding.<ScheduleBindingBase>inflateInternal(inflater, R.layout.schedule_base, null, false, component);
  }

  public static ScheduleBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated schedule_base view instead of inflating a new one.
    return (ScheduleBindingBase) bind(component, view, R.layout.schedule_base);
  }
}
