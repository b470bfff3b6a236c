/*
 * Exposes two linear layouts, a progress bar and three text views of the roster item layout, with
 * static factories to inflate or bind it. Overloads without a component fetch DataBindingUtil's
 * default. They forward to deprecated overloads that pass R.layout.roster_item_layout to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

public abstract class RosterItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  /**
   * Six views arrive in a fixed order. Because several share a type, swapping two arguments in the
   * subclass call would compile yet wire the wrong views.
   */
  public RosterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearContainer, TextView titleText, ProgressBar progressBar,
      LinearLayout itemLayout, TextView nameText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearContainer = linearContainer;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  @NonNull
  public static RosterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent with attachToRoot false gives the view layout params from that parent without
   * adding it to the parent.
   */
  @NonNull
  public static RosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RosterItemBinding>inflateInternal(inflater, R.layout.roster_item_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the root's own layout params in the XML are not applied.
    return ViewDataBinding.<RosterItemBinding>inflateInternal(inflater, R.layout.roster_item_layout, null, false, bindingComponent);
  }

  public static RosterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RosterItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the binding that ViewDataBinding picks for this layout id.
    return (RosterItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.roster_item_layout);
  }
}
