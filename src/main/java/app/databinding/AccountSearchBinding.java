/*
 * Wraps an already inflated layout so that its edit text, refresh container, list, image view and
 * two buttons are reachable as the view fields of DirectoryKnowledgeBinding. The public
 * constructor has mapBindings gather the root and seven id-matched views into an eight-slot array,
 * and the private constructor casts each slot into the parent constructor's order. dirtyFlags is
 * the only state: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.R;

public class AccountSearchBinding extends DirectoryKnowledgeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewIds;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Non-zero from the start, so hasPendingBindings answers true until executeBindings runs.
   */
  private long dirtyFlags = -1;

  static {
    includes = null;
    viewIds = new SparseIntArray();
    viewIds.put(R.id.ll_account, 1);
    viewIds.put(R.id.et_search, 2);
    viewIds.put(R.id.view_delete, 3);
    viewIds.put(R.id.smartLayout, 4);
    viewIds.put(R.id.recycler, 5);
    viewIds.put(R.id.btn_save, 6);
    viewIds.put(R.id.btn_ai_mark, 7);
  }

  public AccountSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: slot 0 is the root and slots 1 to 7 are the ids put in the static block.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
  }

  private AccountSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order, not slot order: slot 7 (btn_ai_mark) goes first
    // and slot 6 (btn_save) second.
    super(bindingComponent, root, 0, (Button) bindings[7], (Button) bindings[6], (AppCompatEditText) bindings[2], (LinearLayout) bindings[1], (MultipleStatusRecycleRecylerview) bindings[5], (SmartRefreshLayout) bindings[4], (ImageView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
      dirtyFlags = 0;
    }
  }
}
