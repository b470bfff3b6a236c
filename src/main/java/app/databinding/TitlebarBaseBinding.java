/*
 * Holds a TitlebarView reference for the titlebar_base layout, and offers static factories to
 * create the binding. The inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. Wherever the
 * caller gives no component, DataBindingUtil's default one is used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.widget.TitlebarView;

import androidx.databinding.DataBindingUtil;

public abstract class TitlebarBaseBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarView titlebar;

  /**
   * Stores the title bar view after passing the root and the local field count to the base class.
   */
  public TitlebarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarView titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
  }

  @NonNull
  public static TitlebarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null parent, so the caller must place the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitlebarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitlebarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here for every inflate overload.
    return ViewDataBinding.<TitlebarBaseBinding>inflateInternal(inflater, R.layout.titlebar_base, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TitlebarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitlebarBaseBinding>inflateInternal(inflater, R.layout.titlebar_base, null, false, component);
  }

  public static TitlebarBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitlebarBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated against titlebar_base and casts the result to
    // this type.
    return (TitlebarBaseBinding)bind(component, view, R.layout.titlebar_base);
  }
}
