/*
 * Binds the repeal_or_submit_popwindow_layout layout through view binding: a LinearLayout root
 * exposed both as the root and as container, plus two required LinearLayout children, report and
 * submit. inflate always ends in bind, which checks the children in order and throws when one is
 * missing.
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

public final class RepealOrSubmitPopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout report;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout submit;

  private RepealOrSubmitPopwindowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout report,
      @NonNull LinearLayout container, @NonNull LinearLayout submit) {
    this.rootView = rootView;
    this.report = report;
    this.container = container;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepealOrSubmitPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepealOrSubmitPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's own view; attaching to a non-null parent
    // happens next.
    View root = inflater.inflate(R.layout.repeal_or_submit_popwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepealOrSubmitPopwindowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view not found; with
    // report present but submit missing it holds R.id.submit.
    missingId: {
      id = R.id.report;
      LinearLayout report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      // container is the root itself, so it needs no lookup and cannot be missing.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.submit;
      LinearLayout submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once, already cast, as container.
      return new RepealOrSubmitPopwindowBinding((LinearLayout) rootView, report, container, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name of the missing id forms the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
