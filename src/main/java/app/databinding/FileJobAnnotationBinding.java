/*
 * Holds typed references to the views of the activity_file_job_annotation layout, among them a
 * RecyclerView and an MP3RecordView, and creates bindings for it. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and bind reaches ViewDataBinding.bind.
 * DataBindingUtil's default component is filled in wherever the caller gives none. The constructor
 * stores each of eleven views in one final field, so the references are fixed once the binding
 * exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.view.MP3RecordView;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class FileJobAnnotationBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final TextView answerTextView;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView remarkTextView;

  @NonNull
  public final MP3RecordView recordView;

  /**
   * Eight of the eleven parameters are TextViews, so their order is the only thing tying each
   * field to its view. A swap still compiles but sends text to the wrong view.
   */
  public FileJobAnnotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerTextView, RecyclerView recyclerView, TextView questionTextView,
      TextView answerTextView, TextView scoreTextView, TextView timeTextView, TextView nameTextView,
      TextView statusTextView, TextView countTextView, TextView remarkTextView,
      MP3RecordView recordView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTextView = headerTextView;
    this.recyclerView = recyclerView;
    this.questionTextView = questionTextView;
    this.answerTextView = answerTextView;
    this.scoreTextView = scoreTextView;
    this.timeTextView = timeTextView;
    this.nameTextView = nameTextView;
    this.statusTextView = statusTextView;
    this.countTextView = countTextView;
    this.remarkTextView = remarkTextView;
    this.recordView = recordView;
  }

  @NonNull
  public static FileJobAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null parent and attachToRoot false, so the caller decides
    // where the root view goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileJobAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FileJobAnnotationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_job_annotation, null, false, component);
  }

  @NonNull
  public static FileJobAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards. With attachToRoot true, the root is added to the
    // given parent during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileJobAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FileJobAnnotationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_job_annotation, root, attachToRoot, component);
  }

  public static FileJobAnnotationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout; the cast relies on the view matching
    // activity_file_job_annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileJobAnnotationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return ((FileJobAnnotationBinding)bind(bindingComponent, view, R.layout.activity_file_job_annotation));
  }
}
