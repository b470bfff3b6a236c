/*
 * Binding for a question-knowledge list item layout with one exposed TextView and no variables, so
 * callers set its text through tvKonwledge themselves. All inflate and bind overloads target
 * adapter_question_knowledge_item. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class AdapterQuestionKnowledgeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvKonwledge;

  /**
   * The subclass resolves the TextView before this constructor runs, so the field is final and
   * never null.
   */
  public AdapterQuestionKnowledgeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvKonwledge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKonwledge = tvKonwledge;
  }

  @NonNull
  public static AdapterQuestionKnowledgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterQuestionKnowledgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterQuestionKnowledgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached; the caller must add the returned view to a container itself.
    return ViewDataBinding.<AdapterQuestionKnowledgeItemBinding>inflateInternal(inflater, R.layout.adapter_question_knowledge_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AdapterQuestionKnowledgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated tree, and attachToRoot decides
    // whether the tree is also added to it.
    return ViewDataBinding.<AdapterQuestionKnowledgeItemBinding>inflateInternal(inflater, R.layout.adapter_question_knowledge_item, root, attachToRoot, component);
  }

  public static AdapterQuestionKnowledgeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterQuestionKnowledgeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from adapter_question_knowledge_item.
    return (AdapterQuestionKnowledgeItemBinding)bind(component, view, R.layout.adapter_question_knowledge_item);
  }
}
