/*
 * Wraps the activity_picture_interaction layout, whose only bound view is the image view
 * pictureView. Every inflate and bind overload ends in one cast call into ViewDataBinding for that
 * layout id. The shorter overloads first supply the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class ActivityPictureInteractionBinding extends ViewDataBinding {

  @NonNull
  public final ImageView pictureView;

  /**
   * Subclasses pass in an image view that has already been located; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public ActivityPictureInteractionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView pictureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureView = pictureView;
  }

  @NonNull
  public static ActivityPictureInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPictureInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent; when false, parent only
    // supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPictureInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityPictureInteractionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_picture_interaction, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPictureInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPictureInteractionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_picture_interaction, null, false, component);
  }

  public static ActivityPictureInteractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureInteractionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind takes the component first and the view second, the reverse of this
    // method's own argument order.
    return (ActivityPictureInteractionBinding)bind(component, view, R.layout.activity_picture_interaction);
  }
}
