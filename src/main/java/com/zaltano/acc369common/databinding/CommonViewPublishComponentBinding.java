/*
 * Typed handle for the common_view_publish_component layout, exposing an emoji-filtering text
 * field, an image area with add, preview and delete images, and a send text view. A concrete
 * subclass is expected to supply the six views through the constructor, in alphabetical field
 * order. The component-free inflate and bind overloads use DataBindingUtil's default component and
 * forward to deprecated overloads. Those inflate or look up R.layout.common_view_publish_component
 * and cast the binding to this type.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.customview.FilterEmojiEditText;

public abstract class CommonViewPublishComponentBinding extends ViewDataBinding {
  /**
   * Typed as the framework's FilterEmojiEditText, so the layout must declare that class for the
   * subclass's cast to hold.
   */
  @NonNull
  public final FilterEmojiEditText etPublishContent;

  /**
   * The three image views below sit alongside this field as separate final fields. Their
   * parent-child layout is not shown in this class.
   */
  @NonNull
  public final FrameLayout flPublishImage;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivDeleteImage;

  @NonNull
  public final ImageView ivPublishImage;

  @NonNull
  public final TextView tvSend;

  /**
   * Six views follow the base arguments, in field order. The three ImageViews share a type, so
   * swapping them would compile but bind each field to the wrong view.
   */
  public CommonViewPublishComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterEmojiEditText etPublishContent, FrameLayout flPublishImage,
      ImageView ivAddImage, ImageView ivDeleteImage, ImageView ivPublishImage, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPublishContent = etPublishContent;
    this.flPublishImage = flPublishImage;
    this.ivAddImage = ivAddImage;
    this.ivDeleteImage = ivDeleteImage;
    this.ivPublishImage = ivPublishImage;
    this.tvSend = tvSend;
  }

  @NonNull
  public static CommonViewPublishComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params, and the view is returned
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonViewPublishComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonViewPublishComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.common_view_publish_component and returns its binding cast
    // to this type.
    return ViewDataBinding.<CommonViewPublishComponentBinding>inflateInternal(inflater, R.layout.common_view_publish_component, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static CommonViewPublishComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and no attachment, so there are no parent layout params.
    return ViewDataBinding.<CommonViewPublishComponentBinding>inflateInternal(inflater, R.layout.common_view_publish_component, null, false, bindingComponent);
  }

  public static CommonViewPublishComponentBinding bind(@NonNull View view) {
    // Supplies the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonViewPublishComponentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of this layout, because the binding found for that layout id is
    // cast to this class.
    return (CommonViewPublishComponentBinding)bind(bindingComponent, view, R.layout.common_view_publish_component);
  }
}
