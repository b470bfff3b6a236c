/*
 * Holds the typed view handles for the activity_ai_chat layout and the static factories that
 * create them. The inflate overloads inflate R.layout.activity_ai_chat through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that was already inflated from
 * that layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overload that takes one. The four view fields are final and are set only once,
 * by the constructor that ActivityAiChatBindingImpl calls.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

/**
 * Abstract binding for R.layout.activity_ai_chat. Each public field holds one view of that layout.
 */
public abstract class ActivityAiChatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton btnChat;

  @NonNull
  public final android.widget.ImageView ivQuestion;

  @NonNull
  public final android.widget.TextView tvChat;

  @NonNull
  public final android.webkit.WebView webviewResult;

  /**
   * The view arguments must arrive in this order, because ActivityAiChatBindingImpl passes its
   * binding slots 1 to 4 in the same positions; it passes 0 for _localFieldCount.
   */
  protected ActivityAiChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton btnChat,
      android.widget.ImageView ivQuestion,
      android.widget.TextView tvChat,
      android.webkit.WebView webviewResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChat = btnChat;
    this.ivQuestion = ivQuestion;
    this.tvChat = tvChat;
    this.webviewResult = webviewResult;
  }

  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot keeps the usual LayoutInflater meaning: when true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiChatBinding>inflateInternal(inflater, R.layout.activity_ai_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is returned without being
    // attached to any parent.
    return ViewDataBinding.<ActivityAiChatBinding>inflateInternal(inflater, R.layout.activity_ai_chat, null, false, component);
  }

  public static ActivityAiChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this abstract type, so callers get the named
    // view fields directly.
    return (ActivityAiChatBinding) bind(component, view, R.layout.activity_ai_chat);
  }
}
