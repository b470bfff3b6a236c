/*
 * Data binding for activity_publish_job_free_dispatch that exposes two EditTexts, three
 * LinearLayouts, a RecyclerView, a Button and two TextViews as final fields set in the
 * constructor. Static factories either inflate this layout or bind an already inflated view. Those
 * without a component argument pass DataBindingUtil's default on to deprecated overloads, which
 * call ViewDataBinding's inflate or bind helper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

/**
 * Abstract; an instance is obtained only through the factory methods, which let the data binding
 * library create the concrete type.
 */
public abstract class PublishJobBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutTarget;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTotal;

  public PublishJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, LinearLayout layoutType, EditText etCount, LinearLayout layoutDate,
      LinearLayout layoutTarget, RecyclerView recyclerView, Button btnSubmit, TextView tvTip,
      TextView tvTotal) {
    // Base binding state comes first; the nine views are then stored in the order of the
    // parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.layoutType = layoutType;
    this.etCount = etCount;
    this.layoutDate = layoutDate;
    this.layoutTarget = layoutTarget;
    this.recyclerView = recyclerView;
    this.btnSubmit = btnSubmit;
    this.tvTip = tvTip;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static PublishJobBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublishJobBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given component goes straight to inflateInternal with this layout id.
    return ViewDataBinding.<PublishJobBinding>inflateInternal(inflater, R.layout.activity_publish_job_free_dispatch, root, attachToRoot, component);
  }

  @NonNull
  public static PublishJobBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishJobBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<PublishJobBinding>inflateInternal(inflater, R.layout.activity_publish_job_free_dispatch, null, false, component);
  }

  public static PublishJobBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishJobBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds rather than inflates; the result is cast to this type.
    return (PublishJobBinding)bind(component, view, R.layout.activity_publish_job_free_dispatch);
  }
}
