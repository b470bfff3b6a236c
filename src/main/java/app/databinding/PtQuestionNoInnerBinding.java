/*
 * View binding for a layout whose only exposed view is its LinearLayout root; it holds no other
 * references and no binding state. Both inflate overloads end in bind, which only checks for null
 * and casts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * View binding for R.layout.adapter_pt_question_no_inner_layout.
 */
public final class PtQuestionNoInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  private PtQuestionNoInnerBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PtQuestionNoInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout_ attributes are not
    // applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtQuestionNoInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the view
    // itself. The parent still supplies layout parameters, and bind receives the inflated root in
    // both cases.
    View root = inflater.inflate(R.layout.adapter_pt_question_no_inner_layout, parent, false);
    if (attachToParent) {
      // Here parent must be non-null, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtQuestionNoInnerBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");
    // The cast throws a ClassCastException if the view's class is not a LinearLayout or a subclass
    // of it, for example a view inflated from some other layout.
    LinearLayout rootLayout = (LinearLayout) rootView;
    return new PtQuestionNoInnerBinding(rootLayout);
  }
}
