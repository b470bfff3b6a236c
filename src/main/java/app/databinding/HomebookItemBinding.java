/*
 * Holds typed references to the ten views of one homebook item layout, and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in the data binding library and passes the layout resource adapter_homebook_item_layout, so the
 * library can build the matching concrete binding. The overloads without a component argument fill
 * in the default binding component. The view fields are final and set only in the constructor, so
 * an instance keeps the views it was built with.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HomebookItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView actionText;

  /**
   * Forwards the component, the root view and the count of observed local fields to
   * ViewDataBinding, then stores each view; this is the only place the view fields are assigned.
   */
  public HomebookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView icon, ProgressBar progressBar, TextView titleText,
      TextView contentText, TextView scoreText, TextView dateText, TextView countText,
      TextView statusText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.contentText = contentText;
    this.scoreText = scoreText;
    this.dateText = dateText;
    this.countText = countText;
    this.statusText = statusText;
    this.actionText = actionText;
  }

  @NonNull
  public static HomebookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from androidx.databinding.DataBindingUtil.getDefaultComponent() when the caller does not pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null and attachToRoot is false, the inflater still uses root to build the new
   * view's layout parameters but does not add the view to root.
   */
  @Deprecated
  @NonNull
  public static HomebookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<HomebookItemBinding>inflateInternal(inflater, com.zaltano.smartscool.k12_teacher.R.layout.adapter_homebook_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomebookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the new root view gets no layout
   * parameters taken from a parent container.
   */
  @Deprecated
  @NonNull
  public static HomebookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<HomebookItemBinding>inflateInternal(inflater, com.zaltano.smartscool.k12_teacher.R.layout.adapter_homebook_item_layout, null, false, bindingComponent);
  }

  public static HomebookItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomebookItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects a view inflated from adapter_homebook_item_layout; the object the library returns
    // for that layout id is cast to this type.
    return (HomebookItemBinding)bind(bindingComponent, view, com.zaltano.smartscool.k12_teacher.R.layout.adapter_homebook_item_layout);
  }
}
