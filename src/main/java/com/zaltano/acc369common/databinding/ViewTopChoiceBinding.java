/*
 * View-binding holder for the view_top_choice layout: a FrameLayout root containing a TopbarChoice
 * with id top_bar. inflate creates the view tree detached, attaches it to the parent if asked, and
 * passes the root to bind. bind resolves the child view and builds the holder, or throws
 * NullPointerException with the missing id's name.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.ui.bar.topbarChoice.TopbarChoice;

public final class ViewTopChoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TopbarChoice topBar;

  private ViewTopChoiceBinding(@NonNull FrameLayout rootView, @NonNull TopbarChoice topBar) {
    this.rootView = rootView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand, so bind always receives the layout root
    // rather than parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_top_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_bar;
      // findChildViewById searches below rootView for top_bar. A null result skips the return, so
      // the exception reports R.id.top_bar by its resource name.
      TopbarChoice topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ViewTopChoiceBinding((FrameLayout) rootView, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
