/*
 * Holds the five views of activity_chapter_detail_teach as public final fields: two
 * RelativeLayouts, a TabLinearLayout, a FrameLayout and a TextView. The protected constructor
 * fills them once. The static inflate overloads reach ViewDataBinding.inflateInternal with this
 * layout id, and bind wraps a view already inflated from it. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

/**
 * Abstract binding for R.layout.activity_chapter_detail_teach. Each public field holds one view of that layout.
 */
public abstract class ChapterDetailTeachBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout bottomLayout;

  @NonNull
  public final android.widget.RelativeLayout topLayout;

  @NonNull
  public final com.widget.TabLinearLayout tabLayout;

  @NonNull
  public final android.widget.FrameLayout tabcontent;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Views are assigned in parameter order, so a subclass must pass bottomLayout first and
   * titleText last.
   */
  protected ChapterDetailTeachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout bottomLayout,
      android.widget.RelativeLayout topLayout,
      com.widget.TabLinearLayout tabLayout,
      android.widget.FrameLayout tabcontent,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.tabLayout = tabLayout;
    this.tabcontent = tabcontent;
    this.titleText = titleText;
  }

  @NonNull
  public static ChapterDetailTeachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChapterDetailTeachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; the view is attached only when attachToRoot is true and a root is given.
    return ViewDataBinding.<ChapterDetailTeachBinding>inflateInternal(inflater, R.layout.activity_chapter_detail_teach, root, attachToRoot, component);
  }

  @NonNull
  public static ChapterDetailTeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChapterDetailTeachBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller places the returned root into its container.
    return ViewDataBinding.<ChapterDetailTeachBinding>inflateInternal(inflater, R.layout.activity_chapter_detail_teach, null, false, component);
  }

  public static ChapterDetailTeachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChapterDetailTeachBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the lookup result for the given view to this type.
    return (ChapterDetailTeachBinding) bind(component, view, R.layout.activity_chapter_detail_teach);
  }
}
