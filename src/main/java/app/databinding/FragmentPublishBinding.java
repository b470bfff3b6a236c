/*
 * Declares the two recycler views of a data-binding publish layout and gives each one a second
 * field name, so code can use either name for the same RecyclerView. A concrete subclass passes
 * both views to the constructor. The static inflate and bind overloads resolve through
 * ViewDataBinding with the fragment_publish_layout id, using DataBindingUtil's default component
 * when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentPublishBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerTwo;

  /** The same view as recyclerOne, under the name its screen reads. */
  @NonNull
  public final RecyclerView buildPaperRecycler;
  /** The same view as recyclerTwo, under the name its screen reads. */
  @NonNull
  public final RecyclerView preparePaperRecycler;


  /**
   * Each recycler is stored twice, so buildPaperRecycler == recyclerOne and preparePaperRecycler
   * == recyclerTwo. Because all four fields are final, a pair can never point at different views.
   */
  public FragmentPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerOne, RecyclerView recyclerTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerOne = recyclerOne;
    this.buildPaperRecycler = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.preparePaperRecycler = recyclerTwo;
  }

  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding inflateInternal creates; the parent and attach
    // flag are forwarded unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_publish_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_publish_layout, null, false, component);
  }

  public static FragmentPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding that the base bind returns for this layout id.
    return (FragmentPublishBinding)bind(component, view, R.layout.fragment_publish_layout);
  }
}
