/*
 * Binds the hand line layout to typed final fields: a LinearLayout root holding a SurfaceView, a
 * text view and ten line result text views. inflate produces the view tree without attaching,
 * optionally adds it to the parent itself, and hands the root to bind. bind looks up each child by
 * id in a fixed sequence, with line_result10 coming right after line_result1 and before
 * line_result2. It either builds the binding from all twelve children or throws naming the first
 * missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.smartscool.k12_teacher.R;

public final class HandLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lineResult1;

  @NonNull
  public final TextView lineResult10;

  @NonNull
  public final TextView lineResult2;

  @NonNull
  public final TextView lineResult3;

  @NonNull
  public final TextView lineResult4;

  @NonNull
  public final TextView lineResult5;

  @NonNull
  public final TextView lineResult6;

  @NonNull
  public final TextView lineResult7;

  @NonNull
  public final TextView lineResult8;

  @NonNull
  public final TextView lineResult9;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView textView1;

  /**
   * Parameter order follows the lookup order in bind, with lineResult10 second, so call sites pass
   * views in that order rather than in numeric order.
   */
  private HandLineBinding(@NonNull LinearLayout rootView, @NonNull TextView lineResult1,
      @NonNull TextView lineResult10, @NonNull TextView lineResult2, @NonNull TextView lineResult3,
      @NonNull TextView lineResult4, @NonNull TextView lineResult5, @NonNull TextView lineResult6,
      @NonNull TextView lineResult7, @NonNull TextView lineResult8, @NonNull TextView lineResult9,
      @NonNull SurfaceView surfaceView, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.lineResult1 = lineResult1;
    this.lineResult10 = lineResult10;
    this.lineResult2 = lineResult2;
    this.lineResult3 = lineResult3;
    this.lineResult4 = lineResult4;
    this.lineResult5 = lineResult5;
    this.lineResult6 = lineResult6;
    this.lineResult7 = lineResult7;
    this.lineResult8 = lineResult8;
    this.lineResult9 = lineResult9;
    this.surfaceView = surfaceView;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root, which bind needs,
    // instead of parent. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.hand_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandLineBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; because it is assigned before each search, a break
    // leaves it pointing at the missing view. For example, if all ten line results exist but
    // surface does not, id ends as R.id.surface.
    int id;
    missingId: {
      id = R.id.line_result1;
      // findChildViewById searches the children of rootView for the id and returns null when none
      // matches.
      TextView lineResult1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lineResult1 == null) {
        break missingId;
      }

      id = R.id.line_result10;
      TextView lineResult10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lineResult10 == null) {
        break missingId;
      }

      id = R.id.line_result2;
      TextView lineResult2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lineResult2 == null) {
        break missingId;
      }

      id = R.id.line_result3;
      TextView lineResult3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lineResult3 == null) {
        break missingId;
      }

      id = R.id.line_result4;
      TextView lineResult4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lineResult4 == null) {
        break missingId;
      }

      id = R.id.line_result5;
      TextView lineResult5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lineResult5 == null) {
        break missingId;
      }

      id = R.id.line_result6;
      TextView lineResult6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lineResult6 == null) {
        break missingId;
      }

      id = R.id.line_result7;
      TextView lineResult7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lineResult7 == null) {
        break missingId;
      }

      id = R.id.line_result8;
      TextView lineResult8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lineResult8 == null) {
        break missingId;
      }

      id = R.id.line_result9;
      TextView lineResult9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lineResult9 == null) {
        break missingId;
      }

      // The SurfaceView is checked like the text views, so a missing surface aborts the whole
      // binding.
      id = R.id.surface;
      SurfaceView surfaceView = (SurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new HandLineBinding((LinearLayout) rootView, lineResult1, lineResult10, lineResult2,
          lineResult3, lineResult4, lineResult5, lineResult6, lineResult7, lineResult8, lineResult9,
          surfaceView, textView1);
    }
    // getResourceName converts the stored id into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
