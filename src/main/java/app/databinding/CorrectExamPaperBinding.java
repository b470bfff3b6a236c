/*
 * Exposes four views of the activity_correct_exam_paper layout (an image, a pager, a list and a
 * horizontal scroll strip) through a data binding, and offers the static entry points that create
 * one. The inflate overloads without a component fill in DataBindingUtil's default component and
 * funnel into ViewDataBinding.inflateInternal with the same layout id. The bind overloads do the
 * same through ViewDataBinding.bind for a view that is already inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class CorrectExamPaperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HorizontalScrollView tabScroll;

  /**
   * Arguments arrive in a different order from the field declarations, so each is stored by name;
   * a subclass must pass them in this parameter order.
   */
  public CorrectExamPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView tabScroll, RecyclerView recyclerView, ViewPager pager, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabScroll = tabScroll;
    this.recyclerView = recyclerView;
    this.pager = pager;
    this.image = image;
  }

  @NonNull
  public static CorrectExamPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CorrectExamPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CorrectExamPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<CorrectExamPaperBinding>inflateInternal(inflater, R.layout.activity_correct_exam_paper, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CorrectExamPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CorrectExamPaperBinding>inflateInternal(inflater, R.layout.activity_correct_exam_paper, null, false, component);
  }

  public static CorrectExamPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CorrectExamPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_correct_exam_paper, since the
    // binding is looked up by that layout id.
    return (CorrectExamPaperBinding)bind(component, view, R.layout.activity_correct_exam_paper);
  }
}
