/*
 * Holds the typed view handles for the activity_answer_hlep_input layout and the static factories
 * that create them. It has fourteen final view fields, among them an EditText, image views,
 * several LinearLayouts, a RecyclerView and a NestedScrollView. The inflate overloads inflate
 * R.layout.activity_answer_hlep_input through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a view already inflated from that layout. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take a
 * component. ActivityAnswerHlepInputBindingImpl builds the instance and fills every field once in
 * the constructor.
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
 * Abstract binding for R.layout.activity_answer_hlep_input. Each public field holds one view of that layout.
 */
public abstract class ActivityAnswerHlepInputBinding extends ViewDataBinding {
  /**
   * Use the field names exactly as spelled; they come from the view ids in the layout.
   */
  @NonNull
  public final android.widget.EditText editConntent;

  @NonNull
  public final android.widget.FrameLayout flPlayVideo;

  @NonNull
  public final android.widget.ImageView ivVideo;

  @NonNull
  public final android.widget.ImageView ivVideoDelete;

  @NonNull
  public final android.widget.ImageView ivVoice;

  @NonNull
  public final android.widget.ImageView ivVoiceDelete;

  @NonNull
  public final android.widget.LinearLayout llAddPhoto;

  @NonNull
  public final android.widget.LinearLayout llAddShoot;

  @NonNull
  public final android.widget.LinearLayout llAddVideo;

  @NonNull
  public final android.widget.LinearLayout llAddVoice;

  @NonNull
  public final android.widget.LinearLayout llPlayVoice;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerPic;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollview;

  @NonNull
  public final android.widget.TextView tvVoiceTime;

  /**
   * The parameter order must match the order in which ActivityAnswerHlepInputBindingImpl passes
   * its binding slots 1 to 14, or views would land in the wrong fields or fail the cast.
   */
  protected ActivityAnswerHlepInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editConntent,
      android.widget.FrameLayout flPlayVideo,
      android.widget.ImageView ivVideo,
      android.widget.ImageView ivVideoDelete,
      android.widget.ImageView ivVoice,
      android.widget.ImageView ivVoiceDelete,
      android.widget.LinearLayout llAddPhoto,
      android.widget.LinearLayout llAddShoot,
      android.widget.LinearLayout llAddVideo,
      android.widget.LinearLayout llAddVoice,
      android.widget.LinearLayout llPlayVoice,
      androidx.recyclerview.widget.RecyclerView recyclerPic,
      androidx.core.widget.NestedScrollView scrollview,
      android.widget.TextView tvVoiceTime) {
    // The view fields are assigned only after the super constructor has taken the root and the
    // local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.editConntent = editConntent;
    this.flPlayVideo = flPlayVideo;
    this.ivVideo = ivVideo;
    this.ivVideoDelete = ivVideoDelete;
    this.ivVoice = ivVoice;
    this.ivVoiceDelete = ivVoiceDelete;
    this.llAddPhoto = llAddPhoto;
    this.llAddShoot = llAddShoot;
    this.llAddVideo = llAddVideo;
    this.llAddVoice = llAddVoice;
    this.llPlayVoice = llPlayVoice;
    this.recyclerPic = recyclerPic;
    this.scrollview = scrollview;
    this.tvVoiceTime = tvVoiceTime;
  }

  @NonNull
  public static ActivityAnswerHlepInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overload without a component forwards here with the default component, so both paths
    // inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerHlepInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, as with a plain
    // LayoutInflater.
    return ViewDataBinding.<ActivityAnswerHlepInputBinding>inflateInternal(inflater, R.layout.activity_answer_hlep_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnswerHlepInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerHlepInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent and must be
    // attached by the caller.
    return ViewDataBinding.<ActivityAnswerHlepInputBinding>inflateInternal(inflater, R.layout.activity_answer_hlep_input, null, false, component);
  }

  public static ActivityAnswerHlepInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerHlepInputBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given the layout id, and its result is cast to this type so the view
    // fields can be reached.
    return (ActivityAnswerHlepInputBinding) bind(component, view, R.layout.activity_answer_hlep_input);
  }
}
