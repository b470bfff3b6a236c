/*
 * Wraps the student status view layout in a view binding with four required text views. Both
 * inflate methods inflate without attaching, optionally add the root to parent, and then call
 * bindView. bindView casts the root and looks up each child by id in a fixed order, returning the
 * binding only when all four are found. The first missing view ends the lookup and is named in a
 * NullPointerException. The root doubles as containerLayout.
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

public final class StudentAiStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView successCountText;

  @NonNull
  public final TextView totalTimeText;

  private StudentAiStatusBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout containerLayout, @NonNull TextView levelText,
      @NonNull TextView nameText, @NonNull TextView successCountText,
      @NonNull TextView totalTimeText) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.levelText = levelText;
    this.nameText = nameText;
    this.successCountText = successCountText;
    this.totalTimeText = totalTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static StudentAiStatusBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewAttach(inflater, null, false);
  }

  @NonNull
  public static StudentAiStatusBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation. Attaching is done separately below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.student_ai_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static StudentAiStatusBinding bindView(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Lookups run in the order tv_level, tv_name_ai, tv_success_count, tv_total_time. For example,
    // if tv_level is found but tv_name_ai is not, the break leaves id equal to tv_name_ai, and
    // that name is the one reported.
    missingId: {
      // The root is cast before any lookup, so a non-LinearLayout root throws ClassCastException
      // even when all four children exist. containerLayout and the binding's root are the same
      // view.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.tv_level;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.tv_name_ai;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_success_count;
      TextView successCountText = ViewBindings.findChildViewById(rootView, id);
      if (successCountText == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeText == null) {
        break missingId;
      }

      return new StudentAiStatusBinding((LinearLayout) rootView, containerLayout, levelText,
          nameText, successCountText, totalTimeText);
    }
    // getResourceName converts the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
