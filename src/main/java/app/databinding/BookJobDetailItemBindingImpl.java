/*
 * Concrete binding for book_job_detail_item_layout. The constructor collects thirteen views by id
 * into a fourteen-slot array, casts each to its widget type and passes them to the base class in
 * slot order, then tags the root and queues a first rebind. Nothing is bound from data:
 * setVariable accepts no id, and executeBindings only resets mDirtyFlags. That flag is the only
 * state, and it is guarded by synchronized(this).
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
 * Binding of layout book_job_detail_item_layout for BookJobDetailItemBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class BookJobDetailItemBindingImpl extends BookJobDetailItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The number is the slot in bindings[]. For example, R.id.recyclerView maps to 7, so
    // bindings[7] is cast to RecyclerView and passed as the seventh view argument.
    sViewsWithIds.put(R.id.horizontal_scroll_view, 1);
    sViewsWithIds.put(R.id.linear_layout, 2);
    sViewsWithIds.put(R.id.linear_layout2, 3);
    sViewsWithIds.put(R.id.ll_detail, 4);
    sViewsWithIds.put(R.id.linear_layout4, 5);
    sViewsWithIds.put(R.id.linear_layout5, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
    sViewsWithIds.put(R.id.nested_scroll_view, 8);
    sViewsWithIds.put(R.id.text_view, 9);
    sViewsWithIds.put(R.id.tv_class_right_rate, 10);
    sViewsWithIds.put(R.id.text_view3, 11);
    sViewsWithIds.put(R.id.textView4, 12);
    // Slot 13 is cast to com.view.CustomWebView, so the view with this id in the layout must be of
    // that class or the cast throws ClassCastException.
    sViewsWithIds.put(R.id.custom_web_view, 13);
  }

  private long mDirtyFlags = -1L;

  public BookJobDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the array length: slot 0 plus the thirteen slots listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private BookJobDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.HorizontalScrollView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (com.view.CustomWebView) bindings[13]
        );
    // Links the root view to this binding before invalidateAll asks for the first rebind.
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
    // This layout declares no variable, so every id is refused.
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
