/*
 * Binds the score statistics layout into ReviewPaperBinding, whose root is a refresh container
 * rather than a plain LinearLayout. mapBindings fills 15 slots from the id table, and the
 * constructor passes them in the superclass's order. Slot 0, the root, is handed over as the
 * refresh container instead of being kept in a local field. There are no variables or observed
 * fields, so the rebind cycle only sets dirtyFlags to 1 in invalidateAll and back to 0 in
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.FormListView;
import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingComponent;

public class ScoreStatisticsBinding extends ReviewPaperBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.class_average_score, 1);
    sViewsWithIds.put(R.id.class_total_score, 2);
    sViewsWithIds.put(R.id.object_average_score, 3);
    sViewsWithIds.put(R.id.object_total_score, 4);
    sViewsWithIds.put(R.id.subject_average_score, 5);
    sViewsWithIds.put(R.id.subject_total_score, 6);
    // Ids 7 and 8 are passed in reverse order (8 before 7) in the constructor, so the numbers here
    // and the order there must change together.
    sViewsWithIds.put(R.id.correct_state_true, 7);
    sViewsWithIds.put(R.id.correct_state_total, 8);
    sViewsWithIds.put(R.id.ll_ai_correct_state, 9);
    sViewsWithIds.put(R.id.tv_ai_correct_all, 10);
    sViewsWithIds.put(R.id.tv_ai_correct_normal, 11);
    sViewsWithIds.put(R.id.tv_ai_correct_not_finish, 12);
    sViewsWithIds.put(R.id.tv_ai_correct_abnormal, 13);
    sViewsWithIds.put(R.id.form_listview, 14);
  }
  private long dirtyFlags = -1;

  public ScoreStatisticsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 covers slot 0 for the root plus the ids in slots 1 to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ScoreStatisticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is cast to SmartRefreshLayout, so the layout's root must be of that type. Every other
    // cast must likewise match its view; for example, slot 14 (form_listview) must be a
    // FormListView.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (FormListView) bindings[14]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (SmartRefreshLayout) bindings[0]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[13]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        );
    // The root's tag is cleared through the inherited refreshLayout field, because this class has
    // no rootLayout field of its own.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
