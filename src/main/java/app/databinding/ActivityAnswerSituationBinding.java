/*
 * Holds the title bar, status recycler and refresh layout of the activity_answer_situation layout,
 * with static factories that build an instance by inflating that layout or by binding a view that
 * is already inflated. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. When no DataBindingComponent is passed, the
 * default one is used. The subclass that those calls create fills the fields through the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.framework.view.widget.CustomBarView;
import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityAnswerSituationBinding extends ViewDataBinding {
  @NonNull
  public final CustomBarView titleBar;

  @NonNull
  public final MultipleStatusRecycleRecylerview statusRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The caller has already looked up the views. This constructor only stores them after passing
   * the root and the local field count to ViewDataBinding.
   */
  public ActivityAnswerSituationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBarView titleBar, MultipleStatusRecycleRecylerview statusRecycler,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.statusRecycler = statusRecycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityAnswerSituationBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnswerSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; every parent-aware inflation
    // takes this path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnswerSituationBinding>inflateInternal(inflater, R.layout.activity_answer_situation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root is never added to any view group
    // here.
    return ViewDataBinding.<ActivityAnswerSituationBinding>inflateInternal(inflater, R.layout.activity_answer_situation, null, false, component);
  }

  public static ActivityAnswerSituationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerSituationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view hierarchy against the activity_answer_situation layout id and casts
    // the ViewDataBinding result to this type.
    return (ActivityAnswerSituationBinding)bind(component, view, R.layout.activity_answer_situation);
  }
}
