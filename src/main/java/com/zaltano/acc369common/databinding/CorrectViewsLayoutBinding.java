/*
 * Holds direct references to the views of the correct_views_layout layout, so callers can use them
 * without looking each one up again. The static inflate methods inflate that layout and pass the
 * result to bind. bind finds each required child by id and is the only path to the private
 * constructor, so a returned object has every field set. If a required child is absent, bind stops
 * at the first one in its check order and throws a NullPointerException naming that id. The root
 * must be a LinearLayout, because bind casts it.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.customview.DragLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CorrectViewsLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; it is the same object that bind stores
   * in llCorrectRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup correctRdGroup;

  @NonNull
  public final EditText editCorrectConntent;

  @NonNull
  public final EditText editCorrectScore;

  @NonNull
  public final FrameLayout flCorrectVideo;

  @NonNull
  public final ImageButton ibtnCorrectClose;

  @NonNull
  public final ImageView ivCorrectMultimedia;

  @NonNull
  public final ImageView ivCorrectRemark;

  @NonNull
  public final ImageView ivCorrectVideo;

  @NonNull
  public final ImageView ivCorrectVideoDelete;

  @NonNull
  public final ImageView ivCorrectVoiceDelete;

  @NonNull
  public final ImageView ivCorrectWriting;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llCorrectPhoto;

  @NonNull
  public final LinearLayout llCorrectPlayVoice;

  /**
   * Not found by id: bind fills this with the root view itself, so it and getRoot refer to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llCorrectRoot;

  @NonNull
  public final LinearLayout llCorrectShoot;

  @NonNull
  public final LinearLayout llCorrectTool;

  @NonNull
  public final LinearLayout llCorrectVideo;

  @NonNull
  public final LinearLayout llCorrectVoice;

  /**
   * Typed as the framework's DragLinearLayout, so the view with this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DragLinearLayout llInputCorrect;

  @NonNull
  public final LinearLayout llMultimedia;

  @NonNull
  public final RadioButton rbtnCorrectHalfRight;

  @NonNull
  public final RadioButton rbtnCorrectRight;

  @NonNull
  public final RadioButton rbtnCorrectWrong;

  @NonNull
  public final RecyclerView recyclerCorrectPic;

  @NonNull
  public final NestedScrollView scrollviewCorrect;

  @NonNull
  public final TextView tvCorrectTitle;

  @NonNull
  public final TextView tvCorrectVoiceTime;

  /**
   * Private so that objects come only from bind, which has already checked that no argument is
   * null; it only stores the references.
   */
  private CorrectViewsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup correctRdGroup, @NonNull EditText editCorrectConntent,
      @NonNull EditText editCorrectScore, @NonNull FrameLayout flCorrectVideo,
      @NonNull ImageButton ibtnCorrectClose, @NonNull ImageView ivCorrectMultimedia,
      @NonNull ImageView ivCorrectRemark, @NonNull ImageView ivCorrectVideo,
      @NonNull ImageView ivCorrectVideoDelete, @NonNull ImageView ivCorrectVoiceDelete,
      @NonNull ImageView ivCorrectWriting, @NonNull ImageView ivVoice,
      @NonNull LinearLayout llCorrectPhoto, @NonNull LinearLayout llCorrectPlayVoice,
      @NonNull LinearLayout llCorrectRoot, @NonNull LinearLayout llCorrectShoot,
      @NonNull LinearLayout llCorrectTool, @NonNull LinearLayout llCorrectVideo,
      @NonNull LinearLayout llCorrectVoice, @NonNull DragLinearLayout llInputCorrect,
      @NonNull LinearLayout llMultimedia, @NonNull RadioButton rbtnCorrectHalfRight,
      @NonNull RadioButton rbtnCorrectRight, @NonNull RadioButton rbtnCorrectWrong,
      @NonNull RecyclerView recyclerCorrectPic, @NonNull NestedScrollView scrollviewCorrect,
      @NonNull TextView tvCorrectTitle, @NonNull TextView tvCorrectVoiceTime) {
    this.rootView = rootView;
    this.correctRdGroup = correctRdGroup;
    this.editCorrectConntent = editCorrectConntent;
    this.editCorrectScore = editCorrectScore;
    this.flCorrectVideo = flCorrectVideo;
    this.ibtnCorrectClose = ibtnCorrectClose;
    this.ivCorrectMultimedia = ivCorrectMultimedia;
    this.ivCorrectRemark = ivCorrectRemark;
    this.ivCorrectVideo = ivCorrectVideo;
    this.ivCorrectVideoDelete = ivCorrectVideoDelete;
    this.ivCorrectVoiceDelete = ivCorrectVoiceDelete;
    this.ivCorrectWriting = ivCorrectWriting;
    this.ivVoice = ivVoice;
    this.llCorrectPhoto = llCorrectPhoto;
    this.llCorrectPlayVoice = llCorrectPlayVoice;
    this.llCorrectRoot = llCorrectRoot;
    this.llCorrectShoot = llCorrectShoot;
    this.llCorrectTool = llCorrectTool;
    this.llCorrectVideo = llCorrectVideo;
    this.llCorrectVoice = llCorrectVoice;
    this.llInputCorrect = llInputCorrect;
    this.llMultimedia = llMultimedia;
    this.rbtnCorrectHalfRight = rbtnCorrectHalfRight;
    this.rbtnCorrectRight = rbtnCorrectRight;
    this.rbtnCorrectWrong = rbtnCorrectWrong;
    this.recyclerCorrectPic = recyclerCorrectPic;
    this.scrollviewCorrect = scrollviewCorrect;
    this.tvCorrectTitle = tvCorrectTitle;
    this.tvCorrectVoiceTime = tvCorrectVoiceTime;
  }

  /**
   * Implements ViewBinding with the return type narrowed to LinearLayout, since bind casts the
   * root to that class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static CorrectViewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout params are resolved for that parent, but always
   * without attaching. When attachToParent is true it then adds the root with addView, which needs
   * a non-null parent. The view then goes through bind, so a missing child throws here as well.
   */
  @NonNull
  public static CorrectViewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.correct_views_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and keeps the id being checked in id, so the throw after the
   * block can name the missing one. For example, if edit_correct_score is absent, correct_rd_group
   * and edit_correct_conntent pass, id then holds edit_correct_score, and the exception names that
   * resource.
   */
  @NonNull
  public static CorrectViewsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labeled block skips the constructor and falls through to the throw
    // below; only a run in which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.correct_rd_group;
      // findChildViewById searches only below rootView, and the result is cast to the declared
      // type when it is assigned.
      RadioGroup correctRdGroup = ViewBindings.findChildViewById(rootView, id);
      if (correctRdGroup == null) {
        break missingId;
      }

      id = R.id.edit_correct_conntent;
      EditText editCorrectConntent = ViewBindings.findChildViewById(rootView, id);
      if (editCorrectConntent == null) {
        break missingId;
      }

      id = R.id.edit_correct_score;
      EditText editCorrectScore = ViewBindings.findChildViewById(rootView, id);
      if (editCorrectScore == null) {
        break missingId;
      }

      id = R.id.fl_correct_video;
      FrameLayout flCorrectVideo = ViewBindings.findChildViewById(rootView, id);
      if (flCorrectVideo == null) {
        break missingId;
      }

      id = R.id.ibtn_correct_close;
      ImageButton ibtnCorrectClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtnCorrectClose == null) {
        break missingId;
      }

      id = R.id.iv_correct_multimedia;
      ImageView ivCorrectMultimedia = ViewBindings.findChildViewById(rootView, id);
      if (ivCorrectMultimedia == null) {
        break missingId;
      }

      id = R.id.iv_correct_remark;
      ImageView ivCorrectRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivCorrectRemark == null) {
        break missingId;
      }

      id = R.id.iv_correct_video;
      ImageView ivCorrectVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivCorrectVideo == null) {
        break missingId;
      }

      id = R.id.iv_correct_video_delete;
      ImageView ivCorrectVideoDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCorrectVideoDelete == null) {
        break missingId;
      }

      id = R.id.iv_correct_voice_delete;
      ImageView ivCorrectVoiceDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCorrectVoiceDelete == null) {
        break missingId;
      }

      id = R.id.iv_correct_writing;
      ImageView ivCorrectWriting = ViewBindings.findChildViewById(rootView, id);
      if (ivCorrectWriting == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_correct_photo;
      LinearLayout llCorrectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llCorrectPhoto == null) {
        break missingId;
      }

      id = R.id.ll_correct_play_voice;
      LinearLayout llCorrectPlayVoice = ViewBindings.findChildViewById(rootView, id);
      if (llCorrectPlayVoice == null) {
        break missingId;
      }

      // The root is taken as it is, with no lookup and no null check; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llCorrectRoot = (LinearLayout) rootView;

      id = R.id.ll_correct_shoot;
      LinearLayout llCorrectShoot = ViewBindings.findChildViewById(rootView, id);
      if (llCorrectShoot == null) {
        break missingId;
      }

      id = R.id.ll_correct_tool;
      LinearLayout llCorrectTool = ViewBindings.findChildViewById(rootView, id);
      if (llCorrectTool == null) {
        break missingId;
      }

      id = R.id.ll_correct_video;
      LinearLayout llCorrectVideo = ViewBindings.findChildViewById(rootView, id);
      if (llCorrectVideo == null) {
        break missingId;
      }

      id = R.id.ll_correct_voice;
      LinearLayout llCorrectVoice = ViewBindings.findChildViewById(rootView, id);
      if (llCorrectVoice == null) {
        break missingId;
      }

      id = R.id.ll_input_correct;
      DragLinearLayout llInputCorrect = ViewBindings.findChildViewById(rootView, id);
      if (llInputCorrect == null) {
        break missingId;
      }

      id = R.id.ll_multimedia;
      LinearLayout llMultimedia = ViewBindings.findChildViewById(rootView, id);
      if (llMultimedia == null) {
        break missingId;
      }

      id = R.id.rbtn_correct_half_right;
      RadioButton rbtnCorrectHalfRight = ViewBindings.findChildViewById(rootView, id);
      if (rbtnCorrectHalfRight == null) {
        break missingId;
      }

      id = R.id.rbtn_correct_right;
      RadioButton rbtnCorrectRight = ViewBindings.findChildViewById(rootView, id);
      if (rbtnCorrectRight == null) {
        break missingId;
      }

      id = R.id.rbtn_correct_wrong;
      RadioButton rbtnCorrectWrong = ViewBindings.findChildViewById(rootView, id);
      if (rbtnCorrectWrong == null) {
        break missingId;
      }

      id = R.id.recycler_correct_pic;
      RecyclerView recyclerCorrectPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCorrectPic == null) {
        break missingId;
      }

      id = R.id.scrollview_correct;
      NestedScrollView scrollviewCorrect = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewCorrect == null) {
        break missingId;
      }

      id = R.id.tv_correct_title;
      TextView tvCorrectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectTitle == null) {
        break missingId;
      }

      id = R.id.tv_correct_voice_time;
      TextView tvCorrectVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectVoiceTime == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view, so no argument is null.
      return new CorrectViewsLayoutBinding((LinearLayout) rootView, correctRdGroup,
          editCorrectConntent, editCorrectScore, flCorrectVideo, ibtnCorrectClose,
          ivCorrectMultimedia, ivCorrectRemark, ivCorrectVideo, ivCorrectVideoDelete,
          ivCorrectVoiceDelete, ivCorrectWriting, ivVoice, llCorrectPhoto, llCorrectPlayVoice,
          llCorrectRoot, llCorrectShoot, llCorrectTool, llCorrectVideo, llCorrectVoice,
          llInputCorrect, llMultimedia, rbtnCorrectHalfRight, rbtnCorrectRight, rbtnCorrectWrong,
          recyclerCorrectPic, scrollviewCorrect, tvCorrectTitle, tvCorrectVoiceTime);
    }
    // getResourceName turns the numeric id into its package:type/name form, and that form is what
    // the exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
