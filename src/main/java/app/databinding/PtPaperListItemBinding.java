/*
 * Abstract binding for a paper list row: a LinearLayout container with index, title, date, score
 * and status text views. It declares no variables, so callers fill the text views directly through
 * the public fields. The bind and inflate overloads all reach ViewDataBinding with
 * adapter_pt_paper_list_layout's id, using DataBindingUtil's default component unless one is
 * given.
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

import com.zaltano.smartscool.k12_teacher.R;

public abstract class PtPaperListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView statusText;

  /**
   * Each final field is assigned once from the views the framework found in the row layout.
   */
  public PtPaperListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView indexText, TextView titleText, TextView dateText,
      TextView scoreText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.indexText = indexText;
    this.titleText = titleText;
    this.dateText = dateText;
    this.scoreText = scoreText;
    this.statusText = statusText;
  }

  public static PtPaperListItemBinding bind(@NonNull View view) {
    // Binds an already inflated row without inflating it again; the view must be this layout's
    // root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PtPaperListItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (PtPaperListItemBinding)bind(_bindingComponent, view, R.layout.adapter_pt_paper_list_layout);
  }

  @NonNull
  public static PtPaperListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a row with no parent, so its root layout_ attributes are not applied yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PtPaperListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list as root with attachToRoot false gives the row LayoutParams from that parent
    // without adding the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PtPaperListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal inflates and binds in one call.
    return ((PtPaperListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_pt_paper_list_layout, root, attachToRoot, _bindingComponent));
  }

  @NonNull
  @Deprecated
  public static PtPaperListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Same as the overload above, with no parent and no attachment.
    return ((PtPaperListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_pt_paper_list_layout, null, false, _bindingComponent));
  }
}
