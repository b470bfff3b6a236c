/*
 * Concrete binding that maps 23 views by id to fixed slots in an Object array and passes them in a
 * set order to the ActivityBuildPaperWrongTrainBinding constructor. There are no variables or
 * observed fields, so binding reduces to a dirty flag. invalidateAll sets the flag,
 * executeBindings clears it, and hasPendingBindings reports whether it is set. The public
 * constructor maps the views, clears the root's tag, attaches the binding to the root and
 * invalidates once.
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

public class TestSettingBinding extends ActivityBuildPaperWrongTrainBinding {

  /**
   * Null because this layout has no included layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is not listed here and holds the
   * root layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.rg_train_mode, 1);
      sViewsWithIds.put(R.id.redo, 2);
      sViewsWithIds.put(R.id.expand, 3);
      sViewsWithIds.put(R.id.et_question_count, 4);
      sViewsWithIds.put(R.id.rg_subject_mode, 5);
      sViewsWithIds.put(R.id.gv_choose_class, 6);
      sViewsWithIds.put(R.id.ll_test_range, 7);
      sViewsWithIds.put(R.id.tv_target_type, 8);
      sViewsWithIds.put(R.id.gv_test_range, 9);
      sViewsWithIds.put(R.id.ll_scoring_rate, 10);
      sViewsWithIds.put(R.id.dispatch_target, 11);
      sViewsWithIds.put(R.id.rg_scoring_rate, 12);
      sViewsWithIds.put(R.id.score_range_1, 13);
      sViewsWithIds.put(R.id.score_range_2, 14);
      sViewsWithIds.put(R.id.score_range_3, 15);
      sViewsWithIds.put(R.id.score_range_4, 16);
      sViewsWithIds.put(R.id.rb_score_range_custom, 17);
      sViewsWithIds.put(R.id.et_score_range_from, 18);
      sViewsWithIds.put(R.id.et_score_range_to, 19);
      sViewsWithIds.put(R.id.rg_scoring_sort, 20);
      sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.up, 21);
      sViewsWithIds.put(R.id.down, 22);
      sViewsWithIds.put(R.id.submit, 23);
  }
  // -1 marks everything dirty until the first binding pass
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout rootLayout;
  
  @Override
  public void executeBindings() {
      synchronized(this) {
          // With no variables there is nothing to push into the views, so clearing the flags is
          // the whole binding pass.
          mDirtyFlags = 0;
      }
  }
  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          // Stays true after construction until the first executeBindings, since the constructor's
          // invalidateAll leaves the flags at 1.
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }
  @Override
  public void invalidateAll() {
      synchronized(this) {
          // The lock covers only the flag write; requestRebind runs after the lock is released.
          mDirtyFlags = 0x1L;
      }
      requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // There are no cases because the binding observes no fields (0 is passed up as the local
      // field count), so every change is reported as unhandled.
      switch (localFieldId) {
        default:
            break;
        }
        return false;
      }
      @Override
      public boolean setVariable(int variableId, @Nullable Object variable)  {
          // Returns true for any variable id and stores nothing.
          return true;
      }

  public TestSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 slots: index 0 for the root plus indices 1 to 23 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private TestSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the superclass constructor, not slot order. For example,
    // R.id.submit sits in slot 23, and bindings[23] is passed as the Button, the 21st view
    // argument.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.RadioButton) bindings[22]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[18]
        , (android.widget.EditText) bindings[19]
        , (android.widget.RadioButton) bindings[3]
        , (com.zaltano.framework.view.customview.WrapContentGridView) bindings[6]
        , (com.zaltano.framework.view.customview.WrapContentGridView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RadioButton) bindings[17]
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.RadioGroup) bindings[12]
        , (android.widget.RadioGroup) bindings[20]
        , (android.widget.RadioGroup) bindings[5]
        , (android.widget.RadioGroup) bindings[1]
        , (android.widget.RadioButton) bindings[13]
        , (android.widget.RadioButton) bindings[14]
        , (android.widget.RadioButton) bindings[15]
        , (android.widget.RadioButton) bindings[16]
        , (android.widget.Button) bindings[23]
        , (android.widget.TextView) bindings[8]
        , (android.widget.RadioButton) bindings[21]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag on the root LinearLayout once its slot has been read, so the tag used while
    // mapping does not stay on the view.
    this.rootLayout.setTag(null);

    // Attaches this binding to the root view so that it can later be looked up from that view.
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so the first binding pass is scheduled right
    // after construction.
    invalidateAll();
  }

}
