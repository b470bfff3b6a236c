/*
 * Declares the views of the book-job detail fragment: a container, a status list with a refresh
 * container, three text views, and a second field naming the same list. It also provides factories
 * that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which give the fixed layout
 * id to the base class. No bindable variables are declared, so callers set the views themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

/**
 * Abstract binding for R.layout.fragment_all_book_job_detail. Each public field holds one view of that layout.
 */
public abstract class FragmentAllBookJobDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  /**
   * The list view itself; recyclerView below refers to the very same object.
   */
  @NonNull
  public final com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview recycler;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView emptyText;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.TextView titleText;
  /**
   * Holds the same object as recycler, because the constructor assigns both from the one recycler
   * parameter. Changes made through either field affect the same view.
   */
  @NonNull
  public final com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview recyclerView;


  /**
   * Takes six views but fills seven fields; a subclass passes the list once, and both list fields
   * receive it.
   */
  protected FragmentAllBookJobDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container,
      com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview recycler,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView emptyText,
      android.widget.TextView contentText,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned first from recycler, so recyclerView and recycler are always identical references.
    this.recyclerView = recycler;
    this.container = container;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentAllBookJobDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllBookJobDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the fragment view is added to root; for fragments, whose container
    // adds the view itself, it is usually false.
    return ViewDataBinding.<FragmentAllBookJobDetailBinding>inflateInternal(inflater, R.layout.fragment_all_book_job_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllBookJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllBookJobDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and parent layout params are not applied.
    return ViewDataBinding.<FragmentAllBookJobDetailBinding>inflateInternal(inflater, R.layout.fragment_all_book_job_detail, null, false, component);
  }

  public static FragmentAllBookJobDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllBookJobDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_all_book_job_detail inflation for the lookup by this
    // layout id to match.
    return (FragmentAllBookJobDetailBinding) bind(component, view, R.layout.fragment_all_book_job_detail);
  }
}
