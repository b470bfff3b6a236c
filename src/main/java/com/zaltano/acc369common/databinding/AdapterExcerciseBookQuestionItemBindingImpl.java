/*
 * Builds the binding for adapter_excercise_book_question_item. The public constructor scans the
 * inflated tree for ten ids. The private constructor casts each found view to its widget type and
 * passes them to the parent in slot order: an ImageView, LinearLayouts, an InterceptLinearLayout,
 * TextViews and a WebView. The layout has no variables, so setVariable refuses every id, and the
 * dirty flag is the only state: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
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
 * Binding of layout adapter_excercise_book_question_item for AdapterExcerciseBookQuestionItemBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class AdapterExcerciseBookQuestionItemBindingImpl extends AdapterExcerciseBookQuestionItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id's slot is the index the private constructor reads. The casts there assume, for
    // example, that slot 10 is the WebView and slot 3 the InterceptLinearLayout.
    sViewsWithIds.put(R.id.iv_corrected_state, 1);
    sViewsWithIds.put(R.id.ll_button, 2);
    sViewsWithIds.put(R.id.ll_child_question_title, 3);
    sViewsWithIds.put(R.id.ll_choice, 4);
    sViewsWithIds.put(R.id.ll_main_paper, 5);
    sViewsWithIds.put(R.id.ll_question_container, 6);
    sViewsWithIds.put(R.id.tv_class_right_rate, 7);
    sViewsWithIds.put(R.id.tv_corrected_state, 8);
    sViewsWithIds.put(R.id.tv_questionType, 9);
    sViewsWithIds.put(R.id.wv_question_title, 10);
  }

  /**
   * Holds -1L only until the constructor's invalidateAll replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  public AdapterExcerciseBookQuestionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array length 11 is the largest slot, 10, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private AdapterExcerciseBookQuestionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view whose type differs from its cast, such as a wv_question_title that is not a WebView,
    // fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (com.zaltano.acc369common.ui.InterceptLinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.webkit.WebView) bindings[10]
        );
    // Stores this binding on the root view so later lookups on that view return it.
    setRootTag(root);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is defined, so every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only clears the flag, which leaves hasPendingBindings false until invalidateAll runs.
      mDirtyFlags = 0;
    }
  }
}
