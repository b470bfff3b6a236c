/*
 * Declares the binding for the selected-chapter list item: four view references fixed at
 * construction, plus two bindable variables, a BookTaskChapter and a click listener. Callers
 * create it through the static inflate overloads or attach it to an existing view with bind, and
 * each path ends in ViewDataBinding with R.layout.adapter_book_chapter_selected_list_item.
 * Variables are set through the abstract setters, whose concrete subclass stores the value and
 * schedules a rebind, while the getters only read the stored fields.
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

public abstract class AdapterBookChapterSelectedListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorCount;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvContent;

  /**
   * Holds the chapter last passed to setInfoBean, which the subclass reads when it writes the item
   * views; it may be null.
   */
  @Bindable
  public BookTaskChapter mInfoBean;

  /**
   * Holds the listener last passed to setClick; it may be null.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * Receives the views the subclass has already located; _localFieldCount is the number of
   * observable slots the subclass watches.
   */
  public AdapterBookChapterSelectedListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorCount, ImageView ivTag, LinearLayout rlContent,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorCount = errorCount;
    this.ivTag = ivTag;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
  }

  /**
   * The implementation stores the value and requests a rebind, so assigning mInfoBean directly
   * would not refresh the views.
   */
  public abstract void setInfoBean(@Nullable BookTaskChapter infoBean);

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public BookTaskChapter getInfoBean() {
    return mInfoBean;
  }

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static AdapterBookChapterSelectedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil.getDefaultComponent(), so
    // the binding adapters come from the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterBookChapterSelectedListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout into root, adds it to root only when attachToRoot is
    // true, and returns the binding as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_book_chapter_selected_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBookChapterSelectedListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterBookChapterSelectedListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, layout parameters from a parent are not applied, and the
    // caller must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_book_chapter_selected_list_item, null, false, component);
  }

  public static AdapterBookChapterSelectedListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBookChapterSelectedListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for a view already inflated from this layout and casts it to this type.
    return (AdapterBookChapterSelectedListItemBinding)bind(component, view, R.layout.adapter_book_chapter_selected_list_item);
  }
}
