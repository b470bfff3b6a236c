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
 * Abstract binding for R.layout.adapter_task_list_item_new. Each public field holds one view of that layout;
 * the constructor takes them in the order of their ids (as ExamSummaryBinding passes them): correct,
 * correct_layout, correct_num, dayTime, download, end_time, inter_type, item (the row), line, paperState,
 * subjectName, title, tv_ai, type.
 */
public abstract class TaskListItemBinding extends ViewDataBinding {
  /** correct: 批阅纠错. */
  @NonNull
  public final android.widget.TextView deleteView;

  @NonNull
  public final android.widget.LinearLayout correctLayout;

  /** correct_num: 已批阅/未批阅. */
  @NonNull
  public final android.widget.TextView correctCountText;

  /** dayTime: the day header. */
  @NonNull
  public final android.widget.TextView createTimeText;

  /** download: the dot-code sheet. */
  @NonNull
  public final android.widget.TextView viewTaskView;

  @NonNull
  public final android.widget.TextView endTimeText;

  @NonNull
  public final android.widget.TextView interTypeText;

  /** item: the row, which opens the homework. */
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  /** The same view as rootLayout, under the name its screen reads. */
  @NonNull
  public final android.widget.LinearLayout viewDetailView;

  /** line: the divider between rows of one day. */
  @NonNull
  public final android.view.View dividerView;

  @NonNull
  public final android.widget.TextView stateText;

  @NonNull
  public final android.widget.TextView subjectText;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView aiText;

  /** type: the paper type mark. */
  @NonNull
  public final android.widget.TextView paperTypeView;

  protected TaskListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView correct,
      android.widget.LinearLayout correctLayout,
      android.widget.TextView correctNum,
      android.widget.TextView dayTime,
      android.widget.TextView download,
      android.widget.TextView endTime,
      android.widget.TextView interType,
      android.widget.LinearLayout item,
      android.view.View line,
      android.widget.TextView paperState,
      android.widget.TextView subjectName,
      android.widget.TextView title,
      android.widget.TextView tvAi,
      android.widget.TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteView = correct;
    this.correctLayout = correctLayout;
    this.correctCountText = correctNum;
    this.createTimeText = dayTime;
    this.viewTaskView = download;
    this.endTimeText = endTime;
    this.interTypeText = interType;
    this.rootLayout = item;
    this.viewDetailView = item;
    this.dividerView = line;
    this.stateText = paperState;
    this.subjectText = subjectName;
    this.titleText = title;
    this.aiText = tvAi;
    this.paperTypeView = type;
  }

  @NonNull
  public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskListItemBinding>inflateInternal(inflater, R.layout.adapter_task_list_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TaskListItemBinding>inflateInternal(inflater, R.layout.adapter_task_list_item_new, null, false, component);
  }

  public static TaskListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaskListItemBinding) bind(component, view, R.layout.adapter_task_list_item_new);
  }
}
