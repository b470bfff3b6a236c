/*
 * Abstract binding for a video screen layout that holds a cover ImageView and a WebView from the
 * imported web SDK. It has no variables; the static bind and inflate overloads reach
 * ViewDataBinding with activity_video_https's id and cast the result. DataBindingUtil's default
 * component is used unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class VideoHttpsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final WebView webView;

  /**
   * Both views come from the layout and are final, so callers reach the web view only through
   * webView.
   */
  public VideoHttpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.webView = webView;
  }

  public static VideoHttpsBinding bind(@NonNull View view) {
    // The view must be the root of activity_video_https.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoHttpsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (VideoHttpsBinding)bind(_bindingComponent, view, R.layout.activity_video_https);
  }

  @NonNull
  public static VideoHttpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoHttpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root during inflation; with false, root only
    // supplies LayoutParams.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoHttpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ((VideoHttpsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_https, root, attachToRoot, _bindingComponent));
  }

  @NonNull
  @Deprecated
  public static VideoHttpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent, so the root's layout_ attributes are ignored.
    return ((VideoHttpsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_https, null, false, _bindingComponent));
  }
}
