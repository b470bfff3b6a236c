/*
 * Holds the two views of bluetooth_connect_layout, a LinearLayout and a RelativeLayout, as public
 * final fields set once by the protected constructor, and offers static inflate and bind
 * factories. Overloads without a component use DataBindingUtil.getDefaultComponent() and forward
 * to their deprecated twins. Those reach ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

/**
 * Abstract binding for R.layout.bluetooth_connect_layout. Each public field holds one view of that layout.
 */
public abstract class BluetoothConnectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llActivityContainer;

  @NonNull
  public final android.widget.RelativeLayout llPenContent;

  /**
   * Arguments map directly onto the two fields in order; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected BluetoothConnectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llActivityContainer,
      android.widget.RelativeLayout llPenContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llActivityContainer = llActivityContainer;
    this.llPenContent = llPenContent;
  }

  @NonNull
  public static BluetoothConnectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothConnectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true; a null root means nothing
    // is attached.
    return ViewDataBinding.<BluetoothConnectLayoutBinding>inflateInternal(inflater, R.layout.bluetooth_connect_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BluetoothConnectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothConnectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<BluetoothConnectLayoutBinding>inflateInternal(inflater, R.layout.bluetooth_connect_layout, null, false, component);
  }

  public static BluetoothConnectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BluetoothConnectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view already inflated from bluetooth_connect_layout; the lookup result is cast to
    // this type.
    return (BluetoothConnectLayoutBinding) bind(component, view, R.layout.bluetooth_connect_layout);
  }
}
