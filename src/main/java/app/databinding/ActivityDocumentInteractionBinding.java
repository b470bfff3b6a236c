/*
 * Holds the single view, localOffice, of the activity_document_interaction layout and supplies
 * static factories for it. Each short inflate or bind overload fills in the default binding
 * component and forwards to its deprecated counterpart. That counterpart asks ViewDataBinding to
 * inflate or bind the layout and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.framework.view.customview.LocalOfficeView;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class ActivityDocumentInteractionBinding extends ViewDataBinding {

  /**
   * Set once by the constructor and never reassigned; the annotation tells callers the view is
   * always present.
   */
  @NonNull
  public final LocalOfficeView localOffice;

  public ActivityDocumentInteractionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LocalOfficeView localOffice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localOffice = localOffice;
  }

  @NonNull
  public static ActivityDocumentInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDocumentInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDocumentInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent is passed through so its layout params can size the root; with attachToParent
    // false the caller must add the returned root itself.
    return (ActivityDocumentInteractionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_document_interaction, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDocumentInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root gets no layout params from any container.
    return (ActivityDocumentInteractionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_document_interaction, null, false, component);
  }

  public static ActivityDocumentInteractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentInteractionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return (ActivityDocumentInteractionBinding)bind(component, view, R.layout.activity_document_interaction);
  }
}
