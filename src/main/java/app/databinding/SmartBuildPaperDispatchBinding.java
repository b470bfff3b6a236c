/*
 * Holds typed references to the twenty-two views of the activity_smart_build_paper_dispatch layout
 * and creates bindings for it. Those views include radio buttons, radio groups, edit texts, a
 * grid, a RecyclerView and a submit button. The static factories route through ViewDataBinding
 * with that layout id, supplying DataBindingUtil's default component when the caller passes none.
 * The constructor assigns each view to exactly one final field, and the class holds no other
 * state. Reading input, such as which RadioButton in a group is checked or what an edit field
 * contains, is left to the caller.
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

import com.zaltano.framework.view.customview.WrapContentGridView;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class SmartBuildPaperDispatchBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton optionARadio;

  @NonNull
  public final RadioButton optionBRadio;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final RadioButton typeOneRadio;

  @NonNull
  public final RadioButton typeTwoRadio;

  @NonNull
  public final RadioButton typeThreeRadio;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final EditText countEditText;

  @NonNull
  public final RadioGroup modeRadioGroup;

  @NonNull
  public final WrapContentGridView gridView;

  @NonNull
  public final LinearLayout sectionLayout;

  @NonNull
  public final LinearLayout chapterLayout;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final RadioGroup difficultyRadioGroup;

  @NonNull
  public final RadioGroup scopeRadioGroup;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RadioButton yesRadio;

  @NonNull
  public final RadioButton noRadio;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText remarkEditText;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView hintTextView;

  /**
   * Twenty-two views arrive by position. Seven RadioButton, three EditText, three RadioGroup and
   * four LinearLayout parameters share types, so swapping two of the same type compiles but points
   * a field at the wrong control.
   */
  public SmartBuildPaperDispatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton optionARadio, RadioButton optionBRadio,
      EditText nameEditText, RadioButton typeOneRadio, RadioButton typeTwoRadio,
      RadioButton typeThreeRadio, LinearLayout optionsLayout, EditText countEditText,
      RadioGroup modeRadioGroup, WrapContentGridView gridView, LinearLayout sectionLayout,
      LinearLayout chapterLayout, LinearLayout questionLayout, RadioGroup difficultyRadioGroup,
      RadioGroup scopeRadioGroup, RecyclerView listView, RadioButton yesRadio, RadioButton noRadio,
      Button submitButton, EditText remarkEditText, TextView titleTextView, TextView hintTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionARadio = optionARadio;
    this.optionBRadio = optionBRadio;
    this.nameEditText = nameEditText;
    this.typeOneRadio = typeOneRadio;
    this.typeTwoRadio = typeTwoRadio;
    this.typeThreeRadio = typeThreeRadio;
    this.optionsLayout = optionsLayout;
    this.countEditText = countEditText;
    this.modeRadioGroup = modeRadioGroup;
    this.gridView = gridView;
    this.sectionLayout = sectionLayout;
    this.chapterLayout = chapterLayout;
    this.questionLayout = questionLayout;
    this.difficultyRadioGroup = difficultyRadioGroup;
    this.scopeRadioGroup = scopeRadioGroup;
    this.listView = listView;
    this.yesRadio = yesRadio;
    this.noRadio = noRadio;
    this.submitButton = submitButton;
    this.remarkEditText = remarkEditText;
    this.titleTextView = titleTextView;
    this.hintTextView = hintTextView;
  }

  @NonNull
  public static SmartBuildPaperDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload, which is the one that
    // actually inflates.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartBuildPaperDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so root layout attributes that need a parent
    // are dropped and the caller places the view.
    return (SmartBuildPaperDispatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_smart_build_paper_dispatch, null,
        false, component);
  }

  @NonNull
  public static SmartBuildPaperDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot true adds the view to root during
    // inflation; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartBuildPaperDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the deprecated overloads call inflateInternal; the non-deprecated ones just add the
    // default component, so the layout id appears only in the deprecated overloads.
    return (SmartBuildPaperDispatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_smart_build_paper_dispatch, root,
        attachToRoot, component);
  }

  public static SmartBuildPaperDispatchBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout; the cast relies on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartBuildPaperDispatchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return ((SmartBuildPaperDispatchBinding)bind(bindingComponent, view, R.layout.activity_smart_build_paper_dispatch));
  }
}
