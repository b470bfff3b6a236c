/*
 * Resolves the views of the filter dialog layout once into final fields, all TextViews under a
 * LinearLayout root. inflate builds the layout and delegates to bind, which looks up ten children
 * by id and throws naming the first one missing, so a returned binding never holds a null view.
 * bind also accepts a tree inflated elsewhere, as long as its root is a LinearLayout containing
 * these ids.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleDialogFilter;

  @NonNull
  public final TextView tvAllDay;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvCurrentMonth;

  @NonNull
  public final TextView tvCurrentWeek;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so only bind creates instances, and only after all ten lookups succeed.
   */
  private DialogFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleDialogFilter, @NonNull TextView tvAllDay, @NonNull TextView tvClass,
      @NonNull TextView tvConfirm, @NonNull TextView tvCurrentDay,
      @NonNull TextView tvCurrentMonth, @NonNull TextView tvCurrentWeek,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.titleDialogFilter = titleDialogFilter;
    this.tvAllDay = tvAllDay;
    this.tvClass = tvClass;
    this.tvConfirm = tvConfirm;
    this.tvCurrentDay = tvCurrentDay;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvCurrentWeek = tvCurrentWeek;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout handed to bind, either freshly inflated or supplied by the caller.
    return rootView;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params declared on the root in XML are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; doing it here with addView keeps root as the inflated view,
    // which is what bind must receive, whereas inflating with attach true would return the parent.
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order of checks decides which id is reported: with tv_confirm and tv_end_time both
    // absent, the error names tv_confirm because it is checked first.
    missingId: {
      id = R.id.title_dialog_filter;
      TextView titleDialogFilter = ViewBindings.findChildViewById(rootView, id);
      if (titleDialogFilter == null) {
        break missingId;
      }

      id = R.id.tv_all_day;
      TextView tvAllDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDay == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_current_day;
      TextView tvCurrentDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDay == null) {
        break missingId;
      }

      id = R.id.tv_current_month;
      TextView tvCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonth == null) {
        break missingId;
      }

      id = R.id.tv_current_week;
      TextView tvCurrentWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeek == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast here throws ClassCastException if bind was given a view that is not a
      // LinearLayout, even though every child was found.
      return new DialogFilterBinding((LinearLayout) rootView, titleDialogFilter, tvAllDay, tvClass,
          tvConfirm, tvCurrentDay, tvCurrentMonth, tvCurrentWeek, tvEndTime, tvStartTime, tvType);
    }
    // id is still the id of the failed lookup, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
