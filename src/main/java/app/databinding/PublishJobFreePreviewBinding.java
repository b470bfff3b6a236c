package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;

/**
 * Abstract binding for activity_publish_job_free_preview. Subclasses supply the seven views
 * through the constructor.
 */
public abstract class PublishJobFreePreviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * Three RecyclerViews and three TextViews share types, so passing them out of order compiles but
   * wires the wrong views. The order here differs from nothing but the layout itself.
   */
  /** The same view as titleText, under the name its screen reads. */
  @NonNull
  public final TextView tvJobName;
  /** The same view as submitButton, under the name its screen reads. */
  @NonNull
  public final Button btnNext;
  /** The same view as firstList, under the name its screen reads. */
  @NonNull
  public final RecyclerView rvAnswer;
  /** The same view as secondList, under the name its screen reads. */
  @NonNull
  public final RecyclerView rvFiles;
  /** The same view as thirdList, under the name its screen reads. */
  @NonNull
  public final RecyclerView rvPhotos;
  /** The same view as subtitleText, under the name its screen reads. */
  @NonNull
  public final TextView tvJobRemarks;
  /** The same view as footerText, under the name its screen reads. */
  @NonNull
  public final TextView tvJobScore;







  public PublishJobFreePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView firstList, Button submitButton, RecyclerView secondList, RecyclerView thirdList,
      TextView titleText, TextView subtitleText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstList = firstList;
    this.rvAnswer = firstList;
    this.submitButton = submitButton;
    this.btnNext = submitButton;
    this.secondList = secondList;
    this.rvFiles = secondList;
    this.thirdList = thirdList;
    this.rvPhotos = thirdList;
    this.titleText = titleText;
    this.tvJobRemarks = subtitleText;
    this.tvJobName = titleText;
    this.subtitleText = subtitleText;
    this.tvJobScore = footerText;
    this.footerText = footerText;
  }

  @NonNull
  public static PublishJobFreePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PublishJobFreePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublishJobFreePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, as is the next overload. root only gives layout params unless
    // attachToRoot is true.
    return ViewDataBinding.<PublishJobFreePreviewBinding>inflateInternal(inflater, R.layout.activity_publish_job_free_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PublishJobFreePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PublishJobFreePreviewBinding>inflateInternal(inflater, R.layout.activity_publish_job_free_preview, null, false, component);
  }

  public static PublishJobFreePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishJobFreePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_publish_job_free_preview.
    return (PublishJobFreePreviewBinding)bind(component, view, R.layout.activity_publish_job_free_preview);
  }
}
