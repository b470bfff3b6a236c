/*
 * Gives typed access to the eleven views of activity_add_discuss_layout and holds a click listener
 * as a bindable property. A screen creates the binding through an inflate overload or wraps an
 * existing view with bind. Overloads without a component pass DataBindingUtil's default one, and
 * all of them reach ViewDataBinding with this layout id. The concrete subclass passes the views to
 * the protected constructor and implements setClickListener, while getClickListener reads the
 * stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

/**
 * Abstract binding for R.layout.activity_add_discuss_layout. Each public field holds one view of that layout.
 */
public abstract class AddDiscussBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button button;

  @NonNull
  public final com.zaltano.framework.view.customview.FilterEmojiEditText input;

  @NonNull
  public final android.widget.FrameLayout frame;

  @NonNull
  public final android.widget.ImageView imageFirst;

  @NonNull
  public final android.widget.ImageView imageSecond;

  @NonNull
  public final android.widget.ImageView imageThird;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.TextView textFirst;

  @NonNull
  public final android.widget.TextView textSecond;

  @NonNull
  public final android.widget.TextView textThird;

  @NonNull
  public final android.view.View viewChapterSection;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * The concrete binding supplies all eleven views in this order. Swapping two views of the same
   * type, such as imageFirst and imageSecond, still compiles but binds the wrong view.
   */
  protected AddDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button button,
      com.zaltano.framework.view.customview.FilterEmojiEditText input,
      android.widget.FrameLayout frame,
      android.widget.ImageView imageFirst,
      android.widget.ImageView imageSecond,
      android.widget.ImageView imageThird,
      android.widget.LinearLayout llContent,
      android.widget.TextView textFirst,
      android.widget.TextView textSecond,
      android.widget.TextView textThird,
      android.view.View viewChapterSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.input = input;
    this.frame = frame;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.llContent = llContent;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.viewChapterSection = viewChapterSection;
  }

  /**
   * Abstract here, so the subclass decides how the listener is stored and applied to the layout.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    // Returns the last listener stored, or null if none was set.
    return mClickListener;
  }

  @NonNull
  public static AddDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddDiscussBinding>inflateInternal(inflater, R.layout.activity_add_discuss_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is a detached inflate: the view has no parent and no parent layout params.
    return ViewDataBinding.<AddDiscussBinding>inflateInternal(inflater, R.layout.activity_add_discuss_layout, null, false, component);
  }

  public static AddDiscussBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDiscussBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root of activity_add_discuss_layout, since the result is cast to
    // AddDiscussBinding.
    return (AddDiscussBinding) bind(component, view, R.layout.activity_add_discuss_layout);
  }
}
