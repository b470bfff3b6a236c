/*
 * Holds the views of the others answe item layout: a LinearLayout root and six fields found by id,
 * plus gridLayout. bind looks up the children in a fixed order and stops at the first missing one
 * with a NullPointerException naming that resource. gridLayout is not looked up: it is the root
 * itself, so a returned binding refers to the root through both getRoot and gridLayout. The
 * inflate overloads inflate the layout unattached, add it to the parent when asked, and finish
 * through bind.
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

import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OthersAnsweItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView evaluationCount;

  @NonNull
  public final ImageView evaluationIamge;

  @NonNull
  public final TextView evaluationName;

  @NonNull
  public final TextView evaluationTime;

  @NonNull
  public final LinearLayout gridLayout;

  @NonNull
  public final TextView imageCount;

  @NonNull
  public final TextView priseCount;

  private OthersAnsweItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView evaluationCount, @NonNull ImageView evaluationIamge,
      @NonNull TextView evaluationName, @NonNull TextView evaluationTime,
      @NonNull LinearLayout gridLayout, @NonNull TextView imageCount,
      @NonNull TextView priseCount) {
    this.rootView = rootView;
    this.evaluationCount = evaluationCount;
    this.evaluationIamge = evaluationIamge;
    this.evaluationName = evaluationName;
    this.evaluationTime = evaluationTime;
    this.gridLayout = gridLayout;
    this.imageCount = imageCount;
    this.priseCount = priseCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OthersAnsweItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, so the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OthersAnsweItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.others_answe_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OthersAnsweItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The order is evaluation_count, evaluation_iamge, evaluation_name, evaluation_time,
    // image_count, prise_count. Each id is stored before its lookup, so the report below names the
    // first one absent.
    missingId: {
      id = R.id.evaluation_count;
      TextView evaluationCount = ViewBindings.findChildViewById(rootView, id);
      if (evaluationCount == null) {
        break missingId;
      }

      id = R.id.evaluation_iamge;
      ImageView evaluationIamge = ViewBindings.findChildViewById(rootView, id);
      if (evaluationIamge == null) {
        break missingId;
      }

      id = R.id.evaluation_name;
      TextView evaluationName = ViewBindings.findChildViewById(rootView, id);
      if (evaluationName == null) {
        break missingId;
      }

      id = R.id.evaluation_time;
      TextView evaluationTime = ViewBindings.findChildViewById(rootView, id);
      if (evaluationTime == null) {
        break missingId;
      }

      // The root cast sits between the lookups but leaves id unchanged and cannot fail as a
      // lookup. If image_count is missing, the report still names image_count.
      LinearLayout gridLayout = (LinearLayout) rootView;

      id = R.id.image_count;
      TextView imageCount = ViewBindings.findChildViewById(rootView, id);
      if (imageCount == null) {
        break missingId;
      }

      id = R.id.prise_count;
      TextView priseCount = ViewBindings.findChildViewById(rootView, id);
      if (priseCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout twice, for rootView and for gridLayout, so both fields
      // hold the same view.
      return new OthersAnsweItemLayoutBinding((LinearLayout) rootView, evaluationCount,
          evaluationIamge, evaluationName, evaluationTime, gridLayout, imageCount, priseCount);
    }
    // Only a break reaches here, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
