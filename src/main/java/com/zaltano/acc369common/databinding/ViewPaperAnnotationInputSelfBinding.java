/*
 * Wraps the LinearLayout root of the view_paper_annotation_input_self layout in a holder with
 * typed references to its next and score buttons, score and annotation fields, a horizontal
 * scroller, record, video and image icons, a score row, a picture list and a text label. inflate
 * builds the view tree and hands its root to bind, and bind can also be called on an existing
 * view. bind checks fifteen child ids in a fixed order and either returns a fully populated holder
 * or throws naming the first id that was absent. Every field is final and assigned once in the
 * private constructor.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.acc369common.R;

public final class ViewPaperAnnotationInputSelfBinding implements ViewBinding {
  /**
   * The root as received by bind. getRoot returns it, and llAnnotationsInputSelf refers to the
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAnnotationsNextSelf;

  @NonNull
  public final Button btnFullScroeSelf;

  @NonNull
  public final Button btnZeroScroeSelf;

  @NonNull
  public final EditText editAnnotationsSelf;

  @NonNull
  public final EditText editScoreSelf;

  @NonNull
  public final HorizontalScrollView hsvCorrectSelf;

  @NonNull
  public final ImageView ivDeleteCorrectRecordSelf;

  @NonNull
  public final ImageView ivDeleteCorrectVideoSelf;

  @NonNull
  public final ImageView ivPlayCorrectRecordSelf;

  @NonNull
  public final ImageView ivUploadCorrectImageSelf;

  @NonNull
  public final ImageView ivUploadCorrectRecordSelf;

  @NonNull
  public final ImageView ivUploadCorrectVideoSelf;

  /**
   * Filled with the root view itself rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout llAnnotationsInputSelf;

  /**
   * Unlike llAnnotationsInputSelf, this one is a separate child found by the ll_score_self id.
   */
  @NonNull
  public final LinearLayout llScoreSelf;

  @NonNull
  public final RecyclerView rvPicturesSelf;

  @NonNull
  public final TextView tvPigai;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private ViewPaperAnnotationInputSelfBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAnnotationsNextSelf, @NonNull Button btnFullScroeSelf,
      @NonNull Button btnZeroScroeSelf, @NonNull EditText editAnnotationsSelf,
      @NonNull EditText editScoreSelf, @NonNull HorizontalScrollView hsvCorrectSelf,
      @NonNull ImageView ivDeleteCorrectRecordSelf, @NonNull ImageView ivDeleteCorrectVideoSelf,
      @NonNull ImageView ivPlayCorrectRecordSelf, @NonNull ImageView ivUploadCorrectImageSelf,
      @NonNull ImageView ivUploadCorrectRecordSelf, @NonNull ImageView ivUploadCorrectVideoSelf,
      @NonNull LinearLayout llAnnotationsInputSelf, @NonNull LinearLayout llScoreSelf,
      @NonNull RecyclerView rvPicturesSelf, @NonNull TextView tvPigai) {
    this.rootView = rootView;
    this.btnAnnotationsNextSelf = btnAnnotationsNextSelf;
    this.btnFullScroeSelf = btnFullScroeSelf;
    this.btnZeroScroeSelf = btnZeroScroeSelf;
    this.editAnnotationsSelf = editAnnotationsSelf;
    this.editScoreSelf = editScoreSelf;
    this.hsvCorrectSelf = hsvCorrectSelf;
    this.ivDeleteCorrectRecordSelf = ivDeleteCorrectRecordSelf;
    this.ivDeleteCorrectVideoSelf = ivDeleteCorrectVideoSelf;
    this.ivPlayCorrectRecordSelf = ivPlayCorrectRecordSelf;
    this.ivUploadCorrectImageSelf = ivUploadCorrectImageSelf;
    this.ivUploadCorrectRecordSelf = ivUploadCorrectRecordSelf;
    this.ivUploadCorrectVideoSelf = ivUploadCorrectVideoSelf;
    this.llAnnotationsInputSelf = llAnnotationsInputSelf;
    this.llScoreSelf = llScoreSelf;
    this.rvPicturesSelf = rvPicturesSelf;
    this.tvPigai = tvPigai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaperAnnotationInputSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the returned view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaperAnnotationInputSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself. Any given parent is used only
    // for layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.view_paper_annotation_input_self, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaperAnnotationInputSelfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so the exception can name it. If only tv_pigai is
      // absent, the fourteen earlier lookups succeed, id is left at R.id.tv_pigai, and that name
      // ends the message.
      id = R.id.btn_annotations_next_self;
      Button btnAnnotationsNextSelf = ViewBindings.findChildViewById(rootView, id);
      if (btnAnnotationsNextSelf == null) {
        break missingId;
      }

      id = R.id.btn_full_scroe_self;
      Button btnFullScroeSelf = ViewBindings.findChildViewById(rootView, id);
      if (btnFullScroeSelf == null) {
        break missingId;
      }

      id = R.id.btn_zero_scroe_self;
      Button btnZeroScroeSelf = ViewBindings.findChildViewById(rootView, id);
      if (btnZeroScroeSelf == null) {
        break missingId;
      }

      id = R.id.edit_annotations_self;
      EditText editAnnotationsSelf = ViewBindings.findChildViewById(rootView, id);
      if (editAnnotationsSelf == null) {
        break missingId;
      }

      id = R.id.edit_score_self;
      EditText editScoreSelf = ViewBindings.findChildViewById(rootView, id);
      if (editScoreSelf == null) {
        break missingId;
      }

      id = R.id.hsv_correct_self;
      HorizontalScrollView hsvCorrectSelf = ViewBindings.findChildViewById(rootView, id);
      if (hsvCorrectSelf == null) {
        break missingId;
      }

      id = R.id.iv_delete_correct_record_self;
      ImageView ivDeleteCorrectRecordSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteCorrectRecordSelf == null) {
        break missingId;
      }

      id = R.id.iv_delete_correct_video_self;
      ImageView ivDeleteCorrectVideoSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteCorrectVideoSelf == null) {
        break missingId;
      }

      id = R.id.iv_play_correct_record_self;
      ImageView ivPlayCorrectRecordSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayCorrectRecordSelf == null) {
        break missingId;
      }

      id = R.id.iv_upload_correct_image_self;
      ImageView ivUploadCorrectImageSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadCorrectImageSelf == null) {
        break missingId;
      }

      id = R.id.iv_upload_correct_record_self;
      ImageView ivUploadCorrectRecordSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadCorrectRecordSelf == null) {
        break missingId;
      }

      id = R.id.iv_upload_correct_video_self;
      ImageView ivUploadCorrectVideoSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadCorrectVideoSelf == null) {
        break missingId;
      }

      // The cast sits between lookups, so a missing view earlier in the order is reported before a
      // wrong root type is detected.
      LinearLayout llAnnotationsInputSelf = (LinearLayout) rootView;

      id = R.id.ll_score_self;
      LinearLayout llScoreSelf = ViewBindings.findChildViewById(rootView, id);
      if (llScoreSelf == null) {
        break missingId;
      }

      id = R.id.rv_pictures_self;
      RecyclerView rvPicturesSelf = ViewBindings.findChildViewById(rootView, id);
      if (rvPicturesSelf == null) {
        break missingId;
      }

      id = R.id.tv_pigai;
      TextView tvPigai = ViewBindings.findChildViewById(rootView, id);
      if (tvPigai == null) {
        break missingId;
      }

      // Reached only when every one of the fifteen lookups found its view.
      return new ViewPaperAnnotationInputSelfBinding((LinearLayout) rootView, btnAnnotationsNextSelf,
          btnFullScroeSelf, btnZeroScroeSelf, editAnnotationsSelf, editScoreSelf, hsvCorrectSelf,
          ivDeleteCorrectRecordSelf, ivDeleteCorrectVideoSelf, ivPlayCorrectRecordSelf,
          ivUploadCorrectImageSelf, ivUploadCorrectRecordSelf, ivUploadCorrectVideoSelf,
          llAnnotationsInputSelf, llScoreSelf, rvPicturesSelf, tvPigai);
    }
    // Reached only via a break. getResourceName expands the int id into its package:type/entry
    // name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
