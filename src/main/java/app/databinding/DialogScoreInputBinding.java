/*
 * Binds a score-entry layout whose root is a LinearLayout. inflate builds the view tree and hands
 * it to bind, which finds seven required children by id and keeps them in public final fields.
 * Those children are a radio group with three choices, a score text field, a tool row and a submit
 * text view. The binding holds nothing beyond these references, so callers read and write the
 * views directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogScoreInputBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup correctRdGroup;

  @NonNull
  public final EditText editCorrectScore;

  @NonNull
  public final LinearLayout correctTool;

  @NonNull
  public final RadioButton halfRightButton;

  @NonNull
  public final RadioButton rightButton;

  @NonNull
  public final RadioButton wrongButton;

  @NonNull
  public final TextView submitButton;

  private DialogScoreInputBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup correctRdGroup, @NonNull EditText editCorrectScore,
      @NonNull LinearLayout correctTool, @NonNull RadioButton halfRightButton,
      @NonNull RadioButton rightButton, @NonNull RadioButton wrongButton,
      @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.correctRdGroup = correctRdGroup;
    this.editCorrectScore = editCorrectScore;
    this.correctTool = correctTool;
    this.halfRightButton = halfRightButton;
    this.rightButton = rightButton;
    this.wrongButton = wrongButton;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScoreInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScoreInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is left to
    // the next step so that bind always gets the layout's own root, not the parent. If
    // attachToParent is true and parent is null, the addView call throws.
    View root = inflater.inflate(R.layout.dialog_score_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScoreInputBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order, and each one sets id before it searches, so a break leaves id
    // naming the first missing view. For example, if the score field is absent, the block stops at
    // edit_correct_score and never checks the tool row.
    missingId: {
      id = R.id.correct_rd_group;
      RadioGroup correctRdGroup = ViewBindings.findChildViewById(rootView, id);
      if (correctRdGroup == null) {
        break missingId;
      }

      id = R.id.edit_correct_score;
      EditText editCorrectScore = ViewBindings.findChildViewById(rootView, id);
      if (editCorrectScore == null) {
        break missingId;
      }

      id = R.id.ll_correct_tool;
      LinearLayout correctTool = ViewBindings.findChildViewById(rootView, id);
      if (correctTool == null) {
        break missingId;
      }

      id = R.id.rbtn_correct_half_right;
      RadioButton halfRightButton = ViewBindings.findChildViewById(rootView, id);
      if (halfRightButton == null) {
        break missingId;
      }

      id = R.id.rbtn_correct_right;
      RadioButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.rbtn_correct_wrong;
      RadioButton wrongButton = ViewBindings.findChildViewById(rootView, id);
      if (wrongButton == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new DialogScoreInputBinding((LinearLayout) rootView, correctRdGroup, editCorrectScore,
          correctTool, halfRightButton, rightButton, wrongButton, submitButton);
    }
    // Reached only by a break, so id names the missing view. Its resource name goes into a
    // NullPointerException instead of a binding being returned with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
