/*
 * Wraps an inflated layout so that its four text views and form list are reachable as the view
 * fields of GradeAnalysisDetailBinding. mapBindings fills a six-slot array with the root at slot 0
 * and the five ids from the static block at slots 1 to 5. The private constructor casts these
 * slots into the parent's order. invalidateAll marks dirtyFlags and requests a rebind;
 * executeBindings only clears the flag, as no views are updated here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.widget.FormListView;
import com.zaltano.smartscool.k12_teacher.R;

public class ClassStatsBinding extends GradeAnalysisDetailBinding {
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
    viewIds.put(R.id.class_count, 1);
    viewIds.put(R.id.student_count, 2);
    viewIds.put(R.id.correct_count, 3);
    viewIds.put(R.id.correct_rate, 4);
    viewIds.put(R.id.form_listview, 5);
  }

  public ClassStatsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
  }

  private ClassStatsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the parent's parameters: class_count (slot 1), correct_count (3),
    // correct_rate (4), form_listview (5), then student_count (2).
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (FormListView) bindings[5], (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the plain tag on the root; setRootTag then records this binding on it.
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
