/*
 * Typed view holder for the activity_question_choice_layout screen: a title, a count label, a
 * confirm button, a divider, a content area with a refreshable list, and an included filter
 * section. It is produced by inflating the layout or by binding an existing view of it. The
 * convenience overloads pass the default binding component on to the deprecated overloads, which
 * call ViewDataBinding with the layout id and return the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.databinding.ViewQuestionFilterChoiceBinding;
import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

/**
 * Abstract. The concrete class behind it builds the views and fills these fields through the
 * constructor.
 */
public abstract class ActivityQuestionChoiceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final View divider;

  /**
   * Unlike the other fields, this is a binding object rather than a View, so the views of the
   * included filter section are reached through it.
   */
  @NonNull
  public final ViewQuestionFilterChoiceBinding filterChoice;

  @NonNull
  public final MultipleStatusRecycleRecylerview recyclerView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass passes the nested filter binding in as an argument, already built, so it is
   * available as soon as this constructor finishes.
   */
  public ActivityQuestionChoiceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, View divider,
      ViewQuestionFilterChoiceBinding filterChoice,
      MultipleStatusRecycleRecylerview recyclerView, RelativeLayout rlContent,
      SmartRefreshLayout refreshLayout, TextView tvCount, TextView tvTitle) {
    // The super call must come first in Java, so the fields are still unset while
    // ViewDataBinding's constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.divider = divider;
    this.filterChoice = filterChoice;
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
    this.refreshLayout = refreshLayout;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityQuestionChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuestionChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only difference from the overload below is that the caller chooses the parent and
    // whether to attach to it.
    return ViewDataBinding.<ActivityQuestionChoiceLayoutBinding>inflateInternal(inflater, R.layout.activity_question_choice_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, root-level layout params from the XML are not applied until the view is
    // added to a parent.
    return ViewDataBinding.<ActivityQuestionChoiceLayoutBinding>inflateInternal(inflater, R.layout.activity_question_choice_layout, null, false, component);
  }

  public static ActivityQuestionChoiceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionChoiceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from activity_question_choice_layout. The library looks up the
    // binding by that id and the result is cast down.
    return (ActivityQuestionChoiceLayoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_question_choice_layout);
  }
}
