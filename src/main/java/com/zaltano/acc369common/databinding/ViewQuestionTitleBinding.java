/*
 * Gives direct access to the views of the view_question_title layout. inflate inflates the layout
 * and passes its root to bind, and bind looks up eight child views by id in a fixed order. The
 * root itself is stored twice, as the root and as llQuestionTitle, so the two fields point to the
 * same object. If a lookup fails, bind throws a NullPointerException that names the first missing
 * id. The root must be a LinearLayout.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewQuestionTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llCataTitle;

  /**
   * The same object as the one getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout llQuestionTitle;

  @NonNull
  public final LinearLayout llVoiceHolder;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final TextView tvQuestionDesc;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final WebView wvQuestionTitle;

  private ViewQuestionTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVoice,
      @NonNull LinearLayout llCataTitle, @NonNull LinearLayout llQuestionTitle,
      @NonNull LinearLayout llVoiceHolder, @NonNull RelativeLayout rlVoice,
      @NonNull TextView tvQuestionDesc, @NonNull TextView tvQuestionTitle, @NonNull TextView tvVoice,
      @NonNull WebView wvQuestionTitle) {
    this.rootView = rootView;
    this.ivVoice = ivVoice;
    this.llCataTitle = llCataTitle;
    this.llQuestionTitle = llQuestionTitle;
    this.llVoiceHolder = llVoiceHolder;
    this.rlVoice = rlVoice;
    this.tvQuestionDesc = tvQuestionDesc;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvVoice = tvVoice;
    this.wvQuestionTitle = wvQuestionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind receives the layout root and not the parent.
    // Attaching, if it is requested, is done by addView below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_question_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionTitleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the return to the error path, with id naming the view that
    // failed. Lookups before and after the root assignment follow the same rule.
    missingId: {
      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_cata_title;
      LinearLayout llCataTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCataTitle == null) {
        break missingId;
      }

      // The root layout itself is the question title container.
      LinearLayout llQuestionTitle = (LinearLayout) rootView;

      id = R.id.ll_voice_holder;
      LinearLayout llVoiceHolder = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceHolder == null) {
        break missingId;
      }

      id = R.id.rl_voice;
      RelativeLayout rlVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlVoice == null) {
        break missingId;
      }

      id = R.id.tv_question_desc;
      TextView tvQuestionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDesc == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.wv_question_title;
      WebView wvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (wvQuestionTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llQuestionTitle.
      return new ViewQuestionTitleBinding((LinearLayout) rootView, ivVoice, llCataTitle,
          llQuestionTitle, llVoiceHolder, rlVoice, tvQuestionDesc, tvQuestionTitle, tvVoice,
          wvQuestionTitle);
    }
    // For example, a missing wv_question_title produces a message ending in a name of the form
    // package:id/wv_question_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
