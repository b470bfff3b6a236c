/*
 * Concrete binding for activity_ai_task_dispatch_layout: the constructor collects fourteen views
 * by id, passes them to the superclass and marks the binding dirty so that a first rebind is
 * scheduled. The layout takes no variables and observes no fields, so a dirty flag is its whole
 * state. invalidateAll sets the flag and calls requestRebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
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
 * Binding of layout activity_ai_task_dispatch_layout for AiTaskDispatchLayoutBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class AiTaskDispatchLayoutBindingImpl extends AiTaskDispatchLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets a slot from 1 to 14. Slot 0 is the root, so mapBindings is given 15.
    sViewsWithIds.put(R.id.btn_published, 1);
    sViewsWithIds.put(R.id.edit_text, 2);
    sViewsWithIds.put(R.id.edit_text2, 3);
    sViewsWithIds.put(R.id.edit_text3, 4);
    sViewsWithIds.put(R.id.edit_text4, 5);
    sViewsWithIds.put(R.id.edit_text5, 6);
    sViewsWithIds.put(R.id.linear_layout, 7);
    sViewsWithIds.put(R.id.linear_layout2, 8);
    sViewsWithIds.put(R.id.text_view2, 9);
    sViewsWithIds.put(R.id.tv_answer_publish, 10);
    sViewsWithIds.put(R.id.tv_begin_time, 11);
    sViewsWithIds.put(R.id.tv_finish_time, 12);
    sViewsWithIds.put(R.id.tv_question_source, 13);
    sViewsWithIds.put(R.id.tv_task_period, 14);
  }

  /**
   * Starts with every bit set, so a pending rebind is reported even before the constructor's
   * invalidateAll lowers the value to 1.
   */
  private long mDirtyFlags = -1L;

  public AiTaskDispatchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private AiTaskDispatchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot numbers in order, and slots 2 to 6 are the five EditTexts. Each
    // type must match the view declared at that id, or the cast throws.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        );
    // The root is not kept in a field. setRootTag tags it so that the binding can later be found
    // from the view.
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
    // Returns false for every variable id, so a caller that sets a variable learns this layout has
    // none.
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
