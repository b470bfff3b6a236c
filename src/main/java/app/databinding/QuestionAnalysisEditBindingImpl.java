/*
 * Creates the binding for a question-analysis editing screen: eight view ids are mapped to slots 1
 * to 8, mapBindings finds the views under the root, and the private constructor passes them to
 * QuestionAnalysisEditBinding in slot order. After the views are stored, invalidateAll sets the
 * single dirty flag and schedules a rebind. executeBindings only clears that flag, because the
 * layout binds no variables and watches no observable fields. hasPendingBindings reports whether
 * the flag is still set.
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
 * Binding of layout activity_question_analysis_edit_layout for QuestionAnalysisEditBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class QuestionAnalysisEditBindingImpl extends QuestionAnalysisEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indices run 1 to 8 with no gaps; index 0 belongs to the root view.
    sViewsWithIds.put(R.id.analysis_input, 1);
    sViewsWithIds.put(R.id.attach_image, 2);
    sViewsWithIds.put(R.id.ll_left, 3);
    sViewsWithIds.put(R.id.image_list, 4);
    sViewsWithIds.put(R.id.tag_list, 5);
    sViewsWithIds.put(R.id.save_result, 6);
    sViewsWithIds.put(R.id.count_text, 7);
    sViewsWithIds.put(R.id.hint_text, 8);
  }

  private long mDirtyFlags = -1L;

  public QuestionAnalysisEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 9 covers the root slot plus the eight ids above; it must grow whenever an id is added.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private QuestionAnalysisEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 4 and 5 are both RecyclerView and slots 7 and 8 both TextView, so swapping either pair
    // still compiles but fills the wrong fields. The 0 matches the absence of observable fields.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    setRootTag(root);
    // Runs after the views are stored, so the rebind it schedules sees a complete binding.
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
    // No variables are declared, so every setVariable call returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero tracked fields this is never given a field to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
