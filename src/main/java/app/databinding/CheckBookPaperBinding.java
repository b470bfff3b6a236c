/*
 * Declares the view fields for the activity_check_book_paper2 layout: a draw view, an image view,
 * frame, linear and relative layouts, two text views and a view pager. It also provides static
 * methods that create a binding for that layout. The inflate methods hand the layout id to
 * ViewDataBinding.inflateInternal, and the bind methods hand it to bind. Each shorter overload
 * fills in the default component and delegates to the form that takes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaltano.acc369common.ui.bbbPen.view.DrawView;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class CheckBookPaperBinding extends ViewDataBinding {
  @NonNull
  public final DrawView drawView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final ViewPager viewPager;

  public CheckBookPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawView drawView, ImageView imageView, FrameLayout frameLayout, LinearLayout linearLayout,
      RelativeLayout relativeLayout, TextView textFirst, TextView textSecond, ViewPager viewPager) {
    // The component, root and local field count go to ViewDataBinding, and each view argument
    // below is then kept in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawView = drawView;
    this.imageView = imageView;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.viewPager = viewPager;
  }

  @NonNull
  public static CheckBookPaperBinding inflateView(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, with the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckBookPaperBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewInGroup(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckBookPaperBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent. The result is cast, so a
    // layout tied to another binding class would throw ClassCastException.
    return (CheckBookPaperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_check_book_paper2, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CheckBookPaperBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and its layout params are not resolved
    // against any container.
    return (CheckBookPaperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_check_book_paper2, null, false, component);
  }

  public static CheckBookPaperBinding bindView(@NonNull View root) {
    return bindView(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckBookPaperBinding bindView(@NonNull View root, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (CheckBookPaperBinding)bind(component, root, R.layout.activity_check_book_paper2);
  }
}
