/*
 * Binds the check-error scan screen's layout to typed fields by finding seven required child views
 * by id under a FrameLayout root. inflate inflates the layout without attaching it, adds it to the
 * parent when asked, then hands the root to bind. bind either returns an instance with every field
 * set or throws, naming the first id it could not find. Callers reach the views through the public
 * final fields and the root through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.view.viewfinderview.ViewfinderView;
import com.zaltano.smartscool.k12_teacher.R;

public final class ActivityCheckErrorScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ImageView flashlightButton;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityCheckErrorScanBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull AppCompatImageView backButton,
      @NonNull ImageView flashlightButton, @NonNull PreviewView previewView,
      @NonNull TextView rightText, @NonNull TextView titleText,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.backButton = backButton;
    this.flashlightButton = flashlightButton;
    this.previewView = previewView;
    this.rightText = rightText;
    this.titleText = titleText;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckErrorScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent and its layout_*
    // attributes get no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckErrorScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // the parent, and bind always receives that root; parent is still passed so the root gets
    // LayoutParams from it. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_check_error_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckErrorScanBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the absent view, which the
    // message after the block reports.
    int id;
    // Each lookup breaks out of this labeled block on the first null, and later ids are not tried;
    // for example, if iv_back is absent, id stays at R.id.iv_back and the exception names that
    // entry.
    missingId: {
      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The flashlight and preview ids come from the com.king.zxing resources and the viewfinder
      // id from com.zaltano.acc369common. The layout must use those library ids for the lookups to
      // match.
      id = com.zaltano.smartscool.k12_teacher.R.id.ivFlashlight;
      ImageView flashlightButton = ViewBindings.findChildViewById(rootView, id);
      if (flashlightButton == null) {
        break missingId;
      }

      id = com.zaltano.smartscool.k12_teacher.R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.zaltano.acc369common.R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityCheckErrorScanBinding((FrameLayout) rootView, headerLayout, backButton,
          flashlightButton, previewView, rightText, titleText, viewfinderView);
    }
    // getResourceName returns the full package:id/name form, so the message identifies the exact
    // id resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
