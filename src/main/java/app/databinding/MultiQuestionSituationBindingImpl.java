/*
 * Binds the answer layout for a multi-question situation, which declares no binding variables. Its
 * static table gives sixteen view ids the slots 1 to 16. The public constructor gathers the views
 * once through mapBindings, and the private one hands them to the superclass in slot order.
 * invalidateAll marks the binding dirty and requests a rebind, while executeBindings only clears
 * the mark, so a rebind changes no view.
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
 * Binding of layout answer_multi_question_situation_fragment for MultiQuestionSituationBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class MultiQuestionSituationBindingImpl extends MultiQuestionSituationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot must be unique and below the array size passed to mapBindings. A view whose id is
    // not listed here gets no slot.
    sViewsWithIds.put(R.id.answer_bar, 1);
    sViewsWithIds.put(R.id.ll_content, 2);
    sViewsWithIds.put(R.id.ll_options, 3);
    sViewsWithIds.put(R.id.bottom_layout, 4);
    sViewsWithIds.put(R.id.commit, 5);
    sViewsWithIds.put(R.id.form_view, 6);
    sViewsWithIds.put(R.id.ll_question, 7);
    sViewsWithIds.put(R.id.rv_question, 8);
    sViewsWithIds.put(R.id.tv_title, 9);
    sViewsWithIds.put(R.id.tv_content, 10);
    sViewsWithIds.put(R.id.options_layout, 11);
    sViewsWithIds.put(R.id.question_layout, 12);
    sViewsWithIds.put(R.id.recyclerView, 13);
    sViewsWithIds.put(R.id.submit_button, 14);
    sViewsWithIds.put(R.id.title_text, 15);
    sViewsWithIds.put(R.id.tv_set_right_answer, 16);
  }

  private long mDirtyFlags = -1L;

  public MultiQuestionSituationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is one above the largest slot, 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private MultiQuestionSituationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two RecyclerViews, in slots 8 and 13, and two Buttons, in slots 5 and 14, share a type. Only
    // their position in this list tells them apart for the superclass.
    super(bindingComponent, root, 0
        , (com.zaltano.smartscool.k12_teacher.widget.AnswerBarView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.Button) bindings[5]
        , (com.zaltano.smartscool.k12_teacher.widget.FormView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.Button) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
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
      // True from the constructor's invalidateAll until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, since the layout declares no variable to accept.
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
