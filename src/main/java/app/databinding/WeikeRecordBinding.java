/*
 * Declares the binding for activity_weike_recore_layout. It holds twenty-three views, including
 * panels, a toolbar, a preview frame, a PhotoView, a MovableLinearLayout bar, play, close, share
 * and back images, a stop button and several text readouts. Subclasses pass every view to the
 * constructor, which stores each one in a final field. The static overloads fill in
 * DataBindingUtil's default component when none is given. They then pass
 * activity_weike_recore_layout to bind or inflateInternal and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.library.PhotoView;
import com.widget.MovableLinearLayout;
import com.zaltano.smartscool.k12_teacher.R;

/**
 * Every field is a public final view reference set once by the constructor.
 */
public abstract class WeikeRecordBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final LinearLayout leftPanel;

  /**
   * MovableLinearLayout comes from com.widget. PhotoView, below, comes from com.bm.library.
   */
  @NonNull
  public final MovableLinearLayout movableBar;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final LinearLayout stopLayout;

  @NonNull
  public final Button stopButton;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout timerPanel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout previewFrame;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final LinearLayout recordPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final TextView volumeText;

  /**
   * The parameter order differs from the field declaration order. It begins titleText,
   * previewFrame, closeImage, playImage, shareImage, photoView, backImage, toolbar. Several
   * parameters share a type: nine LinearLayouts, six TextViews and four ImageViews. Passing two of
   * them swapped compiles but fills the wrong fields.
   */
  public WeikeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, FrameLayout previewFrame, ImageView closeImage, ImageView playImage,
      ImageView shareImage, PhotoView photoView, ImageView backImage, LinearLayout toolbar,
      MovableLinearLayout movableBar, LinearLayout topPanel, LinearLayout bottomPanel,
      RelativeLayout controlLayout, LinearLayout leftPanel, LinearLayout rightPanel,
      LinearLayout timerPanel, LinearLayout recordPanel, TextView timeText,
      LinearLayout stopLayout, Button stopButton, TextView durationText, TextView speedText,
      TextView volumeText, TextView progressText) {
    // The number of observable local fields goes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments follow field order, not parameter order. Each field is set exactly once.
    this.backImage = backImage;
    this.bottomPanel = bottomPanel;
    this.closeImage = closeImage;
    this.controlLayout = controlLayout;
    this.durationText = durationText;
    this.leftPanel = leftPanel;
    this.movableBar = movableBar;
    this.photoView = photoView;
    this.playImage = playImage;
    this.progressText = progressText;
    this.speedText = speedText;
    this.shareImage = shareImage;
    this.stopLayout = stopLayout;
    this.stopButton = stopButton;
    this.timeText = timeText;
    this.timerPanel = timerPanel;
    this.titleText = titleText;
    this.previewFrame = previewFrame;
    this.toolbar = toolbar;
    this.topPanel = topPanel;
    this.recordPanel = recordPanel;
    this.rightPanel = rightPanel;
    this.volumeText = volumeText;
  }

  public static WeikeRecordBinding bindView(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeikeRecordBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id is fixed to activity_weike_recore_layout, and the cast expects the binding for
    // that layout.
    return (WeikeRecordBinding)bind(bindingComponent, view, R.layout.activity_weike_recore_layout);
  }

  @NonNull
  public static WeikeRecordBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates through the two-argument overload: no parent, not attached.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeikeRecordBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated view to root only when attachToRoot is true.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeikeRecordBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Routes through inflateInternal with the same fixed layout id as bindView.
    return (WeikeRecordBinding)inflateInternal(inflater, R.layout.activity_weike_recore_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WeikeRecordBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the root's layout_ attributes are not resolved against a parent. The
    // caller must add the returned root view to a hierarchy.
    return (WeikeRecordBinding)inflateInternal(inflater, R.layout.activity_weike_recore_layout, null, false, bindingComponent);
  }
}
