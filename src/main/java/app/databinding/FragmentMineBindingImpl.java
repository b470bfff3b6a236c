/*
 * Connects the inflated mine layout to its binding. A static table maps each view id to a slot,
 * mapBindings uses it to collect the views, and the private constructor casts those slots into the
 * superclass fields. A dirty flag tracks whether a rebind is pending. No variables or observed
 * fields are handled, so executeBindings only clears the flag.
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
 * Binding of layout fragment_mine_layout for FragmentMineBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to a slot in the array that mapBindings returns. Slots 1 to 8 are used, so the
    // public constructor sizes that array at 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.riv_avatar, 1);
    sViewsWithIds.put(R.id.ll_homework, 2);
    sViewsWithIds.put(R.id.ll_exam, 3);
    sViewsWithIds.put(R.id.ll_class, 4);
    sViewsWithIds.put(R.id.ll_setting, 5);
    sViewsWithIds.put(R.id.rl_profile, 6);
    sViewsWithIds.put(R.id.tv_name, 7);
    sViewsWithIds.put(R.id.tv_school, 8);
  }

  /**
   * Starts with every bit set, so the binding reads as pending until the constructor's
   * invalidateAll narrows the flag to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts are checked here: if the view under riv_avatar is not a RoundImageView,
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (com.zaltano.framework.view.customview.RoundImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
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
    // No variable id is accepted.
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
