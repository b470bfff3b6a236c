/*
 * Abstract data-binding type for the adapter_answer_card_in_item layout, exposing its single
 * answerCardText view. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that one layout id. The library returns whichever concrete subclass
 * its mapper registers for the layout, so callers hold only this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class AnswerCardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerCardText;

  /**
   * Called by the generated subclass. _localFieldCount is how many observable fields that subclass
   * tracks, and answerCardText must already have been found in _root.
   */
  public AnswerCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answerCardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerCardText = answerCardText;
  }

  @NonNull
  public static AnswerCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnswerCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnswerCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnswerCardItemBinding>inflateInternal(inflater, R.layout.adapter_answer_card_in_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AnswerCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the view comes back detached and the
    // layout_ attributes on its root are not applied until a caller adds it to a container.
    return ViewDataBinding.<AnswerCardItemBinding>inflateInternal(inflater, R.layout.adapter_answer_card_in_item, null, false, component);
  }

  public static AnswerCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnswerCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so view must be the root of an inflated
    // adapter_answer_card_in_item layout.
    return (AnswerCardItemBinding)bind(component, view, R.layout.adapter_answer_card_in_item);
  }
}
