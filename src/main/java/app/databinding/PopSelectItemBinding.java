/*
 * Abstract data binding for R.layout.beikebaio_pop_select_layout_item with a single TextView
 * field. The inflate factories build a fresh view tree through ViewDataBinding.inflateInternal,
 * and the bind factories wrap an existing one through ViewDataBinding.bind. Each returns the
 * binding class paired with this layout id, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

public abstract class PopSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  /**
   * The concrete subclass supplies titleView from its own slot lookup; the field is set once and
   * never replaced.
   */
  public PopSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  @NonNull
  public static PopSelectItemBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned view is detached.
    return inflateViewWithComponent(inflater,DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSelectItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PopSelectItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.beikebaio_pop_select_layout_item, null, false, bindingComponent);
  }

  @NonNull
  public static PopSelectItemBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated root even when attachToRoot is false.
    return inflateViewWith(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSelectItemBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PopSelectItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.beikebaio_pop_select_layout_item, root, attachToRoot, bindingComponent);
  }

  public static PopSelectItemBinding bindView(@NonNull View view) {
    // The view must come from this same layout, since the layout id passed on selects the binding
    // class.
    return bindViewWith(view,DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSelectItemBinding bindViewWith(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PopSelectItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.beikebaio_pop_select_layout_item);
  }
}
