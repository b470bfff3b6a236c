/*
 * Data binding for activity_excercise_errors_book that exposes a MultipleStatusRecycleRecylerview,
 * a SmartRefreshLayout and three TextViews as final fields. The static factories either inflate
 * that layout or bind an existing view. When no component is passed they fall back to
 * DataBindingUtil's default before calling the deprecated component-taking overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

public abstract class ErrorsBookBinding extends ViewDataBinding {
  @NonNull
  public final MultipleStatusRecycleRecylerview list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvCount;

  public ErrorsBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultipleStatusRecycleRecylerview list, SmartRefreshLayout refreshLayout, TextView tvTitle,
      TextView tvEmpty, TextView tvCount) {
    // Passes the component, root and observed field count up before storing the five view
    // references.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.tvEmpty = tvEmpty;
    this.tvCount = tvCount;
  }

  @NonNull
  public static ErrorsBookBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers only supply the inflater, parent and attach
    // flag.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorsBookBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorsBookBinding>inflateInternal(inflater, R.layout.activity_excercise_errors_book, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorsBookBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorsBookBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller must add the root to a hierarchy.
    return ViewDataBinding.<ErrorsBookBinding>inflateInternal(inflater, R.layout.activity_excercise_errors_book, null, false, component);
  }

  public static ErrorsBookBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorsBookBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds rather than inflates, and the result is cast to this type.
    return (ErrorsBookBinding)bind(component, view, R.layout.activity_excercise_errors_book);
  }
}
