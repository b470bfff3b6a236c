/*
 * Wraps an inflated layout so that its three text views, picture list and publish button are
 * reachable as the view fields of ActivityPublishJobFreePublishBinding. The public constructor
 * lets mapBindings collect the root and five views into a six-slot array. The private constructor
 * casts each slot into the parent's order and then calls invalidateAll, so a fresh instance
 * reports pending bindings until executeBindings clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;

public class JobPublishBinding extends ActivityPublishJobFreePublishBinding {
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
    viewIds.put(R.id.tv_job_name, 1);
    viewIds.put(R.id.tv_remarks, 2);
    viewIds.put(R.id.tv_remark, 3);
    viewIds.put(R.id.rv_pictures, 4);
    viewIds.put(R.id.btn_publish, 5);
  }

  public JobPublishBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
  }

  private JobPublishBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // btn_publish (slot 5) comes first, then rv_pictures (4), tv_job_name (1), tv_remark (3) and
    // tv_remarks (2), matching the parent constructor.
    super(bindingComponent, root, 0, (Button) bindings[5], (RecyclerView) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]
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

  /**
   * Reports success for any id while storing nothing, because this class has no variable fields.
   */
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
