/*
 * Fills the AdapterPtQuestionNoBinding fields for a layout whose LinearLayout root holds a
 * questionTypeName TextView and a recycler_item RecyclerView. mapBindings collects the root and
 * the two views into a three-slot array. The private constructor casts the two views and passes
 * them to the superclass, then keeps the root and starts a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;

public class QuestionTypeItemBinding extends AdapterPtQuestionNoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    // Slot 1 is the name text and slot 2 is the list. Slot 0 is left for the root.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.questionTypeName, 1);
    viewsWithIds.put(R.id.recycler_item, 2);
  }
  // non-zero while a rebind is pending
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;

  public QuestionTypeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root, questionTypeName and recycler_item.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }
  private QuestionTypeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The TextView from slot 1 is passed before the RecyclerView from slot 2, matching the
    // superclass parameter order.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (RecyclerView) bindings[2]
        );
    // The root LinearLayout's tag is cleared, and setRootTag then stores this binding on the root
    // view.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after the root is assigned, so requestRebind acts on a complete object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit in place of the initial -1.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored, and any id is reported as set.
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
      // Only resets the flag. The views are never written by this class.
      mDirtyFlags = 0;
    }
  }
}
