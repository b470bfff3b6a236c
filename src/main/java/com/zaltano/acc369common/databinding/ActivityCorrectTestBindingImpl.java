/*
 * Concrete binding for activity_correct_test, extending ActivityCorrectTestBinding. Eight view ids
 * map to slots 1 to 8. mapBindings fills a nine-entry array from the root, and the constructor
 * casts each slot to its type: a DrawView, an ImageView, a FrameLayout, a LinearLayout, a
 * RelativeLayout, two TextViews and a ViewPager. These go in that order to the parent constructor.
 * No variables or observed fields exist, so executeBindings only clears the dirty flag.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

/**
 * Binding of layout activity_correct_test for ActivityCorrectTestBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class ActivityCorrectTestBindingImpl extends ActivityCorrectTestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 8 must stay in step with the casts in the private constructor; moving an id
    // changes which field gets which view.
    sViewsWithIds.put(R.id.drawView, 1);
    sViewsWithIds.put(R.id.iv_draw_bg, 2);
    sViewsWithIds.put(R.id.ll_main_layout, 3);
    sViewsWithIds.put(R.id.ll_pen_content, 4);
    sViewsWithIds.put(R.id.rl_paper_content, 5);
    sViewsWithIds.put(R.id.tv_hide, 6);
    sViewsWithIds.put(R.id.tv_question_n, 7);
    sViewsWithIds.put(R.id.vp_content, 8);
  }

  private long mDirtyFlags = -1L;

  public ActivityCorrectTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 9 is one more than the highest slot, 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityCorrectTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The eight views are passed in slot order with local field count 0, so the parent's
    // constructor must take them in this order.
    super(bindingComponent, root, 0
        , (com.zaltano.acc369common.ui.bbbPen.view.DrawView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.viewpager.widget.ViewPager) bindings[8]
        );
    setRootTag(root);
    // The dirty flag starts at -1; invalidateAll sets it to 1 and requests a rebind.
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
      // Any nonzero flag reports pending bindings until executeBindings writes 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
