/*
 * Binds the activity_set_question_score_layout_new layout through the data binding library and
 * exposes five of its views as final fields, set once in the constructor. Each factory that omits
 * a component fills in DataBindingUtil's default one. It then forwards to a deprecated overload
 * that hands the component on to ViewDataBinding's inflate or bind helper.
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
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

/**
 * Abstract, so the static factories below obtain instances through ViewDataBinding's helpers
 * rather than constructing one here.
 */
public abstract class ActivitySetQuestionScoreLayoutNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final MultipleStatusRecycleRecylerview recyclerView;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivitySetQuestionScoreLayoutNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot, Button btnSave, MultipleStatusRecycleRecylerview recyclerView,
      TextView tvTotal, SmartRefreshLayout refreshLayout) {
    // The superclass takes the component, the inflated root and the count of observed local fields
    // before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.btnSave = btnSave;
    this.recyclerView = recyclerView;
    this.tvTotal = tvTotal;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivitySetQuestionScoreLayoutNewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false and root is non-null, root only supplies layout parameters to the
    // inflated view, following LayoutInflater rules.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetQuestionScoreLayoutNewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetQuestionScoreLayoutNewBinding>inflateInternal(inflater, R.layout.activity_set_question_score_layout_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetQuestionScoreLayoutNewBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetQuestionScoreLayoutNewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<ActivitySetQuestionScoreLayoutNewBinding>inflateInternal(inflater, R.layout.activity_set_question_score_layout_new, null, false, component);
  }

  public static ActivitySetQuestionScoreLayoutNewBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetQuestionScoreLayoutNewBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating a new one, and the result of bind is
    // cast to this type.
    return (ActivitySetQuestionScoreLayoutNewBinding)bind(component, view, R.layout.activity_set_question_score_layout_new);
  }
}
