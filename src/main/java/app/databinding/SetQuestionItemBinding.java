/*
 * Holds the views of the adapter_set_question_item row: a card with an edit field and label, name
 * and time texts. It also keeps one bindable TemplateInfo value. Subclasses implement
 * setTemplateInfo, while getTemplateInfo reads back the stored field. Static inflate and bind
 * overloads create or look up the binding for this layout, and the short ones supply
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.model.bean.TemplateInfo;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class SetQuestionItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @Bindable
  public TemplateInfo mTemplateInfo;

  /**
   * EditText is itself a TextView, so all four text arguments share a supertype, and the order
   * cardView, editText, labelText, nameText, timeText must match the caller's.
   */
  public SetQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, EditText editText, TextView labelText, TextView nameText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.editText = editText;
    this.labelText = labelText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  /**
   * The subclass defines this setter, and this class only holds the field that the getter reads
   * back.
   */
  public abstract void setTemplateInfo(@Nullable TemplateInfo templateInfo);

  @Nullable
  public TemplateInfo getTemplateInfo() {
    return mTemplateInfo;
  }

  @NonNull
  public static SetQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SetQuestionItemBinding>inflateInternal(inflater, R.layout.adapter_set_question_item, null, false, component);
  }

  @NonNull
  public static SetQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SetQuestionItemBinding>inflateInternal(inflater, R.layout.adapter_set_question_item, root, attachToRoot, component);
  }

  public static SetQuestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetQuestionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by adapter_set_question_item, so the cast only holds for roots of that
    // layout.
    return (SetQuestionItemBinding)bind(component, view, R.layout.adapter_set_question_item);
  }
}
