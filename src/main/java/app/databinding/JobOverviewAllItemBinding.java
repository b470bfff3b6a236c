/*
 * Holds typed references to the views of the adapter_job_overview_all_item layout and creates
 * bindings for it; those views are a LinearLayout, a ProgressBar and six TextViews. The factories
 * pass that layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, using
 * DataBindingUtil's default component when the caller gives none. The constructor assigns each of
 * the eight views to one final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class JobOverviewAllItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView valueTextView;

  @NonNull
  public final TextView subjectTextView;

  @NonNull
  public final TextView rateTextView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView dateTextView;

  /**
   * The six TextView parameters share one type, so only their order keeps each field on its
   * intended view.
   */
  public JobOverviewAllItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTextView, LinearLayout rootLayout, ProgressBar progressBar,
      TextView valueTextView, TextView subjectTextView, TextView rateTextView,
      TextView countTextView, TextView dateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.valueTextView = valueTextView;
    this.subjectTextView = subjectTextView;
    this.rateTextView = rateTextView;
    this.countTextView = countTextView;
    this.dateTextView = dateTextView;
  }

  @NonNull
  public static JobOverviewAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JobOverviewAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached. For a list item, the three-argument form with the
    // parent and false keeps the parent's layout params instead.
    return (JobOverviewAllItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_job_overview_all_item, null, false, component);
  }

  @NonNull
  public static JobOverviewAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true for attachToRoot adds the view to root immediately, which RecyclerView does not
    // allow for item views it creates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JobOverviewAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (JobOverviewAllItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_job_overview_all_item, root, attachToRoot, component);
  }

  public static JobOverviewAllItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout; the cast relies on the view matching
    // adapter_job_overview_all_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobOverviewAllItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return ((JobOverviewAllItemBinding)bind(bindingComponent, view, R.layout.adapter_job_overview_all_item));
  }
}
