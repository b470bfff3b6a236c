/*
 * Abstract data binding base for the page guide view layout, exposing one MyEditText and five
 * TextViews. Each static helper reaches ViewDataBinding's bind or inflateInternal with this
 * layout's id and casts the result to this type. Overloads without a component argument first
 * fetch DataBindingUtil's default component.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.widget.MyEditText;
import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class PageGuideViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MyEditText etInput;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTotalPage;

  /**
   * The local field count goes to ViewDataBinding. All six views must already be resolved, in this
   * parameter order.
   */
  public PageGuideViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyEditText etInput, TextView tvCurrent,
      TextView tvGo, TextView tvLast, TextView tvNext,
      TextView tvTotalPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tvCurrent = tvCurrent;
    this.tvGo = tvGo;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
    this.tvTotalPage = tvTotalPage;
  }

  /**
   * Passes the default component to the deprecated overload, which does the actual binding.
   */
  public static PageGuideViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageGuideViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static PageGuideViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding built for this view is of this type.
    return (PageGuideViewLayoutBinding)bind(component, view, R.layout.page_guide_view_layout);
  }
  @Deprecated
  @NonNull
  public static PageGuideViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go to inflateInternal unchanged.
    return (PageGuideViewLayoutBinding)inflateInternal(inflater, R.layout.page_guide_view_layout, root, attachToRoot, component);
  }
  @NonNull
  public static PageGuideViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static PageGuideViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller places the returned root.
    return (PageGuideViewLayoutBinding)inflateInternal(inflater, R.layout.page_guide_view_layout, null, false, component);
  }
}
