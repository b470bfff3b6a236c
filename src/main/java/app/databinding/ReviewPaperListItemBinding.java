/*
 * Holds nine views of adapter_review_paper_list_item as public final fields, filled once by a
 * subclass through the protected constructor. Static inflate and bind factories resolve the layout
 * through the data binding library. The overloads without a component pass DataBindingUtil's
 * default component on, so every path ends in inflateInternal or the base bind with this layout
 * id.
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
 * Abstract binding for R.layout.adapter_review_paper_list_item. Each public field holds one view of that layout.
 */
public abstract class ReviewPaperListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView arrow;

  @NonNull
  public final android.widget.LinearLayout infoLayout;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView labelFive;

  @NonNull
  public final android.widget.TextView labelFour;

  @NonNull
  public final android.widget.TextView labelOne;

  @NonNull
  public final android.widget.TextView labelSix;

  @NonNull
  public final android.widget.TextView labelThree;

  @NonNull
  public final android.widget.TextView labelTwo;

  /**
   * Arguments are matched by position. The six label TextViews share a type, so a subclass that
   * passes them out of order compiles and shows text in the wrong label.
   */
  protected ReviewPaperListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView arrow,
      android.widget.LinearLayout infoLayout,
      android.widget.TextView titleText,
      android.widget.TextView labelFive,
      android.widget.TextView labelFour,
      android.widget.TextView labelOne,
      android.widget.TextView labelSix,
      android.widget.TextView labelThree,
      android.widget.TextView labelTwo) {
    // Passes the component, the root and the number of observed fields to ViewDataBinding before
    // the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.labelFive = labelFive;
    this.labelFour = labelFour;
    this.labelOne = labelOne;
    this.labelSix = labelSix;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
  }

  @NonNull
  public static ReviewPaperListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewPaperListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False uses root only for layout params, as
    // LayoutInflater does.
    return ViewDataBinding.<ReviewPaperListItemBinding>inflateInternal(inflater, R.layout.adapter_review_paper_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewPaperListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewPaperListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<ReviewPaperListItemBinding>inflateInternal(inflater, R.layout.adapter_review_paper_list_item, null, false, component);
  }

  public static ReviewPaperListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewPaperListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result to this type and relies on the view having been inflated from this
    // layout.
    return (ReviewPaperListItemBinding) bind(component, view, R.layout.adapter_review_paper_list_item);
  }
}
