/*
 * Gives typed access to a list item with a FrameLayout container and a name TextView, and creates
 * bindings for R.layout.adapter_student_list_item. Each overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, which
 * calls inflateInternal or the inherited bind. Both fields are final and set only in the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class AdapterStudentListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView nameText;

  /**
   * The two views are stored exactly as passed. _localFieldCount is handed on to ViewDataBinding
   * unchanged.
   */
  public AdapterStudentListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.nameText = nameText;
  }

  @NonNull
  public static AdapterStudentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the component, the same value bind(View) uses.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterStudentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the item is returned without being added to root, which then only
    // lends its layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStudentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, so its result is returned as this type without a cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_student_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterStudentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_student_list_item, null, false, component);
  }

  public static AdapterStudentListItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterStudentListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to choose the binding for the view. The cast is needed since the
    // inherited bind returns ViewDataBinding.
    return (AdapterStudentListItemBinding)bind(component, view, R.layout.adapter_student_list_item);
  }
}
