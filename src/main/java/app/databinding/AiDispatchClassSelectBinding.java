/*
 * Plain view binding for adapter_ai_dispatch_class_select. bindView looks up four child views by
 * id under a given root and wraps them together with that root. inflateView inflates the layout
 * first and then hands the result to bindView. A missing child makes bindView throw rather than
 * return a partly filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout resource:
 * <code>res/layout/adapter_ai_dispatch_class_select.xml</code>.
 */
public final class AiDispatchClassSelectBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers reach the root only as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootFrame;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvSubject;

  private AiDispatchClassSelectBinding(@NonNull FrameLayout rootFrame,
      @NonNull ImageView imageSelect, @NonNull LinearLayout itemLayout,
      @NonNull TextView tvClassName, @NonNull TextView tvSubject) {
    this.rootFrame = rootFrame;
    this.imageSelect = imageSelect;
    this.itemLayout = itemLayout;
    this.tvClassName = tvClassName;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static AiDispatchClassSelectBinding inflateView(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static AiDispatchClassSelectBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually afterwards; when attachToParent is true the parent
    // must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.adapter_ai_dispatch_class_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static AiDispatchClassSelectBinding bindView(@NonNull View rootView) {
    // id holds the view that was looked up last, so a failed lookup can be reported
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, skipping the
    // return. Lookups run in a fixed order, so if both item and tv_subject are absent, item is the
    // id reported.
    missingId: {
      id = R.id.image_select;
      ImageView imageSelect = ViewBindings.findChildViewById(rootView, R.id.image_select);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, R.id.item);
      if (item == null) {
        break missingId;
      }

      id = R.id.tv_className;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, R.id.tv_className);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, R.id.tv_subject);
      if (tvSubject == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException here.
      return new AiDispatchClassSelectBinding((FrameLayout) rootView, imageSelect, item,
          tvClassName, tvSubject);
    }
    // Turns the last assigned id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
