/*
 * Declares the typed view fields for a data-binding layout with three form lists, a
 * pull-to-refresh container and three text views; a concrete subclass supplies the views through
 * the constructor. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * the base bind with the fragment_job_analysis layout id. The overloads that take no component
 * fill in DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.FormListView;
import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentJobAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final FormListView analysisListOne;

  @NonNull
  public final FormListView analysisListThree;

  @NonNull
  public final FormListView analysisListTwo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  /**
   * The view arguments must come in this order, and each is stored unchanged in its field.
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it.
   */
  public FragmentJobAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormListView analysisListOne, FormListView analysisListThree, FormListView analysisListTwo,
      SmartRefreshLayout refreshLayout, TextView countView, TextView titleView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisListOne = analysisListOne;
    this.analysisListThree = analysisListThree;
    this.analysisListTwo = analysisListTwo;
    this.refreshLayout = refreshLayout;
    this.countView = countView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @NonNull
  public static FragmentJobAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJobAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the concrete binding both happen inside inflateInternal, keyed by
    // the layout id; the parent and attach flag are forwarded unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_job_analysis, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJobAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_job_analysis, null, false, component);
  }

  public static FragmentJobAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the layout id and returns the general ViewDataBinding type, hence
    // the cast.
    return (FragmentJobAnalysisBinding)bind(component, view, R.layout.fragment_job_analysis);
  }
}
