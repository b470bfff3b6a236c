/*
 * Wraps the answer layout's views in a view binding. Both inflate methods inflate unattached,
 * optionally add the root to parent, and then call bindView. bindView looks up the required child
 * views by id and builds the binding. The root view serves as both getRoot and layoutContainer, so
 * those two references point to the same LinearLayout. If either required child is absent,
 * bindView throws a NullPointerException that names the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.smartscool.k12_teacher.R;

public final class AnswerLayoutViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView nameText;

  private AnswerLayoutViewBinding(@NonNull LinearLayout rootLayout, @NonNull TextView answerText,
      @NonNull LinearLayout layoutContainer, @NonNull TextView nameText) {
    this.rootLayout = rootLayout;
    this.answerText = answerText;
    this.layoutContainer = layoutContainer;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AnswerLayoutViewBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewAttach(inflater, null, false);
  }

  @NonNull
  public static AnswerLayoutViewBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the inflated view as the
    // returned root. parent must be non-null whenever attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.answer_layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static AnswerLayoutViewBinding bindView(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // In this labeled block, each failed lookup breaks out while id still holds the missing view's
    // id, so the code after the block reports that id. A successful path returns from inside the
    // block and skips the throw.
    missingId: {
      id = R.id.answer;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException
      // before the name view is checked.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new AnswerLayoutViewBinding((LinearLayout) rootView, answerText, layoutContainer,
          nameText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
