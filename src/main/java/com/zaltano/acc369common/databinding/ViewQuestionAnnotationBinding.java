/*
 * Binds the question annotation layout, exposing its video frame, record playback controls,
 * picture list, result and time texts, title text and web view as typed fields. inflate inflates
 * the layout unattached, adds it to the parent only on request, and passes the root to bind. bind
 * looks up ten required children one after another, and the first one not found ends the search
 * and is named in a NullPointerException. Only when all ten are present is the binding built, with
 * the root cast to LinearLayout.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewQuestionAnnotationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flStuPlayCorrectVideo;

  @NonNull
  public final ImageView ivStuPlayCorrectRecord;

  @NonNull
  public final ImageView ivStuPlayCorrectVideo;

  @NonNull
  public final LinearLayout llStuPlayCorrectRecord;

  @NonNull
  public final RecyclerView rvStuCorrectPictures;

  @NonNull
  public final TextView tvCorrectResult;

  @NonNull
  public final TextView tvScoreCreatTime;

  @NonNull
  public final TextView tvStuPlayCorrectRecordTime;

  @NonNull
  public final TextView tvTitlePy;

  @NonNull
  public final WebView wvAnnotation;

  /**
   * Only bind calls this private constructor, and only after every view has been found, so each
   * field is non-null once an instance exists.
   */
  private ViewQuestionAnnotationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flStuPlayCorrectVideo, @NonNull ImageView ivStuPlayCorrectRecord,
      @NonNull ImageView ivStuPlayCorrectVideo, @NonNull LinearLayout llStuPlayCorrectRecord,
      @NonNull RecyclerView rvStuCorrectPictures, @NonNull TextView tvCorrectResult,
      @NonNull TextView tvScoreCreatTime, @NonNull TextView tvStuPlayCorrectRecordTime,
      @NonNull TextView tvTitlePy, @NonNull WebView wvAnnotation) {
    this.rootView = rootView;
    this.flStuPlayCorrectVideo = flStuPlayCorrectVideo;
    this.ivStuPlayCorrectRecord = ivStuPlayCorrectRecord;
    this.ivStuPlayCorrectVideo = ivStuPlayCorrectVideo;
    this.llStuPlayCorrectRecord = llStuPlayCorrectRecord;
    this.rvStuCorrectPictures = rvStuCorrectPictures;
    this.tvCorrectResult = tvCorrectResult;
    this.tvScoreCreatTime = tvScoreCreatTime;
    this.tvStuPlayCorrectRecordTime = tvStuPlayCorrectRecordTime;
    this.tvTitlePy = tvTitlePy;
    this.wvAnnotation = wvAnnotation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, which is the layout's root LinearLayout.
    return rootView;
  }

  @NonNull
  public static ViewQuestionAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent supplies layout params and the root stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the addView below does it. This lets bind run on
    // the same root in both cases, and it means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_question_annotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionAnnotationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // names that view. For example, a missing tv_correct_result leaves id at
    // R.id.tv_correct_result even though the five views before it were found.
    missingId: {
      id = R.id.fl_stu_play_correct_video;
      // findChildViewById searches the children of rootView, not rootView itself, so the root's
      // own id never satisfies a lookup.
      FrameLayout flStuPlayCorrectVideo = ViewBindings.findChildViewById(rootView, id);
      if (flStuPlayCorrectVideo == null) {
        break missingId;
      }

      id = R.id.iv_stu_play_correct_record;
      ImageView ivStuPlayCorrectRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivStuPlayCorrectRecord == null) {
        break missingId;
      }

      id = R.id.iv_stu_play_correct_video;
      ImageView ivStuPlayCorrectVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivStuPlayCorrectVideo == null) {
        break missingId;
      }

      id = R.id.ll_stu_play_correct_record;
      LinearLayout llStuPlayCorrectRecord = ViewBindings.findChildViewById(rootView, id);
      if (llStuPlayCorrectRecord == null) {
        break missingId;
      }

      id = R.id.rv_stu_correct_pictures;
      RecyclerView rvStuCorrectPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvStuCorrectPictures == null) {
        break missingId;
      }

      id = R.id.tv_correct_result;
      TextView tvCorrectResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectResult == null) {
        break missingId;
      }

      id = R.id.tv_score_creat_time;
      TextView tvScoreCreatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreCreatTime == null) {
        break missingId;
      }

      id = R.id.tv_stu_play_correct_record_time;
      TextView tvStuPlayCorrectRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStuPlayCorrectRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_title_py;
      TextView tvTitlePy = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePy == null) {
        break missingId;
      }

      id = R.id.wv_annotation;
      WebView wvAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (wvAnnotation == null) {
        break missingId;
      }

      // rootView is not cast until here, so a layout whose root is not a LinearLayout fails with
      // ClassCastException only after all ten lookups succeed.
      return new ViewQuestionAnnotationBinding((LinearLayout) rootView, flStuPlayCorrectVideo,
          ivStuPlayCorrectRecord, ivStuPlayCorrectVideo, llStuPlayCorrectRecord,
          rvStuCorrectPictures, tvCorrectResult, tvScoreCreatTime, tvStuPlayCorrectRecordTime,
          tvTitlePy, wvAnnotation);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
