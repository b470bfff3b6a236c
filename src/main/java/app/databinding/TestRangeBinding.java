/*
 * Binds activity_test_range, whose views include checkboxes, radio buttons and a RadioGroup, edit
 * texts, a WrapContentGridView and a button, all held as final typed fields. The three fields
 * declared first, periodBCheckBox, periodICheckBox and startDateEdit, take the last three
 * constructor arguments. Instances come from inflate or bind, and all of them pass the same layout
 * id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.framework.view.customview.WrapContentGridView;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class TestRangeBinding extends ViewDataBinding {
  /**
   * These three fields are declared with fully qualified type names, but they are the same
   * CheckBox and EditText classes that are imported above.
   */
  @NonNull
  public final android.widget.CheckBox periodBCheckBox;
  @NonNull
  public final android.widget.CheckBox periodICheckBox;
  @NonNull
  public final android.widget.EditText startDateEdit;











  /**
   * Twenty-two views arrive by position: nineteen in the first group, then periodBCheckBox,
   * periodICheckBox and startDateEdit. Many parameters share a type (five CheckBoxes, five
   * RadioButtons, three EditTexts), so a caller that reorders same-typed arguments still compiles
   * but fills the wrong fields.
   */
  public TestRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextOne, CheckBox checkBoxOne, CheckBox checkBoxTwo, CheckBox checkBoxThree,
      LinearLayout layoutOne, EditText editTextTwo, WrapContentGridView gridView,
      LinearLayout layoutTwo, LinearLayout layoutThree, RadioButton radioButtonOne,
      RadioGroup radioGroup, LinearLayout layoutFour, Button button, LinearLayout layoutFive,
      RadioButton radioButtonTwo, RadioButton radioButtonThree, RadioButton radioButtonFour,
      RadioButton radioButtonFive, TextView textView,
      android.widget.CheckBox periodBCheckBox,
      android.widget.CheckBox periodICheckBox,
      android.widget.EditText startDateEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    // The last three arguments are stored first, in reverse parameter order. The order has no
    // effect, because each one sets a separate final field.
    this.startDateEdit = startDateEdit;
    this.periodICheckBox = periodICheckBox;
    this.periodBCheckBox = periodBCheckBox;
    this.editTextOne = editTextOne;
    this.checkBoxOne = checkBoxOne;
    this.checkBoxTwo = checkBoxTwo;
    this.checkBoxThree = checkBoxThree;
    this.layoutOne = layoutOne;
    this.editTextTwo = editTextTwo;
    this.gridView = gridView;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.radioButtonOne = radioButtonOne;
    this.radioGroup = radioGroup;
    this.layoutFour = layoutFour;
    this.button = button;
    this.layoutFive = layoutFive;
    this.radioButtonTwo = radioButtonTwo;
    this.radioButtonThree = radioButtonThree;
    this.radioButtonFour = radioButtonFour;
    this.radioButtonFive = radioButtonFive;
    this.textView = textView;
  }

  @NonNull
  public final EditText editTextOne;

  @NonNull
  public final CheckBox checkBoxOne;

  @NonNull
  public final CheckBox checkBoxTwo;

  @NonNull
  public final CheckBox checkBoxThree;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final EditText editTextTwo;

  @NonNull
  public final WrapContentGridView gridView;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final RadioButton radioButtonOne;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout layoutFive;

  @NonNull
  public final RadioButton radioButtonTwo;

  @NonNull
  public final RadioButton radioButtonThree;

  @NonNull
  public final RadioButton radioButtonFour;

  @NonNull
  public final RadioButton radioButtonFive;

  @NonNull
  public final TextView textView;

  @NonNull
  public static TestRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TestRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the new tree to root when attachToRoot is true; with a null root the tree has no
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_range, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TestRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_range, null, false, component);
  }

  public static TestRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the base binding for activity_test_range on this view and narrows it to this class.
    return (TestRangeBinding)bind(component, view, R.layout.activity_test_range);
  }
}
