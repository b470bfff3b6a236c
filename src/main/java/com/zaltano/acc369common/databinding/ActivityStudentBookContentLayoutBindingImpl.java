/*
 * Finds the book-content views by id and hands them, cast to their widget types, to the base
 * binding. No variables exist, so setVariable refuses every id. Construction ends with
 * invalidateAll, and executeBindings later resets the flags without touching any view.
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
 * Binding of layout activity_student_book_content_layout for ActivityStudentBookContentLayoutBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class ActivityStudentBookContentLayoutBindingImpl extends ActivityStudentBookContentLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids fill slots 1 to 6, and slot 0 is unread, so mapBindings gets a size of 7.
    sViewsWithIds.put(R.id.chapter, 1);
    sViewsWithIds.put(R.id.className, 2);
    sViewsWithIds.put(R.id.name, 3);
    sViewsWithIds.put(R.id.page_guide, 4);
    sViewsWithIds.put(R.id.vp_answer, 5);
    sViewsWithIds.put(R.id.vp_content, 6);
  }

  /**
   * All bits set at first, so the binding reads as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityStudentBookContentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityStudentBookContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the base constructor: chapter, className, name, pageGuide,
    // vpAnswer, vpContent. A type mismatch throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.widget.PagerGuideView) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
    setRootTag(root);
    // Requested last, after the fields and the root tag are in place.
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

  /**
   * This layout has no variables, so any id returns false and nothing is stored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only resets the flags, so afterwards hasPendingBindings reports false.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
