/*
 * Connects a flower submit dialog layout to the typed fields of DialogRepairEvaluateBinding.
 * mapBindings fills a six-slot array with the root and five id-tagged views, and the private
 * constructor casts each slot into the superclass. Unlike bindings that keep a separate root
 * field, the root in slot 0 is passed to the superclass as a LinearLayout. No variables or
 * observed fields are bound, so mDirtyFlags is the only state, and it only marks whether a rebind
 * is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class FlowerSubmitBinding extends DialogRepairEvaluateBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 5 hold the id-tagged views. Slot 0 is the root, which has no entry.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.cb_flower, 2);
    sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.content, 3);
    sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.cancel, 4);
    sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.submit, 5);
  }

  private long mDirtyFlags = -1L;

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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

  public FlowerSubmitBinding(@Nullable androidx.databinding.DataBindingComponent mBindingComponent,
      @NonNull View root) {
    // The array size 6 is the highest slot, 5, plus the root.
    this(mBindingComponent, root, ViewDataBinding.mapBindings(mBindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private
      FlowerSubmitBinding(androidx.databinding.DataBindingComponent mBindingComponent, View root,
      Object[] bindings) {
    // bindings[0], the root, is passed as the LinearLayout argument, so the layout's root must be
    // a LinearLayout or this cast throws ClassCastException.
    super(mBindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (android.widget.CheckBox) bindings[2]
      , (android.widget.EditText) bindings[3]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[1]
      );
    // The tag is cleared through the inherited linearLayout field, and setRootTag then records
    // this binding on the root.
    this.linearLayout.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 0x1 and requests the first rebind.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

}
