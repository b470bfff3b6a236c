/*
 * Declares the binding for activity_set_question_score_layout, holding its root layout, submit
 * button, item list, status text and SmartRefreshLayout. Subclasses pass those five views to the
 * constructor, which stores each in a final field. The bindView and inflateView overloads fill in
 * DataBindingUtil's default component when none is given. They then pass
 * activity_set_question_score_layout to bind or inflateInternal and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class SetQuestionScoreBinding extends ViewDataBinding {

  /**
   * Unlike the Impl classes, which keep their root private, this class exposes the root
   * LinearLayout as a public field.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button submitButton;

  /**
   * The list's type, MultipleStatusRecycleRecylerview, is the project's own widget from
   * customWidget.
   */
  @NonNull
  public final MultipleStatusRecycleRecylerview itemList;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Views come in the order rootLayout, submitButton, itemList, statusText, refreshLayout. The
   * field assignments follow that same order.
   */
  public SetQuestionScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, Button submitButton, MultipleStatusRecycleRecylerview itemList,
      TextView statusText, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.itemList = itemList;
    this.statusText = statusText;
    this.refreshLayout = refreshLayout;
  }

  public static SetQuestionScoreBinding bindView(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetQuestionScoreBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id is fixed to activity_set_question_score_layout.
    return (SetQuestionScoreBinding)bind(bindingComponent, view, R.layout.activity_set_question_score_layout);
  }

  @NonNull
  public static SetQuestionScoreBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetQuestionScoreBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only if attachToRoot is true.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetQuestionScoreBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SetQuestionScoreBinding)inflateInternal(inflater, R.layout.activity_set_question_score_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SetQuestionScoreBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Because the parent is null, the caller must place the returned root into a hierarchy.
    return (SetQuestionScoreBinding)inflateInternal(inflater, R.layout.activity_set_question_score_layout, null, false, bindingComponent);
  }
}
