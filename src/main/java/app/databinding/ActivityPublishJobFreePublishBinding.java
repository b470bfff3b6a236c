/*
 * Holds typed references to the button, recycler view and three text views of the free-publish job
 * layout, plus the static factories that create or attach its binding. Overloads without a
 * component argument fetch DataBindingUtil's default component. They forward to the deprecated
 * overloads, which hand the fixed layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityPublishJobFreePublishBinding extends ViewDataBinding {
  @NonNull
  public final Button publishButton;

  @NonNull
  public final RecyclerView jobList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final TextView countText;

  /**
   * The caller passes views already located in the inflated layout, and they are kept in final
   * fields for direct use.
   */
  public ActivityPublishJobFreePublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button publishButton, RecyclerView jobList, TextView titleText, TextView subjectText,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publishButton = publishButton;
    this.jobList = jobList;
    this.titleText = titleText;
    this.subjectText = subjectText;
    this.countText = countText;
  }

  /**
   * Calls the two-argument overload, which ends in inflateInternal with a null parent and
   * attachToRoot false, so the root comes back detached.
   */
  @NonNull
  public static ActivityPublishJobFreePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root at once. With false, root only supplies
   * layout params and the view is left unattached.
   */
  @NonNull
  public static ActivityPublishJobFreePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishJobFreePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityPublishJobFreePublishBinding>inflateInternal(inflater, R.layout.activity_publish_job_free_publish, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityPublishJobFreePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityPublishJobFreePublishBinding>inflateInternal(inflater, R.layout.activity_publish_job_free_publish, null, false, bindingComponent);
  }

  /**
   * The view must be the root of this layout, since the overload below casts the binding found for
   * that layout id to this type.
   */
  public static ActivityPublishJobFreePublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishJobFreePublishBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityPublishJobFreePublishBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_publish_job_free_publish);
  }
}
