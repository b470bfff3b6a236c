/*
 * Holds typed references to the eight views of the add-repair activity layout and offers static
 * ways to obtain them. The inflate overloads create R.layout.activity_add_repair through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout. The
 * non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones that take an explicit component. The class is abstract, so the object handed
 * back is the concrete binding that inflateInternal or bind chooses. Its fields are set once in
 * the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class ActivityAddRepairBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView submitText;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The views are stored in the order given,
   * and several share a type (two EditTexts, three TextViews), so a swapped argument would compile
   * and go unnoticed.
   */
  public ActivityAddRepairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, EditText nameInput, EditText remarkInput, LinearLayout container,
      RecyclerView list, TextView titleText, TextView timeText, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.nameInput = nameInput;
    this.remarkInput = remarkInput;
    this.container = container;
    this.list = list;
    this.titleText = titleText;
    this.timeText = timeText;
    this.submitText = submitText;
  }

  @NonNull
  public static ActivityAddRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the component, the same value the
    // three-argument inflate and bind(View) use.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it. A null root gives no parent parameters.
   */
  @NonNull
  public static ActivityAddRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a generic binding type, so no cast is needed here, unlike the bind
    // overload below.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_repair, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_repair, null, false, component);
  }

  public static ActivityAddRepairBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddRepairBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class handles the view. The cast is needed because this
    // inherited bind returns a plain ViewDataBinding.
    return (ActivityAddRepairBinding)bind(component, view, R.layout.activity_add_repair);
  }
}
