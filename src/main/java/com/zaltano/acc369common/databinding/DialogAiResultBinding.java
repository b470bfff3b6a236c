/*
 * Declares the six views of the dialog_ai_result layout as final fields of a data binding class.
 * It offers static inflate and bind entry points that all end in the inflateInternal or bind
 * method of ViewDataBinding, called with that layout id. The overloads without a component
 * argument supply the default component of DataBindingUtil. The data binding framework builds the
 * concrete instance for this layout.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class DialogAiResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnChat;

  @NonNull
  public final ImageView ivLoadIndicator;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final LinearLayout llWebviewResult;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final WebView webviewResult;

  /**
   * Stores child views that the subclass has already looked up; _localFieldCount goes to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  public DialogAiResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnChat, ImageView ivLoadIndicator, ImageView ivQuestion,
      LinearLayout llWebviewResult, TextView tvChat, WebView webviewResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChat = btnChat;
    this.ivLoadIndicator = ivLoadIndicator;
    this.ivQuestion = ivQuestion;
    this.llWebviewResult = llWebviewResult;
    this.tvChat = tvChat;
    this.webviewResult = webviewResult;
  }

  @NonNull
  public static DialogAiResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, so the view is inflated with no root and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload reaches inflateInternal with R.layout.dialog_ai_result, and the type
    // argument gives the result its class.
    return ViewDataBinding.<DialogAiResultBinding>inflateInternal(inflater, R.layout.dialog_ai_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<DialogAiResultBinding>inflateInternal(inflater, R.layout.dialog_ai_result, null, false, component);
  }

  public static DialogAiResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAiResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework's bind builds the binding for this layout id from the view; the cast narrows
    // its general ViewDataBinding result.
    return (DialogAiResultBinding)bind(component, view, R.layout.dialog_ai_result);
  }
}
