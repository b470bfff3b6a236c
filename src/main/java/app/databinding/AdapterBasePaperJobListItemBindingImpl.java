/*
 * Binds one swipeable list row and wires a shared click listener onto three of its views. The
 * constructor maps the inflated views into an array, hands them to the superclass fields and marks
 * everything dirty. setClick stores the listener and schedules a rebind. executeBindings then
 * reads and clears the dirty bits under the object lock and attaches the listener to llLeft,
 * tvCount and tvDate. The dirty bits are the only state shared between setters and the rebind
 * pass, so every change must set one of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.framework.view.customview.MySwipeLayout;

public class AdapterBasePaperJobListItemBindingImpl extends AdapterBasePaperJobListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Indices 4 to 12 come from the ids listed here. Indices 0 to 3 are filled by mapBindings
		// without an entry here, which is why the array is sized 13.
		sViewsWithIds.put(R.id.ll_right, 4);
		sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.title, 5);
		sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.teaching_session, 6);
		sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.type, 7);
		sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.state, 8);
		sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.publish_time, 9);
		sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.corrent_num, 10);
		sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.uncorrect_num, 11);
		sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.period, 12);
	}
	/* flag mapping
	    flag 0 (0x1L): click
	    flag 1 (0x2L): null
	flag mapping end*/
	private long mDirtyFlags = -1L;

	public AdapterBasePaperJobListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private AdapterBasePaperJobListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts are matched to the superclass constructor by position. An index that points at a
    // view of another type fails with ClassCastException when the row is inflated.
    super(bindingComponent, root, 0
        , (TextView) bindings[10]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[12]
        , (TextView) bindings[9]
        , (MySwipeLayout) bindings[0]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[11]
        );
    this.llLeft.setTag(null);
    this.swipeLayout.setTag(null);
    this.tvCount.setTag(null);
    this.tvDate.setTag(null);
    setRootTag(root);
    // Sets the pending bit so the first pass attaches the listener even if setClick is never
    // called. In that case the listener passed on is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so the single "everything" bit replaces any click bit. The
        // 0x3 mask in executeBindings still catches it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 10 is accepted. Any other id returns false so the caller knows this binding has no
    // such variable.
    if (10 == variableId) {
      setClick((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable View.OnClickListener click) {
    this.mClick = click;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable accepts, so observers of this binding hear about the new
    // listener.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A setClick that arrives during the pass
    // sets a fresh bit and triggers another rebind instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    View.OnClickListener click = this.mClick;
    // After construction the flags are 0x2, and after setClick alone they are 0x1. Either value
    // ANDed with 0x3 is non-zero, so all three views receive the current mClick.
    if ((dirtyFlags & 0x3L) != 0) {
      this.llLeft.setOnClickListener(click);
      this.tvCount.setOnClickListener(click);
      this.tvDate.setOnClickListener(click);
    }
  }
}
