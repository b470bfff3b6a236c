/*
 * Holds a typed reference to the single TextView of the template-add layout, for data-binding
 * code. A subclass passes the view to the constructor, which keeps it in titleText. Every static
 * factory ends either in inflateInternal, which inflates R.layout.view_template_add, or in the
 * base bind, which wraps a view already inflated from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class ViewTemplateAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  public ViewTemplateAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static ViewTemplateAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component pass androidx.databinding.DataBindingUtil.getDefaultComponent() in its place.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the inflated views are added to root. With
   * attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ViewTemplateAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTemplateAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTemplateAddBinding>inflateInternal(inflater, R.layout.view_template_add, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewTemplateAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ViewTemplateAddBinding>inflateInternal(inflater, R.layout.view_template_add, null, false, component);
  }

  public static ViewTemplateAddBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTemplateAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that the base bind returns for this layout id to this type.
    return (ViewTemplateAddBinding)bind(component, view, R.layout.view_template_add);
  }
}
