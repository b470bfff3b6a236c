/*
 * Declares the binding for a chapter row of the home book list. It exposes five child views as
 * fields and takes two bindable inputs, a BookTaskChapter and a click listener. The setters are
 * abstract so the subclass can mark the matching dirty bit and schedule a rebind, while the
 * getters return the stored fields. Static factories inflate adapter_home_book_chapter_item, or
 * wrap an existing view of it, through ViewDataBinding with this layout id.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.network.BookTaskChapter;

import androidx.databinding.DataBindingUtil;

public abstract class AdapterHomeBookChapterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView lastOpen;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  /**
   * Write it only through setInfoBean or setVariable, which update the dirty flags; assigning the
   * public field directly schedules no rebind, so the row keeps its old text.
   */
  @Bindable
  public BookTaskChapter mInfoBean;

  /**
   * Change it through setClick for the same reason, so the listener on llContent is rebound.
   */
  @Bindable
  public View.OnClickListener mClick;

  public AdapterHomeBookChapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTag, TextView lastOpen, View line, LinearLayout llContent,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTag = ivTag;
    this.lastOpen = lastOpen;
    this.line = line;
    this.llContent = llContent;
    this.tvContent = tvContent;
  }

  /**
   * Implementations record the value and request a rebind; a null bean clears the chapter text.
   */
  public abstract void setInfoBean(@Nullable BookTaskChapter infoBean);

  @Nullable
  public BookTaskChapter getInfoBean() {
    return mInfoBean;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static AdapterHomeBookChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeBookChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates using root's layout params; attachToRoot decides whether the row is also added to
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_home_book_chapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeBookChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeBookChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root itself, and no parent layout
    // params are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_home_book_chapter_item, null, false, component);
  }

  public static AdapterHomeBookChapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeBookChapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterHomeBookChapterItemBinding)bind(component, view, R.layout.adapter_home_book_chapter_item);
  }
}
