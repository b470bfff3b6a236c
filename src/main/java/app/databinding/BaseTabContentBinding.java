/*
 * Gives typed access to the tab host and its two FrameLayouts in base_tab_content, either by
 * inflating that layout or by wrapping an already inflated view. Overloads without a component
 * argument pass DataBindingUtil's default component, and each path reaches ViewDataBinding with
 * the base_tab_content id.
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
 * Abstract binding for R.layout.base_tab_content. Each public field holds one view of that layout.
 */
public abstract class BaseTabContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout realtabcontent;

  @NonNull
  public final android.widget.FrameLayout tabcontent;

  @NonNull
  public final com.zaltano.framework.view.widget.FragmentTabHost tabhost;

  /**
   * tabcontent and realtabcontent are both FrameLayouts, so a subclass that swapped them would
   * compile but bind each field to the other view.
   */
  protected BaseTabContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout realtabcontent,
      android.widget.FrameLayout tabcontent,
      com.zaltano.framework.view.widget.FragmentTabHost tabhost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.realtabcontent = realtabcontent;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
  }

  @NonNull
  public static BaseTabContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps root and attachToRoot as given and fills in only the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseTabContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseTabContentBinding>inflateInternal(inflater, R.layout.base_tab_content, root, attachToRoot, component);
  }

  @NonNull
  public static BaseTabContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseTabContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and carries no parent layout
    // params.
    return ViewDataBinding.<BaseTabContentBinding>inflateInternal(inflater, R.layout.base_tab_content, null, false, component);
  }

  public static BaseTabContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseTabContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root view of base_tab_content, since the result is cast to
    // BaseTabContentBinding.
    return (BaseTabContentBinding) bind(component, view, R.layout.base_tab_content);
  }
}
