/*
 * Declares the data binding for the uvv_player_definition layout: four views as public fields and
 * one bindable variable, a click listener. The class is abstract; UvvPlayerDefinitionBindingImpl
 * supplies setClickListener and the code that applies the listener to the views. Every inflate and
 * bind overload ends in the ViewDataBinding base, which inflates or maps the layout and returns
 * the binding registered for it, using the default component when none is given.
 */
package com.zaltano.acc369common.databinding;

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

import com.zaltano.acc369common.R;

public abstract class UvvPlayerDefinitionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvDef1;

  @NonNull
  public final TextView tvDef2;

  @NonNull
  public final TextView tvDef3;

  /**
   * Read by getClickListener and by the subclass when it rebinds; set it through setClickListener
   * so the change is marked dirty and applied.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  public UvvPlayerDefinitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain, TextView tvDef1, TextView tvDef2, TextView tvDef3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.tvDef1 = tvDef1;
    this.tvDef2 = tvDef2;
    this.tvDef3 = tvDef3;
  }

  /**
   * Implemented by the subclass, which stores the listener, flags it dirty and asks for a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static UvvPlayerDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UvvPlayerDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.uvv_player_definition into root and binds it, attaching
    // only when attachToRoot is true.
    return ViewDataBinding.<UvvPlayerDefinitionBinding>inflateInternal(inflater, R.layout.uvv_player_definition, root, attachToRoot, component);
  }

  @NonNull
  public static UvvPlayerDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UvvPlayerDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UvvPlayerDefinitionBinding>inflateInternal(inflater, R.layout.uvv_player_definition, null, false, component);
  }

  public static UvvPlayerDefinitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UvvPlayerDefinitionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the base's result is cast to this type.
    return (UvvPlayerDefinitionBinding)bind(component, view, R.layout.uvv_player_definition);
  }
}
