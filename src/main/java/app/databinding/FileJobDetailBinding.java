/*
 * Holds nine views of activity_file_job_detail for a data binding: a CircleProgressView, a
 * container, two RecyclerViews, a TabContentView, a TabLinearLayout and three TextViews. A
 * subclass supplies the found views through the constructor. Callers get an instance only through
 * the static inflate and bind overloads, which all resolve to the same layout id and, where no
 * component is given, to DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.widget.TabLinearLayout;
import com.zaltano.framework.view.customview.CircleProgressView;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.widget.TabContentView;

public abstract class FileJobDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressView progress;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView otherList;

  @NonNull
  public final TabContentView tabContent;

  @NonNull
  public final TabLinearLayout tabs;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView countView;

  public FileJobDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressView progress, LinearLayout container, RecyclerView list,
      RecyclerView otherList, TabContentView tabContent, TabLinearLayout tabs, TextView titleView,
      TextView statusView, TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.container = container;
    this.list = list;
    this.otherList = otherList;
    this.tabContent = tabContent;
    this.tabs = tabs;
    this.titleView = titleView;
    this.statusView = statusView;
    this.countView = countView;
  }

  @NonNull
  public static FileJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates without a parent and so without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FileJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same inflation with a caller-given parent; the default component fills the fourth argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed as FileJobDetailBinding.
    return ViewDataBinding.<FileJobDetailBinding>inflateInternal(inflater, R.layout.activity_file_job_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FileJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FileJobDetailBinding>inflateInternal(inflater, R.layout.activity_file_job_detail, null, false, component);
  }

  public static FileJobDetailBinding bind(@NonNull View view) {
    // For a view already inflated from activity_file_job_detail; the default component is supplied
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileJobDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when this layout id maps to a binding of this type.
    return (FileJobDetailBinding)bind(component, view, R.layout.activity_file_job_detail);
  }
}
