/*
 * Binds the views of the paper_evaluation_item_layout resource to typed fields. Both inflate
 * overloads inflate the layout and hand its root to bind, which looks up five required child views
 * by id. bind then either builds the holder or throws, naming the first id it could not find. The
 * holder keeps no state beyond these final view references, and getRoot returns the LinearLayout
 * that was inflated or passed to bind.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.acc369common.R;

public final class PaperEvaluationItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout imagesLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView prise;

  @NonNull
  public final TextView tvImageNum;

  private PaperEvaluationItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull LinearLayout imagesLayout, @NonNull TextView name,
      @NonNull ImageView prise, @NonNull TextView tvImageNum) {
    this.rootView = rootView;
    this.content = content;
    this.imagesLayout = imagesLayout;
    this.name = name;
    this.prise = prise;
    this.tvImageNum = tvImageNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * unattached.
   */
  @NonNull
  public static PaperEvaluationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperEvaluationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params for the root while the explicit addView
    // below does the attaching; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.paper_evaluation_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains all five ids; otherwise the cast on return
   * throws ClassCastException, or the missing-id path below throws NullPointerException.
   */
  @NonNull
  public static PaperEvaluationItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imagesLayout;
      LinearLayout imagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagesLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.prise;
      ImageView prise = ViewBindings.findChildViewById(rootView, id);
      if (prise == null) {
        break missingId;
      }

      id = R.id.tv_image_num;
      TextView tvImageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNum == null) {
        break missingId;
      }

      return new PaperEvaluationItemLayoutBinding((LinearLayout) rootView, content, imagesLayout,
          name, prise, tvImageNum);
    }
    // Reached only through a break, so id holds the first missing id in lookup order;
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
