/*
 * Exposes the icon, option list and two text views of an answer-card item layout, along with
 * static factories. Plain inflate and bind calls pick up DataBindingUtil's default component. They
 * forward to the deprecated component-taking overloads, which pass the fixed layout id to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

public abstract class AnswerCardOutItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView statusText;

  /**
   * Stores the four views handed over by the subclass, and the argument order must match its
   * constructor call.
   */
  public AnswerCardOutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, RecyclerView optionList, TextView numberText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.optionList = optionList;
    this.numberText = numberText;
    this.statusText = statusText;
  }

  @NonNull
  public static AnswerCardOutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent with attachToRoot false sizes the view from that parent's layout params
   * without adding it, while true adds it immediately.
   */
  @NonNull
  public static AnswerCardOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnswerCardOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AnswerCardOutItemBinding>inflateInternal(inflater, R.layout.adapter_answer_card_out_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AnswerCardOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and no attachment, the view is returned standalone.
    return ViewDataBinding.<AnswerCardOutItemBinding>inflateInternal(inflater, R.layout.adapter_answer_card_out_item, null, false, bindingComponent);
  }

  public static AnswerCardOutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnswerCardOutItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding class for the layout id and casts it. A view from another layout yields
    // a different class and fails the cast.
    return (AnswerCardOutItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.adapter_answer_card_out_item);
  }
}
