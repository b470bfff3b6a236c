/*
 * Binds a book-list item layout by mapping ten view ids to slots and handing the found views to
 * ReadBookListItemBinding. mapBindings searches the inflated root and fills an eleven-slot array;
 * the private constructor casts slots 1 to 10 in order, then invalidateAll marks the binding dirty
 * and requests a rebind. The one long flag is shared by invalidateAll, hasPendingBindings and
 * executeBindings under the instance lock. Nothing is ever written to the views, because the
 * layout has no variables or observable fields.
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
 * Binding of layout adapter_readbook_list_item for ReadBookListItemBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class ReadBookListItemBindingImpl extends ReadBookListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets its own slot; ids that share a prefix, such as text_view and text_view2, still
    // map to separate slots, 1 and 3 here.
    sViewsWithIds.put(R.id.text_view, 1);
    sViewsWithIds.put(R.id.linear_layout, 2);
    sViewsWithIds.put(R.id.text_view2, 3);
    sViewsWithIds.put(R.id.text_view3, 4);
    sViewsWithIds.put(R.id.item, 5);
    sViewsWithIds.put(R.id.linear_layout2, 6);
    sViewsWithIds.put(R.id.view2, 7);
    sViewsWithIds.put(R.id.text_view5, 8);
    sViewsWithIds.put(R.id.text_view6, 9);
    sViewsWithIds.put(R.id.text_view7, 10);
  }

  private long mDirtyFlags = -1L;

  public ReadBookListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root at 0 and ten mapped ids at 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ReadBookListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 7 is cast to plain View and accepts any view; slot 5 must be a TextView even though its
    // id is item. A mismatch throws ClassCastException while the item is being created.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    setRootTag(root);
    // Starts the binding dirty, so the first scheduled pass calls executeBindings, which clears
    // the flag.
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
    // Rejects every variable id, since this layout declares none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole pass; hasPendingBindings then returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
