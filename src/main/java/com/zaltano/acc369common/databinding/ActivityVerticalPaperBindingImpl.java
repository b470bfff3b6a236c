/*
 * Wires the vertical paper layout to its binding. One mapBindings pass collects six id-mapped
 * views and two included layouts, and the included layouts' child bindings are then registered
 * with this parent. The only variable, emptyTip, is stored by setEmptyTip, which marks the binding
 * dirty and schedules a rebind; executeBindings then pushes the value into the empty-view include
 * and runs both includes. Invalidation, pending-binding checks and the lifecycle owner are all
 * forwarded to the two includes, so they rebind and observe in step with this binding.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;

/**
 * Binding of layout activity_vertical_paper for ActivityVerticalPaperBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class ActivityVerticalPaperBindingImpl extends ActivityVerticalPaperBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots: 0 for the root, 1 and 4 to 8 for the six views with ids, and 2 and 3 for the two
    // includes.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Index 0 places both includes directly inside the root, and the arrays pair each include with
    // its slot and layout, so slot 2 gets a binding for binding_empty_view and slot 3 one for
    // view_question_filter.
    sIncludes.setIncludes(0,
        new String[] {"binding_empty_view", "view_question_filter"},
        new int[] {2, 3},
        new int[] {R.layout.binding_empty_view, R.layout.view_question_filter});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_chosed, 1);
    sViewsWithIds.put(R.id.recyclerview, 4);
    sViewsWithIds.put(R.id.rl_chapter_section, 5);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
    sViewsWithIds.put(R.id.tv_chapter_section, 7);
    sViewsWithIds.put(R.id.tv_choose_chapter_section, 8);
  }

  private long mDirtyFlags = -1L;

  public ActivityVerticalPaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityVerticalPaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 and 3 hold child binding objects rather than views, so those casts go to the include
    // binding types.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[1]
        , (com.zaltano.acc369common.databinding.BindingEmptyViewBinding) bindings[2]
        , (com.zaltano.acc369common.databinding.ViewQuestionFilterBinding) bindings[3]
        , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    // Registering the includes as contained bindings makes any rebind they request go through this
    // parent binding.
    setContainedBinding(this.llEmptyView);
    setContainedBinding(this.llQuestionFilter);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The includes are invalidated too, so a full invalidation refreshes their views as well.
    llEmptyView.invalidateAll();
    llQuestionFilter.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include counts, so this reports true even when only a child is dirty.
    if (llEmptyView.hasPendingBindings()) {
      return true;
    }
    if (llQuestionFilter.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.emptyTip is accepted, and the cast requires a String or null; any other id returns
    // false.
    if (BR.emptyTip == variableId) {
      setEmptyTip((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setEmptyTip(@Nullable String emptyTip) {
    // The field is written before the flag is set, so the rebind requested below reads the new
    // value.
    this.mEmptyTip = emptyTip;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged tells listeners registered on this binding that emptyTip changed;
    // requestRebind then schedules executeBindings.
    notifyPropertyChanged(BR.emptyTip);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The includes get the same owner, so any LiveData in them follows the same lifecycle as this
    // binding.
    llEmptyView.setLifecycleOwner(lifecycleOwner);
    llQuestionFilter.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flags are cleared first under the lock; a setEmptyTip that arrives after this marks
      // the binding dirty again and gets its own pass.
      mDirtyFlags = 0;
    }
    // The tip reaches the screen only through the empty-view include, which receives it just
    // before executeBindingsOn makes that include apply it at once.
    this.llEmptyView.setEmptyTip(mEmptyTip);
    executeBindingsOn(llEmptyView);
    executeBindingsOn(llQuestionFilter);
  }
}
