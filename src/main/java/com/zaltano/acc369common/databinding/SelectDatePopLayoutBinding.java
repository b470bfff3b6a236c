/*
 * Wraps the date and time picker popup, which holds cancel and confirm text views, hour and minute
 * containers, an inner container, and five WheelView fields for year, month, day, hour and minute.
 * bind searches the root's descendants for each child in a fixed order inside a labeled block. The
 * first view not found breaks out with id still holding its resource id, and the method throws
 * naming it. The root itself is cast rather than looked up, and it is stored twice, as rootView
 * and as selectDate, so both fields refer to the same LinearLayout.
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
import com.zaltano.framework.util.timeselect.WheelView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectDatePopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMyinfoCancel;

  @NonNull
  public final TextView btnMyinfoSure;

  @NonNull
  public final LinearLayout hourContainer;

  @NonNull
  public final LinearLayout minuteContainer;

  @NonNull
  public final LinearLayout selectDate;

  @NonNull
  public final LinearLayout selectDateChild;

  @NonNull
  public final WheelView wvDateDay;

  @NonNull
  public final WheelView wvDateHour;

  @NonNull
  public final WheelView wvDateMinute;

  @NonNull
  public final WheelView wvDateMonth;

  @NonNull
  public final WheelView wvDateYear;

  private SelectDatePopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnMyinfoCancel, @NonNull TextView btnMyinfoSure,
      @NonNull LinearLayout hourContainer, @NonNull LinearLayout minuteContainer,
      @NonNull LinearLayout selectDate, @NonNull LinearLayout selectDateChild,
      @NonNull WheelView wvDateDay, @NonNull WheelView wvDateHour, @NonNull WheelView wvDateMinute,
      @NonNull WheelView wvDateMonth, @NonNull WheelView wvDateYear) {
    this.rootView = rootView;
    this.btnMyinfoCancel = btnMyinfoCancel;
    this.btnMyinfoSure = btnMyinfoSure;
    this.hourContainer = hourContainer;
    this.minuteContainer = minuteContainer;
    this.selectDate = selectDate;
    this.selectDateChild = selectDateChild;
    this.wvDateDay = wvDateDay;
    this.wvDateHour = wvDateHour;
    this.wvDateMinute = wvDateMinute;
    this.wvDateMonth = wvDateMonth;
    this.wvDateYear = wvDateYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDatePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDatePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters resolve; attaching happens below. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.select_date_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDatePopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id the error reports when several views are missing, because
    // the first miss wins. For example, if btn_myinfo_cancel and wv_date_year are both absent, the
    // message names btn_myinfo_cancel.
    missingId: {
      id = R.id.btn_myinfo_cancel;
      TextView btnMyinfoCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnMyinfoCancel == null) {
        break missingId;
      }

      id = R.id.btn_myinfo_sure;
      TextView btnMyinfoSure = ViewBindings.findChildViewById(rootView, id);
      if (btnMyinfoSure == null) {
        break missingId;
      }

      id = R.id.hour_container;
      LinearLayout hourContainer = ViewBindings.findChildViewById(rootView, id);
      if (hourContainer == null) {
        break missingId;
      }

      id = R.id.minute_container;
      LinearLayout minuteContainer = ViewBindings.findChildViewById(rootView, id);
      if (minuteContainer == null) {
        break missingId;
      }

      // The root view itself is the select_date container
      LinearLayout selectDate = (LinearLayout) rootView;

      // Unlike select_date, this inner container is searched among the root's descendants and must
      // be present.
      id = R.id.select_date_child;
      LinearLayout selectDateChild = ViewBindings.findChildViewById(rootView, id);
      if (selectDateChild == null) {
        break missingId;
      }

      id = R.id.wv_date_day;
      WheelView wvDateDay = ViewBindings.findChildViewById(rootView, id);
      if (wvDateDay == null) {
        break missingId;
      }

      // The hour and minute wheels are required like the date wheels, even though their containers
      // are separate fields.
      id = R.id.wv_date_hour;
      WheelView wvDateHour = ViewBindings.findChildViewById(rootView, id);
      if (wvDateHour == null) {
        break missingId;
      }

      id = R.id.wv_date_minute;
      WheelView wvDateMinute = ViewBindings.findChildViewById(rootView, id);
      if (wvDateMinute == null) {
        break missingId;
      }

      id = R.id.wv_date_month;
      WheelView wvDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (wvDateMonth == null) {
        break missingId;
      }

      id = R.id.wv_date_year;
      WheelView wvDateYear = ViewBindings.findChildViewById(rootView, id);
      if (wvDateYear == null) {
        break missingId;
      }

      // The first and sixth arguments are the same root object. A root that is not a LinearLayout
      // has already failed at the earlier cast with ClassCastException.
      return new SelectDatePopLayoutBinding((LinearLayout) rootView, btnMyinfoCancel, btnMyinfoSure,
          hourContainer, minuteContainer, selectDate, selectDateChild, wvDateDay, wvDateHour,
          wvDateMinute, wvDateMonth, wvDateYear);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
