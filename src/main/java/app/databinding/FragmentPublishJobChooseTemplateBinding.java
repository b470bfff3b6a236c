/*
 * Exposes the views of the fragment_publish_job_choose_template layout as fields: a button, a
 * linear layout, an XRecyclerView, a SwipeRefreshLayout and two text views. Three of them can also
 * be reached by a second field name, set from the same constructor argument, so both names reach
 * one view. Inflation and binding go through ViewDataBinding with that layout id, using the
 * default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class FragmentPublishJobChooseTemplateBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout checkNiceClassItem;

  @NonNull
  public final XRecyclerView itemList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvNewJob;

  /** The same view as button, under the name its screen reads. */
  @NonNull
  public final Button firstText;
  /** The same view as checkNiceClassItem, under the name its screen reads. */
  @NonNull
  public final LinearLayout linearLayout;
  /** The same view as tvEmpty, under the name its screen reads. */
  @NonNull
  public final TextView secondText;



  /**
   * Arguments are positional, in the order button, checkNiceClassItem, itemList, swipeRefresh,
   * tvEmpty, tvNewJob. tvEmpty and tvNewJob are both TextView, so exchanging them would pass type
   * checks and bind the wrong view.
   */
  public FragmentPublishJobChooseTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, LinearLayout checkNiceClassItem, XRecyclerView itemList,
      SwipeRefreshLayout swipeRefresh, TextView tvEmpty, TextView tvNewJob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    // firstText, linearLayout and secondText each copy the argument just stored, so each alias and
    // its primary field stay one object. itemList, swipeRefresh and tvNewJob have no alias.
    this.firstText = button;
    this.checkNiceClassItem = checkNiceClassItem;
    this.linearLayout = checkNiceClassItem;
    this.itemList = itemList;
    this.swipeRefresh = swipeRefresh;
    this.tvEmpty = tvEmpty;
    this.secondText = tvEmpty;
    this.tvNewJob = tvNewJob;
  }

  @NonNull
  public static FragmentPublishJobChooseTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishJobChooseTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<FragmentPublishJobChooseTemplateBinding>inflateInternal(inflater, R.layout.fragment_publish_job_choose_template, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentPublishJobChooseTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishJobChooseTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root, when non-null, supplies layout params, and attachToRoot decides whether the tree is
    // added to it.
    return ViewDataBinding.<FragmentPublishJobChooseTemplateBinding>inflateInternal(inflater, R.layout.fragment_publish_job_choose_template, root, attachToRoot, bindingComponent);
  }

  public static FragmentPublishJobChooseTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublishJobChooseTemplateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast requires that view is the root of a fragment_publish_job_choose_template tree.
    return (FragmentPublishJobChooseTemplateBinding)bind(bindingComponent, view, R.layout.fragment_publish_job_choose_template);
  }
}
