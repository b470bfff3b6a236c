package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Base binding for activity_readbook_dispatch. It exposes the radio group and its three buttons,
 * three layouts, the recycler view, the submit button and the text views, all set once by the
 * subclass.
 */
public abstract class ReadBookDispatchBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final RadioButton radioThird;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  /**
   * The subclass must pass views in this exact order. Neighbouring parameters of the same type,
   * such as the three radio buttons or the five text views, would compile if swapped but bind the
   * wrong views.
   */
  public ReadBookDispatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, RadioButton radioFirst, RadioButton radioSecond, RadioButton radioThird,
      LinearLayout layoutFirst, TextView textDescription, RadioGroup radioGroup,
      LinearLayout layoutSecond, LinearLayout layoutThird, RecyclerView recyclerView,
      Button submitButton, TextView textOne, TextView textTwo, TextView textThree, TextView textFour,
      TextView textFive) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioThird = radioThird;
    this.layoutFirst = layoutFirst;
    this.textDescription = textDescription;
    this.radioGroup = radioGroup;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
  }

  @NonNull
  public static ReadBookDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component from DataBindingUtil is used, and it may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReadBookDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadBookDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the layout to that root. With a null root the
    // flag is ignored.
    return (ReadBookDispatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_readbook_dispatch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReadBookDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params wait until it is attached.
    return (ReadBookDispatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_readbook_dispatch, null, false, component);
  }

  public static ReadBookDispatchBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_readbook_dispatch.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadBookDispatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view's tag does not identify activity_readbook_dispatch.
    return (ReadBookDispatchBinding)bind(component, view, R.layout.activity_readbook_dispatch);
  }
}
