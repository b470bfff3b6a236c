/*
 * Wraps the lesson list item layout, exposing its single RecyclerView and static factories.
 * Overloads without a component obtain DataBindingUtil's default. They forward to the deprecated
 * ones, which pass R.layout.adapter_lesson_list to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

public abstract class LessonListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lessonList;

  /**
   * Receives the already located RecyclerView from the subclass and keeps it in a final field.
   */
  public LessonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lessonList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lessonList = lessonList;
  }

  @NonNull
  public static LessonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The new view is attached to root immediately only when attachToRoot is true.
   */
  @NonNull
  public static LessonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LessonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LessonListBinding>inflateInternal(inflater, R.layout.adapter_lesson_list, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LessonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the view is returned detached, and its root
    // layout params from the XML are not applied.
    return ViewDataBinding.<LessonListBinding>inflateInternal(inflater, R.layout.adapter_lesson_list, null, false, bindingComponent);
  }

  public static LessonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LessonListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view passed in must come from adapter_lesson_list, since the result is cast to this
    // type.
    return (LessonListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.adapter_lesson_list);
  }
}
