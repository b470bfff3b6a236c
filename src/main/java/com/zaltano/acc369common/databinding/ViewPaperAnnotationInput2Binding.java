/*
 * Binds the inflated view_paper_annotation_input2 layout to typed final references: buttons, two
 * text inputs, a horizontal scroller, image views, a RecyclerView, labels and their containers.
 * inflate creates the tree detached from any parent and hands it to bind, which callers may also
 * run on a tree they built themselves. bind resolves each child id in a fixed order and throws
 * naming the first one missing, so the constructor runs only when all views are present.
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

import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds nothing but references into one inflated tree, each assigned once by the constructor.
 */
public final class ViewPaperAnnotationInput2Binding implements ViewBinding {
  /**
   * Same object as llAnnotationsInput, since bind uses the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAnnotationsSubmit;

  @NonNull
  public final Button btnFullScroe;

  @NonNull
  public final Button btnZeroScroe;

  @NonNull
  public final EditText editAnnotations;

  @NonNull
  public final EditText editScore;

  @NonNull
  public final HorizontalScrollView hsvCorrect;

  @NonNull
  public final ImageView ivDeleteCorrectRecord;

  @NonNull
  public final ImageView ivDeleteCorrectVideo;

  @NonNull
  public final ImageView ivPen;

  @NonNull
  public final ImageView ivPlayCorrectRecord;

  @NonNull
  public final ImageView ivUploadCorrectImage;

  @NonNull
  public final ImageView ivUploadCorrectRecord;

  @NonNull
  public final ImageView ivUploadCorrectVideo;

  /**
   * Filled with the root view, not found by id.
   */
  @NonNull
  public final LinearLayout llAnnotationsInput;

  @NonNull
  public final LinearLayout llFastReply;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final TextView tvFastReply;

  @NonNull
  public final TextView tvPigai;

  /**
   * Only bind calls this, and only after every lookup returned a view.
   */
  private ViewPaperAnnotationInput2Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnAnnotationsSubmit, @NonNull Button btnFullScroe,
      @NonNull Button btnZeroScroe, @NonNull EditText editAnnotations, @NonNull EditText editScore,
      @NonNull HorizontalScrollView hsvCorrect, @NonNull ImageView ivDeleteCorrectRecord,
      @NonNull ImageView ivDeleteCorrectVideo, @NonNull ImageView ivPen,
      @NonNull ImageView ivPlayCorrectRecord, @NonNull ImageView ivUploadCorrectImage,
      @NonNull ImageView ivUploadCorrectRecord, @NonNull ImageView ivUploadCorrectVideo,
      @NonNull LinearLayout llAnnotationsInput, @NonNull LinearLayout llFastReply,
      @NonNull LinearLayout llScore, @NonNull RecyclerView rvPictures,
      @NonNull TextView tvFastReply, @NonNull TextView tvPigai) {
    this.rootView = rootView;
    this.btnAnnotationsSubmit = btnAnnotationsSubmit;
    this.btnFullScroe = btnFullScroe;
    this.btnZeroScroe = btnZeroScroe;
    this.editAnnotations = editAnnotations;
    this.editScore = editScore;
    this.hsvCorrect = hsvCorrect;
    this.ivDeleteCorrectRecord = ivDeleteCorrectRecord;
    this.ivDeleteCorrectVideo = ivDeleteCorrectVideo;
    this.ivPen = ivPen;
    this.ivPlayCorrectRecord = ivPlayCorrectRecord;
    this.ivUploadCorrectImage = ivUploadCorrectImage;
    this.ivUploadCorrectRecord = ivUploadCorrectRecord;
    this.ivUploadCorrectVideo = ivUploadCorrectVideo;
    this.llAnnotationsInput = llAnnotationsInput;
    this.llFastReply = llFastReply;
    this.llScore = llScore;
    this.rvPictures = rvPictures;
    this.tvFastReply = tvFastReply;
    this.tvPigai = tvPigai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied as layout params until a
   * container adds it.
   */
  @NonNull
  public static ViewPaperAnnotationInput2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent while parent is null throws NullPointerException at addView.
   */
  @NonNull
  public static ViewPaperAnnotationInput2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; attaching, when asked,
    // happens in the next step.
    View root = inflater.inflate(R.layout.view_paper_annotation_input2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A bind failure leaves an already attached root inside parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout that contains every id listed below; otherwise this throws
   * instead of returning a partial binding.
   */
  @NonNull
  public static ViewPaperAnnotationInput2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks out of this block to the error path after it.
    missingId: {
      // Because id is set before each lookup, it names the failing view after a break: with
      // btn_annotations_submit present and btn_full_scroe absent, the block exits holding
      // R.id.btn_full_scroe.
      id = R.id.btn_annotations_submit;
      Button btnAnnotationsSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnAnnotationsSubmit == null) {
        break missingId;
      }

      id = R.id.btn_full_scroe;
      Button btnFullScroe = ViewBindings.findChildViewById(rootView, id);
      if (btnFullScroe == null) {
        break missingId;
      }

      id = R.id.btn_zero_scroe;
      Button btnZeroScroe = ViewBindings.findChildViewById(rootView, id);
      if (btnZeroScroe == null) {
        break missingId;
      }

      id = R.id.edit_annotations;
      EditText editAnnotations = ViewBindings.findChildViewById(rootView, id);
      if (editAnnotations == null) {
        break missingId;
      }

      id = R.id.edit_score;
      EditText editScore = ViewBindings.findChildViewById(rootView, id);
      if (editScore == null) {
        break missingId;
      }

      id = R.id.hsv_correct;
      HorizontalScrollView hsvCorrect = ViewBindings.findChildViewById(rootView, id);
      if (hsvCorrect == null) {
        break missingId;
      }

      id = R.id.iv_delete_correct_record;
      ImageView ivDeleteCorrectRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteCorrectRecord == null) {
        break missingId;
      }

      id = R.id.iv_delete_correct_video;
      ImageView ivDeleteCorrectVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteCorrectVideo == null) {
        break missingId;
      }

      id = R.id.iv_pen;
      ImageView ivPen = ViewBindings.findChildViewById(rootView, id);
      if (ivPen == null) {
        break missingId;
      }

      id = R.id.iv_play_correct_record;
      ImageView ivPlayCorrectRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayCorrectRecord == null) {
        break missingId;
      }

      id = R.id.iv_upload_correct_image;
      ImageView ivUploadCorrectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadCorrectImage == null) {
        break missingId;
      }

      id = R.id.iv_upload_correct_record;
      ImageView ivUploadCorrectRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadCorrectRecord == null) {
        break missingId;
      }

      id = R.id.iv_upload_correct_video;
      ImageView ivUploadCorrectVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadCorrectVideo == null) {
        break missingId;
      }

      // The root is used directly; the cast throws ClassCastException for a non-LinearLayout root,
      // and id keeps its previous value.
      LinearLayout llAnnotationsInput = (LinearLayout) rootView;

      id = R.id.ll_fast_reply;
      LinearLayout llFastReply = ViewBindings.findChildViewById(rootView, id);
      if (llFastReply == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.rv_pictures;
      RecyclerView rvPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvPictures == null) {
        break missingId;
      }

      id = R.id.tv_fast_reply;
      TextView tvFastReply = ViewBindings.findChildViewById(rootView, id);
      if (tvFastReply == null) {
        break missingId;
      }

      id = R.id.tv_pigai;
      TextView tvPigai = ViewBindings.findChildViewById(rootView, id);
      if (tvPigai == null) {
        break missingId;
      }

      // All lookups succeeded; rootView is cast again for the root field, the same object as
      // llAnnotationsInput.
      return new ViewPaperAnnotationInput2Binding((LinearLayout) rootView, btnAnnotationsSubmit,
          btnFullScroe, btnZeroScroe, editAnnotations, editScore, hsvCorrect,
          ivDeleteCorrectRecord, ivDeleteCorrectVideo, ivPen, ivPlayCorrectRecord,
          ivUploadCorrectImage, ivUploadCorrectRecord, ivUploadCorrectVideo, llAnnotationsInput,
          llFastReply, llScore, rvPictures, tvFastReply, tvPigai);
    }
    // Gives the full package:type/entry name of the missing id, such as one ending in id/tv_pigai.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the mismatch as a NullPointerException with that name; bind does not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
