/*
 * Declares the typed view fields of the task list layout and the static entry points that create
 * or attach a binding for it. inflate inflates fragment_task_list_layout through inflateInternal,
 * and bind wraps a view that is already inflated. Both return the generated subclass, which calls
 * the protected constructor with the views it found. The overloads without a component fill in
 * DataBindingUtil's default component.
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

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview2;
import com.zaltano.smartscool.k12_teacher.R;

/**
 * Abstract binding for R.layout.fragment_task_list_layout (the class list of tasks: homework/exam tabs, the semester, class and stage filters and the task list). Each public field holds one view of that layout.
 */
public abstract class FragmentTaskListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aiEntrance;

  @NonNull
  public final TextView classText;

  @NonNull
  public final LinearLayout classIdLayout;

  @NonNull
  public final TextView examTab;

  @NonNull
  public final TextView homeworkTab;

  @NonNull
  public final ImageView entryView;

  @NonNull
  public final ImageView shortcutView;

  @NonNull
  public final ImageView toolView;

  /**
   * Typed as a plain View, so any widget kind under this id in the layout is accepted.
   */
  @NonNull
  public final View dropDownAnchor;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView newa;

  @NonNull
  public final TextView prorideText;

  @NonNull
  public final LinearLayout prorideLayout;

  @NonNull
  public final MultipleStatusRecycleRecylerview2 recyclerView;

  @NonNull
  public final TextView semesterText;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameters are assigned to fields in the order given. Seven are ImageView and five are
   * TextView, so swapping two of the same type still compiles and silently binds the wrong view.
   */
  protected FragmentTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aiEntrance,
      TextView classText,
      LinearLayout classIdLayout,
      TextView examTab,
      TextView homeworkTab,
      ImageView entryView,
      ImageView shortcutView,
      ImageView toolView,
      View dropDownAnchor,
      ImageView messageIcon,
      ImageView moreIcon,
      ImageView newa,
      TextView prorideText,
      LinearLayout prorideLayout,
      MultipleStatusRecycleRecylerview2 recyclerView,
      TextView semesterText,
      LinearLayout selectLayout,
      SmartRefreshLayout refreshLayout) {
    // _localFieldCount is passed through to size the listener slots for observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.aiEntrance = aiEntrance;
    this.classText = classText;
    this.classIdLayout = classIdLayout;
    this.examTab = examTab;
    this.homeworkTab = homeworkTab;
    this.entryView = entryView;
    this.shortcutView = shortcutView;
    this.toolView = toolView;
    this.dropDownAnchor = dropDownAnchor;
    this.messageIcon = messageIcon;
    this.moreIcon = moreIcon;
    this.newa = newa;
    this.prorideText = prorideText;
    this.prorideLayout = prorideLayout;
    this.recyclerView = recyclerView;
    this.semesterText = semesterText;
    this.selectLayout = selectLayout;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result is always a binding of fragment_task_list_layout. With
    // attachToRoot true, the inflated root is added to root.
    return ViewDataBinding.<FragmentTaskListBinding>inflateInternal(inflater, R.layout.fragment_task_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the root's layout_ attributes get no layout params until the
    // caller adds it to a parent.
    return ViewDataBinding.<FragmentTaskListBinding>inflateInternal(inflater, R.layout.fragment_task_list_layout, null, false, component);
  }

  public static FragmentTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException when the view's layout maps to a different binding class.
    return (FragmentTaskListBinding) bind(component, view, R.layout.fragment_task_list_layout);
  }
}
