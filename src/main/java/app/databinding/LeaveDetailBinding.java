/*
 * Holds typed references to the fourteen views of the activity_leave_detail layout: two
 * RecyclerViews, an ImageView, four LinearLayouts and seven TextViews. Callers get an instance
 * from inflate, which builds the tree from the layout, or from bind, which attaches to an existing
 * tree. Both pass the same layout id to ViewDataBinding. The class declares no variables or
 * listeners, so any content reaches these views only through code that reads the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class LeaveDetailBinding extends ViewDataBinding {
  /**
   * The order of the arguments decides which view lands in which field. A subclass that swaps two
   * views of the same type still compiles but fills the wrong fields, for example recyclerViewOne
   * and recyclerViewTwo.
   */
  public LeaveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewOne, ImageView imageView, TextView textViewOne,
      LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree,
      LinearLayout layoutFour, TextView textViewTwo, RecyclerView recyclerViewTwo,
      TextView textViewThree, TextView textViewFour, TextView textViewFive, TextView textViewSix,
      TextView textViewSeven) {
    // _localFieldCount goes to ViewDataBinding unchanged; this class adds no observed fields of
    // its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewOne = recyclerViewOne;
    this.imageView = imageView;
    this.textViewOne = textViewOne;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.textViewTwo = textViewTwo;
    this.recyclerViewTwo = recyclerViewTwo;
    this.textViewThree = textViewThree;
    this.textViewFour = textViewFour;
    this.textViewFive = textViewFive;
    this.textViewSix = textViewSix;
    this.textViewSeven = textViewSeven;
  }

  /**
   * There are two RecyclerView fields. recyclerViewOne comes from the first view argument and
   * recyclerViewTwo from the ninth.
   */
  @NonNull
  public final RecyclerView recyclerViewOne;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final RecyclerView recyclerViewTwo;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final TextView textViewFour;

  @NonNull
  public final TextView textViewFive;

  @NonNull
  public final TextView textViewSix;

  @NonNull
  public final TextView textViewSeven;

  @NonNull
  public static LeaveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeaveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_leave_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LeaveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_leave_detail, null, false, component);
  }

  public static LeaveDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaveDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands this layout id to the shared ViewDataBinding.bind, then narrows the result to this
    // class.
    return (LeaveDetailBinding)bind(component, view, R.layout.activity_leave_detail);
  }
}
