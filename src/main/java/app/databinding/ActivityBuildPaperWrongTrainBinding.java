/*
 * Holds direct references to the views of the activity_build_paper_wrong_train layout, so callers
 * read them as fields instead of looking each one up by id. The static inflate methods build a
 * view tree from that layout, and the bind methods attach to a tree that already exists. Every one
 * of them hands the layout id to ViewDataBinding, which returns the binding object for it. Each
 * field is final and set once in the constructor, so callers keep the binding and read views
 * through it for as long as the screen lives.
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

import com.zaltano.framework.view.customview.WrapContentGridView;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class ActivityBuildPaperWrongTrainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateLinearLayout2;

  @NonNull
  public final RadioButton firstOption;

  @NonNull
  public final EditText goodBt;

  @NonNull
  public final EditText goodBtn;

  @NonNull
  public final EditText goodBtnn;

  @NonNull
  public final RadioButton secondOption;

  @NonNull
  public final WrapContentGridView classGrid;

  @NonNull
  public final WrapContentGridView questionGrid;

  @NonNull
  public final LinearLayout topEditText;

  @NonNull
  public final LinearLayout topTextView;

  @NonNull
  public final RadioButton thirdOption;

  @NonNull
  public final RadioButton fourthOption;

  @NonNull
  public final RadioGroup classGroup;

  @NonNull
  public final RadioGroup questionGroup;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final RadioGroup range;

  @NonNull
  public final RadioButton timeRangeDays;

  @NonNull
  public final RadioButton timeRangeMen;

  @NonNull
  public final RadioButton timeRangeMonth;

  @NonNull
  public final RadioButton timeRangeWeek;

  @NonNull
  public final Button BuildPaperBt;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final RadioButton lastOption;













  /**
   * Receives the views in a fixed order and stores each in the field of the same name. The order
   * is positional, so swapping two arguments of the same type would silently bind the wrong view;
   * the three EditText parameters and the three LinearLayout parameters are examples.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks.
   */
  public ActivityBuildPaperWrongTrainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dateLinearLayout2, RadioButton firstOption,
      EditText goodBt, EditText goodBtn, EditText goodBtnn, RadioButton secondOption,
      WrapContentGridView classGrid, WrapContentGridView questionGrid, LinearLayout topEditText,
      LinearLayout topTextView, RadioButton thirdOption, RadioButton fourthOption,
      RadioGroup classGroup, RadioGroup questionGroup, RadioGroup optionGroup, RadioGroup range,
      RadioButton timeRangeDays, RadioButton timeRangeMen, RadioButton timeRangeMonth,
      RadioButton timeRangeWeek, Button BuildPaperBt, TextView labelText,
      RadioButton lastOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLinearLayout2 = dateLinearLayout2;
    this.firstOption = firstOption;
    this.goodBt = goodBt;
    this.goodBtn = goodBtn;
    this.goodBtnn = goodBtnn;
    this.secondOption = secondOption;
    this.classGrid = classGrid;
    this.questionGrid = questionGrid;
    this.topEditText = topEditText;
    this.topTextView = topTextView;
    this.thirdOption = thirdOption;
    this.fourthOption = fourthOption;
    this.classGroup = classGroup;
    this.questionGroup = questionGroup;
    this.optionGroup = optionGroup;
    this.range = range;
    this.timeRangeDays = timeRangeDays;
    this.timeRangeMen = timeRangeMen;
    this.timeRangeMonth = timeRangeMonth;
    this.timeRangeWeek = timeRangeWeek;
    this.BuildPaperBt = BuildPaperBt;
    this.labelText = labelText;
    this.lastOption = lastOption;
  }

  @NonNull
  public static ActivityBuildPaperWrongTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default binding component from DataBindingUtil and defers to the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuildPaperWrongTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false. The root therefore gets no layout params
    // from a parent and is left unattached for the caller to place.
    return ViewDataBinding.<ActivityBuildPaperWrongTrainBinding>inflateInternal(inflater, R.layout.activity_build_paper_wrong_train, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBuildPaperWrongTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component. When attachToRoot is true and
    // root is non-null, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuildPaperWrongTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityBuildPaperWrongTrainBinding>inflateInternal(inflater, R.layout.activity_build_paper_wrong_train, root, attachToRoot, bindingComponent);
  }

  public static ActivityBuildPaperWrongTrainBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuildPaperWrongTrainBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind picks the binding for the given layout id. The result is cast to this
    // type, so view must be the root of an activity_build_paper_wrong_train tree.
    return (ActivityBuildPaperWrongTrainBinding)bind(bindingComponent, view, R.layout.activity_build_paper_wrong_train);
  }
}
