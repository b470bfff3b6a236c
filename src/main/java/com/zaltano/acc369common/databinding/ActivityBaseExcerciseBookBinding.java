/*
 * Holds the single RecyclerView handle for the activity_base_excercise_book layout and the static
 * factories that create it. The inflate overloads inflate R.layout.activity_base_excercise_book
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from
 * that layout. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated variants, so both paths end in the same call.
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
 * Abstract binding for R.layout.activity_base_excercise_book. Each public field holds one view of that layout.
 */
public abstract class ActivityBaseExcerciseBookBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * ActivityBaseExcerciseBookBindingImpl calls this with local field count 0 and the view cast
   * from slot 1.
   */
  protected ActivityBaseExcerciseBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityBaseExcerciseBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for the usual
    // inflation rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseExcerciseBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseExcerciseBookBinding>inflateInternal(inflater, R.layout.activity_base_excercise_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseExcerciseBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseExcerciseBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root, nothing is attached and the caller places the returned view.
    return ViewDataBinding.<ActivityBaseExcerciseBookBinding>inflateInternal(inflater, R.layout.activity_base_excercise_book, null, false, component);
  }

  public static ActivityBaseExcerciseBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseExcerciseBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the result is cast to this binding type.
    return (ActivityBaseExcerciseBookBinding) bind(component, view, R.layout.activity_base_excercise_book);
  }
}
