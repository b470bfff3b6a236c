/*
 * Looks up the views of the topbar_activity_pre_correct top bar under a LinearLayout root and
 * holds them in final fields. It does this without data binding, through the ViewBinding
 * interface. inflate inflates the layout and then calls bind. bind finds each required child by id
 * and returns a binding only if every one exists; otherwise it throws an exception that names the
 * missing id. getRoot returns the same LinearLayout that was bound, so callers place or attach
 * that view.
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

import com.zaltano.smartscool.k12_teacher.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Final and built only through bind, so every instance has passed the check that all required
 * children exist.
 */
public final class TopbarActivityPreCorrectBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the same object as llRoot, because both come from the view
   * given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivPenCollect;

  @NonNull
  public final LinearLayout llCorrectError;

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
   * Not a looked-up child: bind fills it by casting the root itself, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvPenCollect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind. Every argument has already been checked for null or
   * comes from the root cast.
   */
  private TopbarActivityPreCorrectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivPenCollect, @NonNull LinearLayout llCorrectError,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llMiddle,
      @NonNull LinearLayout llPenCollect, @NonNull LinearLayout llRight,
      @NonNull RelativeLayout llTopbarPaper, @NonNull View topbarLine, @NonNull LinearLayout llRoot,
      @NonNull TextView tvLeft, @NonNull TextView tvPenCollect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivPenCollect = ivPenCollect;
    this.llCorrectError = llCorrectError;
    this.llLeft = llLeft;
    this.llMiddle = llMiddle;
    this.llPenCollect = llPenCollect;
    this.llRight = llRight;
    this.llTopbarPaper = llTopbarPaper;
    this.topbarLine = topbarLine;
    this.llRoot = llRoot;
    this.tvLeft = tvLeft;
    this.tvPenCollect = tvPenCollect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopbarActivityPreCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no parent layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarActivityPreCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand below gives the same
    // hierarchy. It keeps the inflated root, not parent, as the value passed to bind.
    View root = inflater.inflate(R.layout.topbar_activity_pre_correct, parent, false);
    // parent may be null only when attachToParent is false. With true and a null parent, the
    // addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root runs the same lookups as binding an external view, so a
    // layout missing an id fails here too.
    return bind(root);
  }

  @NonNull
  public static TopbarActivityPreCorrectBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below without
    // nesting. A normal exit from the block happens only through the return.
    missingId: {
      // id is reassigned before each lookup, so after a break it holds exactly the id that was not
      // found. Moving an assignment after its lookup would make the error name the wrong view.
      id = com.zaltano.smartscool.k12_teacher.R.id.iv_left;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself. That is why
      // the root is cast directly further down.
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = com.zaltano.smartscool.k12_teacher.R.id.iv_pen_collect;
      ImageView ivPenCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivPenCollect == null) {
        break missingId;
      }

      id = com.zaltano.smartscool.k12_teacher.R.id.ll_correct_error;
      LinearLayout llCorrectError = ViewBindings.findChildViewById(rootView, id);
      if (llCorrectError == null) {
        break missingId;
      }

      id = com.zaltano.smartscool.k12_teacher.R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = com.zaltano.smartscool.k12_teacher.R.id.ll_middle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = com.zaltano.smartscool.k12_teacher.R.id.ll_pen_collect;
      LinearLayout llPenCollect = ViewBindings.findChildViewById(rootView, id);
      if (llPenCollect == null) {
        break missingId;
      }

      id = com.zaltano.smartscool.k12_teacher.R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = com.zaltano.smartscool.k12_teacher.R.id.ll_topbar_paper;
      RelativeLayout llTopbarPaper = ViewBindings.findChildViewById(rootView, id);
      if (llTopbarPaper == null) {
        break missingId;
      }

      id = com.zaltano.smartscool.k12_teacher.R.id.topbar_line;
      View topbarLine = ViewBindings.findChildViewById(rootView, id);
      if (topbarLine == null) {
        break missingId;
      }

      // The root is used as llRoot by a cast, with no lookup. A root that is not a LinearLayout
      // fails with ClassCastException here rather than with the missing-view message.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = com.zaltano.smartscool.k12_teacher.R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = com.zaltano.smartscool.k12_teacher.R.id.tv_pen_collect;
      TextView tvPenCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvPenCollect == null) {
        break missingId;
      }

      id = com.zaltano.smartscool.k12_teacher.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This runs only when all twelve lookups succeeded. The root is cast again for the private
      // rootView field.
      return new TopbarActivityPreCorrectBinding((LinearLayout) rootView, ivLeft, ivPenCollect,
          llCorrectError, llLeft, llMiddle, llPenCollect, llRight, llTopbarPaper, topbarLine,
          llRoot, tvLeft, tvPenCollect, tvTitle);
    }
    // Turns the failing numeric id into its resource name so the message names the view, for
    // example the tv_title entry when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than a null returned, so callers of bind and inflate never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
