/*
 * Finds the icon and the two text views of a tab indicator layout by id and keeps them in final
 * fields, with the root LinearLayout exposed through getRoot. It uses view binding only, so it
 * holds no dirty flags and schedules no rebinds. inflate creates R.layout.tab_indicator and hands
 * the result to bind. bind constructs the binding only when all three views are found. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.smartscool.k12_teacher.R;

public final class TabIndicatorBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView messageTip;

  @NonNull
  public final TextView txtIndicator;

  private TabIndicatorBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView messageTip, @NonNull TextView txtIndicator) {
    this.rootView = rootView;
    this.icon = icon;
    this.messageTip = messageTip;
    this.txtIndicator = txtIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false and adds the view afterwards, so the view gets the
    // parent's layout parameters whether or not it is attached.
    View root = inflater.inflate(R.layout.tab_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabIndicatorBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // The field named icon is looked up under R.id.icon_tab, not an id matching the field name.
      id = R.id.icon_tab;
      ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message_tip;
      TextView messageTip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (messageTip == null) {
        break missingId;
      }

      id = R.id.txt_indicator;
      TextView txtIndicator = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtIndicator == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind throws ClassCastException if the view's root has
      // another type.
      return new TabIndicatorBinding((LinearLayout) rootView, icon, messageTip, txtIndicator);
    }
    // getResourceName gives the full package:type/entry name, making the message identify the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
