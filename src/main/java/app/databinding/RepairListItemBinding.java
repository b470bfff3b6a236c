/*
 * Abstract data binding for repair_list_item_layout that exposes a ConstraintLayout, a content
 * LinearLayout and eight TextViews as public final fields. A concrete subclass finds the views and
 * passes them to the constructor, which stores them. The inflate overloads build the layout and
 * its binding, and the bind overloads wrap an existing view. The short overloads add
 * DataBindingUtil's default component before reaching the deprecated ones that name the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class RepairListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  /**
   * The ConstraintLayout is the second parameter and contentLayout the third, placed between
   * actionView and countView, and the remaining TextViews follow in alphabetical order. With eight
   * TextView parameters, a swapped argument compiles and shows data in the wrong view.
   */
  public RepairListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionView, ConstraintLayout rootLayout, LinearLayout contentLayout, TextView countView,
      TextView dateView, TextView nameView, TextView noteView, TextView statusView,
      TextView timeView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.countView = countView;
    this.contentLayout = contentLayout;
    this.dateView = dateView;
    this.nameView = nameView;
    this.noteView = noteView;
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  @NonNull
  public static RepairListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RepairListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.repair_list_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static RepairListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not applied
    // against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.repair_list_item_layout, null, false, bindingComponent);
  }

  public static RepairListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepairListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the base binding created for view against repair_list_item_layout to this type.
    return (RepairListItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.repair_list_item_layout);
  }
}
