/*
 * Binds the three option rows and one text view of the choose-question layout, and routes a single
 * click listener to all three rows. setClickListener stores the listener, sets dirty bit 0x1 and
 * asks for a rebind. executeBindings then takes and clears the flags under the lock and, if bit
 * 0x1 or the invalidate-all bit 0x2 is set, installs the same listener on every option row. Only
 * textView4 appears in the id table, while mapBindings fills slots 1 to 3 without an entry there.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingComponent;

public class ClickLinearLayoutBinding extends ChooseQuestionWayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.textView4, 4);
  }
  @NonNull
  private final LinearLayout rootLayout;
  private long dirtyFlags = -1;

  public ClickLinearLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root in 0, the option rows in 1 to 3 and textView4 in 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ClickLinearLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The rows are passed as slots 1, 3 and 2, and the superclass parameter order decides which
    // field each one lands in.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[4]
        );
    // Clears the tags on the three option rows, which are the same rows that executeBindings later
    // gives the listener.
    this.optionOneLayout.setTag(null);
    this.optionTwoLayout.setTag(null);
    this.optionThreeLayout.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit, separate from the listener bit 0x1. Either bit passes the
      // 0x3 test in executeBindings.
      dirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 11 is the binding variable id of the click listener
    if (11 == variableId) {
      // A variable of any other type throws ClassCastException here.
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies observers of property id 11 before the rebind is scheduled.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and then zeroes the flags under the lock. A setClickListener that arrives during the
    // view work therefore sets a fresh bit and schedules another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.mClickListener;
    // Example: after only invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero, so the
    // listener is applied again. With flags at 0 nothing is touched. A null listener is passed
    // through as well, which clears the rows' listeners.
    if ((dirtyFlags & 0x3L) != 0) {
      this.optionOneLayout.setOnClickListener(clickListener);
      this.optionTwoLayout.setOnClickListener(clickListener);
      this.optionThreeLayout.setOnClickListener(clickListener);
    }
  }
}
