/*
 * View-binding holder for one table_right_item row: a LinearLayout root with nine TextViews,
 * tv_table_content_right_item0 to item8. inflate inflates detached, optionally adds the root to
 * the parent, and then calls bind. bind requires all nine children and throws naming the first one
 * it cannot find, so a row with fewer cells cannot be bound. rowLayout and the private root field
 * end up as the same object.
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

public final class TableRightItemBinding implements ViewBinding {

  /**
   * Returned by getRoot; it is the same object as rowLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public alias for the root, filled from the same cast in bind.
   */
  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TextView rightItem0;

  @NonNull
  public final TextView rightItem1;

  @NonNull
  public final TextView rightItem2;

  @NonNull
  public final TextView rightItem3;

  @NonNull
  public final TextView rightItem4;

  @NonNull
  public final TextView rightItem5;

  @NonNull
  public final TextView rightItem6;

  @NonNull
  public final TextView rightItem7;

  @NonNull
  public final TextView rightItem8;

  /**
   * Private, so only bind creates an instance, and only after all nine cells were found.
   */
  private TableRightItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rowLayout,
      @NonNull TextView rightItem0, @NonNull TextView rightItem1, @NonNull TextView rightItem2,
      @NonNull TextView rightItem3, @NonNull TextView rightItem4, @NonNull TextView rightItem5,
      @NonNull TextView rightItem6, @NonNull TextView rightItem7, @NonNull TextView rightItem8) {
    this.rootView = rootView;
    this.rowLayout = rowLayout;
    this.rightItem0 = rightItem0;
    this.rightItem1 = rightItem1;
    this.rightItem2 = rightItem2;
    this.rightItem3 = rightItem3;
    this.rightItem4 = rightItem4;
    this.rightItem5 = rightItem5;
    this.rightItem6 = rightItem6;
    this.rightItem7 = rightItem7;
    this.rightItem8 = rightItem8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the row itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params here, but adding is done on the next line.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.table_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a failed lookup throws only after the row has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static TableRightItemBinding bind(@NonNull View rootView) {
    // The root view itself is the row layout
    LinearLayout rowLayout = (LinearLayout) rootView;

    // Holds the id being looked up, so the code after the block can name the one that failed.
    int id;
    // Lookups run in order from item0 to item8, and the first null breaks out. For example, if
    // item0 to item3 exist and item4 is missing, id is tv_table_content_right_item4 on exit, and
    // items 5 to 8 are never checked.
    missingId: {
      id = R.id.tv_table_content_right_item0;
      TextView rightItem0 = ViewBindings.findChildViewById(rootView, id);
      if (rightItem0 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item1;
      TextView rightItem1 = ViewBindings.findChildViewById(rootView, id);
      if (rightItem1 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item2;
      TextView rightItem2 = ViewBindings.findChildViewById(rootView, id);
      if (rightItem2 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item3;
      TextView rightItem3 = ViewBindings.findChildViewById(rootView, id);
      if (rightItem3 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item4;
      TextView rightItem4 = ViewBindings.findChildViewById(rootView, id);
      if (rightItem4 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item5;
      TextView rightItem5 = ViewBindings.findChildViewById(rootView, id);
      if (rightItem5 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item6;
      TextView rightItem6 = ViewBindings.findChildViewById(rootView, id);
      if (rightItem6 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item7;
      TextView rightItem7 = ViewBindings.findChildViewById(rootView, id);
      if (rightItem7 == null) {
        break missingId;
      }

      id = R.id.tv_table_content_right_item8;
      TextView rightItem8 = ViewBindings.findChildViewById(rootView, id);
      if (rightItem8 == null) {
        break missingId;
      }

      // The root is cast a second time here. It is the same view as rowLayout, so the two fields
      // end up equal.
      return new TableRightItemBinding((LinearLayout) rootView, rowLayout, rightItem0, rightItem1,
          rightItem2, rightItem3, rightItem4, rightItem5, rightItem6, rightItem7, rightItem8);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
