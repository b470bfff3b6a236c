package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.R;

/**
 * Typed handle for activity_repair_list, with one final field per view id, each set once in the
 * constructor.
 */
public abstract class RepairListBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageView addImageView;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final ImageView filterImageView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * repairListView and pendingListView share a type. Each maps to its own id, so keep the two
   * apart when reordering.
   */
  @NonNull
  public final MultipleStatusRecycleRecylerview repairListView;

  @NonNull
  public final MultipleStatusRecycleRecylerview pendingListView;

  /**
   * refreshLayout and loadMoreLayout are both SmartRefreshLayout and are told apart only by
   * argument position.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartRefreshLayout loadMoreLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView countTextView;

  /**
   * Several runs of same-typed parameters occur here: four ImageViews, five LinearLayouts, two
   * list views, two refresh layouts and four TextViews. A reordered argument within a run compiles
   * but binds the wrong view.
   */
  /** The same view as backImageView, under the name its screen reads. */
  @NonNull
  public final ImageView ivAdd;
  /** The same view as deleteImageView, under the name its screen reads. */
  @NonNull
  public final ImageView ivSearch;
  /** The same view as topLayout, under the name its screen reads. */
  @NonNull
  public final LinearLayout llLeft;
  /** The same view as contentLayout, under the name its screen reads. */
  @NonNull
  public final LinearLayout llSearch;
  /** The same view as emptyLayout, under the name its screen reads. */
  @NonNull
  public final LinearLayout llState;
  /** The same view as bottomLayout, under the name its screen reads. */
  @NonNull
  public final LinearLayout llTerm;
  /** The same view as footerLayout, under the name its screen reads. */
  @NonNull
  public final LinearLayout llType;
  /** The same view as statusTextView, under the name its screen reads. */
  @NonNull
  public final TextView tvState;
  /** The same view as timeTextView, under the name its screen reads. */
  @NonNull
  public final TextView tvTerm;
  /** The same view as countTextView, under the name its screen reads. */
  @NonNull
  public final TextView tvType;
  /** The same view as searchEditText, under the name its screen reads. */
  @NonNull
  public final EditText etSearch;
  /** The same view as filterImageView (iv_search_back, in the search bar), under the name its screen reads. */
  @NonNull
  public final ImageView ivCancel;
  /** The same view as repairListView (the main list), under the name its screen reads. */
  @NonNull
  public final MultipleStatusRecycleRecylerview recyclerView;













  public RepairListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEditText, ImageView backImageView, ImageView addImageView,
      ImageView deleteImageView, ImageView filterImageView, LinearLayout topLayout,
      LinearLayout contentLayout, LinearLayout emptyLayout, LinearLayout bottomLayout,
      LinearLayout footerLayout, MultipleStatusRecycleRecylerview repairListView,
      MultipleStatusRecycleRecylerview pendingListView, SmartRefreshLayout refreshLayout,
      SmartRefreshLayout loadMoreLayout, TextView titleTextView, TextView statusTextView,
      TextView timeTextView, TextView countTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = repairListView;
    this.searchEditText = searchEditText;
    this.etSearch = searchEditText;
    this.backImageView = backImageView;
    this.ivCancel = filterImageView;
    this.ivAdd = backImageView;
    this.addImageView = addImageView;
    this.deleteImageView = deleteImageView;
    this.ivSearch = deleteImageView;
    this.filterImageView = filterImageView;
    this.topLayout = topLayout;
    this.llLeft = topLayout;
    this.contentLayout = contentLayout;
    this.llSearch = contentLayout;
    this.emptyLayout = emptyLayout;
    this.llState = emptyLayout;
    this.bottomLayout = bottomLayout;
    this.llTerm = bottomLayout;
    this.footerLayout = footerLayout;
    this.llType = footerLayout;
    this.repairListView = repairListView;
    this.pendingListView = pendingListView;
    this.refreshLayout = refreshLayout;
    this.loadMoreLayout = loadMoreLayout;
    this.titleTextView = titleTextView;
    this.statusTextView = statusTextView;
    this.tvState = statusTextView;
    this.timeTextView = timeTextView;
    this.tvTerm = timeTextView;
    this.countTextView = countTextView;
    this.tvType = countTextView;
  }

  @NonNull
  public static RepairListBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent. The caller adds the root to the hierarchy.
    return (RepairListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_repair_list, null, false, component);
  }

  @NonNull
  public static RepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RepairListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_repair_list, root, attachToRoot, component);
  }

  public static RepairListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepairListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casting fails unless the view came from activity_repair_list.
    return ((RepairListBinding)bind(bindingComponent, view, R.layout.activity_repair_list));
  }
}
