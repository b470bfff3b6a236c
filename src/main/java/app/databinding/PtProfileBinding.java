/*
 * Binds activity_pt_profile, which has four LinearLayouts and four TextViews. Five of these are
 * also reachable under a second field name. Each pair of names is final and set from a single
 * constructor argument, so both names always hold the same object and cannot drift apart. Inflate
 * and bind go through ViewDataBinding with this layout id, using DataBindingUtil's default
 * component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class PtProfileBinding extends ViewDataBinding {
  /** The same view as textViewOne, under the name its screen reads. */
  @NonNull
  public final TextView tvName;
  /** The same view as textViewFour, under the name its screen reads. */
  @NonNull
  public final TextView tvSex;
  /** The same view as layoutOne (ll_logout), under the name its screen reads. */
  @NonNull
  public final LinearLayout logout;
  /** The same view as textViewTwo, under the name its screen reads. */
  @NonNull
  public final TextView tvNo;
  /** The same view as textViewThree, under the name its screen reads. */
  @NonNull
  public final TextView tvPhone;





  /**
   * Each alias is assigned from the same argument as its numbered field. Code that sets text
   * through tvName therefore sees the same text through textViewOne. layoutTwo, layoutThree and
   * layoutFour have no alias.
   */
  public PtProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree,
      LinearLayout layoutFour, TextView textViewOne, TextView textViewTwo, TextView textViewThree,
      TextView textViewFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.textViewOne = textViewOne;
    // logout follows whichever view arrives as the first LinearLayout argument. If a subclass
    // reorders the layout arguments, the alias moves with them.
    this.logout = layoutOne;
    this.tvName = textViewOne;
    this.textViewTwo = textViewTwo;
    this.tvNo = textViewTwo;
    this.textViewThree = textViewThree;
    this.tvPhone = textViewThree;
    this.textViewFour = textViewFour;
    this.tvSex = textViewFour;
  }

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final TextView textViewFour;

  @NonNull
  public static PtProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PtProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes through to the deprecated four-argument form, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PtProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pt_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PtProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pt_profile, null, false, component);
  }

  public static PtProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PtProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the base binding for activity_pt_profile on this view and narrows it to this type.
    return (PtProfileBinding)bind(component, view, R.layout.activity_pt_profile);
  }
}
