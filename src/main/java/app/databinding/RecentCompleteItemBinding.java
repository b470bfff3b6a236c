/*
 * Wraps the recent-complete item layout in a view binding that holds its root LinearLayout and
 * three TextViews. Both inflate overloads inflate the layout and then call bind. bind looks up
 * each child by id and throws if one is absent, so every instance has all four views.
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

public final class RecentCompleteItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView finishTimeText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nameText;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private RecentCompleteItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView finishTimeText, @NonNull TextView levelText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.finishTimeText = finishTimeText;
    this.levelText = levelText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentCompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentCompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the call returns the item's own root, while parent
    // still supplies its layout parameters. The view is attached by hand below.
    View root = inflater.inflate(R.layout.recent_complete_item_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentCompleteItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, on a miss, it names the view that was not found.
      id = R.id.tv_finish_time;
      TextView finishTimeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (finishTimeText == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView levelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new RecentCompleteItemBinding((LinearLayout) rootView, finishTimeText, levelText,
          nameText);
    }
    // Reached only after a break. getResourceName turns the int id into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
