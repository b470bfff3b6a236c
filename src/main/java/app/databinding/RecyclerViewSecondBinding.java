/*
 * Wraps an inflated layout with one list so that it becomes the RecyclerView field of
 * LessonListBinding. The public constructor asks mapBindings for two slots, the root and
 * recycler_view. The private constructor casts them, tags the root with this binding and calls
 * invalidateAll. Afterwards hasPendingBindings reports true until executeBindings zeroes
 * dirtyFlags; no variables or observable fields exist to change that.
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

public class RecyclerViewSecondBinding extends LessonListBinding {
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

  public RecyclerViewSecondBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots, for the root and recycler_view. An id absent from the layout leaves its slot
    // null, and the cast in the next constructor passes that null on.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
  }

  private RecyclerViewSecondBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
