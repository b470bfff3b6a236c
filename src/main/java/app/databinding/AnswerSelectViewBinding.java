/*
 * Wraps a layout whose root view is itself a SelectTextView, so getRoot() and textView return the
 * same object. inflate inflates without attaching, optionally adds the view to the parent, then
 * passes it to bind, which casts the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.widget.SelectTextView;
import com.zaltano.smartscool.k12_teacher.R;

public final class AnswerSelectViewBinding implements ViewBinding {
  @NonNull
  private final SelectTextView root;

  @NonNull
  public final SelectTextView textView;

  private AnswerSelectViewBinding(@NonNull SelectTextView root,
      @NonNull SelectTextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public SelectTextView getRoot() {
    return root;
  }

  @NonNull
  public static AnswerSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so attachment happens only through addView below;
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.answer_select_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerSelectViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed: the root is cast directly, and a root of any other type fails
    // with ClassCastException.
    SelectTextView textView = (SelectTextView) rootView;

    return new AnswerSelectViewBinding((SelectTextView) rootView, textView);
  }
}
