/*
 * Gives typed access to the class-selection dialog layout without data binding. inflate creates
 * the view tree, and bind finds the close icon, class row and subject list by id, failing at once
 * if any of them is absent. The result only keeps direct references, with the LinearLayout root
 * returned by getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.smartscool.k12_teacher.R;

public final class ClassSelectedDialogBinding implements ViewBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout classLayout;

  @NonNull
  public final RecyclerView subjectList;

  @NonNull
  private final LinearLayout rootView;

  private ClassSelectedDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull LinearLayout classLayout, @NonNull RecyclerView subjectList) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.classLayout = classLayout;
    this.subjectList = subjectList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassSelectedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassSelectedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root separately, so parent still supplies
    // layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_class_selected_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassSelectedDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing
    int id;
    // Example: if R.id.ll_class is absent, iv_close has already been found, the break happens with
    // id set to ll_class, and the exception names that resource.
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ll_class;
      LinearLayout classLayout = ViewBindings.findChildViewById(rootView, id);
      if (classLayout == null) {
        break missingId;
      }

      id = R.id.subject;
      RecyclerView subjectList = ViewBindings.findChildViewById(rootView, id);
      if (subjectList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException, not with the missing-view error.
      return new ClassSelectedDialogBinding((LinearLayout) rootView, closeIcon, classLayout,
          subjectList);
    }
    // getResourceName gives the full package:type/name form, so the message identifies the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
