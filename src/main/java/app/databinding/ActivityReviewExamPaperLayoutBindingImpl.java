/*
 * Wires twenty views of the exam-paper review screen into ActivityReviewExamPaperLayoutBinding,
 * including scroll views, list views, a drawing view and option labels. The id table gives each
 * view a slot, mapBindings collects the inflated views into an array, and the private constructor
 * passes them to the superclass in field order. No variables or observed fields exist, so the
 * dirty flag set by invalidateAll is the only state, and executeBindings just clears it.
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
 * Binding of layout activity_review_exam_paper_layout for ActivityReviewExamPaperLayoutBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class ActivityReviewExamPaperLayoutBindingImpl extends ActivityReviewExamPaperLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The slot given to each id is the index the constructor casts; first_item at 1 through
    // option_g at 20 line up with bindings[1] to bindings[20].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first_item, 1);
    sViewsWithIds.put(R.id.second_item, 2);
    sViewsWithIds.put(R.id.answser_scroll, 3);
    sViewsWithIds.put(R.id.third_item, 4);
    sViewsWithIds.put(R.id.exam_name, 5);
    sViewsWithIds.put(R.id.draw_board, 6);
    sViewsWithIds.put(R.id.answer_list, 7);
    sViewsWithIds.put(R.id.content_layout, 8);
    sViewsWithIds.put(R.id.option_a, 9);
    sViewsWithIds.put(R.id.option_b, 10);
    sViewsWithIds.put(R.id.content_scroll, 11);
    sViewsWithIds.put(R.id.qu_list_stu, 12);
    sViewsWithIds.put(R.id.layout_no_data, 13);
    sViewsWithIds.put(R.id.refresh_layout, 14);
    sViewsWithIds.put(R.id.option_c, 15);
    sViewsWithIds.put(R.id.option_d, 16);
    sViewsWithIds.put(R.id.score_title, 17);
    sViewsWithIds.put(R.id.option_e, 18);
    sViewsWithIds.put(R.id.option_f, 19);
    sViewsWithIds.put(R.id.option_g, 20);
  }

  /**
   * Holds -1 only between field initialization and the constructor's invalidateAll call.
   */
  private long mDirtyFlags = -1L;

  public ActivityReviewExamPaperLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 slots: slot 0 for the root and 1 to 20 for the mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ActivityReviewExamPaperLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.view.complextable.widget.SyncHorizontalScrollView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.zaltano.acc369common.ui.bbbPen.view.DrawView) bindings[6]
        , (com.view.complextable.widget.MyListView) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ScrollView) bindings[11]
        , (com.view.complextable.widget.MyListView) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (com.view.complextable.widget.SyncHorizontalScrollView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        );
    // Tagging the root lets DataBindingUtil.getBinding on that view return this binding.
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
      // Nonzero means an invalidateAll has not yet been followed by executeBindings.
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
    // The lock is the same one invalidateAll and hasPendingBindings take, so a flag write and this
    // reset cannot interleave.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
