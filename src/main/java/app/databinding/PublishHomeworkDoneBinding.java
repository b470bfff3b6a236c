package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

/**
 * Base binding for activity_publish_homework_done, holding nine text views. The subclass sets them
 * once through the constructor.
 */
public abstract class PublishHomeworkDoneBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textNine;

  /**
   * All nine parameters share one type, so the compiler cannot catch arguments passed out of
   * order. The order here must match the subclass call.
   */
  public PublishHomeworkDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive,
      TextView textSix, TextView textSeven, TextView textEight, TextView textNine) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
  }

  @NonNull
  public static PublishHomeworkDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PublishHomeworkDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublishHomeworkDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the root's layout params are not resolved.
    return (PublishHomeworkDoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_homework_done, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PublishHomeworkDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached. The root's layout params apply only after it is added to a parent.
    return (PublishHomeworkDoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_homework_done, null, false, component);
  }

  public static PublishHomeworkDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishHomeworkDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_publish_homework_done, or this throws.
    return (PublishHomeworkDoneBinding)bind(component, view, R.layout.activity_publish_homework_done);
  }
}
