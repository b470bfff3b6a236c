/*
 * Wires a resource list item layout into ResourceItemBinding: ten view ids map to slots 1 to 10,
 * mapBindings finds those views under the root, and the private constructor casts each slot to the
 * type its superclass parameter needs. invalidateAll then sets the single dirty flag and schedules
 * a rebind. Because the layout has no variables or observable fields, executeBindings only clears
 * that flag and hasPendingBindings only reports it. The flag is always read and written under the
 * instance lock.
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
 * Binding of layout adapter_beikebao_list_item for ResourceItemBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class ResourceItemBindingImpl extends ResourceItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot order set here is the order the superclass constructor receives its views, so both
    // must change together.
    sViewsWithIds.put(R.id.name_view, 1);
    sViewsWithIds.put(R.id.code_view, 2);
    sViewsWithIds.put(R.id.icon_view, 3);
    sViewsWithIds.put(R.id.container_layout, 4);
    sViewsWithIds.put(R.id.value_view, 5);
    sViewsWithIds.put(R.id.label_view, 6);
    sViewsWithIds.put(R.id.subtitle_view, 7);
    sViewsWithIds.put(R.id.status_view, 8);
    sViewsWithIds.put(R.id.action_view, 9);
    sViewsWithIds.put(R.id.zuoye, 10);
  }

  private long mDirtyFlags = -1L;

  public ResourceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: root at 0 and the ten ids at 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ResourceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 must be an ImageView and slot 4 a LinearLayout; every other slot is a TextView, so
    // swapping two TextView slots compiles but exchanges their fields. The 0 means no observable
    // fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    setRootTag(root);
    // Leaves the item pending until the scheduled pass runs executeBindings.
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
    // No variable ids exist here, so false is returned for all of them.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no tracked fields, no change can require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resetting the flag is the whole pass, because no expression writes to any view.
      mDirtyFlags = 0;
    }
  }
}
