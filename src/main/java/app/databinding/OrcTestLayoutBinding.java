/*
 * Gives typed access to four views of activity_orc_test_layout: an OrcDrawView, a PhotoView, a
 * LinearLayout container and a result TextView. Static inflate overloads create the view tree and
 * binding together, while bind wraps a tree that already exists. The overloads without a component
 * fall through to those that take DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.library.PhotoView;
import com.widget.OrcDrawView;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class OrcTestLayoutBinding extends ViewDataBinding {
  @NonNull
  public final OrcDrawView drawView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView resultText;

  /**
   * The observed-field count goes to ViewDataBinding; the four views are kept only in these final
   * fields.
   */
  public OrcTestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrcDrawView drawView, PhotoView photoView, LinearLayout container, TextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawView = drawView;
    this.photoView = photoView;
    this.container = container;
    this.resultText = resultText;
  }

  @NonNull
  public static OrcTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrcTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect with a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrcTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, always with activity_orc_test_layout.
    return ViewDataBinding.<OrcTestLayoutBinding>inflateInternal(inflater, R.layout.activity_orc_test_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrcTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied and the view is not attached.
    return ViewDataBinding.<OrcTestLayoutBinding>inflateInternal(inflater, R.layout.activity_orc_test_layout, null, false, component);
  }

  public static OrcTestLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrcTestLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding.bind with this layout id, whose result is cast to this type.
    return (OrcTestLayoutBinding)bind(component, view, R.layout.activity_orc_test_layout);
  }
}
