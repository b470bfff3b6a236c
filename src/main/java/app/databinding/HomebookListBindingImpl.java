/*
 * Binds the homebook list layout. Thirteen ids are mapped to slots 1 to 13, mapBindings collects
 * the matching views into a 14-slot array, and the private constructor casts each slot to its
 * widget type for the superclass fields. A dirty flag, set by invalidateAll and cleared by
 * executeBindings, is the only state. There are no variables or observed fields.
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
 * Binding of layout fragment_homebook_list_layout for HomebookListBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class HomebookListBindingImpl extends HomebookListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each slot number must match the index the constructor reads for that field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_header, 1);
    sViewsWithIds.put(R.id.select_layout, 2);
    sViewsWithIds.put(R.id.horizontal_scroll, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.subjectId_layout, 5);
    sViewsWithIds.put(R.id.status_recycler_view, 6);
    sViewsWithIds.put(R.id.tv_empty, 7);
    sViewsWithIds.put(R.id.proride_layout, 8);
    sViewsWithIds.put(R.id.refresh_layout, 9);
    sViewsWithIds.put(R.id.tv_footer, 10);
    sViewsWithIds.put(R.id.classId_layout, 11);
    sViewsWithIds.put(R.id.tabLayout, 12);
    sViewsWithIds.put(R.id.tv_count, 13);
  }

  private long mDirtyFlags = -1L;

  public HomebookListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 sizes the array: the highest slot is 13, and the constructor does not read slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private HomebookListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // divider is cast only to View, so any widget type passes. The other slots throw
    // ClassCastException if the layout uses a different class, for example a tabLayout that is not
    // a TabLinearLayout.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.HorizontalScrollView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (com.widget.TabLinearLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Narrows the initial all-bits value to one bit. hasPendingBindings only checks for nonzero,
      // so either value reads as pending.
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
