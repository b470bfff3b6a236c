/*
 * Binds the check-errorbook dialog layout to typed fields: a FrameLayout root with three check
 * boxes, a consume button, a title, a close icon and three name text views. inflate builds the
 * view tree detached and passes its root to bind. bind resolves each child by id in a fixed order,
 * then either constructs the binding with all nine children or throws naming the first id it could
 * not find. The fields are final, so a binding never changes once built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.smartscool.k12_teacher.R;

public final class ErrorBookDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final Button consumeButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView classNameView;

  @NonNull
  public final TextView homeworkNameView;

  @NonNull
  public final TextView studentNameView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ErrorBookDialogBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkBox1,
      @NonNull CheckBox checkBox2, @NonNull CheckBox checkBox3, @NonNull Button consumeButton,
      @NonNull TextView dialogTitle, @NonNull ImageView closeIcon,
      @NonNull TextView classNameView, @NonNull TextView homeworkNameView,
      @NonNull TextView studentNameView) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.consumeButton = consumeButton;
    this.dialogTitle = dialogTitle;
    this.closeIcon = closeIcon;
    this.classNameView = classNameView;
    this.homeworkNameView = homeworkNameView;
    this.studentNameView = studentNameView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorBookDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorBookDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the dialog's root rather than parent. When
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_check_errorbook_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorBookDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so breaking out of the labeled block leaves
    // id naming the missing view. For example, if cb1 and cb2 resolve but cb3 does not, id holds
    // R.id.cb3 and the exception names it.
    int id;
    missingId: {
      id = R.id.cb1;
      CheckBox checkBox1 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.cb2;
      CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.cb3;
      CheckBox checkBox3 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.consume;
      Button consumeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (consumeButton == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView classNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (classNameView == null) {
        break missingId;
      }

      id = R.id.tv_homework_name;
      TextView homeworkNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeworkNameView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView studentNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studentNameView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast assumes the root is a FrameLayout and
      // throws ClassCastException otherwise.
      return new ErrorBookDialogBinding((FrameLayout) rootView, checkBox1, checkBox2, checkBox3,
          consumeButton, dialogTitle, closeIcon, classNameView, homeworkNameView, studentNameView);
    }
    // getResourceName gives the package-qualified name, which is appended to the message of the
    // thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
