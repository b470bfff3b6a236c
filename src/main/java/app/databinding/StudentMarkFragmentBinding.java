package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bin.david.form.core.SmartTable;
import com.zaltano.smartscool.k12_teacher.R;

/**
 * Base binding for student_mark_fragment_layout. The concrete subclass supplies the table and
 * label views once, through this constructor.
 */
public abstract class StudentMarkFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SmartTable table;

  @NonNull
  public final TextView label;

  public StudentMarkFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartTable table, TextView label) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.table = table;
    this.label = label;
  }

  @NonNull
  public static StudentMarkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component set through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudentMarkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudentMarkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the layout's root params are not resolved
    // against a parent.
    return (StudentMarkFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.student_mark_fragment_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StudentMarkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params only apply once the view is added
    // somewhere.
    return (StudentMarkFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.student_mark_fragment_layout, null, false, component);
  }

  public static StudentMarkFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentMarkFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of student_mark_fragment_layout. A view from another layout fails
    // with an exception instead of producing a binding.
    return (StudentMarkFragmentBinding)bind(component, view, R.layout.student_mark_fragment_layout);
  }
}
