/*
 * Declares the data-binding base for a chapter row in the error book list, exposing its text
 * views, icons and content container plus two bindable variables: a BookTaskChapter and a click
 * listener. The getters read the stored fields, while the setters are left abstract for a concrete
 * binding to fill in and react to. The static inflate and bind overloads either pass in the
 * default binding component or take one explicitly, and cast the result obtained for the
 * adapter_error_book_chapter_item layout to this type.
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

/**
 * Callers use this type; the layout resource decides which concrete subclass is created.
 */
public abstract class AdapterErrorBookChapterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView emendCount;

  @NonNull
  public final TextView errorCount;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  /**
   * Holds the bound chapter; it may be null and is set through setInfoBean.
   */
  @Bindable
  public BookTaskChapter mInfoBean;

  /**
   * Holds the click listener set through setClick; it may be null.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for variables it
   * will watch.
   */
  public AdapterErrorBookChapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emendCount, TextView errorCount, ImageView ivArrow, ImageView ivMore, View line,
      LinearLayout llContent, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emendCount = emendCount;
    this.errorCount = errorCount;
    this.ivArrow = ivArrow;
    this.ivMore = ivMore;
    this.line = line;
    this.llContent = llContent;
    this.tvContent = tvContent;
  }

  /**
   * Implementations must store the value and schedule a rebind; the getter only returns the stored
   * field.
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

  /**
   * Uses the default component so that any DataBindingComponent set up app-wide is used.
   */
  @NonNull
  public static AdapterErrorBookChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterErrorBookChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterErrorBookChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding registered for this layout id;
    // the cast relies on that binding extending this class.
    return (AdapterErrorBookChapterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_error_book_chapter_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterErrorBookChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return (AdapterErrorBookChapterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_error_book_chapter_item, null, false, component);
  }

  public static AdapterErrorBookChapterItemBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from adapter_error_book_chapter_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterErrorBookChapterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, which is passed so the
    // matching binding is created.
    return (AdapterErrorBookChapterItemBinding)bind(component, view, R.layout.adapter_error_book_chapter_item);
  }
}
