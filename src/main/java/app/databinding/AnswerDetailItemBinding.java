package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;

/**
 * Binding for answer_detial_recycler_item, a two-part item. Each half has a button, a text and a
 * list.
 */
public abstract class AnswerDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RecyclerView secondList;

  /**
   * The parameters group the two buttons first, then the two lists, then the two texts, unlike the
   * field order. Pass the views in this parameter order.
   */
  /** The same view as firstButton, under the name its screen reads. */
  @NonNull
  public final Button btSortComment;
  /** The same view as secondButton, under the name its screen reads. */
  @NonNull
  public final Button btSortTime;
  /** The same view as firstList, under the name its screen reads. */
  @NonNull
  public final RecyclerView recyclerSumbit;
  /** The same view as secondList, under the name its screen reads. */
  @NonNull
  public final RecyclerView recyclerUnSumbit;
  /** The same view as firstText, under the name its screen reads. */
  @NonNull
  public final TextView submitCount;
  /** The same view as secondText, under the name its screen reads. */
  @NonNull
  public final TextView unSubmitCount;






  public AnswerDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, RecyclerView firstList, RecyclerView secondList,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.btSortComment = firstButton;
    this.secondButton = secondButton;
    this.btSortTime = secondButton;
    this.firstList = firstList;
    this.recyclerSumbit = firstList;
    this.secondList = secondList;
    this.recyclerUnSumbit = secondList;
    this.firstText = firstText;
    this.submitCount = firstText;
    this.secondText = secondText;
    this.unSubmitCount = secondText;
  }

  @NonNull
  public static AnswerDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnswerDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the item view comes back detached. A RecyclerView
    // adapter then attaches it itself.
    return ViewDataBinding.<AnswerDetailItemBinding>inflateInternal(inflater, R.layout.answer_detial_recycler_item, null, false, component);
  }

  @NonNull
  public static AnswerDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnswerDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<AnswerDetailItemBinding>inflateInternal(inflater, R.layout.answer_detial_recycler_item, root, attachToRoot, component);
  }

  public static AnswerDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnswerDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from answer_detial_recycler_item.
    return (AnswerDetailItemBinding)bind(component, view, R.layout.answer_detial_recycler_item);
  }
}
