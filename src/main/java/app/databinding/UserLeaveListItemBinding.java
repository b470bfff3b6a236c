/*
 * Abstract data-binding base for the user leave list item, holding six text views and the
 * RelativeLayout itemLayout as public final fields set by the constructor. Every inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with layout
 * user_leave_list_item, using DataBindingUtil's default component when none is passed. The
 * data-binding library picks the concrete subclass from that layout and supplies the resolved
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class UserLeaveListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  /**
   * itemLayout is third in the parameter list, between secondText and thirdText, so subclasses
   * must pass views in exactly this order; the TextViews are interchangeable by type, so a
   * misordering would not fail at runtime.
   */
  public UserLeaveListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, RelativeLayout itemLayout, TextView thirdText,
      TextView fourthText, TextView fifthText, TextView sixthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.itemLayout = itemLayout;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  @NonNull
  public static UserLeaveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserLeaveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root stands alone until it is added to a list or
    // container.
    return ViewDataBinding.<UserLeaveListItemBinding>inflateInternal(inflater, R.layout.user_leave_list_item, null, false, component);
  }

  @NonNull
  public static UserLeaveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserLeaveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the item's LayoutParams come from that parent even when attachToRoot is
    // false.
    return ViewDataBinding.<UserLeaveListItemBinding>inflateInternal(inflater, R.layout.user_leave_list_item, root, attachToRoot, component);
  }

  public static UserLeaveListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLeaveListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of user_leave_list_item; a view from another layout would
    // not produce this type.
    return (UserLeaveListItemBinding)bind(component, view, R.layout.user_leave_list_item);
  }
}
