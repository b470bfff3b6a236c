package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;

/**
 * This class holds all {@link View}s, which have an ID, inside the layout.
 */
public abstract class ResourcesBinding extends ViewDataBinding {

  /**
   * The only ID'd view of activity_resources, set once by the constructor.
   */
  @NonNull
  public final RecyclerView resourceList;

  /**
   * Constructor for the binding class.
   * @param component The databinding component.
   * @param root The root view that this binding holds.
   * @param localFieldCount The number of observed local fields.
   * @param resourceList The view which may have an ID.
   */
  public ResourcesBinding(Object component, View root, int localFieldCount,
      RecyclerView resourceList) {
    // Stored without a null check, so @NonNull relies on the caller passing the RecyclerView it
    // found.
    super(component, root, localFieldCount);
    this.resourceList = resourceList;
  }

  /**
   * Binds the layout to an already inflated view.
   * @param view Root View of the inflated hierarchy.
   * @return The instantiated binding class.
   */
  public static ResourcesBinding bind(@NonNull View view) {
    // Delegates to bindWith, so its cast and layout id apply.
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
  public static ResourcesBinding bindWith(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binder for this layout id returns this type; otherwise it throws
    // ClassCastException.
    return (ResourcesBinding)bind(component, view, R.layout.activity_resources);
  }

  /**
   * Inflate and bind the layout.
   * @param inflater LayoutInflater used to inflate the View.
   * @return The instantiated binding class.
   */
  @NonNull
  public static ResourcesBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ResourcesBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ResourcesBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null and attach is always false.
    return (ResourcesBinding)inflateInternal(inflater, R.layout.activity_resources, null, false, component);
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
  public static ResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This method, inflateWith and bindWith each name the layout, so a rename must touch all
    // three.
    return (ResourcesBinding)inflateInternal(inflater, R.layout.activity_resources, parent, attachToParent, component);
  }
}
