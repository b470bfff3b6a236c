/*
 * Concrete binding for a level-grid layout with no bound variables, built on
 * ActivityAiLevelStatusBinding. The static table maps seven view ids to slots of an eight-slot
 * array that mapBindings fills from the root, with slot 0 being the root layout. The constructor
 * hands those slots to the superclass and then schedules one rebind, and that rebind only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingComponent;

public class LevelGridBinding extends ActivityAiLevelStatusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  static {
    includes = null;
    // Slot numbers here must agree with the indices read in the private constructor below. For
    // example, tv_empty_tip goes to slot 4 and is passed as the TextView argument.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tab, 1);
    viewsWithIds.put(R.id.gv_levels, 2);
    viewsWithIds.put(com.zaltano.acc369common.R.id.ll_empty_content, 3);
    viewsWithIds.put(R.id.tv_empty_tip, 4);
    viewsWithIds.put(R.id.iv_empty_tip, 5);
    viewsWithIds.put(R.id.smartLayout, 6);
    viewsWithIds.put(R.id.smart_table, 7);
  }

  /**
   * Any nonzero value means a rebind is pending; the constructor overwrites this initial value
   * through invalidateAll.
   */
  private long dirtyFlags = -1;

  public LevelGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }

  private LevelGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.GridView) bindings[2]
        , (android.view.View) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
        , (com.bin.david.form.core.SmartTable) bindings[7]
        , (com.widget.TabLinearLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root layout's tag after mapBindings has run; setRootTag then associates this
    // binding with the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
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
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
