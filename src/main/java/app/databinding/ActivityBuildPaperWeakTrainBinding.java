/*
 * Holds typed references to the views of the activity_build_paper_weak_train layout, so screen
 * code can reach them without looking each one up. Instances come only from the static factories.
 * from and bind attach to a view tree that is already inflated, while the inflate overloads build
 * the layout and then bind it. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and pass down to the deprecated ones, which hand this
 * layout id to the ViewDataBinding base. The class is abstract, so the object the base returns for
 * this layout is a concrete subclass that supplies the view arguments to the constructor.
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
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaltano.framework.view.customview.WrapContentGridView;
import com.zaltano.smartscool.k12_teacher.R;

/**
 * Every view field is final and set once in the constructor, so no widget can be swapped after
 * binding.
 */
public abstract class ActivityBuildPaperWeakTrainBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbFirst;

  @NonNull
  public final CheckBox cbSecond;

  @NonNull
  public final CheckBox cbThird;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final RadioButton rbFirst;

  @NonNull
  public final EditText etScore1;

  @NonNull
  public final EditText etScore2;

  @NonNull
  public final EditText etScore3;

  @NonNull
  public final WrapContentGridView gvOptionsA;

  @NonNull
  public final WrapContentGridView gvOptionsB;

  @NonNull
  public final LinearLayout llSection1;

  @NonNull
  public final LinearLayout llSection2;

  @NonNull
  public final LinearLayout llSection3;

  @NonNull
  public final RadioButton rbA;

  @NonNull
  public final RadioButton rbB;

  @NonNull
  public final RadioGroup rgGroup1;

  @NonNull
  public final RadioGroup rgGroup2;

  @NonNull
  public final RadioGroup rgGroup3;

  @NonNull
  public final RadioGroup rgGroup4;

  @NonNull
  public final RadioGroup rgGroup5;

  @NonNull
  public final LinearLayout llExtra;

  @NonNull
  public final RadioButton rbX1;

  @NonNull
  public final RadioButton rbX2;

  @NonNull
  public final RadioButton rbX3;

  @NonNull
  public final RadioButton rbX4;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RadioButton rbY1;

  @NonNull
  public final RadioButton rbY2;

  @NonNull
  public final RadioButton rbY3;

  @NonNull
  public final RadioButton rbY4;

  @NonNull
  public final RadioButton rbY5;

  @NonNull
  public final ViewPager vpPager;

  /**
   * Stores each view handed in by the concrete subclass. Argument order must match the parameter
   * list exactly, because many parameters share a type, such as the RadioGroup and RadioButton
   * ones. A swapped pair would still compile but would wire the wrong widget to the field.
   */
  public ActivityBuildPaperWeakTrainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInput, Button btnSubmit, CheckBox cbFirst, CheckBox cbSecond,
      CheckBox cbThird, LinearLayout llOptions, RadioButton rbFirst, EditText etScore1,
      EditText etScore2, EditText etScore3, WrapContentGridView gvOptionsA,
      WrapContentGridView gvOptionsB, LinearLayout llSection1, LinearLayout llSection2,
      LinearLayout llSection3, RadioButton rbA, RadioButton rbB, RadioGroup rgGroup1,
      RadioGroup rgGroup2, RadioGroup rgGroup3, RadioGroup rgGroup4, RadioGroup rgGroup5,
      LinearLayout llExtra, RadioButton rbX1, RadioButton rbX2, RadioButton rbX3, RadioButton rbX4,
      ScrollView svContent, Button btnSave, RadioButton rbY1, RadioButton rbY2, RadioButton rbY3,
      RadioButton rbY4, RadioButton rbY5, ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.btnSubmit = btnSubmit;
    this.cbFirst = cbFirst;
    this.cbSecond = cbSecond;
    this.cbThird = cbThird;
    this.llOptions = llOptions;
    this.rbFirst = rbFirst;
    this.etScore1 = etScore1;
    this.etScore2 = etScore2;
    this.etScore3 = etScore3;
    this.gvOptionsA = gvOptionsA;
    this.gvOptionsB = gvOptionsB;
    this.llSection1 = llSection1;
    this.llSection2 = llSection2;
    this.llSection3 = llSection3;
    this.rbA = rbA;
    this.rbB = rbB;
    this.rgGroup1 = rgGroup1;
    this.rgGroup2 = rgGroup2;
    this.rgGroup3 = rgGroup3;
    this.rgGroup4 = rgGroup4;
    this.rgGroup5 = rgGroup5;
    this.llExtra = llExtra;
    this.rbX1 = rbX1;
    this.rbX2 = rbX2;
    this.rbX3 = rbX3;
    this.rbX4 = rbX4;
    this.svContent = svContent;
    this.btnSave = btnSave;
    this.rbY1 = rbY1;
    this.rbY2 = rbY2;
    this.rbY3 = rbY3;
    this.rbY4 = rbY4;
    this.rbY5 = rbY5;
    this.vpPager = vpPager;
  }

  /**
   * Binds an existing view tree with the process-wide default component. The view is expected to
   * come from activity_build_paper_weak_train, since that is the layout id bind passes on.
   */
  public static ActivityBuildPaperWeakTrainBinding from(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuildPaperWeakTrainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base which binding to build, and the result is cast down from the
    // base type.
    return (ActivityBuildPaperWeakTrainBinding)bind(component, view, R.layout.activity_build_paper_weak_train);
  }

  @NonNull
  public static ActivityBuildPaperWeakTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBuildPaperWeakTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuildPaperWeakTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Handles the parent-aware path: inflateInternal inflates the layout against root and binds
    // the result in one step.
    return (ActivityBuildPaperWeakTrainBinding)inflateInternal(inflater, R.layout.activity_build_paper_weak_train, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBuildPaperWeakTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view detached, so the caller must add it
    // to a parent.
    return (ActivityBuildPaperWeakTrainBinding)inflateInternal(inflater, R.layout.activity_build_paper_weak_train, null, false, component);
  }
}
