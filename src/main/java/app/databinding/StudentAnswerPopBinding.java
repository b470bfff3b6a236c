/*
 * Wraps the student answer pop-up layout as a plain ViewBinding with no binding variables. inflate
 * creates the view tree, and bind looks up five children by id and passes them to the private
 * constructor. bind checks the ids in a fixed order and stops at the first one it cannot find,
 * naming it in a NullPointerException, so an instance is only built when all five views exist.
 * getRoot returns the view that bind received, cast to RelativeLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StudentAnswerPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerContent;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout pictureLayout;

  @NonNull
  public final TextView userTime;

  private StudentAnswerPopBinding(@NonNull RelativeLayout rootView, @NonNull TextView answerContent,
      @NonNull Button closeButton, @NonNull TextView userName, @NonNull LinearLayout pictureLayout,
      @NonNull TextView userTime) {
    this.rootView = rootView;
    this.answerContent = answerContent;
    this.closeButton = closeButton;
    this.userName = userName;
    this.pictureLayout = pictureLayout;
    this.userTime = userTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentAnswerPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentAnswerPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so parent only supplies the layout params and the view is added
    // by hand below.
    View root = inflater.inflate(R.layout.student_answer_pop_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentAnswerPopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break the id variable names the view that was missing.
    missingId: {
      id = R.id.answerContent;
      TextView answerContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerContent == null) {
        break missingId;
      }

      // The button is looked up by R.id.close but exposed as closeButton. In the same way,
      // userName below comes from R.id.name.
      id = R.id.close;
      Button closeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.pictureLayout;
      LinearLayout pictureLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pictureLayout == null) {
        break missingId;
      }

      id = R.id.userTime;
      TextView userTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or it throws
      // ClassCastException.
      return new StudentAnswerPopBinding((RelativeLayout) rootView, answerContent, closeButton,
          userName, pictureLayout, userTime);
    }
    // Example: if answerContent is found but close is not, id holds R.id.close and the message
    // ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
