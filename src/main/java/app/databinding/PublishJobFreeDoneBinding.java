package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

/**
 * Typed handle for activity_publish_job_free_done. All eight views are TextViews, assigned once in
 * the constructor.
 */
public abstract class PublishJobFreeDoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView typeTextView;

  @NonNull
  public final TextView tipTextView;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final TextView doneTextView;

  /**
   * Every view parameter has the same type, so the compiler cannot catch a reordered argument. The
   * order must match the layout's mapping.
   */
  /** The same view as subtitleTextView, under the name its screen reads. */
  @NonNull
  public final TextView tvJobName;
  /** The same view as typeTextView, under the name its screen reads. */
  @NonNull
  public final TextView tvSubject;
  /** The same view as tipTextView, under the name its screen reads. */
  @NonNull
  public final TextView tvTeacherName;
  /** The same view as titleTextView, under the name its screen reads. */
  @NonNull
  public final TextView tvClassNames;
  /** The same view as doneTextView (tv_time2), under the name its screen reads. */
  @NonNull
  public final TextView tvEndTime;
  /** The same view as priceTextView, under the name its screen reads. */
  @NonNull
  public final TextView tvJobRemarks;
  /** The same view as dateTextView, under the name its screen reads. */
  @NonNull
  public final TextView tvJobScore;
  /** The same view as actionTextView (tv_time1), under the name its screen reads. */
  @NonNull
  public final TextView tvStartTime;








  public PublishJobFreeDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTextView, TextView subtitleTextView, TextView priceTextView,
      TextView dateTextView, TextView typeTextView, TextView tipTextView, TextView actionTextView,
      TextView doneTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.tvClassNames = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.tvJobName = subtitleTextView;
    this.priceTextView = priceTextView;
    this.tvJobRemarks = priceTextView;
    this.dateTextView = dateTextView;
    this.tvJobScore = dateTextView;
    this.typeTextView = typeTextView;
    this.tvSubject = typeTextView;
    this.tipTextView = tipTextView;
    this.tvTeacherName = tipTextView;
    this.actionTextView = actionTextView;
    this.tvStartTime = actionTextView;
    this.doneTextView = doneTextView;
    this.tvEndTime = doneTextView;
  }

  @NonNull
  public static PublishJobFreeDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublishJobFreeDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root.
    return (PublishJobFreeDoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_job_free_done, null, false, component);
  }

  @NonNull
  public static PublishJobFreeDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublishJobFreeDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PublishJobFreeDoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_job_free_done, root, attachToRoot, component);
  }

  public static PublishJobFreeDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishJobFreeDoneBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast succeeds only for a view inflated from activity_publish_job_free_done.
    return ((PublishJobFreeDoneBinding)bind(bindingComponent, view, R.layout.activity_publish_job_free_done));
  }
}
