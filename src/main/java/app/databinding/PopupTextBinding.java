/*
 * Wraps the popup_text layout, whose root is its only view: a TextView. rootView and textView
 * therefore hold the same object. inflate creates the view and then goes through bind, which
 * checks and casts the root and builds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltano.smartscool.k12_teacher.R;

public final class PopupTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private PopupTextBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so parent still supplies
    // layout params when one is given.
    View root = inflater.inflate(R.layout.popup_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTextBinding bind(@NonNull View rootView) {
    // The explicit check keeps the @NonNull contract for callers that do not enforce annotations.
    // The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextView.
    TextView textView = (TextView) rootView;

    return new PopupTextBinding((TextView) rootView, textView);
  }
}
