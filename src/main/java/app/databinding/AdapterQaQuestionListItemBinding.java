/*
 * Binds one question row of the adapter_qa_question_list_item layout: two images, a container and
 * a content text. It also carries three data-binding variables: a click listener, an isSelf flag
 * and the QaQuestionInfo being shown. Callers write the variables through the abstract setters,
 * which a concrete subclass implements, and read them back through getters that return the
 * m-prefixed fields. Views come from the inflate and bind helpers, which all route to
 * ViewDataBinding with this layout's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.model.bean.QaQuestionInfo;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class AdapterQaQuestionListItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView textContent;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public boolean mIsSelf;

  @Bindable
  public QaQuestionInfo mQaQuestionInfo;

  /**
   * Only the four views are stored here; the three variables are filled in later through their
   * setters, not at construction.
   */
  public AdapterQaQuestionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageLeft, ImageView imageRight, LinearLayout layoutContainer,
      TextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.layoutContainer = layoutContainer;
    this.textContent = textContent;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setIsSelf(boolean isSelf);

  public boolean getIsSelf() {
    // Returns false until setIsSelf has been called, because a boolean field starts as false.
    return mIsSelf;
  }

  public abstract void setQaQuestionInfo(@Nullable QaQuestionInfo qaQuestionInfo);

  @Nullable
  public QaQuestionInfo getQaQuestionInfo() {
    // Returns null until setQaQuestionInfo has stored a value.
    return mQaQuestionInfo;
  }

  @NonNull
  public static AdapterQaQuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterQaQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes are not applied. The three-argument
    // overload takes a parent for that purpose.
    return ViewDataBinding.<AdapterQaQuestionListItemBinding>inflateInternal(inflater, R.layout.adapter_qa_question_list_item, null, false, component);
  }

  @NonNull
  public static AdapterQaQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterQaQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root during inflation. A list that adds rows itself passes
    // false.
    return ViewDataBinding.<AdapterQaQuestionListItemBinding>inflateInternal(inflater, R.layout.adapter_qa_question_list_item, root, attachToRoot, component);
  }

  public static AdapterQaQuestionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterQaQuestionListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an adapter_qa_question_list_item layout. The base helper's result
    // is cast down to this type.
    return (AdapterQaQuestionListItemBinding)bind(component, view, R.layout.adapter_qa_question_list_item);
  }
}
