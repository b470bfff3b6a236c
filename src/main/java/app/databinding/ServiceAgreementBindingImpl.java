/*
 * Fills the ServiceAgreementBinding view fields from the layout's tagged views and tracks a single
 * dirty bit, because the layout binds no variables. The constructor maps the eight ids, passes the
 * views up, then calls invalidateAll, which sets the flag and asks the library for a rebind.
 * executeBindings then only clears the flag.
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
 * Binding of layout activity_service_agreement for ServiceAgreementBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class ServiceAgreementBindingImpl extends ServiceAgreementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to a slot of the array that mapBindings fills, and the super call reads slots 1
    // to 8 by these same numbers, so renumbering must change both places.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.agree_button, 1);
    sViewsWithIds.put(R.id.cancel_button, 2);
    sViewsWithIds.put(R.id.agree_check_box, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.content_layout, 5);
    sViewsWithIds.put(R.id.title_text, 6);
    sViewsWithIds.put(R.id.body_text, 7);
    sViewsWithIds.put(R.id.footer_text, 8);
  }

  /**
   * Java sets this after the super constructor returns and before invalidateAll, which lowers it
   * to 1.
   */
  private long mDirtyFlags = -1L;

  public ServiceAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 9 slots because the highest index used is 8 (footer_text).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ServiceAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.CheckBox) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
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
    // The layout has no variable to accept, so every id gets false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing under the lock means hasPendingBindings turns false once this has run.
      mDirtyFlags = 0;
    }
  }
}
