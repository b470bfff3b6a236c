/*
 * Holds typed references to six child views of a RelativeLayout root. inflate creates the layout
 * and hands it to bind. bind looks each view up by id and throws if any is absent, so an instance
 * only exists when all six views are present.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.acc369common.R;

public final class FragmentFileAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rlAllFile;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMoveBottom;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentFileAllBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyView,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rlAllFile, @NonNull TextView tvBack,
      @NonNull TextView tvMoveBottom, @NonNull View view) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llTop = llTop;
    this.rlAllFile = rlAllFile;
    this.tvBack = tvBack;
    this.tvMoveBottom = tvMoveBottom;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. The parent is used only for layout parameters, and
    // addView attaches the view afterwards. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_file_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileAllBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before the lookup. A break therefore leaves id naming the
    // first missing view, and only the success path returns from inside the block.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_all_file;
      RecyclerView rlAllFile = ViewBindings.findChildViewById(rootView, id);
      if (rlAllFile == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_move_bottom;
      TextView tvMoveBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveBottom == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so any other root type throws ClassCastException here.
      return new FragmentFileAllBinding((RelativeLayout) rootView, emptyView, llTop, rlAllFile,
          tvBack, tvMoveBottom, view);
    }
    // Reached only through a break. The stored id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
