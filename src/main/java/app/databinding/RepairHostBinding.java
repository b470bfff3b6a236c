/*
 * Data binding for activity_repair_host that holds two FrameLayout containers and a
 * FragmentTabHost as final fields. The static factories either inflate the layout or bind an
 * existing view. Overloads without a component use DataBindingUtil's default and forward to
 * deprecated overloads that call ViewDataBinding's helpers with the activity_repair_host id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.framework.view.widget.FragmentTabHost;
import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

public abstract class RepairHostBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final FragmentTabHost tabHost;

  public RepairHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout leftContainer, FrameLayout rightContainer, FragmentTabHost tabHost) {
    // The superclass receives the component, root and observed field count before the three views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.tabHost = tabHost;
  }

  @NonNull
  public static RepairHostBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; a non-null root with attachToRoot false only lends
    // layout parameters.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RepairHostBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RepairHostBinding>inflateInternal(inflater, R.layout.activity_repair_host, root, attachToRoot, component);
  }

  @NonNull
  public static RepairHostBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairHostBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root stands alone until the caller adds it.
    return ViewDataBinding.<RepairHostBinding>inflateInternal(inflater, R.layout.activity_repair_host, null, false, component);
  }

  public static RepairHostBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepairHostBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, cast to this type on the expectation that it came from
    // activity_repair_host.
    return (RepairHostBinding)bind(component, view, R.layout.activity_repair_host);
  }
}
