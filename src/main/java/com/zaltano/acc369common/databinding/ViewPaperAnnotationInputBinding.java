/*
 * Wraps the LinearLayout root of the view_paper_annotation_input layout in a holder that exposes
 * typed references to its buttons, text fields, image icons and picture list. A caller either
 * calls inflate, which inflates the layout and passes the root to bind, or calls bind directly on
 * a view that already exists. bind resolves each required child id in a fixed order. It then
 * either builds the holder or throws with the name of the first id it could not find. All fields
 * are final and set once in the private constructor, so the references never change for the life
 * of the holder.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.acc369common.R;

public final class ViewPaperAnnotationInputBinding implements ViewBinding {
  /**
   * Holds the root that bind received, cast to LinearLayout. getRoot returns it, and
   * llAnnotationsInput points to this same object because bind passes the cast root for both.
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
  public final ImageView ivDeleteCorrectRecord;

  @NonNull
  public final ImageView ivDeleteCorrectVideo;

  @NonNull
  public final ImageView ivPlayCorrectRecord;

  @NonNull
  public final ImageView ivUploadCorrectImage;

  @NonNull
  public final ImageView ivUploadCorrectRecord;

  @NonNull
  public final ImageView ivUploadCorrectVideo;

  /**
   * Not found by id: bind fills it with the root view itself.
   */
  @NonNull
  public final LinearLayout llAnnotationsInput;

  @NonNull
  public final RecyclerView rvPictures;

  /**
   * Private, so bind is the only way to build a holder, and every reference has passed a null
   * check there before it arrives.
   */
  private ViewPaperAnnotationInputBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAnnotationsSubmit, @NonNull Button btnFullScroe,
      @NonNull Button btnZeroScroe, @NonNull EditText editAnnotations, @NonNull EditText editScore,
      @NonNull ImageView ivDeleteCorrectRecord, @NonNull ImageView ivDeleteCorrectVideo,
      @NonNull ImageView ivPlayCorrectRecord, @NonNull ImageView ivUploadCorrectImage,
      @NonNull ImageView ivUploadCorrectRecord, @NonNull ImageView ivUploadCorrectVideo,
      @NonNull LinearLayout llAnnotationsInput, @NonNull RecyclerView rvPictures) {
    this.rootView = rootView;
    this.btnAnnotationsSubmit = btnAnnotationsSubmit;
    this.btnFullScroe = btnFullScroe;
    this.btnZeroScroe = btnZeroScroe;
    this.editAnnotations = editAnnotations;
    this.editScore = editScore;
    this.ivDeleteCorrectRecord = ivDeleteCorrectRecord;
    this.ivDeleteCorrectVideo = ivDeleteCorrectVideo;
    this.ivPlayCorrectRecord = ivPlayCorrectRecord;
    this.ivUploadCorrectImage = ivUploadCorrectImage;
    this.ivUploadCorrectRecord = ivUploadCorrectRecord;
    this.ivUploadCorrectVideo = ivUploadCorrectVideo;
    this.llAnnotationsInput = llAnnotationsInput;
    this.rvPictures = rvPictures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaperAnnotationInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent layout params to apply and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaperAnnotationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the result is the layout's own root and not the
    // parent. A non-null parent still supplies layout params, and attaching is left to the next
    // step.
    View root = inflater.inflate(R.layout.view_paper_annotation_input, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaperAnnotationInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names the view that was absent.
      // For example, if edit_score is missing, the first four lookups succeed, id still holds
      // R.id.edit_score, and the message ends with that resource name.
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

      // A cast, not a lookup, so it cannot fail for absence, only when the root has the wrong
      // type.
      LinearLayout llAnnotationsInput = (LinearLayout) rootView;

      id = R.id.rv_pictures;
      RecyclerView rvPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvPictures == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ViewPaperAnnotationInputBinding((LinearLayout) rootView, btnAnnotationsSubmit,
          btnFullScroe, btnZeroScroe, editAnnotations, editScore, ivDeleteCorrectRecord,
          ivDeleteCorrectVideo, ivPlayCorrectRecord, ivUploadCorrectImage, ivUploadCorrectRecord,
          ivUploadCorrectVideo, llAnnotationsInput, rvPictures);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
