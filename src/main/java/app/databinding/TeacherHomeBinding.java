/*
 * Builds the binding for a home layout with a user header row, four count texts, a scan icon and
 * three recycler lists, filling the fields of MineFragmentBinding. The public constructor maps
 * view ids into a 14-slot array. The private one casts each slot into the parent's parameter
 * order, keeps the root LinearLayout and requests a first rebind. Since executeBindings writes
 * nothing, the dirty flag is the only state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.framework.view.customview.RoundImageView;
import com.zaltano.smartscool.k12_teacher.R;

public class TeacherHomeBinding extends MineFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their index in the bindings array
  static {
    // The 13 ids take slots 1 to 13 and slot 0 is the root, which gives the 14 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.rl_user, 1);
    sViewsWithIds.put(R.id.iv_head, 2);
    sViewsWithIds.put(R.id.tv_nickname, 3);
    sViewsWithIds.put(R.id.tv_study_number, 4);
    sViewsWithIds.put(R.id.iv_goto_detail, 5);
    sViewsWithIds.put(R.id.login_scan, 6);
    sViewsWithIds.put(R.id.zuoye_num, 7);
    sViewsWithIds.put(R.id.kaoshi_num, 8);
    sViewsWithIds.put(R.id.ziyuan_num, 9);
    sViewsWithIds.put(R.id.timu_num, 10);
    sViewsWithIds.put(R.id.teach_recycler_view, 11);
    sViewsWithIds.put(R.id.resource_recycler_view, 12);
    sViewsWithIds.put(R.id.office_recycler_view, 13);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public TeacherHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private TeacherHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order and parameter order differ: the parent gets slot 5 (iv_goto_detail) first and
    // slot 2 (iv_head, cast to RoundImageView) second. The count TextViews come in the order 8,
    // 10, 9, 7 at separate positions, so a misnumbered slot compiles yet binds the wrong view.
    super(bindingComponent, root, 0, (ImageView) bindings[5], (RoundImageView) bindings[2], (TextView) bindings[8], (ImageView) bindings[6], (RecyclerView) bindings[13], (RecyclerView) bindings[12], (RelativeLayout) bindings[1], (RecyclerView) bindings[11], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[7]);
    // The root is kept here instead of being passed to the parent, and its layout tag is then
    // cleared.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction until the first executeBindings run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields passed to super, no observable is ever registered, so there is never
    // a field change to act on.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
