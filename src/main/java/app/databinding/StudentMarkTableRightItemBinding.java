/*
 * Binds the student_mark_table_right_item row, holding its root LinearLayout and nine TextViews
 * looked up by id. inflate always inflates without attaching, adds the view to the parent itself
 * when asked, and then calls bind. bind either finds every required child or throws, naming the
 * first id it could not find. The constructor is private, so the factories are the only way to get
 * an instance.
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

public final class StudentMarkTableRightItemBinding implements ViewBinding {
  /**
   * Holds the same object as llRoot, kept separately to serve getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCts;

  @NonNull
  public final TextView tvDfl;

  @NonNull
  public final TextView tvDqdj;

  @NonNull
  public final TextView tvLxsj;

  @NonNull
  public final TextView tvMbdj;

  @NonNull
  public final TextView tvTzqs;

  @NonNull
  public final TextView tvWczt;

  @NonNull
  public final TextView tvZt;

  @NonNull
  public final TextView tvZtl;

  private StudentMarkTableRightItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull TextView tvCts, @NonNull TextView tvDfl,
      @NonNull TextView tvDqdj, @NonNull TextView tvLxsj, @NonNull TextView tvMbdj,
      @NonNull TextView tvTzqs, @NonNull TextView tvWczt, @NonNull TextView tvZt,
      @NonNull TextView tvZtl) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvCts = tvCts;
    this.tvDfl = tvDfl;
    this.tvDqdj = tvDqdj;
    this.tvLxsj = tvLxsj;
    this.tvMbdj = tvMbdj;
    this.tvTzqs = tvTzqs;
    this.tvWczt = tvWczt;
    this.tvZt = tvZt;
    this.tvZtl = tvZtl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentMarkTableRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentMarkTableRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself rather than the parent, so bind
    // always receives the row's own root. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.student_mark_table_right_item, parent, false);
    // Attaching happens here, after inflation, and needs a non-null parent whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentMarkTableRightItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that on failure the message names exactly that id.
    int id;
    missingId: {
      // The root doubles as llRoot, so it is cast rather than searched for. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      // Children are checked in a fixed order, and the first missing one ends the search. For
      // example, if tv_dfl is absent, id still holds R.id.tv_dfl when the break jumps out.
      id = R.id.tv_cts;
      TextView tvCts = ViewBindings.findChildViewById(rootView, id);
      if (tvCts == null) {
        break missingId;
      }

      id = R.id.tv_dfl;
      TextView tvDfl = ViewBindings.findChildViewById(rootView, id);
      if (tvDfl == null) {
        break missingId;
      }

      id = R.id.tv_dqdj;
      TextView tvDqdj = ViewBindings.findChildViewById(rootView, id);
      if (tvDqdj == null) {
        break missingId;
      }

      id = R.id.tv_lxsj;
      TextView tvLxsj = ViewBindings.findChildViewById(rootView, id);
      if (tvLxsj == null) {
        break missingId;
      }

      id = R.id.tv_mbdj;
      TextView tvMbdj = ViewBindings.findChildViewById(rootView, id);
      if (tvMbdj == null) {
        break missingId;
      }

      id = R.id.tv_tzqs;
      TextView tvTzqs = ViewBindings.findChildViewById(rootView, id);
      if (tvTzqs == null) {
        break missingId;
      }

      id = R.id.tv_wczt;
      TextView tvWczt = ViewBindings.findChildViewById(rootView, id);
      if (tvWczt == null) {
        break missingId;
      }

      id = R.id.tv_zt;
      TextView tvZt = ViewBindings.findChildViewById(rootView, id);
      if (tvZt == null) {
        break missingId;
      }

      id = R.id.tv_ztl;
      TextView tvZtl = ViewBindings.findChildViewById(rootView, id);
      if (tvZtl == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded.
      return new StudentMarkTableRightItemBinding((LinearLayout) rootView, llRoot, tvCts, tvDfl,
          tvDqdj, tvLxsj, tvMbdj, tvTzqs, tvWczt, tvZt, tvZtl);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
