/*
 * Declares the binding for activity_main_part_time, holding two frames and a FragmentTabHost. Each
 * static factory fills in DataBindingUtil's default component when the caller gives none. It then
 * passes the layout id to bind, or to inflateInternal for inflation, and casts the returned
 * binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.framework.view.widget.FragmentTabHost;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class MainPartTimeBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final FragmentTabHost tabHost;

  /**
   * Views are taken in the order leftFrame, rightFrame, tabHost and stored as-is. The count of
   * observable local fields goes straight to ViewDataBinding.
   */
  public MainPartTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout leftFrame, FrameLayout rightFrame, FragmentTabHost tabHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.tabHost = tabHost;
  }

  public static MainPartTimeBinding bindView(@NonNull View view) {
    // For a view that is already inflated; it uses the default binding component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainPartTimeBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id passed is fixed to activity_main_part_time.
    return (MainPartTimeBinding)bind(bindingComponent, view, R.layout.activity_main_part_time);
  }

  @NonNull
  public static MainPartTimeBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, and attachToRoot false.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainPartTimeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainPartTimeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MainPartTimeBinding)inflateInternal(inflater, R.layout.activity_main_part_time, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MainPartTimeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent and false flag mean the caller must add the returned root view to a
    // hierarchy.
    return (MainPartTimeBinding)inflateInternal(inflater, R.layout.activity_main_part_time, null, false, bindingComponent);
  }
}
