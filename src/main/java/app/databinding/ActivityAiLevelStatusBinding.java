/*
 * Holds typed references to the views of the activity_ai_level_status layout: a grid, an
 * empty-state view, a container, a pull-to-refresh wrapper, a SmartTable, a tab strip and a title.
 * Every inflate and bind overload ends in one of two ViewDataBinding helpers, given this layout's
 * id. The overloads without a component argument fill in DataBindingUtil's default component. The
 * class is abstract, so the object those helpers return is a concrete subclass that passes the
 * views it found to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bin.david.form.core.SmartTable;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.TabLinearLayout;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class ActivityAiLevelStatusBinding extends ViewDataBinding {

  @NonNull
  public final GridView gridView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartTable smartTable;

  @NonNull
  public final TabLinearLayout tabLayout;

  @NonNull
  public final TextView titleView;

  /**
   * The views are stored as given in public final fields, so they cannot change for the life of
   * the binding. _localFieldCount is handed to the base class unchanged.
   */
  public ActivityAiLevelStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView gridView, View emptyView, LinearLayout layoutContainer,
      SmartRefreshLayout refreshLayout, SmartTable smartTable, TabLinearLayout tabLayout,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.emptyView = emptyView;
    this.layoutContainer = layoutContainer;
    this.refreshLayout = refreshLayout;
    this.smartTable = smartTable;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityAiLevelStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiLevelStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached. The root's layout attributes are
    // therefore not turned into layout params, and the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityAiLevelStatusBinding>inflateInternal(inflater, R.layout.activity_ai_level_status, null, false, component);
  }

  @NonNull
  public static ActivityAiLevelStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiLevelStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root gets layout params from that parent
    // but is not added to it.
    return ViewDataBinding.<ActivityAiLevelStatusBinding>inflateInternal(inflater, R.layout.activity_ai_level_status, root, attachToRoot, component);
  }

  public static ActivityAiLevelStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiLevelStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated activity_ai_level_status layout. The cast
    // narrows the general ViewDataBinding result to this type.
    return (ActivityAiLevelStatusBinding)bind(component, view, R.layout.activity_ai_level_status);
  }
}
