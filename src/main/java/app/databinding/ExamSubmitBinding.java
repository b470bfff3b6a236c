/*
 * Connects an exam submit layout to typed view fields. The public constructor has mapBindings
 * gather the root and six id-tagged views into a seven-slot array, and the private constructor
 * casts them into the FragmentPublishJobChooseTemplateBinding superclass. The layout carries no
 * binding variables or observed fields, so bindings hold no data. The only state is mDirtyFlags:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it under the lock
 * on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class ExamSubmitBinding extends FragmentPublishJobChooseTemplateBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 6 are the id-tagged views. Slot 0 stays free for the root, which has no id entry
   * here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
    sViewsWithIds.put(R.id.recyclerview, 2);
    // ll_bot is taken from com.zaltano.acc369common.R, while the other ids come from this app's R.
    sViewsWithIds.put(com.zaltano.acc369common.R.id.ll_bot, 3);
    sViewsWithIds.put(R.id.tv_total_score, 4);
    sViewsWithIds.put(R.id.tv_question_sum, 5);
    sViewsWithIds.put(R.id.bt_next, 6);
  }

  /**
   * Starts at -1 with every bit dirty. The constructor's invalidateAll narrows it to 0x1 until
   * executeBindings sets 0.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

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

  public ExamSubmitBinding(@Nullable androidx.databinding.DataBindingComponent mBindingComponent,
      @NonNull View root) {
    // The array size 7 is the highest slot, 6, plus the root.
    this(mBindingComponent, root, ViewDataBinding.mapBindings(mBindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private
      ExamSubmitBinding(androidx.databinding.DataBindingComponent mBindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass parameter order, starting with slot 6 for the Button. Any new id
    // in sViewsWithIds needs a slot and cast added here in the matching position.
    super(mBindingComponent, root, 0
      , (android.widget.Button) bindings[6]
      , (android.widget.LinearLayout) bindings[3]
      , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[2]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first rebind, so hasPendingBindings is true until
    // executeBindings runs.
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
