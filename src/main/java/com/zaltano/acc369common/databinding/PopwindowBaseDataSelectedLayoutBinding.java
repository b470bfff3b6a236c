/*
 * Binds a layout whose LinearLayout root contains six LinearLayout sections, six RecyclerViews and
 * two TextViews, plus the root again as viewLayout. Both inflate overloads build the tree from
 * R.layout.popwindow_base_data_selected_layout and pass it to bind. bind resolves all fourteen
 * children in a fixed sequence, stops at the first absent one and reports its resource name. Only
 * when every lookup succeeds does it call the private constructor, so each public field of a
 * returned binding is non-null and fixed for its lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.acc369common.R;

public final class PopwindowBaseDataSelectedLayoutBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot; viewLayout points to this same
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final LinearLayout llTerm;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llYear;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final RecyclerView rvTerm;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final RecyclerView rvYear;

  @NonNull
  public final RecyclerView state;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvType;

  /**
   * Not found by id: bind copies the root into it, so it is always identical to getRoot().
   */
  @NonNull
  public final LinearLayout viewLayout;

  private PopwindowBaseDataSelectedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClass, @NonNull LinearLayout llState, @NonNull LinearLayout llSubject,
      @NonNull LinearLayout llTerm, @NonNull LinearLayout llType, @NonNull LinearLayout llYear,
      @NonNull RecyclerView rvClass, @NonNull RecyclerView rvSubject, @NonNull RecyclerView rvTerm,
      @NonNull RecyclerView rvType, @NonNull RecyclerView rvYear, @NonNull RecyclerView state,
      @NonNull TextView tvThree, @NonNull TextView tvType, @NonNull LinearLayout viewLayout) {
    this.rootView = rootView;
    this.llClass = llClass;
    this.llState = llState;
    this.llSubject = llSubject;
    this.llTerm = llTerm;
    this.llType = llType;
    this.llYear = llYear;
    this.rvClass = rvClass;
    this.rvSubject = rvSubject;
    this.rvTerm = rvTerm;
    this.rvType = rvType;
    this.rvYear = rvYear;
    this.state = state;
    this.tvThree = tvThree;
    this.tvType = tvType;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowBaseDataSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a detached root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowBaseDataSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because the inflater would otherwise return the parent instead of
    // the layout root, and bind would then search and cast the wrong view. The parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.popwindow_base_data_selected_layout, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowBaseDataSelectedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so the shared error path after the block can name the
    // failing view. For example, if ll_term and rv_year are both absent, the break at ll_term
    // leaves id equal to R.id.ll_term, and rv_year is never checked.
    missingId: {
      id = R.id.ll_class;
      LinearLayout llClass = ViewBindings.findChildViewById(rootView, id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      LinearLayout llSubject = ViewBindings.findChildViewById(rootView, id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.ll_term;
      LinearLayout llTerm = ViewBindings.findChildViewById(rootView, id);
      if (llTerm == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_year;
      LinearLayout llYear = ViewBindings.findChildViewById(rootView, id);
      if (llYear == null) {
        break missingId;
      }

      id = R.id.rv_class;
      RecyclerView rvClass = ViewBindings.findChildViewById(rootView, id);
      if (rvClass == null) {
        break missingId;
      }

      id = R.id.rv_subject;
      RecyclerView rvSubject = ViewBindings.findChildViewById(rootView, id);
      if (rvSubject == null) {
        break missingId;
      }

      id = R.id.rv_term;
      RecyclerView rvTerm = ViewBindings.findChildViewById(rootView, id);
      if (rvTerm == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.rv_year;
      RecyclerView rvYear = ViewBindings.findChildViewById(rootView, id);
      if (rvYear == null) {
        break missingId;
      }

      id = R.id.state;
      RecyclerView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root serves as viewLayout directly, so this step cannot fail and does not touch id.
      LinearLayout viewLayout = (LinearLayout) rootView;

      // The cast makes a root that is not a LinearLayout fail with ClassCastException instead of
      // the missing-view exception.
      return new PopwindowBaseDataSelectedLayoutBinding((LinearLayout) rootView, llClass, llState,
          llSubject, llTerm, llType, llYear, rvClass, rvSubject, rvTerm, rvType, rvYear, state,
          tvThree, tvType, viewLayout);
    }
    // Reached only through a break; the id is turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
