/*
 * Binds the activity_choose_question_way layout: three option rows, a title view and one bindable
 * click listener. A subclass implements setClickListener, and the getter returns mClickListener,
 * which stays null until a listener is stored in it. All inflate and bind overloads lead to
 * ViewDataBinding with the same layout id, using DataBindingUtil's default component when none is
 * given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class ChooseQuestionWayBinding extends ViewDataBinding {
  public ChooseQuestionWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout optionOneLayout, LinearLayout optionTwoLayout, LinearLayout optionThreeLayout,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionOneLayout = optionOneLayout;
    this.optionTwoLayout = optionTwoLayout;
    this.optionThreeLayout = optionThreeLayout;
    this.titleView = titleView;
  }

  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final LinearLayout optionOneLayout;

  @NonNull
  public final LinearLayout optionTwoLayout;

  @NonNull
  public final LinearLayout optionThreeLayout;

  @NonNull
  public final TextView titleView;

  @Nullable
  public View.OnClickListener getClickListener() {
    // Gives back whatever was last stored in the field, or null if nothing has been stored yet.
    return mClickListener;
  }

  /**
   * This is abstract, so what happens when a new listener arrives depends on the concrete
   * subclass. The annotation allows null.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ChooseQuestionWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseQuestionWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseQuestionWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree becomes a child of root; a null root leaves it
    // without a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_question_way, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChooseQuestionWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_question_way, null, false, component);
  }

  public static ChooseQuestionWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseQuestionWayBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the base binding for activity_choose_question_way on this view and narrows it to
    // this type.
    return (ChooseQuestionWayBinding)bind(component, view, R.layout.activity_choose_question_way);
  }
}
