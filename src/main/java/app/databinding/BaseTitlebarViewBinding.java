/*
 * Holds the views of the base_titlebar_view layout: user name and avatar, two TextClocks, date,
 * status, title and subtitle texts, an action button and a menu icon. It also holds one
 * data-binding variable, the current UserBeanBean. setUserBean is abstract, so a concrete subclass
 * carries the value to the views, while getUserBean reads the stored field. All inflate and bind
 * overloads funnel into the ViewDataBinding helpers with base_titlebar_view, and the
 * component-less overloads supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.framework.view.customview.CircleImageView;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class BaseTitlebarViewBinding extends ViewDataBinding {

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextClock clockTime;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextClock clockDate;

  /**
   * The only variable of this layout. It is null until setUserBean is called, and the getter
   * returns it directly.
   */
  @Bindable
  public UserDataBean.UserBeanBean mUserBean;

  /**
   * The subclass passes views in exactly this parameter order, for example avatarImage second and
   * clockDate last. Swapping two arguments of the same type, such as two of the TextViews, would
   * still compile but would point the fields at the wrong views.
   */
  public BaseTitlebarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, CircleImageView avatarImage, TextClock clockTime, TextView dateText,
      Button actionButton, ImageView menuIcon, TextView titleText, TextView subtitleText,
      TextView statusText, TextClock clockDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.clockTime = clockTime;
    this.dateText = dateText;
    this.actionButton = actionButton;
    this.menuIcon = menuIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.clockDate = clockDate;
  }

  public abstract void setUserBean(@Nullable UserDataBean.UserBeanBean userBean);

  @Nullable
  public UserDataBean.UserBeanBean getUserBean() {
    return mUserBean;
  }

  @NonNull
  public static BaseTitlebarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseTitlebarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller places the returned root itself.
    return ViewDataBinding.<BaseTitlebarViewBinding>inflateInternal(inflater, R.layout.base_titlebar_view, null, false, component);
  }

  @NonNull
  public static BaseTitlebarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseTitlebarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given root supplies layout params. attachToRoot decides whether the title bar is also
    // added to it immediately.
    return ViewDataBinding.<BaseTitlebarViewBinding>inflateInternal(inflater, R.layout.base_titlebar_view, root, attachToRoot, component);
  }

  public static BaseTitlebarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseTitlebarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated base_titlebar_view. The generic result of the base
    // helper is cast to this class.
    return (BaseTitlebarViewBinding)bind(component, view, R.layout.base_titlebar_view);
  }
}
