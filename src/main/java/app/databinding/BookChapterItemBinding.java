/*
 * Abstract data-binding holder for a book chapter list item: it keeps the row's checkbox, icon,
 * two layouts and three text views, plus two bindable variables, a BookChapter and a click
 * listener. Every static bind or inflate overload reaches ViewDataBinding.bind or inflateInternal
 * with adapter_book_chapter_list_item's id and casts the result to this type, using
 * DataBindingUtil's default component when none is passed. setChapter and setClick are abstract,
 * and getChapter and getClick read the m-fields directly, so the getters only reflect values a
 * concrete setter stores there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.networks.BookChapter;

public abstract class BookChapterItemBinding extends ViewDataBinding {
  /**
   * Chapter variable read back by getChapter; null until a setter stores one.
   */
  @Bindable
  public BookChapter mChapter;

  /**
   * Click listener variable read back by getClick; null until set.
   */
  @Bindable
  public View.OnClickListener mClick;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView scoreText;

  /**
   * Receives the views the framework already found in the row layout; _localFieldCount goes to
   * ViewDataBinding for its observable-field tracking.
   */
  public BookChapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView iconImage, LinearLayout container, RelativeLayout itemLayout,
      TextView nameText, TextView statusText, TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.iconImage = iconImage;
    this.container = container;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
    this.statusText = statusText;
    this.scoreText = scoreText;
  }

  public abstract void setChapter(@Nullable BookChapter chapter);

  @Nullable
  public BookChapter getChapter() {
    return mChapter;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public static BookChapterItemBinding bind(@NonNull View view) {
    // Uses the component registered through DataBindingUtil, which is null unless the app has set
    // a default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookChapterItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The layout id is fixed, so the view passed in should be the root of
    // adapter_book_chapter_list_item.
    return (BookChapterItemBinding)bind(_bindingComponent, view, R.layout.adapter_book_chapter_list_item);
  }

  @NonNull
  public static BookChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the row's root
    // view goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies LayoutParams without adding the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal inflates and binds in one call; attachToRoot is forwarded unchanged.
    return ((BookChapterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_book_chapter_list_item, root, attachToRoot, _bindingComponent));
  }

  @NonNull
  @Deprecated
  public static BookChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null root the XML root's layout_ attributes are ignored until the view is added to a
    // parent.
    return ((BookChapterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_book_chapter_list_item, null, false, _bindingComponent));
  }
}
