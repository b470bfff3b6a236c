/*
 * Binding for a paper-knowledge list item. It exposes four child views: a tag image, a divider
 * line, a clickable content row and its text. It also holds two variables, a PaperKnowledge bean
 * and a click listener. The setters are abstract so the concrete subclass can record dirty bits
 * and schedule a rebind, while the getters return the last value stored. All static inflate and
 * bind methods resolve to the adapter_paper_knowledge_item layout, and the shorter overloads
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.network.PaperKnowledge;

import androidx.databinding.DataBindingUtil;

public abstract class AdapterPaperKnowledgeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  /**
   * Change this only through setInfoBean; assigning the field directly sets no dirty bit and
   * requests no rebind, so the text would not refresh.
   */
  @Bindable
  public PaperKnowledge mInfoBean;

  /**
   * The same holds for the listener: only setClick marks it dirty.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * The subclass passes in views it has already resolved, so these fields are final and non-null
   * for the life of the binding.
   */
  public AdapterPaperKnowledgeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTag, View line, LinearLayout llContent,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTag = ivTag;
    this.line = line;
    this.llContent = llContent;
    this.tvContent = tvContent;
  }

  /**
   * The subclass also moves bean observation to the new value, so change notifications from the
   * new bean, not the old one, reach this binding.
   */
  public abstract void setInfoBean(@Nullable PaperKnowledge infoBean);

  @Nullable
  public PaperKnowledge getInfoBean() {
    return mInfoBean;
  }

  /**
   * The listener is applied to llContent on the next binding pass, not right away.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static AdapterPaperKnowledgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterPaperKnowledgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPaperKnowledgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied and the caller attaches the
    // root itself.
    return ViewDataBinding.<AdapterPaperKnowledgeItemBinding>inflateInternal(inflater, R.layout.adapter_paper_knowledge_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AdapterPaperKnowledgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPaperKnowledgeItemBinding>inflateInternal(inflater, R.layout.adapter_paper_knowledge_item, root, attachToRoot, component);
  }

  public static AdapterPaperKnowledgeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPaperKnowledgeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an adapter_paper_knowledge_item layout.
    return (AdapterPaperKnowledgeItemBinding)bind(component, view, R.layout.adapter_paper_knowledge_item);
  }
}
