/*
 * Gives the grading detail title item layout a typed entry point. The inflate overloads create the
 * view tree and its binding, and the bind overloads attach a binding to an existing root. The
 * shorter forms fill in DataBindingUtil's default component and delegate to the deprecated
 * component-taking forms, which do the work through ViewDataBinding.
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
 * Abstract binding for R.layout.adapter_gradingdetail_title_item. Each public field holds one view of that layout.
 */
public abstract class AdapterGradingDetailTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleView;

  protected AdapterGradingDetailTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleView) {
    // The base constructor runs before titleView is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  @NonNull
  public static AdapterGradingDetailTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGradingDetailTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, and a null root gives none.
    return ViewDataBinding.<AdapterGradingDetailTitleItemBinding>inflateInternal(inflater, R.layout.adapter_gradingdetail_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterGradingDetailTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGradingDetailTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root is detached.
    return ViewDataBinding.<AdapterGradingDetailTitleItemBinding>inflateInternal(inflater, R.layout.adapter_gradingdetail_title_item, null, false, component);
  }

  public static AdapterGradingDetailTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterGradingDetailTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because a binding of another type makes the cast
    // throw ClassCastException.
    return (AdapterGradingDetailTitleItemBinding) bind(component, view, R.layout.adapter_gradingdetail_title_item);
  }
}
