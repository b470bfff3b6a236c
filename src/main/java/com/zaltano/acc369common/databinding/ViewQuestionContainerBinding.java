/*
 * Holds typed references to the views of the view_question_container layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and pass the root to bind. bind looks up
 * each required child by id and fails at the first missing one; otherwise it passes every found
 * view to the private constructor. Callers reach the widgets through the public final fields and
 * the root through getRoot, and the instance keeps no other state.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewQuestionContainerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final FrameLayout flAnswerImage;

  @NonNull
  public final FrameLayout flAnswerRecord;

  @NonNull
  public final FrameLayout flAnswerVideo;

  @NonNull
  public final HorizontalScrollView hsvAnswer;

  @NonNull
  public final ImageView ivAnswerImg;

  @NonNull
  public final ImageView ivDeleteAnswerImage;

  @NonNull
  public final ImageView ivDeleteRecordImage;

  @NonNull
  public final ImageView ivDeleteVideoImage;

  @NonNull
  public final ImageView ivPlayAnswerRecord;

  @NonNull
  public final ImageView ivUploadAnswerImage;

  @NonNull
  public final ImageView ivUploadAnswerRecord;

  @NonNull
  public final ImageView ivUploadAnswerVideo;

  @NonNull
  public final LinearLayout llChoice;

  @NonNull
  public final LinearLayout llImgList;

  /**
   * Refers to the root view itself rather than to a child found by id, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llQuestionContainer;

  @NonNull
  public final LinearLayout llSubjective;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvAnswerPictures;

  @NonNull
  public final TextView tvWordCount;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * when it arrives; each one is stored as given.
   */
  private ViewQuestionContainerBinding(@NonNull LinearLayout rootView, @NonNull EditText etAnswer,
      @NonNull FrameLayout flAnswerImage, @NonNull FrameLayout flAnswerRecord,
      @NonNull FrameLayout flAnswerVideo, @NonNull HorizontalScrollView hsvAnswer,
      @NonNull ImageView ivAnswerImg, @NonNull ImageView ivDeleteAnswerImage,
      @NonNull ImageView ivDeleteRecordImage, @NonNull ImageView ivDeleteVideoImage,
      @NonNull ImageView ivPlayAnswerRecord, @NonNull ImageView ivUploadAnswerImage,
      @NonNull ImageView ivUploadAnswerRecord, @NonNull ImageView ivUploadAnswerVideo,
      @NonNull LinearLayout llChoice, @NonNull LinearLayout llImgList,
      @NonNull LinearLayout llQuestionContainer, @NonNull LinearLayout llSubjective,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvAnswerPictures, @NonNull TextView tvWordCount) {
    this.rootView = rootView;
    this.etAnswer = etAnswer;
    this.flAnswerImage = flAnswerImage;
    this.flAnswerRecord = flAnswerRecord;
    this.flAnswerVideo = flAnswerVideo;
    this.hsvAnswer = hsvAnswer;
    this.ivAnswerImg = ivAnswerImg;
    this.ivDeleteAnswerImage = ivDeleteAnswerImage;
    this.ivDeleteRecordImage = ivDeleteRecordImage;
    this.ivDeleteVideoImage = ivDeleteVideoImage;
    this.ivPlayAnswerRecord = ivPlayAnswerRecord;
    this.ivUploadAnswerImage = ivUploadAnswerImage;
    this.ivUploadAnswerRecord = ivUploadAnswerRecord;
    this.ivUploadAnswerVideo = ivUploadAnswerVideo;
    this.llChoice = llChoice;
    this.llImgList = llImgList;
    this.llQuestionContainer = llQuestionContainer;
    this.llSubjective = llSubjective;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rvAnswerPictures = rvAnswerPictures;
    this.tvWordCount = tvWordCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, narrowing the View return type that ViewBinding
    // declares.
    return rootView;
  }

  @NonNull
  public static ViewQuestionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the inflated root itself;
    // with true it would return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.view_question_container, parent, false);
    // Attaching is done by hand after inflation, so a caller that asks for it must supply a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding gives the same result whether or not the root was attached, because every lookup
    // starts from root, not from parent.
    return bind(root);
  }

  @NonNull
  public static ViewQuestionContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id that
    // failed, and the block returns only when every lookup succeeds, so the code after it runs
    // only on failure. For example, if et_answer and fl_answer_image are found but
    // fl_answer_record is not, id equals R.id.fl_answer_record when the break happens.
    missingId: {
      id = R.id.et_answer;
      // findChildViewById searches rootView's descendants and yields null when none carries the
      // id; its generic return type lets the result be assigned to EditText without an explicit
      // cast.
      EditText etAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.fl_answer_image;
      FrameLayout flAnswerImage = ViewBindings.findChildViewById(rootView, id);
      if (flAnswerImage == null) {
        break missingId;
      }

      id = R.id.fl_answer_record;
      FrameLayout flAnswerRecord = ViewBindings.findChildViewById(rootView, id);
      if (flAnswerRecord == null) {
        break missingId;
      }

      id = R.id.fl_answer_video;
      FrameLayout flAnswerVideo = ViewBindings.findChildViewById(rootView, id);
      if (flAnswerVideo == null) {
        break missingId;
      }

      id = R.id.hsv_answer;
      HorizontalScrollView hsvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (hsvAnswer == null) {
        break missingId;
      }

      id = R.id.iv_answer_img;
      ImageView ivAnswerImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerImg == null) {
        break missingId;
      }

      id = R.id.iv_delete_answer_image;
      ImageView ivDeleteAnswerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAnswerImage == null) {
        break missingId;
      }

      id = R.id.iv_delete_record_image;
      ImageView ivDeleteRecordImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteRecordImage == null) {
        break missingId;
      }

      id = R.id.iv_delete_video_image;
      ImageView ivDeleteVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteVideoImage == null) {
        break missingId;
      }

      id = R.id.iv_play_answer_record;
      ImageView ivPlayAnswerRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAnswerRecord == null) {
        break missingId;
      }

      id = R.id.iv_upload_answer_image;
      ImageView ivUploadAnswerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadAnswerImage == null) {
        break missingId;
      }

      id = R.id.iv_upload_answer_record;
      ImageView ivUploadAnswerRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadAnswerRecord == null) {
        break missingId;
      }

      id = R.id.iv_upload_answer_video;
      ImageView ivUploadAnswerVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadAnswerVideo == null) {
        break missingId;
      }

      id = R.id.ll_choice;
      LinearLayout llChoice = ViewBindings.findChildViewById(rootView, id);
      if (llChoice == null) {
        break missingId;
      }

      id = R.id.ll_img_list;
      LinearLayout llImgList = ViewBindings.findChildViewById(rootView, id);
      if (llImgList == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and no null check; if the root is
      // not a LinearLayout, this cast throws ClassCastException before the remaining lookups run.
      LinearLayout llQuestionContainer = (LinearLayout) rootView;

      id = R.id.ll_subjective;
      LinearLayout llSubjective = ViewBindings.findChildViewById(rootView, id);
      if (llSubjective == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_answer_pictures;
      RecyclerView rvAnswerPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswerPictures == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so the same object fills both
      // rootView and llQuestionContainer.
      return new ViewQuestionContainerBinding((LinearLayout) rootView, etAnswer, flAnswerImage,
          flAnswerRecord, flAnswerVideo, hsvAnswer, ivAnswerImg, ivDeleteAnswerImage,
          ivDeleteRecordImage, ivDeleteVideoImage, ivPlayAnswerRecord, ivUploadAnswerImage,
          ivUploadAnswerRecord, ivUploadAnswerVideo, llChoice, llImgList, llQuestionContainer,
          llSubjective, progressBar, recyclerView, rvAnswerPictures, tvWordCount);
    }
    // getResourceName turns the numeric id back into its full package:type/entry resource name, so
    // the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as an exception here instead of as a null field, which keeps every
    // public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
