/*
 * Holds the SmartRefreshLayout and SmartTable of the challenge_list_fragment_layout layout, and
 * offers static factories to obtain the binding. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, either with a caller's parent or with a null parent and no
 * attachment. The bind overloads wrap a view that is already inflated. Wherever no component is
 * given, DataBindingUtil's default component is filled in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bin.david.form.core.SmartTable;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

public abstract class ChallengeListFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartTable table;

  /**
   * Stores the refresh layout and the table after the base class receives the root and the local
   * field count.
   */
  public ChallengeListFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, SmartTable table) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.table = table;
  }

  @NonNull
  public static ChallengeListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null parent, so the new root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengeListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and passes parent and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends here with challenge_list_fragment_layout as the layout.
    return ViewDataBinding.<ChallengeListFragmentLayoutBinding>inflateInternal(inflater, R.layout.challenge_list_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChallengeListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChallengeListFragmentLayoutBinding>inflateInternal(inflater, R.layout.challenge_list_fragment_layout, null, false, component);
  }

  public static ChallengeListFragmentLayoutBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload below does the cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeListFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChallengeListFragmentLayoutBinding)bind(component, view, R.layout.challenge_list_fragment_layout);
  }
}
