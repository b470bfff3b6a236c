package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;

/**
 * This class holds all {@link View}s, which have an ID, inside the layout.
 */
public abstract class QuestionAnalysisEditBinding extends ViewDataBinding {

  /**
   * Views of activity_question_analysis_edit_layout with an ID, each set once by the constructor.
   */
  @NonNull
  public final EditText analysisInput;

  @NonNull
  public final ImageView attachImage;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  /**
   * Constructor for the binding class.
   * @param component The databinding component.
   * @param root The root view that this binding holds.
   * @param localFieldCount The number of observed local fields.
   * @param analysisInput The view which may have an ID.
   * @param attachImage The view which may have an ID.
   * @param toolbarLayout The view which may have an ID.
   * @param imageList The view which may have an ID.
   * @param tagList The view which may have an ID.
   * @param submitButton The view which may have an ID.
   * @param countText The view which may have an ID.
   * @param hintText The view which may have an ID.
   */
  public QuestionAnalysisEditBinding(Object component, View root,
      int localFieldCount, EditText analysisInput, ImageView attachImage,
      LinearLayout toolbarLayout, RecyclerView imageList,
      RecyclerView tagList, Button submitButton, TextView countText,
      TextView hintText) {
    // imageList and tagList are both RecyclerViews, and countText and hintText are both TextViews.
    // Swapping either pair compiles but binds the wrong view.
    super(component, root, localFieldCount);
    // There are no null checks here, so @NonNull holds only if the caller passes views that were
    // actually found.
    this.analysisInput = analysisInput;
    this.attachImage = attachImage;
    this.toolbarLayout = toolbarLayout;
    this.imageList = imageList;
    this.tagList = tagList;
    this.submitButton = submitButton;
    this.countText = countText;
    this.hintText = hintText;
  }

  /**
   * Binds the layout to an already inflated view.
   * @param view Root View of the inflated hierarchy.
   * @return The instantiated binding class.
   */
  public static QuestionAnalysisEditBinding bind(@NonNull View view) {
    // Delegates to bindWith, so its cast and layout id apply.
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the layout to an already inflated view.
   * @param view The root View of the inflated hierarchy.
   * @param component The databinding component.
   * @return The instantiated binding class.
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static QuestionAnalysisEditBinding bindWith(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binder for this layout id returns this type; anything else throws
    // ClassCastException.
    return (QuestionAnalysisEditBinding)bind(component, view, R.layout.activity_question_analysis_edit_layout);
  }

  /**
   * Inflate and bind the layout.
   * @param inflater LayoutInflater used to inflate the View.
   * @return The instantiated binding class.
   */
  @NonNull
  public static QuestionAnalysisEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the layout_ attributes on the root are dropped.
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate and bind the layout.
   * @param inflater LayoutInflater used to inflate the View.
   * @param parent The ViewGroup into which the View is inflated.
   * @param attachToParent Whether the inflated hierarchy is attached to {@code parent}.
   * @return The instantiated binding class.
   */
  @NonNull
  public static QuestionAnalysisEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, LayoutInflater ignores attachToParent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate and bind the layout.
   * @param inflater LayoutInflater used to inflate the View.
   * @param component The databinding component.
   * @return The instantiated binding class.
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static QuestionAnalysisEditBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attach to false, regardless of the component.
    return (QuestionAnalysisEditBinding)inflateInternal(inflater, R.layout.activity_question_analysis_edit_layout, null, false, component);
  }

  /**
   * Inflate and bind the layout.
   * @param inflater LayoutInflater used to inflate the View.
   * @param parent The ViewGroup into which the View is inflated.
   * @param attachToParent Whether the inflated hierarchy is attached to {@code parent}.
   * @param component The databinding component.
   * @return The instantiated binding class.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static QuestionAnalysisEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id appears here, in inflateWith and in bindWith, so renaming the layout needs all
    // three.
    return (QuestionAnalysisEditBinding)inflateInternal(inflater, R.layout.activity_question_analysis_edit_layout, parent, attachToParent, component);
  }
}
