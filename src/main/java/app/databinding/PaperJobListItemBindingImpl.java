/*
 * Concrete binding for adapter_base_paper_job_list_item2, with one variable: a click listener.
 * mapBindings fills a 15-slot array from sViewsWithIds, and slots 1 to 14 go to the superclass
 * fields. setVariable sends BR.click to setClick, which stores the listener, sets the dirty bit,
 * notifies BR.click observers and schedules a rebind. executeBindings then only clears the flags,
 * so every path ends with mDirtyFlags at 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.BR;
import com.zaltano.smartscool.k12_teacher.R;

/**
 * Binding of layout adapter_base_paper_job_list_item2 for PaperJobListItemBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class PaperJobListItemBindingImpl extends PaperJobListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots run from 1 to 14 in this order, which is also the order of the superclass arguments
    // below.
    sViewsWithIds.put(R.id.name_text, 1);
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.status_layout, 3);
    sViewsWithIds.put(R.id.action_layout, 4);
    sViewsWithIds.put(R.id.score_text, 5);
    sViewsWithIds.put(R.id.time_text, 6);
    sViewsWithIds.put(R.id.swipe_layout, 7);
    sViewsWithIds.put(R.id.count_text, 8);
    sViewsWithIds.put(R.id.deadline_text, 9);
    sViewsWithIds.put(R.id.subject_text, 10);
    sViewsWithIds.put(R.id.grade_text, 11);
    sViewsWithIds.put(R.id.class_text, 12);
    sViewsWithIds.put(R.id.state_text, 13);
    sViewsWithIds.put(R.id.action_text, 14);
  }

  private long mDirtyFlags = -1L;

  public PaperJobListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the largest slot, 14, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private PaperJobListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 7 must be a MySwipeLayout; every other slot is cast to a plain framework type.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.zaltano.framework.view.customview.MySwipeLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // BR.click is the only id handled. Any other id returns false and leaves the stored listener
    // unchanged.
    if (BR.click == variableId) {
      setClick((android.view.View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setClick(@Nullable android.view.View.OnClickListener click) {
    // A null listener is stored as given and still marks the binding dirty.
    this.mClick = click;
    synchronized (this) {
      // ORs in bit 0 instead of assigning it, so any bits already set are kept.
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change callbacks registered for BR.click before the rebind is scheduled.
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resets every bit, including the one set by setClick.
      mDirtyFlags = 0;
    }
  }
}
