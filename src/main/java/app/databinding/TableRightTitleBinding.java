/*
 * Finds nine title TextViews under a root view and returns them as one ViewBinding. inflate adds
 * the table_right_title layout to the given parent and then binds against that parent, so the
 * parent becomes the binding's root. bind looks the views up in a fixed order, 0 to 8. It either
 * returns a binding holding all nine or throws, naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.smartscool.k12_teacher.R;

import java.util.Objects;

public final class TableRightTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tableTitle0;

  @NonNull
  public final TextView tableTitle1;

  @NonNull
  public final TextView tableTitle2;

  @NonNull
  public final TextView tableTitle3;

  @NonNull
  public final TextView tableTitle4;

  @NonNull
  public final TextView tableTitle5;

  @NonNull
  public final TextView tableTitle6;

  @NonNull
  public final TextView tableTitle7;

  @NonNull
  public final TextView tableTitle8;

  private TableRightTitleBinding(@NonNull View rootView, @NonNull TextView tableTitle0,
      @NonNull TextView tableTitle1, @NonNull TextView tableTitle2, @NonNull TextView tableTitle3,
      @NonNull TextView tableTitle4, @NonNull TextView tableTitle5, @NonNull TextView tableTitle6,
      @NonNull TextView tableTitle7, @NonNull TextView tableTitle8) {
    this.rootView = rootView;
    this.tableTitle0 = tableTitle0;
    this.tableTitle1 = tableTitle1;
    this.tableTitle2 = tableTitle2;
    this.tableTitle3 = tableTitle3;
    this.tableTitle4 = tableTitle4;
    this.tableTitle5 = tableTitle5;
    this.tableTitle6 = tableTitle6;
    this.tableTitle7 = tableTitle7;
    this.tableTitle8 = tableTitle8;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TableRightTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation, since inflate
    // always adds the layout into a parent.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this two-argument call attaches the inflated views to it, so the
    // titles are then searched for under parent.
    inflater.inflate(R.layout.table_right_title, parent);
    return bind(parent);
  }

  @NonNull
  public static TableRightTitleBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the return. Reaching the code
    // after the block therefore means one view was absent.
    missingId: {
      id = R.id.tv_table_title_0;
      TextView tableTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (tableTitle0 == null) {
        break missingId;
      }

      id = R.id.tv_table_title_1;
      TextView tableTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tableTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_table_title_2;
      TextView tableTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tableTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_table_title_3;
      TextView tableTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tableTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_table_title_4;
      TextView tableTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tableTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_table_title_5;
      TextView tableTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tableTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_table_title_6;
      TextView tableTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (tableTitle6 == null) {
        break missingId;
      }

      id = R.id.tv_table_title_7;
      TextView tableTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (tableTitle7 == null) {
        break missingId;
      }

      id = R.id.tv_table_title_8;
      TextView tableTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (tableTitle8 == null) {
        break missingId;
      }

      return new TableRightTitleBinding(rootView, tableTitle0, tableTitle1, tableTitle2,
          tableTitle3, tableTitle4, tableTitle5, tableTitle6, tableTitle7, tableTitle8);
    }
    // id still holds the lookup that failed. For example, if tv_table_title_3 is absent, the three
    // views already found are dropped and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is a NullPointerException carrying that name, not a null return, so callers never
    // receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
