/*
 * Holds the views of the interact_ask_activity screen: back and more icons, top and bottom
 * layouts, a tab strip, title and subtitle texts, and a NoScrollViewPager. Static inflate
 * overloads create the layout, and bind overloads wrap an existing root. Each short overload fills
 * in DataBindingUtil's default component and forwards to the deprecated overload that calls
 * ViewDataBinding with the layout id. Views reach the fields only through the constructor, which a
 * concrete subclass calls.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zaltano.framework.view.widget.NoScrollViewPager;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class InteractAskActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Several pairs share a type (backIcon/moreIcon, topLayout/bottomLayout,
   * titleText/subtitleText), so only the caller's argument order decides which view lands in which
   * field. Reordering parameters compiles but swaps views.
   */
  public InteractAskActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ImageView moreIcon, LinearLayout topLayout, LinearLayout bottomLayout,
      TabLayout tabLayout, TextView titleText, TextView subtitleText, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.moreIcon = moreIcon;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static InteractAskActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned binding's root has no parent until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteractAskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InteractAskActivityBinding>inflateInternal(inflater, R.layout.interact_ask_activity, null, false, component);
  }

  @NonNull
  public static InteractAskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new layout under root, and with a null root the layout is
    // inflated unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteractAskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InteractAskActivityBinding>inflateInternal(inflater, R.layout.interact_ask_activity, root, attachToRoot, component);
  }

  public static InteractAskActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractAskActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding class from the interact_ask_activity layout id, so the cast holds
    // only when view is that layout's root.
    return (InteractAskActivityBinding)bind(component, view, R.layout.interact_ask_activity);
  }
}
