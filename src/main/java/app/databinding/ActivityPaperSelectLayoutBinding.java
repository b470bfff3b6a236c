/*
 * Binds the activity_paper_select_layout screen to typed fields: a submit button, a horizontal
 * scroll view with a TabLinearLayout, and a refresh layout wrapping a list. Instances come from
 * inflating the layout or from binding a view already built from it. The plain overloads add
 * DataBindingUtil's default component and forward to the deprecated ones, which pass the layout id
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.widget.TabLinearLayout;
import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

/**
 * Abstract holder. Only the concrete binding created by ViewDataBinding calls the constructor.
 */
public abstract class ActivityPaperSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final MultipleStatusRecycleRecylerview recyclerView;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This tabLayout is a TabLinearLayout, not the material TabLayout used by the discuss screen's
   * binding, so tab calls differ between the two.
   */
  @NonNull
  public final TabLinearLayout tabLayout;

  /**
   * Views arrive as btnSubmit, scrollView, recyclerView, refreshLayout, tabLayout. That is not the
   * field order, so a subclass must follow this list.
   */
  public ActivityPaperSelectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, HorizontalScrollView scrollView,
      MultipleStatusRecycleRecylerview recyclerView, SmartRefreshLayout refreshLayout,
      TabLinearLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityPaperSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaperSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaperSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding for it. When attachToRoot is
    // false, root only supplies layout params.
    return ViewDataBinding.<ActivityPaperSelectLayoutBinding>inflateInternal(inflater, R.layout.activity_paper_select_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPaperSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root carries no parent layout params until it is
    // added somewhere.
    return ViewDataBinding.<ActivityPaperSelectLayoutBinding>inflateInternal(inflater, R.layout.activity_paper_select_layout, null, false, component);
  }

  public static ActivityPaperSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaperSelectLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding goes through the layout id rather than the view's class. The result is cast because
    // ViewDataBinding.bind returns the base type.
    return (ActivityPaperSelectLayoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_paper_select_layout);
  }
}
