/*
 * Wraps the statistics layout so callers reach its list and rate text through typed fields instead
 * of repeated lookups. inflate inflates the layout without attaching it, adds it to a parent only
 * on request, and hands the root to bind. bind looks up each required child and either builds the
 * binding or throws.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPaperQuestionStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQuestionStatistics;

  @NonNull
  public final ListView lvList;

  @NonNull
  public final TextView tvRate;

  private ViewPaperQuestionStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llQuestionStatistics, @NonNull ListView lvList,
      @NonNull TextView tvRate) {
    // The root view is stored twice: here for getRoot, and again as llQuestionStatistics, because
    // bind passes the same LinearLayout object for both.
    this.rootView = rootView;
    this.llQuestionStatistics = llQuestionStatistics;
    this.lvList = lvList;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaperQuestionStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaperQuestionStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params and
    // attaching happens below when asked. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_paper_question_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaperQuestionStatisticsBinding bind(@NonNull View rootView) {
    // The root itself serves as the llQuestionStatistics view. This cast throws ClassCastException
    // if the layout root is not a LinearLayout.
    LinearLayout llQuestionStatistics = (LinearLayout) rootView;

    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lv_list;
      ListView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      return new ViewPaperQuestionStatisticsBinding((LinearLayout) rootView, llQuestionStatistics,
          lvList, tvRate);
    }
    // Reached only after a break, with id holding the first missing view, checked in the order
    // lv_list then tv_rate. Its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
