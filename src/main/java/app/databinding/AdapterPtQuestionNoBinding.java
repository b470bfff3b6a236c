/*
 * Gives typed access to the TextView and RecyclerView of adapter_pt_question_no_layout, either by
 * inflating that layout or by wrapping a view already inflated from it. Overloads without a
 * component argument pass DataBindingUtil's default component, and every path ends in a
 * ViewDataBinding call given this layout id.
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
 * Abstract binding for R.layout.adapter_pt_question_no_layout. Each public field holds one view of that layout.
 */
public abstract class AdapterPtQuestionNoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  /** The same view as tv, under the name its screen reads. */
  @NonNull
  public final android.widget.TextView title;


  /**
   * The concrete binding calls this with the views it has already found, and must pass them in the
   * order tv, then recyclerView.
   */
  protected AdapterPtQuestionNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tv,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
    // There is no separate title argument, so both fields point at the tv view and text set
    // through either shows on the same TextView.
    this.title = tv;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AdapterPtQuestionNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPtQuestionNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPtQuestionNoBinding>inflateInternal(inflater, R.layout.adapter_pt_question_no_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPtQuestionNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPtQuestionNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached and no parent
    // layout params are applied to it.
    return ViewDataBinding.<AdapterPtQuestionNoBinding>inflateInternal(inflater, R.layout.adapter_pt_question_no_layout, null, false, component);
  }

  public static AdapterPtQuestionNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPtQuestionNoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for this layout id is an
    // AdapterPtQuestionNoBinding, so the view must come from that layout.
    return (AdapterPtQuestionNoBinding) bind(component, view, R.layout.adapter_pt_question_no_layout);
  }
}
