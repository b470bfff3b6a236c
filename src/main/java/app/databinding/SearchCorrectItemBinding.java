/*
 * Holds seven views of serch_correct_item as public final fields. SearchCorrectItemBindingImpl
 * scans the layout, casts slots 1 to 7 and passes them to the protected constructor in the same
 * order as its parameters. The static factories create that binding by inflating
 * serch_correct_item or binding an existing view, and the component-free overloads fetch
 * DataBindingUtil's default component first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

/**
 * Abstract binding for R.layout.serch_correct_item. Each public field holds one view of that layout.
 */
public abstract class SearchCorrectItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView labelFour;

  @NonNull
  public final android.widget.TextView labelOne;

  @NonNull
  public final android.widget.TextView labelThree;

  @NonNull
  public final android.widget.TextView labelTwo;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Parameters are positional, and four of them are TextViews. The impl's slot order, container,
   * icon, label_four, label_one, label_three, label_two and title_text, must follow this list.
   */
  protected SearchCorrectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      android.widget.ImageView icon,
      android.widget.TextView labelFour,
      android.widget.TextView labelOne,
      android.widget.TextView labelThree,
      android.widget.TextView labelTwo,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.labelFour = labelFour;
    this.labelOne = labelOne;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.titleText = titleText;
  }

  @NonNull
  public static SearchCorrectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes on the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCorrectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only lends layout
    // params.
    return ViewDataBinding.<SearchCorrectItemBinding>inflateInternal(inflater, R.layout.serch_correct_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchCorrectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCorrectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the returned root view is unattached and its XML layout params are not
    // applied.
    return ViewDataBinding.<SearchCorrectItemBinding>inflateInternal(inflater, R.layout.serch_correct_item, null, false, component);
  }

  public static SearchCorrectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchCorrectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from serch_correct_item and narrows the base result to this
    // type.
    return (SearchCorrectItemBinding) bind(component, view, R.layout.serch_correct_item);
  }
}
