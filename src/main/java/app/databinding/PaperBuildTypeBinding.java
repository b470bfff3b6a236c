/*
 * Binds the paper-build-type layout, exposing one RecyclerView, and supplies static factories.
 * Overloads lacking a component use DataBindingUtil's default. They forward to deprecated ones
 * that give ViewDataBinding the layout id activity_paper_build_type_layout.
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

public abstract class PaperBuildTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView typeList;

  /**
   * Stores the list found by the subclass and passes the local field count unchanged to
   * ViewDataBinding.
   */
  public PaperBuildTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView typeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeList = typeList;
  }

  /**
   * Ends in inflateInternal with a null parent and attachToRoot false, by way of the component
   * overload.
   */
  @NonNull
  public static PaperBuildTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaperBuildTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaperBuildTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path reaches this call or the one below, and both use the same layout id.
    return ViewDataBinding.<PaperBuildTypeBinding>inflateInternal(inflater, R.layout.activity_paper_build_type_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PaperBuildTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PaperBuildTypeBinding>inflateInternal(inflater, R.layout.activity_paper_build_type_layout, null, false, bindingComponent);
  }

  /**
   * Binds an existing view, which must be the root of this layout or the cast below fails.
   */
  public static PaperBuildTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaperBuildTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (PaperBuildTypeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_paper_build_type_layout);
  }
}
