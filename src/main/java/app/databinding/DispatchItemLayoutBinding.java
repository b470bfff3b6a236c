/*
 * View binding for R.layout.dispatch_item_layout that holds the root LinearLayout and the TextView
 * with id R.id.name. Both inflate paths end in bindView, which looks that view up and throws if it
 * is not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DispatchItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameView;

  private DispatchItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DispatchItemLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are dropped.
    return inflateViewAttached(inflater, null, false);
  }

  @NonNull
  public static DispatchItemLayoutBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is set, then adds the root itself; a null
    // parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.dispatch_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static DispatchItemLayoutBinding bindView(@NonNull View rootView) {
    // Searches rootView's descendants, not rootView itself.
    TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
    if (nameView == null) {
      // The exception message carries the full resource name of the id that was not found.
      String missingId = rootView.getResources().getResourceName(R.id.name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView must be a LinearLayout, or this cast throws ClassCastException.
    return new DispatchItemLayoutBinding((LinearLayout) rootView, nameView);
  }
}
