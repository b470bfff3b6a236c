/*
 * Gives typed access to the seventeen views of the student mark detail layout: four images,
 * several layout containers, a MyScrollview, a TabLinearLayout and seven text views. Its static
 * factories resolve DataBindingUtil's default component when none is given. They forward to
 * deprecated overloads, which pass R.layout.activity_student_mark_detail to ViewDataBinding. The
 * class keeps no state beyond the final view fields filled once by the constructor.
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

import com.widget.MyScrollview;
import com.widget.TabLinearLayout;
import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

public abstract class StudentMarkDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MyScrollview scrollView;

  @NonNull
  public final FrameLayout markFrame;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TabLinearLayout tabLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView classText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView timeText;

  /**
   * Seventeen views arrive by position. The layout has four ImageViews, two RelativeLayouts and
   * seven TextViews, so a swapped argument in the subclass call would still compile but fill the
   * wrong field. Parameter order and call order must therefore change together.
   */
  public StudentMarkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ImageView statusImage, ImageView levelImage, ImageView closeImage,
      LinearLayout contentLayout, MyScrollview scrollView, FrameLayout markFrame,
      RelativeLayout headerLayout, RelativeLayout footerLayout, TabLinearLayout tabLayout,
      TextView nameText, TextView scoreText, TextView classText, TextView rankText,
      TextView dateText, TextView commentText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.statusImage = statusImage;
    this.levelImage = levelImage;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.markFrame = markFrame;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.tabLayout = tabLayout;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.classText = classText;
    this.rankText = rankText;
    this.dateText = dateText;
    this.commentText = commentText;
    this.timeText = timeText;
  }

  /**
   * Chains to the component overload and then to inflateInternal with a null parent and
   * attachToRoot false.
   */
  @NonNull
  public static StudentMarkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated view to root right away, while false leaves adding it to
   * the caller.
   */
  @NonNull
  public static StudentMarkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudentMarkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate paths end here or in the overload below, and both use the same layout id.
    return ViewDataBinding.<StudentMarkDetailBinding>inflateInternal(inflater, R.layout.activity_student_mark_detail, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static StudentMarkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<StudentMarkDetailBinding>inflateInternal(inflater, R.layout.activity_student_mark_detail, null, false, bindingComponent);
  }

  /**
   * Binds a view inflated elsewhere, which must be this layout's root.
   */
  public static StudentMarkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentMarkDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind chooses the binding class for the layout id, and the cast narrows it to
    // this type. A view from another layout fails here.
    return (StudentMarkDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_student_mark_detail);
  }
}
