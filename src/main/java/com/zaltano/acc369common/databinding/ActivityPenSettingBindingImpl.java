/*
 * Finds the views of activity_pen_setting once, at construction, and binds no variables or
 * observable fields afterwards. A static table gives each view id a slot in a 17-entry array.
 * mapBindings walks the root and fills those slots, with slot 0 holding the outer LinearLayout,
 * and the private constructor casts each slot into the superclass constructor's order. The dirty
 * flags only drive the library's rebind cycle: invalidateAll sets one bit and requests a rebind,
 * executeBindings clears the flags without touching any view, and hasPendingBindings reports
 * whether a bit remains set.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

public class ActivityPenSettingBindingImpl extends ActivityPenSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids take slots 1 to 16; slot 0 is not in this table and holds the outer view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cb_bluetooth, 1);
    sViewsWithIds.put(R.id.ll_changyong, 2);
    sViewsWithIds.put(R.id.rv_changyong, 3);
    sViewsWithIds.put(R.id.ll_my_pen, 4);
    sViewsWithIds.put(R.id.rv_mypen, 5);
    sViewsWithIds.put(R.id.tv_scan, 6);
    sViewsWithIds.put(R.id.lv_bl_devices, 7);
    sViewsWithIds.put(R.id.ll_settings, 8);
    sViewsWithIds.put(R.id.ll_pen_color, 9);
    sViewsWithIds.put(R.id.circle_view, 10);
    sViewsWithIds.put(R.id.tv_color, 11);
    sViewsWithIds.put(R.id.ll_pen_width, 12);
    sViewsWithIds.put(R.id.view_width, 13);
    sViewsWithIds.put(R.id.tv_width, 14);
    sViewsWithIds.put(R.id.ll_replay_speed, 15);
    sViewsWithIds.put(R.id.tv_speed, 16);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPenSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 must equal the highest slot plus one: slot 0 plus the 16 ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityPenSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: circleView is second here
    // but reads slot 10, and tvScan reads slot 6.
    super(bindingComponent, root, 0
      , (android.widget.CheckBox) bindings[1]
      , (com.zaltano.framework.view.customview.CircleImageView) bindings[10]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.ListView) bindings[7]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.TextView) bindings[11]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[14]
      , (android.view.View) bindings[13]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on root, so DataBindingUtil.getBinding on that view returns this
    // instance.
    setRootTag(root);
    // Schedules the first pass, which only clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 1 replaces the all-ones initial value; bit 0 is the only bit this class sets.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, the all-ones initial one included, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and stores nothing, so no call changes what the views show.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so no field change asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind; no view is written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
