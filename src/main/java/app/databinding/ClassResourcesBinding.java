package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaltano.smartscool.k12_teacher.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of class_resources. ftTvBookChangeRv is a ListView despite its suffix, so it takes a
 * ListAdapter rather than a RecyclerView adapter.
 */
public abstract class ClassResourcesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView ftTvBookChangeMore;

  @NonNull
  public final ListView ftTvBookChangeRv;

  @NonNull
  public final TextView ftTvBookChangeTitle;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView titleLeftText;

  @NonNull
  public final TextView titleRightText;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewPagerbg;

  /**
   * Parameter order differs from field order. The three title TextViews are interchangeable by
   * type and bind silently if swapped.
   */
  /** The same view as ftTvBookChangeTitle, under the name its screen reads. */
  @NonNull
  public final TextView a;
  /** The same view as ftTvBookChangeMore, under the name its screen reads. */
  @NonNull
  public final TextView b;
  /** The same view as extraText, under the name its screen reads. */
  @NonNull
  public final TextView c;
  /** The same view as ftTvBookChangeRv (expand_list_view), under the name its screen reads. */
  @NonNull
  public final ListView d;
  /** The same view as container (ll_content_view), under the name its screen reads. */
  @NonNull
  public final LinearLayout e;
  /** The same view as viewPagerbg (net_error_view), under the name its screen reads. */
  @NonNull
  public final View g;
  /** The same view as titleLeftText (select_title), under the name its screen reads. */
  @NonNull
  public final TextView h;
  /** The same view as titleRightText (titleBar), under the name its screen reads. */
  @NonNull
  public final TextView i;
  /** The same view as viewPager, under the name its screen reads. */
  @NonNull
  public final ViewPager j;





  public ClassResourcesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ftTvBookChangeTitle, TextView ftTvBookChangeMore, TextView extraText,
      ListView ftTvBookChangeRv, LinearLayout container, MagicIndicator indicator,
      View viewPagerbg, TextView titleLeftText, TextView titleRightText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.e = container;
    this.extraText = extraText;
    this.c = extraText;
    this.ftTvBookChangeMore = ftTvBookChangeMore;
    this.b = ftTvBookChangeMore;
    this.ftTvBookChangeRv = ftTvBookChangeRv;
    this.d = ftTvBookChangeRv;
    this.ftTvBookChangeTitle = ftTvBookChangeTitle;
    this.a = ftTvBookChangeTitle;
    this.indicator = indicator;
    this.titleLeftText = titleLeftText;
    this.h = titleLeftText;
    this.titleRightText = titleRightText;
    this.i = titleRightText;
    this.viewPager = viewPager;
    this.j = viewPager;
    this.viewPagerbg = viewPagerbg;
    this.g = viewPagerbg;
  }

  /**
   * Inflates with no container, so parent layout params are not applied until the root is
   * attached.
   */
  @NonNull
  public static ClassResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true, root must be non-null. Otherwise root only provides layout params.
   */
  @NonNull
  public static ClassResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClassResourcesBinding>inflateInternal(inflater, R.layout.class_resources, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClassResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClassResourcesBinding>inflateInternal(inflater, R.layout.class_resources, null, false, component);
  }

  public static ClassResourcesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of class_resources, because that layout id selects which views are
   * bound.
   */
  @Deprecated
  public static ClassResourcesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClassResourcesBinding)ViewDataBinding.bind(component, view, R.layout.class_resources);
  }
}
