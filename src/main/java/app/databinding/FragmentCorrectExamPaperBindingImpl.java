/*
 * Maps the exam-paper correction fragment's sixteen views into the base class fields and tracks a
 * one-bit dirty state. The static id table sends each view to a slot of a 17-entry array from
 * mapBindings. The private constructor casts slots 1 to 16 in order, then tags the root and calls
 * invalidateAll. With no variables or observed fields, executeBindings only clears the flag.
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
 * Binding of layout fragment_correct_exam_paper for FragmentCorrectExamPaperBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class FragmentCorrectExamPaperBindingImpl extends FragmentCorrectExamPaperBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The sixteen ids fill slots 1 to 16, so the constructor requests 17 slots including the
    // unused slot 0. Adding an id here means raising that count.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.ll_content, 2);
    sViewsWithIds.put(R.id.fl_container, 3);
    sViewsWithIds.put(R.id.fl_overlay, 4);
    sViewsWithIds.put(R.id.iv_prev, 5);
    sViewsWithIds.put(R.id.iv_next, 6);
    sViewsWithIds.put(R.id.btn_submit, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
    sViewsWithIds.put(R.id.scroll_view, 9);
    sViewsWithIds.put(R.id.tv_score, 10);
    sViewsWithIds.put(R.id.tv_time, 11);
    sViewsWithIds.put(R.id.tv_page, 12);
    sViewsWithIds.put(R.id.record_view, 13);
    sViewsWithIds.put(R.id.play_video, 14);
    sViewsWithIds.put(R.id.question_title, 15);
    sViewsWithIds.put(R.id.student_label, 16);
  }

  /**
   * -1 sets every bit until invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentCorrectExamPaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 must stay one more than the highest slot in sViewsWithIds, or mapBindings would index
    // past the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentCorrectExamPaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base constructor's parameter order. A missing id yields null, and a view of
    // another class throws ClassCastException, for example if record_view were not an
    // MP3RecordView.
    super(bindingComponent, root, 0
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.Button) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.ScrollView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (com.view.MP3RecordView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        );
    // Tags the root with this binding so a later lookup of the root finds it instead of creating
    // another.
    setRootTag(root);
    // Sets the flag to 1 and schedules executeBindings; hasPendingBindings stays true until that
    // pass.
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
    // No variable id belongs to this layout, so every call returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is all a rebind does here, after which hasPendingBindings returns false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
