/*
 * Declares the binding for activity_publish_job_free. It exposes media buttons, delete icons, the
 * record and play panels, picture and file lists, three radio choices, the text inputs and a
 * recorder view. Subclasses hand every view to the constructor, which stores each one in a final
 * field. The static bindView and inflateView overloads fill in the default binding component when
 * none is given. They then pass activity_publish_job_free to bind or inflateInternal and cast the
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.view.MP3RecordView;
import com.zaltano.smartscool.k12_teacher.R;

/**
 * Thirty-five public final view fields, all set once in the constructor.
 */
public abstract class PublishJobFreeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView addAnswerFile;

  @NonNull
  public final ImageView addAnswerPic;

  @NonNull
  public final ImageView addFile;

  @NonNull
  public final ImageView addPic;

  @NonNull
  public final ImageView addRecord;

  @NonNull
  public final ImageView addVideo;

  @NonNull
  public final Button btnPreview;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final ImageView deleteRecordPublish;

  @NonNull
  public final ImageView deleteVideoPublish;

  @NonNull
  public final RadioGroup groupClassTime;

  @NonNull
  public final HorizontalScrollView hsv;

  /**
   * Despite its name, this field is a RelativeLayout, not an ImageView, as is ivPlayVideoPublish.
   */
  @NonNull
  public final RelativeLayout ivPlayPublishRecord;

  @NonNull
  public final RelativeLayout ivPlayVideoPublish;

  @NonNull
  public final Button pressRecord;

  @NonNull
  public final LinearLayout pressRecordLayout;

  @NonNull
  public final RecyclerView publishPicList;

  @NonNull
  public final RadioButton rb100;

  @NonNull
  public final RadioButton rb120;

  @NonNull
  public final RadioButton rb150;

  @NonNull
  public final EditText remarks;

  @NonNull
  public final RecyclerView rlAnswerPicLayout;

  @NonNull
  public final RecyclerView rlFileLayout;

  @NonNull
  public final EditText score;

  @NonNull
  public final EditText taskName;

  /**
   * MP3RecordView comes from com.view. It is the only custom widget type in this class.
   */
  @NonNull
  public final MP3RecordView viewRecord;

  /**
   * These nine fields use fully qualified android.widget types. They are filled from the last nine
   * constructor parameters.
   */
  @NonNull
  public final android.widget.RadioButton optionOne;
  @NonNull
  public final android.widget.RadioButton optionThree;
  @NonNull
  public final android.widget.RadioButton optionTwo;
  @NonNull
  public final android.widget.Button previewButton;
  @NonNull
  public final android.widget.Button publishButton;
  @NonNull
  public final android.widget.EditText remarksInput;
  @NonNull
  public final android.widget.Button saveButton;
  @NonNull
  public final android.widget.EditText scoreInput;
  @NonNull
  public final android.widget.EditText titleInput;
























  /**
   * After the 26 views from addAnswerFile to viewRecord, the nine extra views follow in
   * alphabetical order. That order is optionOne, optionThree, optionTwo, previewButton,
   * publishButton, remarksInput, saveButton, scoreInput, titleInput, so optionThree comes before
   * optionTwo. Swapping two views of the same type compiles but fills the wrong field.
   */
  public PublishJobFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addAnswerFile, ImageView addAnswerPic, ImageView addFile, ImageView addPic,
      ImageView addRecord, ImageView addVideo, Button btnPreview, Button btnPublish,
      ImageView deleteRecordPublish, ImageView deleteVideoPublish,
      RadioGroup groupClassTime, HorizontalScrollView hsv, RelativeLayout ivPlayPublishRecord,
      RelativeLayout ivPlayVideoPublish,
      Button pressRecord, LinearLayout pressRecordLayout, RecyclerView publishPicList,
      RadioButton rb100, RadioButton rb120, RadioButton rb150, EditText remarks,
      RecyclerView rlAnswerPicLayout, RecyclerView rlFileLayout, EditText score,
      EditText taskName, MP3RecordView viewRecord,
      android.widget.RadioButton optionOne,
      android.widget.RadioButton optionThree,
      android.widget.RadioButton optionTwo,
      android.widget.Button previewButton,
      android.widget.Button publishButton,
      android.widget.EditText remarksInput,
      android.widget.Button saveButton,
      android.widget.EditText scoreInput,
      android.widget.EditText titleInput) {
    super(_bindingComponent, _root, _localFieldCount);
    // The assignment order does not matter, because every field is final and set exactly once
    // here.
    this.titleInput = titleInput;
    this.scoreInput = scoreInput;
    this.saveButton = saveButton;
    this.remarksInput = remarksInput;
    this.publishButton = publishButton;
    this.previewButton = previewButton;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionOne = optionOne;
    this.addAnswerFile = addAnswerFile;
    this.addAnswerPic = addAnswerPic;
    this.addFile = addFile;
    this.addPic = addPic;
    this.addRecord = addRecord;
    this.addVideo = addVideo;
    this.btnPreview = btnPreview;
    this.btnPublish = btnPublish;
    this.deleteRecordPublish = deleteRecordPublish;
    this.deleteVideoPublish = deleteVideoPublish;
    this.groupClassTime = groupClassTime;
    this.hsv = hsv;
    this.ivPlayPublishRecord = ivPlayPublishRecord;
    this.ivPlayVideoPublish = ivPlayVideoPublish;
    this.pressRecord = pressRecord;
    this.pressRecordLayout = pressRecordLayout;
    this.publishPicList = publishPicList;
    this.rb100 = rb100;
    this.rb120 = rb120;
    this.rb150 = rb150;
    this.remarks = remarks;
    this.rlAnswerPicLayout = rlAnswerPicLayout;
    this.rlFileLayout = rlFileLayout;
    this.score = score;
    this.taskName = taskName;
    this.viewRecord = viewRecord;
  }

  /**
   * Wraps an already inflated view using DataBindingUtil's default component.
   */
  public static PublishJobFreeBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishJobFreeBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id is fixed to activity_publish_job_free. The cast expects the binding returned
    // for that layout to be this type.
    return (PublishJobFreeBinding)bind(bindingComponent, view, R.layout.activity_publish_job_free);
  }

  @NonNull
  public static PublishJobFreeBinding inflateView(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload: no parent and not attached.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PublishJobFreeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublishJobFreeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PublishJobFreeBinding)inflateInternal(inflater, R.layout.activity_publish_job_free, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PublishJobFreeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the root element's layout_ attributes are not resolved against a parent.
    // The caller must add the returned view itself.
    return (PublishJobFreeBinding)inflateInternal(inflater, R.layout.activity_publish_job_free, null, false, bindingComponent);
  }
}
