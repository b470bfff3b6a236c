/*
 * Binds a two-view item whose root FrameLayout doubles as the container field of
 * AdapterNumberItemBinding. No variables are bound. The constructor marks the binding dirty and
 * requests a rebind, and executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class ImageItemBinding extends AdapterNumberItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// There are two slots: index 0 is the root passed as container, and index 1 comes from
		// iv_picture.
		sViewsWithIds.put(R.id.iv_picture, 1);
	}
	private long mDirtyFlags = -1L;

	public ImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // container is the root itself. This call clears its plain tag, while setRootTag stores the
    // binding under its own key on the same view.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single "everything dirty" bit. hasPendingBindings stays true until the pass runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Stores nothing and reports true for any id.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With nothing to apply, the pass only resets the flag.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
