/*
 * Provides a view binding for the topbar_activity_weike_record layout, made of a linear-layout
 * root and ten stored view references, nine of them looked up by id. inflate builds the tree
 * without attaching it and passes it to bind. bind finds each child in a fixed order and either
 * constructs the binding or throws an exception naming the first id it could not find. root and
 * rootLayout both hold the root view.
 */
package app.databinding;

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

import com.zaltano.smartscool.k12_teacher.R;

public final class TopbarWeikeRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; rootLayout refers to the same object.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivPenCollect;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llPenCollect;

  @NonNull
  public final LinearLayout llQuestionNo;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Not looked up by id: bind stores the root view itself here, so it equals root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvPenCollect;

  @NonNull
  public final TextView tvQuestionNo;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private TopbarWeikeRecordBinding(@NonNull LinearLayout root, @NonNull ImageView ivLeft,
      @NonNull ImageView ivPenCollect, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llPenCollect, @NonNull LinearLayout llQuestionNo,
      @NonNull LinearLayout llRight, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvLeft, @NonNull TextView tvPenCollect, @NonNull TextView tvQuestionNo) {
    this.root = root;
    this.ivLeft = ivLeft;
    this.ivPenCollect = ivPenCollect;
    this.llLeft = llLeft;
    this.llPenCollect = llPenCollect;
    this.llQuestionNo = llQuestionNo;
    this.llRight = llRight;
    this.rootLayout = rootLayout;
    this.tvLeft = tvLeft;
    this.tvPenCollect = tvPenCollect;
    this.tvQuestionNo = tvQuestionNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TopbarWeikeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarWeikeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root rather than parent; parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.topbar_activity_weike_record, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbarWeikeRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this order: iv_left, iv_pen_collect, ll_left, ll_pen_collect,
      // ll_questionNo, ll_right, questionNo, tv_left, tv_pen_collect.
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_pen_collect;
      ImageView ivPenCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivPenCollect == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_pen_collect;
      LinearLayout llPenCollect = ViewBindings.findChildViewById(rootView, id);
      if (llPenCollect == null) {
        break missingId;
      }

      id = R.id.ll_questionNo;
      LinearLayout llQuestionNo = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionNo == null) {
        break missingId;
      }

      // The fully qualified R is the same class as the imported R, so this lookup works like the
      // others.
      id = com.zaltano.smartscool.k12_teacher.R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // Cast with no lookup or null check; a root that is not a LinearLayout fails here with a
      // ClassCastException rather than the missing-id exception.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The question number text is found under R.id.questionNo, not under a name matching the
      // field.
      id = R.id.questionNo;
      TextView tvQuestionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNo == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_pen_collect;
      TextView tvPenCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvPenCollect == null) {
        break missingId;
      }

      // Arguments are passed in constructor order, which differs from lookup order: tvLeft and
      // tvPenCollect come before tvQuestionNo.
      return new TopbarWeikeRecordBinding((LinearLayout) rootView, ivLeft, ivPenCollect, llLeft,
          llPenCollect, llQuestionNo, llRight, rootLayout, tvLeft, tvPenCollect, tvQuestionNo);
    }
    // For example, if the first six lookups succeed but questionNo is missing, id holds
    // R.id.questionNo and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
