/*
 * Binds a layout with a RelativeLayout root to typed fields for a Button, an ImageView, a plain
 * View, a RecyclerView, two TextViews and a nested RelativeLayout, with the root exposed again as
 * outLayout. inflate creates the tree from R.layout.popwindow_change_question_order and defers to
 * bind. bind must find every child before it builds the binding.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.acc369common.R;

public final class PopwindowChangeQuestionOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final ImageView close;

  /**
   * Typed as a plain View, so any view class carrying the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * The root itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout outLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout top;

  private PopwindowChangeQuestionOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btSave, @NonNull ImageView close, @NonNull View line,
      @NonNull RelativeLayout outLayout, @NonNull RecyclerView recycler, @NonNull TextView save,
      @NonNull TextView title, @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.close = close;
    this.line = line;
    this.outLayout = outLayout;
    this.recycler = recycler;
    this.save = save;
    this.title = title;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowChangeQuestionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowChangeQuestionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. The
    // parent only supplies layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_change_question_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowChangeQuestionOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so after a break it names the first absent view in the
    // order bt_save, close, line, recycler, save, title, top.
    missingId: {
      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Taken from the root between lookups without changing id, so a later break still reports
      // the id of the lookup that failed, such as recycler.
      RelativeLayout outLayout = (RelativeLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new PopwindowChangeQuestionOrderBinding((RelativeLayout) rootView, btSave, close, line,
          outLayout, recycler, save, title, top);
    }
    // Runs only after a break; getResourceName turns id into a package:type/entry string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
