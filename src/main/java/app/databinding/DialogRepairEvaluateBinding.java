/*
 * Gives typed field access to the views of the dialog_repair_evaluate layout: a check box, an edit
 * text, a linear layout and three text views. The static inflate and bind methods pass that layout
 * id to ViewDataBinding, which returns the binding for it. The forms without a component argument
 * use the default component from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class DialogRepairEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Parameters are positional and not in field order: textView2 comes first, before checkBox, and
   * textView3 and textView4 come last. Callers must match this order, because three arguments
   * share the TextView type and type checks would not catch a swap.
   */
  public DialogRepairEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView2, CheckBox checkBox, EditText editText, LinearLayout linearLayout,
      TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView2 = textView2;
    this.checkBox = checkBox;
    this.editText = editText;
    this.linearLayout = linearLayout;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @NonNull
  public static DialogRepairEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRepairEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and a false attach flag leave the root unattached, with no layout params taken
    // from a parent.
    return ViewDataBinding.<DialogRepairEvaluateBinding>inflateInternal(inflater, R.layout.dialog_repair_evaluate, null, false, bindingComponent);
  }

  @NonNull
  public static DialogRepairEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRepairEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogRepairEvaluateBinding>inflateInternal(inflater, R.layout.dialog_repair_evaluate, root, attachToRoot, bindingComponent);
  }

  public static DialogRepairEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRepairEvaluateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast requires that view is the root of a dialog_repair_evaluate tree.
    return (DialogRepairEvaluateBinding)bind(bindingComponent, view, R.layout.dialog_repair_evaluate);
  }
}
