/*
 * Abstract data-binding type for fragment_ai_errorbook_layout, exposing title and count text
 * views, a SmartRefreshLayout and a MultipleStatusRecycleRecylerview. The inflate overloads funnel
 * into inflateInternal with that layout id, and the bind overloads into ViewDataBinding.bind.
 * Where no component is passed, DataBindingUtil's default component is filled in, and the concrete
 * subclass comes from the library's mapper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class ErrorBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final MultipleStatusRecycleRecylerview recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView countView;

  /**
   * The generated subclass passes views already located in _root. Its arguments must follow this
   * order: titleView, recyclerView, refreshLayout, countView. The two TextViews share a type, so
   * swapping them would still compile.
   */
  public ErrorBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, MultipleStatusRecycleRecylerview recyclerView,
      SmartRefreshLayout refreshLayout, TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.countView = countView;
  }

  @NonNull
  public static ErrorBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErrorBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, which must then be non-null. With
    // false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorBookBinding>inflateInternal(inflater, R.layout.fragment_ai_errorbook_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ErrorBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ErrorBookBinding>inflateInternal(inflater, R.layout.fragment_ai_errorbook_layout, null, false, component);
  }

  public static ErrorBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so view must be the root of an inflated
    // fragment_ai_errorbook_layout.
    return (ErrorBookBinding)bind(component, view, R.layout.fragment_ai_errorbook_layout);
  }
}
