/*
 * View binding for a table row whose root LinearLayout holds a label text view and a value text
 * view. inflate builds the table_left_item layout, and bind looks up the two text views by id,
 * failing with a NullPointerException that names the first missing one. The root is exposed both
 * through getRoot and as contentLayout.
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

public final class TableLeftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final TextView leftValue;

  private TableLeftItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView leftLabel, @NonNull TextView leftValue) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.leftLabel = leftLabel;
    this.leftValue = leftValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens in the next step, and a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.table_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableLeftItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    missingId: {
      // contentLayout is the root itself, not a child, so contentLayout and getRoot() return the
      // same view; the cast fails if the root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;
      id = R.id.tv_table_content_item_left;
      TextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      // Checked second, so if both ids are missing the message names tv_table_content_item_left.
      id = R.id.tv_table_content_item_left2;
      TextView leftValue = ViewBindings.findChildViewById(rootView, id);
      if (leftValue == null) {
        break missingId;
      }

      return new TableLeftItemBinding((LinearLayout) rootView, contentLayout, leftLabel, leftValue);
    }
    // Reached only through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
