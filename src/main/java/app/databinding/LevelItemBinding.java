/*
 * View binding for level_item_view. inflate builds the view and passes its root to bind, which
 * looks up the one required child and wraps both. The root LinearLayout serves as both getRoot and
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

import com.zaltano.acc369common.R;

/**
 * View binding for level_item_view. The layout comes from the k12_teacher R but the child id from
 * com.zaltano.acc369common.R, so the layout must use that library's button_name id.
 */
public final class LevelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView buttonName;

  @NonNull
  public final LinearLayout contentLayout;

  private LevelItemBinding(@NonNull LinearLayout rootLayout, @NonNull TextView buttonName,
      @NonNull LinearLayout contentLayout) {
    this.rootLayout = rootLayout;
    this.buttonName = buttonName;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params. When attachToParent is
    // true the view is added on the next line, so parent must then be non-null.
    View root = inflater.inflate(com.zaltano.smartscool.k12_teacher.R.layout.level_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id being checked, so the exception below can name it by its resource name, in
    // package:id/button_name form.
    missingId: {
      id = R.id.button_name;
      TextView buttonName = ViewBindings.findChildViewById(rootView, id);
      if (buttonName == null) {
        break missingId;
      }

      // This cast runs only after the child lookup. A root without button_name therefore reports
      // the missing id rather than a ClassCastException, while a root that has the child but is
      // not a LinearLayout throws here.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new LevelItemBinding((LinearLayout) rootView, buttonName, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
