/*
 * Holds the six views of a student check row and offers the static inflate and bind entry points
 * for adapter_student_check_item. Each overload ends in the library with that one layout id, and
 * the calls without a component pass the default one on. There is no variable: the fields are
 * final and set once, in the constructor.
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
 * Abstract binding for R.layout.adapter_student_check_item. Each public field holds one view of that layout.
 */
public abstract class StudentCheckItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.Button r1;

  @NonNull
  public final android.widget.Button r2;

  @NonNull
  public final android.widget.Button r3;

  @NonNull
  public final android.widget.TextView tvCheck;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Parameters must come in the order a subclass passes them; r1, r2 and r3 share a type, so
   * swapping them would compile and would only show at run time.
   */
  protected StudentCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container,
      android.widget.Button r1,
      android.widget.Button r2,
      android.widget.Button r3,
      android.widget.TextView tvCheck,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    this.tvCheck = tvCheck;
    this.tvName = tvName;
  }

  @NonNull
  public static StudentCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; when it is false, root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudentCheckItemBinding>inflateInternal(inflater, R.layout.adapter_student_check_item, root, attachToRoot, component);
  }

  @NonNull
  public static StudentCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null root and attach set to false, as the two-argument overload
    // below does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StudentCheckItemBinding>inflateInternal(inflater, R.layout.adapter_student_check_item, null, false, component);
  }

  public static StudentCheckItemBinding bind(@NonNull View view) {
    // Binds to a view already inflated from adapter_student_check_item, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentCheckItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's shared return type to this class.
    return (StudentCheckItemBinding) bind(component, view, R.layout.adapter_student_check_item);
  }
}
