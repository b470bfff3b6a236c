/*
 * Gives typed access to the views of one upload item layout: a FrameLayout container holding a
 * thumbnail, a delete icon and a progress icon. It also creates bindings for
 * R.layout.adapter_pt_upload_item. Each overload without a component argument delegates with
 * DataBindingUtil.getDefaultComponent(), so the deprecated overloads do the actual work through
 * inflateInternal or the inherited bind. The fields are assigned once and never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class AdapterPtUploadItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView progressIcon;

  /**
   * Three of the four view parameters are ImageViews, so the call must keep the order thumbnail,
   * deleteIcon, progressIcon. A swap compiles but points the fields at the wrong views.
   */
  public AdapterPtUploadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView thumbnail, ImageView deleteIcon, ImageView progressIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.thumbnail = thumbnail;
    this.deleteIcon = deleteIcon;
    this.progressIcon = progressIcon;
  }

  @NonNull
  public static AdapterPtUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the component, like the other non-deprecated entry points.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterPtUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false returns the item unattached, while still using root's layout
    // parameters when root is not null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPtUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout and returns its binding without a cast, because inflateInternal is
    // generic.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_pt_upload_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterPtUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_pt_upload_item, null, false, component);
  }

  public static AdapterPtUploadItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPtUploadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for adapter_pt_upload_item. The cast narrows the plain
    // ViewDataBinding result.
    return (AdapterPtUploadItemBinding)bind(component, view, R.layout.adapter_pt_upload_item);
  }
}
