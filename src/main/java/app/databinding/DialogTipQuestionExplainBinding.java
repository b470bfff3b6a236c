/*
 * Wraps an inflated tip dialog layout and exposes its close button, close image and text view as
 * fields. Either inflate overload reads the layout and passes its root to bind. bind looks up each
 * child by id, fails on the first one missing, and builds the binding through the private
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTipQuestionExplainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView tipText;

  private DialogTipQuestionExplainBinding(@NonNull RelativeLayout rootView,
      @NonNull Button closeButton, @NonNull ImageView closeImage, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.closeImage = closeImage;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipQuestionExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipQuestionExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it, and attaching is
    // done separately below. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_tip_question_explain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipQuestionExplainBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup breaks out of this block on null, so the code after it runs only when a view is
    // missing, and id then holds that view's id.
    missingId: {
      id = R.id.bt_close;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other root type fails the cast with
      // ClassCastException even when every child was found.
      return new DialogTipQuestionExplainBinding((RelativeLayout) rootView, closeButton, closeImage,
          tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
