/*
 * View binding for topbar_activity_pre_examcorrect, a top bar with left, middle, pen-collect and
 * right areas. inflate creates the tree and hands it to bind. bind looks up eleven views under the
 * root one after another, takes the root itself as container, and returns a binding only when
 * every lookup succeeds. The first missing view stops the search, and a NullPointerException
 * carrying that view's resource name is thrown.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.smartscool.k12_teacher.R;

public final class TopbarActivityPreExamcorrectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivPenCollect;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llPenCollect;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout llTopbarPaper;

  @NonNull
  public final View topbarLine;

  /**
   * Not looked up by id: bind fills it with the root view, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvPenCollect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in the same order as bind supplies them. container sits between topbarLine and
   * tvLeft, so callers must keep that position.
   */
  private TopbarActivityPreExamcorrectBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivLeft, @NonNull ImageView ivPenCollect, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llMiddle, @NonNull LinearLayout llPenCollect,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout llTopbarPaper,
      @NonNull View topbarLine, @NonNull LinearLayout container, @NonNull TextView tvLeft,
      @NonNull TextView tvPenCollect, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivLeft = ivLeft;
    this.ivPenCollect = ivPenCollect;
    this.llLeft = llLeft;
    this.llMiddle = llMiddle;
    this.llPenCollect = llPenCollect;
    this.llRight = llRight;
    this.llTopbarPaper = llTopbarPaper;
    this.topbarLine = topbarLine;
    this.container = container;
    this.tvLeft = tvLeft;
    this.tvPenCollect = tvPenCollect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TopbarActivityPreExamcorrectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarActivityPreExamcorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here. Attaching is done by the addView
    // call below.
    View root = inflater.inflate(R.layout.topbar_activity_pre_examcorrect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static TopbarActivityPreExamcorrectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a view is missing, id still holds that view's
      // resource id for the error. For example, if ll_middle is missing, the message names
      // ll_middle even though iv_left and ll_left were found.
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

      id = R.id.ll_middle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.ll_pen_collect;
      LinearLayout llPenCollect = ViewBindings.findChildViewById(rootView, id);
      if (llPenCollect == null) {
        break missingId;
      }

      // R here is the same class as the imported one, so this id is looked up like the others.
      id = com.zaltano.smartscool.k12_teacher.R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_topbar_paper;
      RelativeLayout llTopbarPaper = ViewBindings.findChildViewById(rootView, id);
      if (llTopbarPaper == null) {
        break missingId;
      }

      id = R.id.topbar_line;
      View topbarLine = ViewBindings.findChildViewById(rootView, id);
      if (topbarLine == null) {
        break missingId;
      }

      // The root is cast here, not searched for. A root that is not a LinearLayout fails with a
      // ClassCastException, after the earlier lookups have already succeeded.
      LinearLayout container = (LinearLayout) rootView;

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have found a view. The root appears twice: as root
      // and as container.
      return new TopbarActivityPreExamcorrectBinding((LinearLayout) rootView, ivLeft, ivPenCollect,
          llLeft, llMiddle, llPenCollect, llRight, llTopbarPaper, topbarLine, container, tvLeft,
          tvPenCollect, tvTitle);
    }
    // Only the first missing id in lookup order is reported, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
