/*
 * View binding for student_mark_table_left_item that holds its LinearLayout root and two
 * TextViews. inflate creates the layout and hands it to bind. bind looks up each required child by
 * id and throws, naming the first id it cannot find.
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

public final class StudentMarkTableLeftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView bjView;

  @NonNull
  public final TextView nameLeftView;

  private StudentMarkTableLeftItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView bjView,
      @NonNull TextView nameLeftView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.bjView = bjView;
    this.nameLeftView = nameLeftView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentMarkTableLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentMarkTableLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.student_mark_table_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentMarkTableLeftItemBinding bind(@NonNull View rootView) {
    // This cast throws ClassCastException if rootView is not a LinearLayout. The same object is
    // later passed as both rootView and contentLayout, so contentLayout is the same view getRoot
    // returns.
    LinearLayout root = (LinearLayout) rootView;

    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the missing view. For example,
      // if tv_bj is found but tv_name_left is not, the message reports tv_name_left.
      id = R.id.tv_bj;
      TextView bjView = ViewBindings.findChildViewById(rootView, R.id.tv_bj);
      if (bjView == null) {
        break missingId;
      }

      id = R.id.tv_name_left;
      TextView nameLeftView = ViewBindings.findChildViewById(rootView, R.id.tv_name_left);
      if (nameLeftView == null) {
        break missingId;
      }

      return new StudentMarkTableLeftItemBinding((LinearLayout) rootView, root, bjView,
          nameLeftView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
