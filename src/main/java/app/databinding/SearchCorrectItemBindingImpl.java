/*
 * Binds serch_correct_item to SearchCorrectItemBinding. The public constructor scans the root into
 * an eight-slot array, and the private one casts slots 1 to 7 to the base's parameter types in
 * order, tags the root and queues a first rebind. A dirty flag under the instance lock marks that
 * rebind until executeBindings clears it. Nothing is written to the views, and no variable is
 * accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

/**
 * Binding of layout serch_correct_item for SearchCorrectItemBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class SearchCorrectItemBindingImpl extends SearchCorrectItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.label_four, 3);
    sViewsWithIds.put(R.id.label_one, 4);
    sViewsWithIds.put(R.id.label_three, 5);
    sViewsWithIds.put(R.id.label_two, 6);
    sViewsWithIds.put(R.id.title_text, 7);
  }

  private long mDirtyFlags = -1L;

  public SearchCorrectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight is slot 0 plus the seven ids above. Adding an id means raising this size and adding
    // its cast.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SearchCorrectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 must hold a FrameLayout and slot 2 an ImageView. Any other type at those ids throws
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // False reports every variable id as unknown to the caller.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
