/*
 * Connects the inflated correction-error screen to its nine named views and tracks whether a
 * rebind is pending. The static id table is passed to mapBindings. The private constructor casts
 * the resulting array into the base class fields, tags the root and calls invalidateAll. No
 * variable or observed field is handled, so executeBindings only clears the dirty flag.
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
 * Binding of layout activity_correct_error_layout for CorrectErrorBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class CorrectErrorBindingImpl extends CorrectErrorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 9 of the bindings array hold these views, so 10 entries are requested; slot 0 is
    // never passed to the base class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.iv_next, 2);
    sViewsWithIds.put(R.id.page_view, 3);
    sViewsWithIds.put(R.id.bottom_layout, 4);
    sViewsWithIds.put(R.id.tv_count, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.tv_submit, 7);
    sViewsWithIds.put(R.id.tv_answer, 8);
    sViewsWithIds.put(R.id.viewPager, 9);
  }

  /**
   * -1 sets every bit until the constructor's invalidateAll narrows it to the single flag 1, and
   * executeBindings then returns it to 0.
   */
  private long mDirtyFlags = -1L;

  public CorrectErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private CorrectErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // An id absent from the layout leaves its slot null, and a view of another class makes its
    // cast throw ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.widget.JumpPageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (com.widget.MyViewPager) bindings[9]
        );
    setRootTag(root);
    // Marks the binding dirty and schedules executeBindings, so hasPendingBindings reports true
    // until that pass runs.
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
    // No variable id is accepted here, so every call reports false.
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
