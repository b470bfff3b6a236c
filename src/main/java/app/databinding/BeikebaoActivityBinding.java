/*
 * Holds the views of activity_beikebao_layout: a content view, a status-aware recycler, a search
 * box and a refresh layout. Static inflate and bind overloads create the binding for that layout
 * or look it up for an existing root. Each short overload fills in DataBindingUtil's default
 * component and forwards to a deprecated overload, which hands the component and layout id to
 * ViewDataBinding. A concrete subclass supplies the views to the constructor, which only stores
 * them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.widget.SearchEditText;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class BeikebaoActivityBinding extends ViewDataBinding {
  @NonNull
  public final View contentView;

  @NonNull
  public final MultipleStatusRecycleRecylerview recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SearchEditText searchEdit;

  /**
   * The parameter order (contentView, recyclerView, searchEdit, refreshLayout) differs from the
   * field order, and views arrive positionally, so this order must match the caller's.
   */
  public BeikebaoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView, MultipleStatusRecycleRecylerview recyclerView, SearchEditText searchEdit,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static BeikebaoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BeikebaoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated detached, and its XML layout
    // params are not applied until a parent adds it.
    return ViewDataBinding.<BeikebaoActivityBinding>inflateInternal(inflater, R.layout.activity_beikebao_layout, null, false, component);
  }

  @NonNull
  public static BeikebaoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BeikebaoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added under root, but the binding still describes
    // the inflated layout.
    return ViewDataBinding.<BeikebaoActivityBinding>inflateInternal(inflater, R.layout.activity_beikebao_layout, root, attachToRoot, component);
  }

  public static BeikebaoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeikebaoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so the cast holds only when view is the root of
    // activity_beikebao_layout.
    return (BeikebaoActivityBinding)bind(component, view, R.layout.activity_beikebao_layout);
  }
}
