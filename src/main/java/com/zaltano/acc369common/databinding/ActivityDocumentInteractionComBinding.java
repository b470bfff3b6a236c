/*
 * Wraps the activity_document_interaction_com layout without any named view fields, so callers
 * reach its views only through the root view that ViewDataBinding keeps. The inflate overloads
 * inflate R.layout.activity_document_interaction_com through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a view already inflated from it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

/**
 * Abstract binding for R.layout.activity_document_interaction_com. Each public field holds one view of that layout.
 */
public abstract class ActivityDocumentInteractionComBinding extends ViewDataBinding {
  /**
   * Only the component, root and local field count go to ViewDataBinding; there are no view
   * arguments.
   */
  protected ActivityDocumentInteractionComBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDocumentInteractionComBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentInteractionComBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentInteractionComBinding>inflateInternal(inflater, R.layout.activity_document_interaction_com, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocumentInteractionComBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentInteractionComBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must attach the returned view.
    return ViewDataBinding.<ActivityDocumentInteractionComBinding>inflateInternal(inflater, R.layout.activity_document_interaction_com, null, false, component);
  }

  public static ActivityDocumentInteractionComBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentInteractionComBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast gives this type back, but with no fields, the binding offers only what
    // ViewDataBinding itself provides.
    return (ActivityDocumentInteractionComBinding) bind(component, view, R.layout.activity_document_interaction_com);
  }
}
