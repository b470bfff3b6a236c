/*
 * Holds the six views of avtivity_mypen_activity: one Button, two LinearLayouts and three
 * TextViews. It also provides the static inflate and bind factories for that layout. The short
 * overloads resolve DataBindingUtil's default component and forward to the deprecated ones, which
 * pass the layout id to ViewDataBinding.inflateInternal or bind. The runtime builds the concrete
 * AvtivityMypenActivityBindingImpl, which supplies the views in the constructor's parameter order.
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
 * Abstract binding for R.layout.avtivity_mypen_activity. Each public field holds one view of that layout.
 */
public abstract class AvtivityMypenActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button button;

  @NonNull
  public final android.widget.LinearLayout llMypen;

  @NonNull
  public final android.widget.LinearLayout llNodata;

  @NonNull
  public final android.widget.TextView macName;

  @NonNull
  public final android.widget.TextView tip;

  @NonNull
  public final android.widget.TextView unbind;

  /**
   * The parameter order must match the field order the subclass casts from its bindings array;
   * swapping two TextView arguments would still compile but bind the wrong views.
   */
  protected AvtivityMypenActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button button,
      android.widget.LinearLayout llMypen,
      android.widget.LinearLayout llNodata,
      android.widget.TextView macName,
      android.widget.TextView tip,
      android.widget.TextView unbind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.llMypen = llMypen;
    this.llNodata = llNodata;
    this.macName = macName;
    this.tip = tip;
    this.unbind = unbind;
  }

  @NonNull
  public static AvtivityMypenActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, then lets the four-argument overload do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvtivityMypenActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to inflateInternal, which inflates the layout and returns its binding
    // typed as this class.
    return ViewDataBinding.<AvtivityMypenActivityBinding>inflateInternal(inflater, R.layout.avtivity_mypen_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AvtivityMypenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvtivityMypenActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: a null parent with attachToRoot false.
    return ViewDataBinding.<AvtivityMypenActivityBinding>inflateInternal(inflater, R.layout.avtivity_mypen_activity, null, false, component);
  }

  public static AvtivityMypenActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvtivityMypenActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning this binding type for the layout id.
    return (AvtivityMypenActivityBinding) bind(component, view, R.layout.avtivity_mypen_activity);
  }
}
