/*
 * Exposes the single RecyclerView of grading_detail_fragment and the static helpers that inflate
 * that layout or bind an existing view to it. Each helper returns the concrete binding that calls
 * this constructor.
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
 * Abstract binding for R.layout.grading_detail_fragment. Each public field holds one view of that layout.
 */
public abstract class GradingDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView messageRecyclerView;

  protected GradingDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView messageRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once to a final field, holding whatever view the subclass passed, with no null
    // check here.
    this.messageRecyclerView = messageRecyclerView;
  }

  @NonNull
  public static GradingDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GradingDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. root and attachToRoot follow LayoutInflater's usual meaning.
    return ViewDataBinding.<GradingDetailFragmentBinding>inflateInternal(inflater, R.layout.grading_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GradingDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GradingDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<GradingDetailFragmentBinding>inflateInternal(inflater, R.layout.grading_detail_fragment, null, false, component);
  }

  public static GradingDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GradingDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view was bound with a different layout's binding class.
    return (GradingDetailFragmentBinding) bind(component, view, R.layout.grading_detail_fragment);
  }
}
