/*
 * Gives typed access to the image, the status-aware list and the SmartRefreshLayout of a refresh
 * screen layout with a bottom button, and creates bindings for
 * R.layout.base_refresh_activity_bot_button. Creation runs from the non-deprecated overloads,
 * which add DataBindingUtil.getDefaultComponent(), to the deprecated ones. Those inflate through
 * ViewDataBinding.inflateInternal or wrap an existing view through the inherited bind. The three
 * view fields are final and assigned once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class BaseRefreshActivityBotButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final MultipleStatusRecycleRecylerview list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Each view is stored as passed, and the three parameter types differ, so a wrong order fails to
   * compile rather than silently mixing fields.
   */
  public BaseRefreshActivityBotButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, MultipleStatusRecycleRecylerview list,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static BaseRefreshActivityBotButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the component, the same value used by the three-argument inflate and
    // bind(View).
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseRefreshActivityBotButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means the inflated view is only measured against root's layout
    // parameters, not added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseRefreshActivityBotButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, so its binding is returned here as this type with no cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_refresh_activity_bot_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseRefreshActivityBotButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_refresh_activity_bot_button, null, false, component);
  }

  public static BaseRefreshActivityBotButtonBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseRefreshActivityBotButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses the binding class for the view. The cast narrows the ViewDataBinding
    // that the inherited bind returns.
    return (BaseRefreshActivityBotButtonBinding)bind(component, view, R.layout.base_refresh_activity_bot_button);
  }
}
