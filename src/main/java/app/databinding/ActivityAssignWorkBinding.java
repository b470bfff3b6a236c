/*
 * Abstract data-binding base for activity_assign_work_layout. It holds public final references to
 * that layout's views, set once in the constructor, and provides static inflate and bind
 * factories. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * the component overloads. As a result, every inflate call ends in ViewDataBinding.inflateInternal
 * and every bind call ends in ViewDataBinding.bind, all with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class ActivityAssignWorkBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final EditText editFirst;

  @NonNull
  public final EditText editSecond;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutFive;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutSeven;

  @NonNull
  public final LinearLayout layoutSix;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final View view2;

  /** The same view as view2 (ll_line, the line above the score settings), under the name its screen reads. */
  @NonNull
  public final View divider;
  /** The same view as textOne, under the name its screen reads. */
  @NonNull
  public final TextView titleText;


  /**
   * A subclass must pass the views in exactly this parameter order, which differs from the field
   * order. Twelve parameters are TextViews and seven are LinearLayouts, so swapped arguments still
   * compile but bind the wrong views.
   */
  public ActivityAssignWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, RecyclerView recyclerView, TextView textOne, EditText editFirst,
      EditText editSecond, LinearLayout layoutOne, LinearLayout layoutTwo,
      LinearLayout layoutThree, View view2, LinearLayout layoutFour, LinearLayout layoutFive,
      LinearLayout layoutSix, LinearLayout layoutSeven, TextView textTwo, TextView textThree,
      TextView textFour, ImageView imageView, TextView textFive, TextView textSix,
      TextView textSeven, TextView textEight, TextView textNine, TextView textTen,
      TextView textView30) {
    // _localFieldCount tells the superclass how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    // divider comes from the same argument as view2, so the two final fields can never refer to
    // different views.
    this.divider = view2;
    this.editFirst = editFirst;
    this.editSecond = editSecond;
    this.imageView = imageView;
    this.layoutFive = layoutFive;
    this.layoutFour = layoutFour;
    this.layoutOne = layoutOne;
    this.layoutSeven = layoutSeven;
    this.layoutSix = layoutSix;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.recyclerView = recyclerView;
    this.textEight = textEight;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textNine = textNine;
    this.textOne = textOne;
    // titleText is set from textOne, so both names reach the same TextView.
    this.titleText = textOne;
    this.textSeven = textSeven;
    this.textSix = textSix;
    this.textTen = textTen;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.textView30 = textView30;
    this.view2 = view2;
  }

  @NonNull
  public static ActivityAssignWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component and then uses the two-argument overload, which inflates without
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAssignWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssignWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. When
    // attachToRoot is true, the new view is also added to root.
    return ViewDataBinding.<ActivityAssignWorkBinding>inflateInternal(inflater, R.layout.activity_assign_work_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAssignWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the view is returned detached and no parent
    // layout params are generated for it.
    return ViewDataBinding.<ActivityAssignWorkBinding>inflateInternal(inflater, R.layout.activity_assign_work_layout, null, false, component);
  }

  public static ActivityAssignWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssignWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that view was inflated from activity_assign_work_layout, because the
    // binding returned is the one for that layout.
    return (ActivityAssignWorkBinding)ViewDataBinding.bind(component, view, R.layout.activity_assign_work_layout);
  }
}
