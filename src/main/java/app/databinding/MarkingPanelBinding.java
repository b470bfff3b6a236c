/*
 * Wraps an inflated screen with a title bar, a custom scroll view, image and text views, a tab
 * strip and a frame container, exposing them as the view fields of StudentMarkDetailBinding.
 * mapBindings collects 18 slots from the root using the static id map, and the private constructor
 * casts each slot into the parent's parameter order. The binding holds no variables; dirtyFlags
 * only tracks whether executeBindings has run since the last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.widget.MyScrollview;
import com.widget.TabLinearLayout;
import com.zaltano.smartscool.k12_teacher.R;

public class MarkingPanelBinding extends StudentMarkDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewIds;

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;

  static {
    includes = null;
    viewIds = new SparseIntArray();
    // Slots 1 to 17. Slot 0 is the root. The short ids are used exactly as declared in R.id.
    viewIds.put(R.id.iv_left, 1);
    viewIds.put(R.id.tv_title, 2);
    viewIds.put(R.id.rl_layout, 3);
    viewIds.put(R.id.myScrollView, 4);
    viewIds.put(R.id.ll_top, 5);
    viewIds.put(R.id.tv_select_name, 6);
    viewIds.put(R.id.iv_mb, 7);
    viewIds.put(R.id.iv_dj, 8);
    viewIds.put(R.id.iv_db, 9);
    viewIds.put(R.id.tv_dtqk, 10);
    viewIds.put(R.id.tv_ts, 11);
    viewIds.put(R.id.tv_cs, 12);
    viewIds.put(R.id.tv_dtys, 13);
    viewIds.put(R.id.tv_dfl, 14);
    viewIds.put(R.id.rl_tab, 15);
    viewIds.put(R.id.tab, 16);
    viewIds.put(R.id.realtabcontent, 17);
  }

  public MarkingPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 matches the root plus the 17 ids in viewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewIds));
  }

  private MarkingPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four image views lead, in the order iv_db (9), iv_dj (8), iv_left (1), iv_mb (7). The text
    // views close with tv_select_name (6), tv_title (2), tv_ts (11).
    super(bindingComponent, root, 0, (ImageView) bindings[9], (ImageView) bindings[8], (ImageView) bindings[1], (ImageView) bindings[7], (LinearLayout) bindings[5], (MyScrollview) bindings[4], (FrameLayout) bindings[17], (RelativeLayout) bindings[3], (RelativeLayout) bindings[15], (TabLinearLayout) bindings[16], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[11]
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
    // requestRebind runs outside the synchronized block, so this object's monitor is not held
    // while the rebind is scheduled.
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
    // Clearing the flag is all a rebind does here; no view values are set.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
