/*
 * Binds the main activity layout, which declares no variables. Five views, from a drawer layout to
 * a tab host, are found by id once and handed to the superclass in slot order. The only state is a
 * dirty flag that invalidateAll sets and executeBindings clears, and no view is written during a
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

/**
 * Binding of layout activity_main for MainActivityBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class MainActivityBindingImpl extends MainActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids come from the com.zaltano.acc369common R class imported above, not from the app's
    // own R. The layout's views must carry these exact ids for their slots to be filled.
    sViewsWithIds.put(R.id.main_drawer_layout, 1);
    sViewsWithIds.put(R.id.realtabcontent, 2);
    sViewsWithIds.put(R.id.recycler_view_menu, 3);
    sViewsWithIds.put(R.id.bottom_frame, 4);
    // The tab host slot uses the platform id android.R.id.tabhost rather than an app id.
    sViewsWithIds.put(android.R.id.tabhost, 5);
  }

  private long mDirtyFlags = -1L;

  public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is one above the largest slot, 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (com.zaltano.framework.view.widget.FragmentTabHost) bindings[5]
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
