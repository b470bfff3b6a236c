/*
 * Holds two RecyclerView references, recyclerFirst and recyclerSecond, for the
 * adapter_teach_fragment_layout layout, and offers static factories that create the binding. The
 * inflate overloads inflate that layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing view. Overloads that take no component supply DataBindingUtil's
 * default one, so every path ends with the same layout id and component handling.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

public abstract class AdapterTeachFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerFirst;

  @NonNull
  public final RecyclerView recyclerSecond;

  /**
   * Stores the two lists after handing the root and the local field count to the base class; the
   * factories supply the actual views.
   */
  public AdapterTeachFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerFirst, RecyclerView recyclerSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
  }

  @NonNull
  public static AdapterTeachFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, giving a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterTeachFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component before reaching the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTeachFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces this same hierarchy.
    return ViewDataBinding.<AdapterTeachFragmentLayoutBinding>inflateInternal(inflater, R.layout.adapter_teach_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterTeachFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterTeachFragmentLayoutBinding>inflateInternal(inflater, R.layout.adapter_teach_fragment_layout, null, false, component);
  }

  public static AdapterTeachFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTeachFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated and casts the ViewDataBinding result to this
    // type.
    return (AdapterTeachFragmentLayoutBinding)bind(component, view, R.layout.adapter_teach_fragment_layout);
  }
}
