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
import com.widget.MultipleStatusRecycleRecylerview2;
import com.zaltano.smartscool.k12_teacher.R;

/**
 * Holds the views of fragment_book_list_layout. A concrete subclass supplies them through the
 * constructor.
 */
public abstract class BookListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MultipleStatusRecycleRecylerview2 recyclerView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The nine views are stored as passed, in parameter order. A subclass that swaps two views of
   * the same type fills the wrong fields without any error.
   */
  /** The same view as titleText, under the name its screen reads. */
  @NonNull
  public final TextView classId;
  /** The same view as headerLayout, under the name its screen reads. */
  @NonNull
  public final LinearLayout classIdLayout;
  /** The same view as divider, under the name its screen reads. */
  @NonNull
  public final View line;
  /** The same view as recyclerView, under the name its screen reads. */
  @NonNull
  public final MultipleStatusRecycleRecylerview2 recycler;
  /** The same view as tipText, under the name its screen reads. */
  @NonNull
  public final TextView select;
  /** The same view as actionLayout, under the name its screen reads. */
  @NonNull
  public final LinearLayout selectLayout;
  /** The same view as refreshLayout, under the name its screen reads. */
  @NonNull
  public final SmartRefreshLayout smartLayout;







  public BookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout headerLayout, View divider, TextView countText,
      LinearLayout bottomLayout, MultipleStatusRecycleRecylerview2 recyclerView, TextView tipText,
      LinearLayout actionLayout, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.classId = titleText;
    this.headerLayout = headerLayout;
    this.classIdLayout = headerLayout;
    this.divider = divider;
    this.line = divider;
    this.countText = countText;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.recycler = recyclerView;
    this.tipText = tipText;
    this.select = tipText;
    this.actionLayout = actionLayout;
    this.selectLayout = actionLayout;
    this.refreshLayout = refreshLayout;
    this.smartLayout = refreshLayout;
  }

  @NonNull
  public static BookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the result to root. A null root gives no parent layout params.
    return ViewDataBinding.<BookListBinding>inflateInternal(inflater, R.layout.fragment_book_list_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload never attaches and has no parent.
    return ViewDataBinding.<BookListBinding>inflateInternal(inflater, R.layout.fragment_book_list_layout, null, false, component);
  }

  public static BookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_book_list_layout layout, because the result is
    // cast to this type.
    return (BookListBinding)bind(component, view, R.layout.fragment_book_list_layout);
  }
}
