/*
 * Binds the activity_result_static_layout layout to four typed fields: a DrawView, a content
 * RelativeLayout, and a refresh layout holding a list. A caller either inflates the layout through
 * one of the inflate overloads or wraps an existing view with bind. Both routes add the default
 * binding component when none is given and end in ViewDataBinding, which resolves the concrete
 * binding from the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.ui.bbbPen.view.DrawView;
import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

/**
 * Abstract, so the static methods are the only way to get an instance.
 */
public abstract class ActivityResultStaticLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DrawView drawView;

  @NonNull
  public final MultipleStatusRecycleRecylerview recyclerView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameter order is drawView, rlContent, recyclerView, refreshLayout, while the fields are
   * declared in a different order. A subclass must follow the parameters.
   */
  public ActivityResultStaticLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawView drawView, RelativeLayout rlContent,
      MultipleStatusRecycleRecylerview recyclerView,
      SmartRefreshLayout refreshLayout) {
    // The superclass is set up before the view fields, which are final and assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawView = drawView;
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityResultStaticLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResultStaticLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResultStaticLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding are done by ViewDataBinding.inflateInternal for this layout id.
    // attachToRoot decides whether root becomes the parent.
    return ViewDataBinding.<ActivityResultStaticLayoutBinding>inflateInternal(inflater, R.layout.activity_result_static_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityResultStaticLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attachment, so the caller places the root itself.
    return ViewDataBinding.<ActivityResultStaticLayoutBinding>inflateInternal(inflater, R.layout.activity_result_static_layout, null, false, component);
  }

  public static ActivityResultStaticLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResultStaticLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding is resolved from the layout id, and the returned base type is cast to this class.
    return (ActivityResultStaticLayoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_result_static_layout);
  }
}
