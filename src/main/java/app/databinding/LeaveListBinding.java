package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.framework.view.widget.FragmentTabHost;
import com.zaltano.smartscool.k12_teacher.R;

/**
 * Base binding for activity_leave_list, exposing two frame layouts and the tab host. All three are
 * final and set once through the constructor.
 */
public abstract class LeaveListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutFirst;

  @NonNull
  public final FrameLayout frameLayoutSecond;

  @NonNull
  public final FragmentTabHost tabHost;

  public LeaveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutFirst, FrameLayout frameLayoutSecond, FragmentTabHost tabHost) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutFirst = frameLayoutFirst;
    this.frameLayoutSecond = frameLayoutSecond;
    this.tabHost = tabHost;
  }

  @NonNull
  public static LeaveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Relies on the default component from DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeaveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated tree to that root.
    return (LeaveListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_leave_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LeaveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params wait until it is attached.
    return (LeaveListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_leave_list, null, false, component);
  }

  public static LeaveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaveListBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws unless the view is the root of activity_leave_list.
    return (LeaveListBinding)bind(component, view, R.layout.activity_leave_list);
  }
}
