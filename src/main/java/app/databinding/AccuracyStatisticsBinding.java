/*
 * Connects a statistics screen layout to typed view fields. The public constructor has mapBindings
 * collect the root and eleven id-tagged views into a twelve-slot array, and the private
 * constructor casts those slots into the FragmentJobAllOverviewBinding superclass. No binding
 * variable or observed field is handled, so setVariable, onFieldChange and executeBindings move no
 * data. The only state is mDirtyFlags: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it, each while holding the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class AccuracyStatisticsBinding extends FragmentJobAllOverviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each view id maps to its slot in the bindings array. Slot 0 is kept for the root, which has no
   * id entry, so the slots here run from 1 to 11.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.recycler, 1);
    sViewsWithIds.put(R.id.rg_accuracy, 2);
    sViewsWithIds.put(R.id.rbtn_accuracy_histogram, 3);
    sViewsWithIds.put(R.id.rbtn_accuracy_form, 4);
    sViewsWithIds.put(R.id.bar1, 5);
    sViewsWithIds.put(R.id.form_rate, 6);
    sViewsWithIds.put(R.id.rg_finish_time, 7);
    sViewsWithIds.put(R.id.rbtn_finish_time_histogram, 8);
    sViewsWithIds.put(R.id.rbtn_finish_time_form, 9);
    sViewsWithIds.put(R.id.bar2, 10);
    sViewsWithIds.put(R.id.form_time, 11);
  }

  /**
   * Starts at -1, with every bit dirty. The constructor's invalidateAll then narrows it to 0x1,
   * and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public AccuracyStatisticsBinding(@Nullable androidx.databinding.DataBindingComponent mBindingComponent,
      @NonNull View root) {
    // The array size 12 is the highest slot, 11, plus one for the root.
    this(mBindingComponent, root, ViewDataBinding.mapBindings(mBindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private
      AccuracyStatisticsBinding(androidx.databinding.DataBindingComponent mBindingComponent,
      View root, Object[] bindings) {
    // Slots are passed in the superclass's parameter order, not slot order, so 5 and 10 come
    // first. An id added to sViewsWithIds needs a matching slot and cast here.
    super(mBindingComponent, root, 0
      , (com.widget.AiLineChartView) bindings[5]
      , (com.widget.AiLineChartView) bindings[10]
      , (com.widget.FormListView) bindings[6]
      , (com.widget.FormListView) bindings[11]
      , (android.widget.RadioButton) bindings[4]
      , (android.widget.RadioButton) bindings[3]
      , (android.widget.RadioButton) bindings[9]
      , (android.widget.RadioButton) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (android.widget.RadioGroup) bindings[2]
      , (android.widget.RadioGroup) bindings[7]
      );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

}
