/*
 * Data binding for activity_correct_error_layout that exposes nine views, among them a
 * JumpPageView, a MyViewPager and a bottom LinearLayout, as final fields filled once by the
 * constructor. Each static factory either inflates the layout or binds an existing view. Overloads
 * without a component use DataBindingUtil's default and delegate to deprecated overloads that take
 * the component explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.widget.JumpPageView;
import com.widget.MyViewPager;
import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

/**
 * Abstract; instances come from ViewDataBinding's inflate and bind helpers reached through the
 * factories below.
 */
public abstract class CorrectErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final JumpPageView pageView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final MyViewPager viewPager;

  public CorrectErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivNext, JumpPageView pageView, LinearLayout bottomLayout,
      TextView tvCount, TextView tvTitle, TextView tvSubmit, TextView tvAnswer,
      MyViewPager viewPager) {
    // Base state is set up before the view fields, matching the parameter order of the
    // constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.pageView = pageView;
    this.bottomLayout = bottomLayout;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.tvSubmit = tvSubmit;
    this.tvAnswer = tvAnswer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static CorrectErrorBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CorrectErrorBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CorrectErrorBinding>inflateInternal(inflater, R.layout.activity_correct_error_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CorrectErrorBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CorrectErrorBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root itself.
    return ViewDataBinding.<CorrectErrorBinding>inflateInternal(inflater, R.layout.activity_correct_error_layout, null, false, component);
  }

  public static CorrectErrorBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CorrectErrorBinding bindView(@NonNull View view, @Nullable Object component) {
    // Works on a view that already exists; the cast assumes it was inflated from
    // activity_correct_error_layout.
    return (CorrectErrorBinding)bind(component, view, R.layout.activity_correct_error_layout);
  }
}
