/*
 * Gives typed access to the two views of activity_read_book_students: a
 * MultipleStatusRecycleRecylerview and a SmartRefreshLayout. Instances come from inflate, which
 * builds the tree, or from bind, which wraps an existing one. Every path passes the same layout id
 * to ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class ReadBookStudentsBinding extends ViewDataBinding {
  /**
   * Stores the list view and its refresh container as passed; both fields are final.
   */
  public ReadBookStudentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultipleStatusRecycleRecylerview recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public final MultipleStatusRecycleRecylerview recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public static ReadBookStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReadBookStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Does the same as the four-argument form with the default component. When attachToRoot is
    // true, the new tree becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadBookStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_read_book_students, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReadBookStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree: no parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_read_book_students, null, false, component);
  }

  public static ReadBookStudentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadBookStudentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the base binding for activity_read_book_students on this view and narrows it to
    // this class.
    return (ReadBookStudentsBinding)bind(component, view, R.layout.activity_read_book_students);
  }
}
