/*
 * Abstract data binding for R.layout.adapter_question_list_item that exposes a FrameLayout and a
 * TextView, set once by the constructor a concrete subclass calls. Its static factories come in
 * pairs. The ones without a component argument forward DataBindingUtil.getDefaultComponent() to
 * the deprecated ones, which inflate or bind through ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

public abstract class QuestionListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView titleView;

  /**
   * rootFrame and titleView arrive already cast by the subclass, and its super call must pass them
   * in this order.
   */
  public QuestionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.titleView = titleView;
  }

  @NonNull
  public static QuestionListItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater,DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionListItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false: the view comes back detached, and its root's layout_*
    // attributes are ignored.
    return (QuestionListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_question_list_item, null, false, bindingComponent);
  }

  @NonNull
  public static QuestionListItemBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWith(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionListItemBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes the class built for this layout id extends QuestionListItemBinding.
    return (QuestionListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_question_list_item, root, attachToRoot, bindingComponent);
  }

  public static QuestionListItemBinding bindView(@NonNull View view) {
    return bindViewWith(view,DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionListItemBinding bindViewWith(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (QuestionListItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.adapter_question_list_item);
  }
}
