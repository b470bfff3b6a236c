/*
 * Wraps the views of the paper_template_item layout, whose root is a LinearLayout. It holds a
 * score EditText, a score row, three TextViews, and the root itself, which is also exposed as
 * main. inflate creates the layout and hands the root to bind. bind looks up each required child
 * by id and builds the instance only when all of them are found; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaperTemplateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etScore;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvScore;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private PaperTemplateItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etScore,
      @NonNull LinearLayout llScore, @NonNull LinearLayout main, @NonNull TextView tvCount,
      @NonNull TextView tvQuestionType, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.etScore = etScore;
    this.llScore = llScore;
    this.main = main;
    this.tvCount = tvCount;
    this.tvQuestionType = tvQuestionType;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so root is the
    // inflated layout itself and bind receives that layout rather than the parent.
    View root = inflater.inflate(R.layout.paper_template_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperTemplateItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the view id it was looking
    // for, so the code after the block can report it.
    missingId: {
      id = R.id.et_score;
      EditText etScore = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etScore == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      // main needs no lookup: it is the root view cast to LinearLayout, which assumes the layout's
      // root has that type.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_question_type;
      TextView tvQuestionType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionType == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root fills both rootView and main.
      return new PaperTemplateItemBinding((LinearLayout) rootView, etScore, llScore, main, tvCount,
          tvQuestionType, tvScore);
    }
    // Turns the failing id into its resource name. If tv_count is absent, for example, id still
    // holds R.id.tv_count, and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
