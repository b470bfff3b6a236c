/*
 * Holds typed references to the views of the activity_correct_exam layout and creates bindings for
 * it; those views include a DrawView, a NestedScrollView, a ViewPager and a MovableTextView.
 * Inflation and binding run through ViewDataBinding with that fixed layout id, so each factory
 * yields a binding for this layout only. The one-argument forms pass DataBindingUtil's default
 * component on to the deprecated overloads that take one explicitly. The constructor stores each
 * view in a single final field.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.widget.MovableTextView;
import com.zaltano.acc369common.ui.bbbPen.view.DrawView;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class CorrectExamBinding extends ViewDataBinding {
  @NonNull
  public final DrawView drawView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MovableTextView movableTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are stored by position after the base constructor runs. The mix of view types
   * catches most swaps at compile time, but the TextView parameters can still be exchanged
   * unnoticed.
   */
  public CorrectExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawView drawView, NestedScrollView scrollView, ImageView imageView, FrameLayout frameLayout,
      LinearLayout linearLayout, RelativeLayout relativeLayout, TextView titleTextView,
      MovableTextView movableTextView, TextView contentTextView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawView = drawView;
    this.scrollView = scrollView;
    this.imageView = imageView;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.titleTextView = titleTextView;
    this.movableTextView = movableTextView;
    this.contentTextView = contentTextView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static CorrectExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CorrectExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to place the root view,
    // for example with setContentView.
    return (CorrectExamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_correct_exam, null, false, component);
  }

  @NonNull
  public static CorrectExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards. With attachToRoot true, the root is added to the
    // given parent during inflation; with false, the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CorrectExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths funnel into inflateInternal with the same layout id, so this id and the
    // one above must stay in step.
    return (CorrectExamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_correct_exam, root, attachToRoot, component);
  }

  public static CorrectExamBinding bind(@NonNull View view) {
    // Reuses a view already inflated from activity_correct_exam; the cast relies on the view
    // coming from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CorrectExamBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return ((CorrectExamBinding)bind(bindingComponent, view, R.layout.activity_correct_exam));
  }
}
