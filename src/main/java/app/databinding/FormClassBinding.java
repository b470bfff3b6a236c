/*
 * Implements data binding for a class form layout. The public constructor maps the root and its
 * eight id-bearing views into a nine-slot array and passes the non-root slots to the superclass in
 * its parameter order. The layout declares no variables, so the state that remains is mDirtyFlags,
 * guarded by this. invalidateAll marks it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.widget.FormListView;
import com.zaltano.smartscool.k12_teacher.R;

public class FormClassBinding extends FragmentExamStudentMarkLayouBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_class, 1);
    sViewsWithIds.put(R.id.no1, 2);
    sViewsWithIds.put(R.id.no5, 3);
    sViewsWithIds.put(R.id.no2, 4);
    sViewsWithIds.put(R.id.no3, 5);
    sViewsWithIds.put(R.id.no4, 6);
    sViewsWithIds.put(R.id.no6, 7);
    sViewsWithIds.put(R.id.form_listview, 8);
  }
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts at -1 so that hasPendingBindings is true from construction until executeBindings runs.
   */
  private long mDirtyFlags = -1;

  public FormClassBinding(@Nullable DataBindingComponent DataBindingComponent, @NonNull View root) {
    this(DataBindingComponent, root, mapBindings(DataBindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FormClassBinding(DataBindingComponent DataBindingComponent, View root,
      Object[] bindings) {
    // Slots are read out of sequence to match the superclass parameters. Slot 8, the FormListView,
    // comes first, followed by slots 2, 4, 5 and 6 for no1 to no4, slot 3 for no5, slot 7 for no6,
    // and slot 1 for tv_class last.
    super(DataBindingComponent, root, 0
        , (FormListView) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clearing the root tag and then calling setRootTag leaves root tagged with this binding
    // rather than with any tag from the layout.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The flag is set inside the lock, but requestRebind is called outside it.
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With no bound variables, a rebind only resets the dirty flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
