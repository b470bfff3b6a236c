/*
 * Wraps an inflated layout holding a single list so that it becomes the RecyclerView field of
 * PaperBuildTypeBinding. mapBindings fills a two-slot array, with the root at slot 0 and
 * recycler_view at slot 1. The private constructor passes slot 1 to the parent and keeps slot 0 as
 * rootLayout. dirtyFlags is set by invalidateAll and cleared by executeBindings, which changes no
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;

public class RecyclerViewBinding extends PaperBuildTypeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewIds;

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;

  static {
    includes = null;
    viewIds = new SparseIntArray();
    viewIds.put(R.id.recycler_view, 1);
  }

  public RecyclerViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
  }

  private RecyclerViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]
        );
    // Slot 0 is cast to LinearLayout, so the layout's root must be one.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the new binding dirty and schedules a first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
