/*
 * Plain view-binding holder for dialog_student_selected_layout: a LinearLayout root with a close
 * icon, a class row, a RecyclerView and a title. inflate always inflates detached, adds the root
 * to the parent itself when asked, and then hands the root to bind. bind looks up each required
 * child by id and either builds the holder or throws, naming the first id it could not find. There
 * are no variables and no rebinding; the fields are fixed once constructed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.smartscool.k12_teacher.R;

public final class DialogStudentSelectedLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final RecyclerView subject;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only path that creates an instance, and it does so only after all four
   * children were found.
   */
  private DialogStudentSelectedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llClass, @NonNull RecyclerView subject,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llClass = llClass;
    this.subject = subject;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStudentSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudentSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still applies the parent's layout params but leaves adding to
    // the next step. Passing attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_student_selected_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudentSelectedLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the exception can name the missing one
    int id;
    // Each break leaves the block before the return, with id still holding the lookup that failed.
    // For example, if iv_close and ll_class exist but subject does not, id is R.id.subject on
    // exit, so the message names subject.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_class;
      LinearLayout llClass = ViewBindings.findChildViewById(rootView, id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.subject;
      RecyclerView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException here, after all lookups have passed.
      return new DialogStudentSelectedLayoutBinding((LinearLayout) rootView, ivClose, llClass,
          subject, tvTitle);
    }
    // getResourceName turns the numeric id back into its resource name, so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
