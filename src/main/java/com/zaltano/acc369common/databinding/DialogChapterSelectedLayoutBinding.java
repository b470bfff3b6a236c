/*
 * Declares three views of the dialog_chapter_selected_layout layout as fields of a data binding
 * class. Each inflate and bind overload passes through to ViewDataBinding with that layout id. The
 * shorter overloads fill in the default component of DataBindingUtil. The data binding framework
 * builds the concrete instance for this layout.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class DialogChapterSelectedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDialogTop;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Called by the concrete subclass with views it has already found; _localFieldCount is passed on
   * to ViewDataBinding.
   */
  public DialogChapterSelectedLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, LinearLayout llDialogTop, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llDialogTop = llDialogTop;
    this.recycler = recycler;
  }

  @NonNull
  public static DialogChapterSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, so the view has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChapterSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChapterSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path reaches inflateInternal with R.layout.dialog_chapter_selected_layout.
    return ViewDataBinding.<DialogChapterSelectedLayoutBinding>inflateInternal(inflater, R.layout.dialog_chapter_selected_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogChapterSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChapterSelectedLayoutBinding>inflateInternal(inflater, R.layout.dialog_chapter_selected_layout, null, false, component);
  }

  public static DialogChapterSelectedLayoutBinding bind(@NonNull View view) {
    // Uses the default component; the overload below casts the general ViewDataBinding that the
    // framework returns.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChapterSelectedLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogChapterSelectedLayoutBinding)bind(component, view, R.layout.dialog_chapter_selected_layout);
  }
}
