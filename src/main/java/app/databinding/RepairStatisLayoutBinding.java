/*
 * Exposes the views of the repair_statis_layout: five LinearLayout groups, a title label, a
 * pull-to-refresh wrapper and four value texts. The class is abstract; the inflate and bind
 * helpers return a concrete subclass created by ViewDataBinding from this layout's id. Overloads
 * without a component argument forward to the deprecated ones with DataBindingUtil's default
 * component, so each path ends in inflateInternal or bind with repair_statis_layout. The layout
 * declares no variables here, so the fields are the whole public surface.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class RepairStatisLayoutBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout layoutTotal;

  @NonNull
  public final LinearLayout layoutAverage;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView valueTotal;

  @NonNull
  public final TextView valueAverage;

  @NonNull
  public final TextView valueFirst;

  @NonNull
  public final TextView valueSecond;

  /**
   * The subclass must pass the views in this parameter order. The five LinearLayouts and the four
   * value TextViews share types, so a swapped pair would compile and silently bind the wrong view.
   */
  public RepairStatisLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTotal, LinearLayout layoutAverage, LinearLayout layoutFirst,
      LinearLayout layoutSecond, LinearLayout layoutThird, TextView labelTitle,
      SmartRefreshLayout refreshLayout, TextView valueTotal, TextView valueAverage,
      TextView valueFirst, TextView valueSecond) {
    // _localFieldCount goes to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTotal = layoutTotal;
    this.layoutAverage = layoutAverage;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.labelTitle = labelTitle;
    this.refreshLayout = refreshLayout;
    this.valueTotal = valueTotal;
    this.valueAverage = valueAverage;
    this.valueFirst = valueFirst;
    this.valueSecond = valueSecond;
  }

  @NonNull
  public static RepairStatisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairStatisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the root's layout attributes are not applied, and the caller adds the
    // root to a hierarchy.
    return ViewDataBinding.<RepairStatisLayoutBinding>inflateInternal(inflater, R.layout.repair_statis_layout, null, false, component);
  }

  @NonNull
  public static RepairStatisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params; attachToRoot decides whether the root is added to it
    // right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairStatisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null and attachToRoot true, there is no parent to attach to, so the view comes
    // back detached.
    return ViewDataBinding.<RepairStatisLayoutBinding>inflateInternal(inflater, R.layout.repair_statis_layout, root, attachToRoot, component);
  }

  public static RepairStatisLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepairStatisLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated repair_statis_layout; the cast narrows the base result
    // to this class.
    return (RepairStatisLayoutBinding)bind(component, view, R.layout.repair_statis_layout);
  }
}
