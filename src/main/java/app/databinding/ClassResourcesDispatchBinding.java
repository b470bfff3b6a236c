/*
 * Abstract data binding for activity_class_resources_dispatch that exposes its radio buttons,
 * radio groups, text inputs, linear layouts, RecyclerView, submit button and title as public final
 * fields. A concrete subclass resolves the views and passes them to the constructor, which only
 * stores them. Callers get an instance through inflate, which inflates the layout and builds its
 * binding, or through bind, which wraps a view that is already inflated. The short overloads fill
 * in DataBindingUtil's default component and forward to the deprecated overloads that name the
 * layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class ClassResourcesDispatchBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final EditText editOne;

  @NonNull
  public final RadioButton radioThree;

  @NonNull
  public final RadioButton radioFour;

  @NonNull
  public final RadioButton radioFive;

  @NonNull
  public final EditText editTwo;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final EditText editThree;

  @NonNull
  public final RadioGroup groupOne;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final RadioGroup groupTwo;

  @NonNull
  public final RadioGroup groupThree;

  @NonNull
  public final RadioButton radioSix;

  @NonNull
  public final RadioButton radioSeven;

  @NonNull
  public final RadioButton radioEight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText editFour;

  @NonNull
  public final LinearLayout layoutFive;

  @NonNull
  public final RadioButton radioNine;

  @NonNull
  public final RadioButton radioTen;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText editFive;

  @NonNull
  public final RadioGroup groupFour;

  @NonNull
  public final RadioButton radioEleven;

  @NonNull
  public final TextView titleView;

  /**
   * Takes the views in exactly the order the fields are declared, and the local field count goes
   * to the base class unchanged. Runs of neighbouring parameters share a type, such as radioThree
   * to radioFive, so a swapped argument still compiles and silently binds the wrong view.
   */
  public ClassResourcesDispatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioOne, RadioButton radioTwo, EditText editOne, RadioButton radioThree,
      RadioButton radioFour, RadioButton radioFive, EditText editTwo, LinearLayout layoutOne,
      LinearLayout layoutTwo, EditText editThree, RadioGroup groupOne, LinearLayout layoutThree,
      LinearLayout layoutFour, RadioGroup groupTwo, RadioGroup groupThree, RadioButton radioSix,
      RadioButton radioSeven, RadioButton radioEight, RecyclerView recyclerView, EditText editFour,
      LinearLayout layoutFive, RadioButton radioNine, RadioButton radioTen, Button submitButton,
      EditText editFive, RadioGroup groupFour, RadioButton radioEleven, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.editOne = editOne;
    this.radioThree = radioThree;
    this.radioFour = radioFour;
    this.radioFive = radioFive;
    this.editTwo = editTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.editThree = editThree;
    this.groupOne = groupOne;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.groupTwo = groupTwo;
    this.groupThree = groupThree;
    this.radioSix = radioSix;
    this.radioSeven = radioSeven;
    this.radioEight = radioEight;
    this.recyclerView = recyclerView;
    this.editFour = editFour;
    this.layoutFive = layoutFive;
    this.radioNine = radioNine;
    this.radioTen = radioTen;
    this.submitButton = submitButton;
    this.editFive = editFive;
    this.groupFour = groupFour;
    this.radioEleven = radioEleven;
    this.titleView = titleView;
  }

  @NonNull
  public static ClassResourcesDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassResourcesDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassResourcesDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates activity_class_resources_dispatch into root, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_class_resources_dispatch, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ClassResourcesDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_class_resources_dispatch, null, false, bindingComponent);
  }

  public static ClassResourcesDispatchBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassResourcesDispatchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Asks the base class for the binding of view against activity_class_resources_dispatch and
    // narrows it to this type.
    return (ClassResourcesDispatchBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_class_resources_dispatch);
  }
}
