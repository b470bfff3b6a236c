/*
 * Binds a tip row whose root LinearLayout doubles as the contentLayout field of
 * WorkbenchItemBinding, next to an icon and a text. No variables are bound. The constructor sets
 * one dirty bit and requests a rebind, and executeBindings only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class TipItemBinding extends WorkbenchItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_icon, 1);
		// There are three slots: index 0 is the root passed as contentLayout, and indices 1 and 2
		// come from these ids.
		sViewsWithIds.put(R.id.tip, 2);
	}
	private long mDirtyFlags = -1L;

	public TipItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TipItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        );
    // contentLayout is the root itself. Its plain tag is cleared here, and setRootTag then stores
    // this binding on the same view.
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single "everything dirty" bit that hasPendingBindings reports until the pass clears
        // it.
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
    // Only resets the flag, so hasPendingBindings then returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
