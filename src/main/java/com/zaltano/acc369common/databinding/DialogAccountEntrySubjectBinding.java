/*
 * Holds the three required child views of the dialog_account_entry_subject layout together with
 * its LinearLayout root. inflate builds the layout and passes it to bind, which looks up each
 * child by id. bind throws a NullPointerException naming the first one missing, so a returned
 * object never has a null field.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAccountEntrySubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View borderLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSubjectName;

  private DialogAccountEntrySubjectBinding(@NonNull LinearLayout rootView,
      @NonNull View borderLine, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSubjectName) {
    this.rootView = rootView;
    this.borderLine = borderLine;
    this.recyclerView = recyclerView;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no parent layout params.
   */
  @NonNull
  public static DialogAccountEntrySubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching and adds the root to parent afterwards, only when
   * attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static DialogAccountEntrySubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_account_entry_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountEntrySubjectBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides which id is reported: if both recycler_view and
    // tv_subject_name are missing, only recycler_view is named.
    missingId: {
      id = R.id.border_line;
      View borderLine = ViewBindings.findChildViewById(rootView, id);
      if (borderLine == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, which matches the return type of getRoot.
      return new DialogAccountEntrySubjectBinding((LinearLayout) rootView, borderLine, recyclerView,
          tvSubjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
