/*
 * View binding for adapter_class_choose_item. inflate builds the row and hands its root to bind,
 * which looks up each required child by id and throws as soon as one is absent. The root
 * LinearLayout is stored twice: as the private value returned by getRoot and as the public
 * contentLayout.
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

public final class ClassChooseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final View viewCheck;

  private ClassChooseItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout contentLayout, @NonNull TextView tvClassName,
      @NonNull TextView tvSubjectName, @NonNull View viewCheck) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.tvClassName = tvClassName;
    this.tvSubjectName = tvSubjectName;
    this.viewCheck = viewCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ClassChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // happens on the next lines, which means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_class_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassChooseItemBinding bind(@NonNull View rootView) {
    // rootView must itself be a LinearLayout; otherwise this cast throws ClassCastException before
    // any id lookup.
    LinearLayout contentLayout = (LinearLayout) rootView;

    int id;
    // id always holds the last id tried, so leaving the block by break lets the message name
    // exactly the missing child. Lookups run in this order: class name, subject name, then check
    // view.
    missingId: {
      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.view_check;
      View viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      return new ClassChooseItemBinding((LinearLayout) rootView, contentLayout, tvClassName,
          tvSubjectName, viewCheck);
    }
    // If tv_subject_name is absent, id is R.id.tv_subject_name here, and the message ends with
    // that resource name in package:id/tv_subject_name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
