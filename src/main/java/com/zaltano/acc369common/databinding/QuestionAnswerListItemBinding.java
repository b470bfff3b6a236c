/*
 * Abstract binding for the question_answer_list_item layout that exposes its eight views as final
 * fields and holds one bindable ListBean variable. The concrete subclass implements setListBean.
 * Every inflate and bind factory passes the layout id to the data binding library, using
 * DataBindingUtil's default component when none is given. Each returns whatever binding the
 * library builds for that layout, typed as this class.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.smartbean.AnswerStaticBean;

import androidx.databinding.DataBindingUtil;

public abstract class QuestionAnswerListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final RecyclerView childView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView goTip;

  @NonNull
  public final View line;

  @NonNull
  public final TextView questionNO;

  @NonNull
  public final TextView rightRate;

  @NonNull
  public final TextView title;

  /**
   * Last bean given to setListBean; getListBean returns it as is, and it stays null until a bean
   * is set.
   */
  @Bindable
  public AnswerStaticBean.ListBean mListBean;

  /**
   * Only stores the views; the subclass passes them in this order after casting entries of its
   * bindings array, so the parameter order and those casts must change together.
   */
  public QuestionAnswerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bg, RecyclerView childView, LinearLayout content, ImageView goTip, View line,
      TextView questionNO, TextView rightRate, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.childView = childView;
    this.content = content;
    this.goTip = goTip;
    this.line = line;
    this.questionNO = questionNO;
    this.rightRate = rightRate;
    this.title = title;
  }

  /**
   * The concrete binding records the bean, marks it dirty and schedules a rebind instead of
   * updating the views at once.
   */
  public abstract void setListBean(@Nullable AnswerStaticBean.ListBean listBean);

  @Nullable
  public AnswerStaticBean.ListBean getListBean() {
    return mListBean;
  }

  @NonNull
  public static QuestionAnswerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; attachToRoot decides whether the inflated item is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionAnswerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the view and supply
    // layout params itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionAnswerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the inflate that takes a parent, but with a null parent and attach set to false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.question_answer_list_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static QuestionAnswerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, with the layout id telling the library which layout to
    // inflate and bind.
    return ViewDataBinding.inflateInternal(inflater, R.layout.question_answer_list_item, root, attachToRoot, component);
  }

  public static QuestionAnswerListItemBinding bind(@NonNull View view) {
    // For a view that is already inflated; it must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionAnswerListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view to this layout before the result is cast.
    return (QuestionAnswerListItemBinding)bind(component, view, R.layout.question_answer_list_item);
  }
}
