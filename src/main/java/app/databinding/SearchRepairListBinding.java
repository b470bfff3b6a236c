/*
 * Abstract binding for a search list screen: a search EditText, clear and back ImageViews, a
 * multi-status recycler and a refresh layout. The class only stores these views and sets no
 * listeners, so any behaviour is attached through the public fields. Every bind and inflate
 * overload reaches ViewDataBinding with activity_search_repair_list's id and casts the result.
 * DataBindingUtil's default component is filled in when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class SearchRepairListBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MultipleStatusRecycleRecylerview recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Called with the views the framework found; the local field count is passed to ViewDataBinding
   * unchanged.
   */
  public SearchRepairListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, ImageView clearButton, ImageView backButton,
      MultipleStatusRecycleRecylerview recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static SearchRepairListBinding bind(@NonNull View view) {
    // The view must be the root of activity_search_repair_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchRepairListBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (SearchRepairListBinding)bind(_bindingComponent, view, R.layout.activity_search_repair_list);
  }

  @NonNull
  public static SearchRepairListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies LayoutParams unless attachToRoot is true, in which case the tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The explicit component replaces DataBindingUtil's default for this one binding.
    return ((SearchRepairListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_repair_list, root, attachToRoot, _bindingComponent));
  }

  @NonNull
  @Deprecated
  public static SearchRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null root here means the XML root's layout_ attributes are ignored.
    return ((SearchRepairListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_repair_list, null, false, _bindingComponent));
  }
}
