/*
 * Declares the three views of the knowledge-analysis fragment, a status list, a top bar and a
 * refresh container, and the factories that inflate or bind that layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which hand the
 * fixed layout id to the base class. No bindable variables are declared, so a subclass only
 * supplies the views through the protected constructor.
 */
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
 * Abstract binding for R.layout.fragment_knowledge_analyse_layout. Each public field holds one view of that layout.
 */
public abstract class FragmentKnowledgeAnalyseBinding extends ViewDataBinding {
  @NonNull
  public final com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview recyclerView;

  @NonNull
  public final android.widget.RelativeLayout rlTop;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Each argument is stored in the field of the same name, so a subclass must pass the list, top
   * bar and refresh container in this order and already cast.
   */
  protected FragmentKnowledgeAnalyseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview recyclerView,
      android.widget.RelativeLayout rlTop,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    // Runs before the views are stored, as the base class needs the root and the local field count
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentKnowledgeAnalyseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the program-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeAnalyseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the fragment view is added to root; a fragment's container normally
    // adds it, so false is the usual choice.
    return ViewDataBinding.<FragmentKnowledgeAnalyseBinding>inflateInternal(inflater, R.layout.fragment_knowledge_analyse_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKnowledgeAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeAnalyseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return ViewDataBinding.<FragmentKnowledgeAnalyseBinding>inflateInternal(inflater, R.layout.fragment_knowledge_analyse_layout, null, false, component);
  }

  public static FragmentKnowledgeAnalyseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKnowledgeAnalyseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_knowledge_analyse_layout inflation, because the
    // binding is looked up by that layout id.
    return (FragmentKnowledgeAnalyseBinding) bind(component, view, R.layout.fragment_knowledge_analyse_layout);
  }
}
