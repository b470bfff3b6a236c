package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.ui.bar.MultiPublishLayout;
import com.zaltano.smartscool.k12_teacher.R;

/**
 * This class holds all {@link View}s, which have an ID, inside the layout.
 */
public abstract class DiscussDetailBinding extends ViewDataBinding {

  /**
   * Views of activity_discuss_detial_layout with an ID, each set once by the constructor. The
   * three types differ, so swapped arguments fail to compile.
   */
  @NonNull
  public final MultiPublishLayout publishLayout;

  @NonNull
  public final MultipleStatusRecycleRecylerview statusRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Constructor for the binding class.
   * @param component The databinding component.
   * @param root The root view that this binding holds.
   * @param localFieldCount The number of observed local fields.
   * @param publishLayout The view which may have an ID.
   * @param statusRecyclerView The view which may have an ID.
   * @param refreshLayout The view which may have an ID.
   */
  public DiscussDetailBinding(Object component, View root,
      int localFieldCount, MultiPublishLayout publishLayout,
      MultipleStatusRecycleRecylerview statusRecyclerView,
      SmartRefreshLayout refreshLayout) {
    // Arguments are stored as given with no null checks, so @NonNull holds only if the caller
    // passes the views it found.
    super(component, root, localFieldCount);
    this.publishLayout = publishLayout;
    this.statusRecyclerView = statusRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Binds the layout to an already inflated view.
   * @param view Root View of the inflated hierarchy.
   * @return The instantiated binding class.
   */
  public static DiscussDetailBinding bind(@NonNull View view) {
    // Delegates to bindWith, so the cast and layout id there apply here too.
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the layout to an already inflated view.
   * @param view The root View of the inflated hierarchy.
   * @param component The databinding component.
   * @return The instantiated binding class.
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static DiscussDetailBinding bindWith(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binder for this layout id returns this type; anything else throws
    // ClassCastException.
    return (DiscussDetailBinding)bind(component, view, R.layout.activity_discuss_detial_layout);
  }

  /**
   * Inflate and bind the layout.
   * @param inflater LayoutInflater used to inflate the View.
   * @return The instantiated binding class.
   */
  @NonNull
  public static DiscussDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the layout_ attributes on the root are dropped.
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate and bind the layout.
   * @param inflater LayoutInflater used to inflate the View.
   * @param parent The ViewGroup into which the View is inflated.
   * @param attachToParent Whether the inflated hierarchy is attached to {@code parent}.
   * @return The instantiated binding class.
   */
  @NonNull
  public static DiscussDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, LayoutInflater ignores attachToParent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate and bind the layout.
   * @param inflater LayoutInflater used to inflate the View.
   * @param component The databinding component.
   * @return The instantiated binding class.
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static DiscussDetailBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null and attach is always false, whatever the component.
    return (DiscussDetailBinding)inflateInternal(inflater, R.layout.activity_discuss_detial_layout, null, false, component);
  }

  /**
   * Inflate and bind the layout.
   * @param inflater LayoutInflater used to inflate the View.
   * @param parent The ViewGroup into which the View is inflated.
   * @param attachToParent Whether the inflated hierarchy is attached to {@code parent}.
   * @param component The databinding component.
   * @return The instantiated binding class.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static DiscussDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id appears here, in inflateWith and in bindWith, so renaming the layout must
    // touch all three.
    return (DiscussDetailBinding)inflateInternal(inflater, R.layout.activity_discuss_detial_layout, parent, attachToParent, component);
  }
}
