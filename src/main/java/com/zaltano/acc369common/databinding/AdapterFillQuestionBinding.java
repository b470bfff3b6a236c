/*
 * Exposes the button, edit field and index text of adapter_fill_question as final fields. It also
 * holds one bindable variable, index, which the concrete binding stores through setIndex and
 * getIndex reads back. All static inflate and bind methods end in ViewDataBinding, which creates
 * the concrete binding for this layout id.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

/**
 * Abstract binding for R.layout.adapter_fill_question. Each public field holds one view of that layout.
 */
public abstract class AdapterFillQuestionBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found by the btn_pic id.
   */
  @NonNull
  public final android.widget.Button btnPic;

  @NonNull
  public final android.widget.EditText etValue;

  @NonNull
  public final android.widget.TextView tvIndex;

  /**
   * Typed as Object; the concrete binding turns it into text with String.valueOf when it binds.
   */
  @Bindable
  protected Object mIndex;

  protected AdapterFillQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnPic,
      android.widget.EditText etValue,
      android.widget.TextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPic = btnPic;
    this.etValue = etValue;
    this.tvIndex = tvIndex;
  }

  /**
   * Abstract so the concrete binding can raise its dirty flag, notify listeners and request a
   * rebind on each change.
   */
  public abstract void setIndex(@Nullable Object index);

  @Nullable
  public Object getIndex() {
    // Returns the last value given to setIndex, or null before the first call.
    return mIndex;
  }

  @NonNull
  public static AdapterFillQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFillQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFillQuestionBinding>inflateInternal(inflater, R.layout.adapter_fill_question, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFillQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFillQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<AdapterFillQuestionBinding>inflateInternal(inflater, R.layout.adapter_fill_question, null, false, component);
  }

  public static AdapterFillQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFillQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_fill_question.
    return (AdapterFillQuestionBinding) bind(component, view, R.layout.adapter_fill_question);
  }
}
