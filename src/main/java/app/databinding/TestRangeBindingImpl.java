/*
 * Wires the twenty-two views of the test range screen into TestRangeBinding, with no variables
 * bound. These are edit texts, check boxes, radio buttons and groups, layouts, a grid, a button
 * and a text. Views are fetched through the id table, cast in slot order and handed to the super
 * constructor, and after that only one dirty flag changes. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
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
 * Binding of layout activity_test_range for TestRangeBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class TestRangeBindingImpl extends TestRangeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The number after each id is its slot in the bindings array, and the super call reads slots 1
    // to 22 in the same order; adding a view needs a new slot here, a larger array size and a new
    // argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_text_one, 1);
    sViewsWithIds.put(R.id.check_box_one, 2);
    sViewsWithIds.put(R.id.check_box_two, 3);
    sViewsWithIds.put(R.id.check_box_three, 4);
    sViewsWithIds.put(R.id.layout_one, 5);
    sViewsWithIds.put(R.id.edit_text_two, 6);
    sViewsWithIds.put(R.id.grid_view, 7);
    sViewsWithIds.put(R.id.layout_two, 8);
    sViewsWithIds.put(R.id.layout_three, 9);
    sViewsWithIds.put(R.id.time_range_1_week, 10);
    sViewsWithIds.put(R.id.radio_group, 11);
    sViewsWithIds.put(R.id.layout_four, 12);
    sViewsWithIds.put(R.id.button, 13);
    sViewsWithIds.put(R.id.layout_five, 14);
    sViewsWithIds.put(R.id.time_range_1_month, 15);
    sViewsWithIds.put(R.id.time_range_2_month, 16);
    sViewsWithIds.put(R.id.time_range_3_month, 17);
    sViewsWithIds.put(R.id.radio_button_five, 18);
    sViewsWithIds.put(R.id.text_view, 19);
    sViewsWithIds.put(R.id.period_b_check_box, 20);
    sViewsWithIds.put(R.id.period_i_check_box, 21);
    sViewsWithIds.put(R.id.start_date_edit, 22);
  }

  /**
   * All bits are set at first; the constructor's invalidateAll narrows the flag to 1 before any
   * rebind runs.
   */
  private long mDirtyFlags = -1L;

  public TestRangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 slots: the highest index is 22 (start_date_edit), plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private TestRangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the widget in the layout, for example slot 7 as the wrap-content grid
    // and slot 11 as a RadioGroup; a mismatch fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (com.zaltano.framework.view.customview.WrapContentGridView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.RadioButton) bindings[10]
        , (android.widget.RadioGroup) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.Button) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.RadioButton) bindings[15]
        , (android.widget.RadioButton) bindings[16]
        , (android.widget.RadioButton) bindings[17]
        , (android.widget.RadioButton) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.CheckBox) bindings[20]
        , (android.widget.CheckBox) bindings[21]
        , (android.widget.EditText) bindings[22]
        );
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any earlier value is replaced rather than combined, since 1 is the only bit used.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        // True from construction or invalidateAll until executeBindings next clears the flag.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any id, since the layout declares no variable.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so nothing here asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
