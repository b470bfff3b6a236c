/*
 * Holds a typed reference to the single answer view inside an answer item layout whose root is a
 * LinearLayout. inflate produces the view tree and passes it to bind, which looks up that child
 * and either builds the binding or throws when the child is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.widget.AnswerView;

public final class AnswerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnswerView answerView;

  private AnswerItemBinding(@NonNull LinearLayout rootView, @NonNull AnswerView answerView) {
    this.rootView = rootView;
    this.answerView = answerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout's own root comes back rather than the
    // parent. Attaching is then done by hand, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.answer_detial_itemview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answerView;
      AnswerView answerView = (AnswerView) ViewBindings.findChildViewById(rootView, id);
      if (answerView == null) {
        break missingId;
      }

      return new AnswerItemBinding((LinearLayout) rootView, answerView);
    }
    // Turns the stored id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
