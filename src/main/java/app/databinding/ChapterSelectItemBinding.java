/*
 * Data binding for adapter_chapter_selected2_list_item that holds seven views plus two bindable
 * variables: a ChapterSelectBean and a click listener. The views are fixed at construction. The
 * variables are changed through abstract setters that a concrete subclass implements, and the
 * getters only read the public fields back. Static factories inflate or bind the layout and fill
 * in DataBindingUtil's default component when none is given.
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
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterSelectBean;

import androidx.databinding.DataBindingUtil;

public abstract class ChapterSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvCount;

  @Bindable
  public ChapterSelectBean chapterSelect;

  /**
   * Same pattern as chapterSelect: a bindable variable whose value is set through setClick and
   * read through getClick.
   */
  @Bindable
  public View.OnClickListener click;

  public ChapterSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView imageView, LinearLayout layoutItem, RelativeLayout rlContent,
      TextView tvName, TextView tvSubject, TextView tvCount) {
    // The superclass receives the component, root and observed field count first; only then are
    // the seven view references stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.layoutItem = layoutItem;
    this.rlContent = rlContent;
    this.tvName = tvName;
    this.tvSubject = tvSubject;
    this.tvCount = tvCount;
  }

  public abstract void setChapterSelect(@Nullable ChapterSelectBean chapterSelect);

  @Nullable
  public ChapterSelectBean getChapterSelect() {
    // Returns the field as last stored, which is null until a value has been assigned.
    return chapterSelect;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return click;
  }

  @NonNull
  public static ChapterSelectItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChapterSelectItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is handed to inflateInternal unchanged together with this item layout
    // id.
    return ViewDataBinding.<ChapterSelectItemBinding>inflateInternal(inflater, R.layout.adapter_chapter_selected2_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChapterSelectItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChapterSelectItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no container layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<ChapterSelectItemBinding>inflateInternal(inflater, R.layout.adapter_chapter_selected2_list_item, null, false, component);
  }

  public static ChapterSelectItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChapterSelectItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // Casts the result of bind to this type, so the view is expected to come from the same item
    // layout.
    return (ChapterSelectItemBinding)bind(component, view, R.layout.adapter_chapter_selected2_list_item);
  }
}
