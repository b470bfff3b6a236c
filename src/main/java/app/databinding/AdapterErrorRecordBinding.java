/*
 * Abstract data-binding base for the error record list item, exposing its four text views as
 * public final fields. Every inflate and bind overload funnels into the ViewDataBinding helpers
 * with layout adapter_error_record_layout, and uses DataBindingUtil's default component when the
 * caller gives none. The data-binding library picks the concrete subclass from that layout, and
 * this class only holds the view references that the subclass passes to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class AdapterErrorRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the four views arrive
   * already resolved from the inflated layout.
   */
  public AdapterErrorRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @NonNull
  public static AdapterErrorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterErrorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the item's root has no parent until an adapter or
    // caller adds it.
    return ViewDataBinding.<AdapterErrorRecordBinding>inflateInternal(inflater, R.layout.adapter_error_record_layout, null, false, component);
  }

  @NonNull
  public static AdapterErrorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterErrorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterErrorRecordBinding>inflateInternal(inflater, R.layout.adapter_error_record_layout, root, attachToRoot, component);
  }

  public static AdapterErrorRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterErrorRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of adapter_error_record_layout, since the library
    // picks the binding class from that layout id.
    return (AdapterErrorRecordBinding)bind(component, view, R.layout.adapter_error_record_layout);
  }
}
