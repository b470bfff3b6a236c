/*
 * Gives typed access to the name and status TextViews of adapter_student_check_item_n, either by
 * inflating that layout or by wrapping a view already inflated from it. Overloads without a
 * component argument forward DataBindingUtil's default component, so each path reaches
 * ViewDataBinding with the same layout id.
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
 * Abstract binding for R.layout.adapter_student_check_item_n. Each public field holds one view of that layout.
 */
public abstract class AdapterStudentCheckItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvStatus;

  /**
   * The views arrive in the order tvName, tvStatus, and each is stored once in a final field. A
   * subclass that passed them swapped would bind name and status the wrong way round.
   */
  protected AdapterStudentCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName,
      android.widget.TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static AdapterStudentCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStudentCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout params and the
    // inflated view is not added to it.
    return ViewDataBinding.<AdapterStudentCheckItemBinding>inflateInternal(inflater, R.layout.adapter_student_check_item_n, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterStudentCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStudentCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterStudentCheckItemBinding>inflateInternal(inflater, R.layout.adapter_student_check_item_n, null, false, component);
  }

  public static AdapterStudentCheckItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterStudentCheckItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for the view's layout through ViewDataBinding.bind. The cast requires
    // the view to be the root of adapter_student_check_item_n.
    return (AdapterStudentCheckItemBinding) bind(component, view, R.layout.adapter_student_check_item_n);
  }
}
