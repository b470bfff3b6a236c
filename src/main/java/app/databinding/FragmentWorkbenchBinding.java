/*
 * Abstract data binding for fragment_workbench_layout that holds three views, two of which are
 * also published under a second field name. Its static inflate and fromView overloads supply
 * DataBindingUtil's default component when none is given. They then reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. Each
 * field is set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class FragmentWorkbenchBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  /** The same view as recyclerView, under the name its screen reads. */
  @NonNull
  public final RecyclerView workbenchList;
  /** The same view as imageView, under the name its screen reads. */
  @NonNull
  public final ImageView messageButton;


  /**
   * Only three views are passed in, but five fields are filled from them, so each alias pair
   * always holds the same object.
   */
  public FragmentWorkbenchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, ImageView imageView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.imageView = imageView;
    this.messageButton = imageView;
    this.recyclerView = recyclerView;
    this.workbenchList = recyclerView;
  }

  @NonNull
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // fragment_workbench_layout is the layout every inflate path here builds.
    return ViewDataBinding.<FragmentWorkbenchBinding>inflateInternal(inflater, R.layout.fragment_workbench_layout, root, attachToRoot, component);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false return a detached view tree.
    return ViewDataBinding.<FragmentWorkbenchBinding>inflateInternal(inflater, R.layout.fragment_workbench_layout, null, false, component);
  }

  public static FragmentWorkbenchBinding fromView(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one.
    return fromView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #fromView(View)} instead.
   */
  @Deprecated
  public static FragmentWorkbenchBinding fromView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_workbench_layout.
    return (FragmentWorkbenchBinding) ViewDataBinding.bind(component, view, R.layout.fragment_workbench_layout);
  }
}
