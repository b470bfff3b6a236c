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
 * Abstract binding for R.layout.adapter_task_list_item_new. Each public field holds one view of that layout.
 */
public abstract class TaskListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.LinearLayout viewDetailView;

  @NonNull
  public final android.widget.TextView correctCountText;

  @NonNull
  public final android.widget.TextView createTimeText;

  @NonNull
  public final android.widget.TextView countText;

  @NonNull
  public final android.widget.TextView endTimeText;

  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.view.View viewTaskView;

  @NonNull
  public final android.widget.TextView stateText;

  @NonNull
  public final android.widget.TextView subjectText;

  @NonNull
  public final android.widget.TextView scoreText;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView statusText;
  /** The same view as contentText, under the name its screen reads. */
  @NonNull
  public final android.widget.TextView deleteView;
  /** The same view as viewDetailView, under the name its screen reads. */
  @NonNull
  public final android.widget.LinearLayout dividerView;
  /** The same view as correctCountText, under the name its screen reads. */
  @NonNull
  public final android.widget.TextView paperTypeView;




  protected TaskListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView contentText,
      android.widget.LinearLayout viewDetailView,
      android.widget.TextView correctCountText,
      android.widget.TextView createTimeText,
      android.widget.TextView countText,
      android.widget.TextView endTimeText,
      android.widget.TextView dateText,
      android.widget.LinearLayout rootLayout,
      android.view.View viewTaskView,
      android.widget.TextView stateText,
      android.widget.TextView subjectText,
      android.widget.TextView scoreText,
      android.widget.TextView titleText,
      android.widget.TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.deleteView = contentText;
    this.viewDetailView = viewDetailView;
    this.dividerView = viewDetailView;
    this.correctCountText = correctCountText;
    this.paperTypeView = correctCountText;
    this.createTimeText = createTimeText;
    this.countText = countText;
    this.endTimeText = endTimeText;
    this.dateText = dateText;
    this.rootLayout = rootLayout;
    this.viewTaskView = viewTaskView;
    this.stateText = stateText;
    this.subjectText = subjectText;
    this.scoreText = scoreText;
    this.titleText = titleText;
    this.statusText = statusText;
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
