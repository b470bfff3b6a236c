/*
 * Holds the views of the middle bar paper name layout: a LinearLayout root and six required
 * children. Both inflate overloads inflate the layout unattached, add it to the parent themselves
 * when asked, and pass the root to bind. bind looks up each child by id in a fixed order. The
 * first lookup that fails stops the search and raises a NullPointerException naming that id's
 * resource, so any binding that is returned has every field non-null.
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

public final class MiddleBarPaperNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View barLine;

  @NonNull
  public final LinearLayout llPaperName;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvPaperName;

  @NonNull
  public final TextView tvPaperType;

  @NonNull
  public final TextView tvTotalPage;

  private MiddleBarPaperNameBinding(@NonNull LinearLayout rootView, @NonNull View barLine,
      @NonNull LinearLayout llPaperName, @NonNull TextView tvPage, @NonNull TextView tvPaperName,
      @NonNull TextView tvPaperType, @NonNull TextView tvTotalPage) {
    this.rootView = rootView;
    this.barLine = barLine;
    this.llPaperName = llPaperName;
    this.tvPage = tvPage;
    this.tvPaperName = tvPaperName;
    this.tvPaperType = tvPaperType;
    this.tvTotalPage = tvTotalPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiddleBarPaperNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root params are not resolved against a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiddleBarPaperNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means inflate never attaches; attaching happens only in the next step.
    // For that step, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.middle_bar_paper_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiddleBarPaperNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks out of this block and skips the return, while id still holds the
    // id that failed. For example, if tv_page is absent, the message below names the tv_page
    // resource.
    missingId: {
      id = R.id.bar_line;
      View barLine = ViewBindings.findChildViewById(rootView, id);
      if (barLine == null) {
        break missingId;
      }

      id = R.id.ll_paper_name;
      LinearLayout llPaperName = ViewBindings.findChildViewById(rootView, id);
      if (llPaperName == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_paper_name;
      TextView tvPaperName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperName == null) {
        break missingId;
      }

      id = R.id.tv_paper_type;
      TextView tvPaperType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperType == null) {
        break missingId;
      }

      id = R.id.tv_total_page;
      TextView tvTotalPage = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new MiddleBarPaperNameBinding((LinearLayout) rootView, barLine, llPaperName, tvPage,
          tvPaperName, tvPaperType, tvTotalPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
