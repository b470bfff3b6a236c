/*
 * Abstract binding for the photo view fragment layout, exposing a CorrectDrawView, a FrameLayout
 * container, a ScaleLayout and a picture LinearLayout. The static bind and inflate overloads reach
 * ViewDataBinding with fragment_photoview_layout's id and cast the result to this type. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.widget.CorrectDrawView;
import com.widget.ScaleLayout;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class PhotoViewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CorrectDrawView drawView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ScaleLayout scaleLayout;

  @NonNull
  public final android.widget.LinearLayout pictureLayout;

  /**
   * Fields are assigned in a different order than the parameters, but each is final and set
   * exactly once, so the order has no effect.
   */
  public PhotoViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CorrectDrawView drawView, FrameLayout container, ScaleLayout scaleLayout,
      android.widget.LinearLayout pictureLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureLayout = pictureLayout;
    this.drawView = drawView;
    this.container = container;
    this.scaleLayout = scaleLayout;
  }

  public static PhotoViewFragmentBinding bind(@NonNull View view) {
    // The view must be the root of fragment_photoview_layout, because that id is fixed in the
    // overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoViewFragmentBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (PhotoViewFragmentBinding)bind(_bindingComponent, view, R.layout.fragment_photoview_layout);
  }

  @NonNull
  public static PhotoViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the overload with a null parent, so the XML root's layout_ attributes are
    // dropped until the view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets the root's layout_ attributes apply without
    // adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // If attachToRoot is true, the inflated tree is added to root during inflation.
    return ((PhotoViewFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photoview_layout, root, attachToRoot, _bindingComponent));
  }

  @NonNull
  @Deprecated
  public static PhotoViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent and no attachment; the caller places the returned root view.
    return ((PhotoViewFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photoview_layout, null, false, _bindingComponent));
  }
}
